package unnamed

/**
 * Makes a `when` used as a statement an expression, so the compiler checks that every case of the
 * sealed subject is handled.
 */
val <T> T.exhaustive: T
    get() = this
