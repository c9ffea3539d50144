/*
 * Top-level constant whose value is the text "UNKNOWN".
 */
package unnamed

val UNKNOWN: String = "UNKNOWN"
