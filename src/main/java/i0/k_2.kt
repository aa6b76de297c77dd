package i0

import android.os.Parcel

/**
 * Built from the parcel by ParcelCreator. It reads nothing from it.
 */
class k_2(parcel: Parcel)
