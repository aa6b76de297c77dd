package app.parcel

import android.os.IInterface

/**
 * The receiver that a type 0 parcel carries as a binder.
 */
interface b_2 : IInterface {
    companion object {
        const val DESCRIPTOR = "app.parcel.b_2"
    }
}
