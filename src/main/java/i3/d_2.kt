package i3

import android.os.Parcel

/**
 * Type 16 of ParcelCreator: response holds the raw block of field 2.
 */
class d_2(
    val statusCode: Int,
    val response: Parcel?,
    val sleepThreshold: h_2?,
)
