package h3

import app.parcel.ParcelCreator

/**
 * Type 8 of ParcelCreator.
 */
class c_2(
    val statusCode: Int,
    val deviceDataString: String?,
    val chunkNumber: Int,
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(8)
    }
}
