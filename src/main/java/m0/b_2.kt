package m0

import android.os.Parcel

/**
 * Built from the parcel by ParcelCreator. It reads nothing from it.
 */
class b_2(parcel: Parcel)
