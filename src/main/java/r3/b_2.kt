package r3

/**
 * Thrown when r3.c_2.a cannot parse its text.
 */
class b_2(cause: Throwable) : Exception(cause)
