package h3

import app.parcel.ParcelCreator

/**
 * Type 7 of ParcelCreator.
 */
class a_2(
    val statusCode: Int,
    val results: ArrayList<c_2>?,
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(7)
    }
}
