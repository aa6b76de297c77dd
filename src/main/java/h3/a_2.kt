package h3

import android.os.Parcel
import android.os.Parcelable
import app.parcel.ParcelCreator
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * Type 7 of ParcelCreator.
 */
class a_2(
    val statusCode: Int,
    val results: ArrayList<c_2>?,
) : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val start = SafeParcelWriter.beginObjectHeader(dest)
        SafeParcelWriter.writeInt(dest, 1, statusCode)
        results?.let { SafeParcelWriter.writeTypedList(dest, 2, it, false) }
        SafeParcelWriter.finishObjectHeader(dest, start)
    }

    companion object {
        @Suppress("UNCHECKED_CAST")
        @JvmField
        val CREATOR = ParcelCreator(7) as Parcelable.Creator<a_2>
    }
}
