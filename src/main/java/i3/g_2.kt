package i3

import app.parcel.ParcelCreator

/**
 * Type 13 of ParcelCreator.
 */
class g_2(
    val data: a_2?,
    val authType: String?,
    val transportInfo: Int,
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(13)
    }
}
