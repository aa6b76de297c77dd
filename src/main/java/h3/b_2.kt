package h3

/**
 * Type 6 of ParcelCreator.
 */
class b_2(
    val statusCode: Int,
    val response: a_2?,
)
