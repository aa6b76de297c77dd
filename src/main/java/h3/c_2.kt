package h3

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Type 8 of ParcelCreator.
 */
class c_2(
    val statusCode: Int,
    val deviceDataString: String?,
    val chunkNumber: Int,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, statusCode)
        deviceDataString?.let { SafeParcelWriter.writeString(dest, 2, it, false) }
        SafeParcelWriter.writeInt(dest, 3, chunkNumber)
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(8) as Parcelable.Creator<c_2>
    }
}
