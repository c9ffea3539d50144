/*
 * Runnable that plays its stored tone id through SupportTonePlayer.playTone.
 */
package unnamed

class DelayedToneTask (private val toneId: Int): Runnable {
    override fun run() {
        SupportTonePlayer.playTone(toneId)
    }
}
