/*
 * Names the top-level key that bare JSON responses are wrapped under.
 */
package unnamed

object PageKeyConstants {
    val pageKey = "Page"
}
