/*
 * Returns its argument unchanged, inlined at each call site.
 */
package unnamed

inline fun <T> identity(o: T): T = o
