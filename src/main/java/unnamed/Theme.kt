/*
 * Dark and light display themes.
 */
package unnamed

enum class Theme {
    DARK,
    LIGHT,
}
