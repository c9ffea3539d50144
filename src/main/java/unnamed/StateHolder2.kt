/*
 * Holds one shared mutable integer, starting at 0, in a process-wide singleton.
 */
package unnamed

object StateHolder2 {
    var state = 0
}
