package i3

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Type 13 of ParcelCreator.
 */
class g_2(
    val data: a_2?,
    val authType: String?,
    val transportInfo: Int,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, transportInfo)
        authType?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        data?.let { SafeParcelWriter.writeParcelable(dest, 3, it, flags, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(13) as Parcelable.Creator<g_2>
    }
}
