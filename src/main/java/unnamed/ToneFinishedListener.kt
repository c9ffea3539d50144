package unnamed

/**
 * Listener interface for receiving notifications about the status of the Tone Player.
 */
interface ToneFinishedListener {
    /**
     * Called by the tone player's completion and error listeners.
     */
    fun onToneFinished()
}
