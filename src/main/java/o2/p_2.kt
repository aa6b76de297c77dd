package o2

/**
 * Type 24 of ParcelCreator.
 */
class p_2(
    val a: Int,
    val b: Int,
    val c: Int,
    val d: String?,
    val e: String?,
    val f: String?,
    val g: String?,
    val h: Any?,
    val i: Any?,
    val j: Boolean,
)
