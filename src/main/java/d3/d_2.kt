package d3

/**
 * Type 3 of ParcelCreator.
 */
class d_2(
    val timeoutMillis: Long,
    val requestId: String?,
    val requiredFeature: Int,
)
