package i0

import android.os.Parcel

/**
 * Built from the parcel by ParcelCreator. It reads nothing from it.
 */
class E_2(parcel: Parcel)
