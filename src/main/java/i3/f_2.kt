package i3

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Type 15 of ParcelCreator.
 */
class f_2(
    val uvidAssertion: Int,
    val openShutter: String?,
    val script: ArrayList<g_2>?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, uvidAssertion)
        openShutter?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        script?.let { SafeParcelWriter.writeTypedList(dest, 3, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(15) as Parcelable.Creator<f_2>
    }
}
