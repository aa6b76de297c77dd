package app.parcel

import android.os.IBinder

/**
 * Proxy for a receiver that lives in another process: a is its remote binder.
 */
class a_2 : b_2 {
    var a: IBinder? = null

    override fun asBinder(): IBinder? = a
}
