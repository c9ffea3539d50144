/*
 * Holds a fixed log tag string, read through the tag property.
 */
package unnamed

object LogTags {
    private const val TAG = "GeminiUpdateARConverter"
    val tag: String
        get() = TAG
}
