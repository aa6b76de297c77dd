package app.parcel

/**
 * Holds the receiver read by type 0, or null.
 */
class e_2 {
    var a: b_2? = null
}
