package unnamed

/**
 * The position of the full screen setup video, kept across fragment instances so that playback
 * resumes where it was paused.
 */
object VideoPlaybackState {

    /** Position in milliseconds. */
    @JvmStatic
    var savedPlaybackPosition: Long = 0L
}
