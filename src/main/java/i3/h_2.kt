package i3

import app.parcel.ParcelCreator

/**
 * Type 14 of ParcelCreator.
 */
class h_2(
    val secondStagePermitted: Int,
    val failReason: String?,
    val requestInput: ArrayList<f_2>?,
) {
    companion object {
        @JvmField
        val CREATOR = ParcelCreator(14)
    }
}
