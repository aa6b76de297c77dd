package o2

import android.os.Parcel

/**
 * Built from the parcel by ParcelCreator. It reads nothing from it.
 */
class h_2(parcel: Parcel)
