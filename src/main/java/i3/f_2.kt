package i3

import app.parcel.ParcelCreator

/**
 * Type 15 of ParcelCreator.
 */
class f_2(
    val uvidAssertion: Int,
    val openShutter: String?,
    val script: ArrayList<g_2>?,
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(15)
    }
}
