package app.parcel

/**
 * Holds the receiver read by type 0, or null.
 */
class e_2 {
    var receiver: b_2? = null
}
