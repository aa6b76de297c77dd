package i3

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Type 14 of ParcelCreator.
 */
class h_2(
    val secondStagePermitted: Int,
    val failReason: String?,
    val requestInput: ArrayList<f_2>?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, secondStagePermitted)
        requestInput?.let { SafeParcelWriter.writeTypedList(dest, 2, it, false) }
        failReason?.let { SafeParcelWriter.writeString(dest, 3, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(14) as Parcelable.Creator<h_2>
    }
}
