package i3

import android.os.Parcel
import android.os.Parcelable

/**
 * The data of type 13. Its fields are unknown, so its CREATOR reads nothing and the reader steps
 * past the field.
 */
class a_2 {
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<a_2> {
            override fun createFromParcel(parcel: Parcel) = a_2()

            override fun newArray(size: Int) = arrayOfNulls<a_2>(size)
        }
    }
}
