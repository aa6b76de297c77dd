package m0

import android.os.Parcel

/**
 * Built from the parcel by ParcelCreator. It reads nothing from it.
 */
class a_2(parcel: Parcel)
