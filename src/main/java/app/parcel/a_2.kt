package app.parcel

import android.os.IBinder

/**
 * Proxy for a receiver that lives in another process: remote is its binder.
 */
class a_2 : b_2 {
    var remote: IBinder? = null

    override fun asBinder(): IBinder? = remote
}
