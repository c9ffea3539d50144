/*
 * Holds the log tag used by GeminiARMapViewConverter for FileLogger and
 * ImageLoader4.cacheResponse.
 */
package unnamed

object MapViewConverterTags {
    val tag = "MapViewConverter"
}
