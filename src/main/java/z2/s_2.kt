package z2

import android.os.BadParcelableException
import android.os.Parcel
import android.os.Parcelable

/**
 * Reads SafeParcel fields. Each field starts with a header int: the field id in its low 16 bits,
 * its size in bytes in the high 16 bits, or in the next int when those bits are 0xFFFF. An object
 * starts with such a header, whose size covers all its fields.
 */
object s_2 {
    fun H(header: Int, parcel: Parcel): Int =
        if (header ushr 16 == 0xFFFF) parcel.readInt() else header ushr 16

    /**
     * Reads the object's header and returns the position where the object ends.
     */
    fun K(parcel: Parcel): Int {
        val size = H(parcel.readInt(), parcel)
        return parcel.dataPosition() + size
    }

    fun D(header: Int, parcel: Parcel): Int {
        H(header, parcel)
        return parcel.readInt()
    }

    fun F(header: Int, parcel: Parcel): Long {
        H(header, parcel)
        return parcel.readLong()
    }

    fun B(header: Int, parcel: Parcel): Boolean = D(header, parcel) != 0

    fun j(header: Int, parcel: Parcel): String? = field(header, parcel) { parcel.readString() }

    @Suppress("UNCHECKED_CAST")
    fun <T> i(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): T? =
        field(header, parcel) { creator.createFromParcel(parcel) as T }

    @Suppress("UNCHECKED_CAST")
    fun <T> m(parcel: Parcel, header: Int, creator: Parcelable.Creator<*>): ArrayList<T>? =
        field(header, parcel) { parcel.createTypedArrayList(creator as Parcelable.Creator<T>) }

    /**
     * Skips the field.
     */
    fun I(header: Int, parcel: Parcel) {
        val size = H(header, parcel)
        parcel.setDataPosition(parcel.dataPosition() + size)
    }

    /**
     * Throws when the position is not the object's end.
     */
    fun o(end: Int, parcel: Parcel) {
        if (parcel.dataPosition() != end) {
            throw BadParcelableException("Overread allowed size end=$end")
        }
    }

    /**
     * Null for a field of size 0, else what read gives; the position ends at the field's end.
     */
    private inline fun <T> field(header: Int, parcel: Parcel, read: () -> T): T? {
        val size = H(header, parcel)
        val start = parcel.dataPosition()
        if (size == 0) {
            return null
        }
        val value = read()
        parcel.setDataPosition(start + size)
        return value
    }
}
