package i3

import android.os.Parcel
import android.os.Parcelable
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter

/**
 * The data of type 13. Its fields are unknown, so it writes an empty object, its CREATOR reads
 * nothing and the reader steps past the field.
 */
class a_2 : AbstractSafeParcelable() {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        SafeParcelWriter.finishObjectHeader(dest, SafeParcelWriter.beginObjectHeader(dest))
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<a_2> {
            override fun createFromParcel(parcel: Parcel) = a_2()

            override fun newArray(size: Int) = arrayOfNulls<a_2>(size)
        }
    }
}
