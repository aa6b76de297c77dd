package r3

/**
 * Decoded by ParcelCreator for every type number it does not list.
 */
class d0_2(
    val residentKey: Boolean,
)
