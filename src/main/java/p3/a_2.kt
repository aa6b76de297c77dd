package p3

/**
 * Thrown for a transport that is not known.
 */
class a_2(message: String) : Exception(message)
