package com.cybemex.hss.myverizon.atomic.views.behaviors

/**
 * BehaviorConsumer to handle play audio.
 */
interface PlayAudioBehaviorConsumer: BehaviorConsumer {
    /**
     * Plays the audio found at path.
     */
    fun play(path: String)
}
