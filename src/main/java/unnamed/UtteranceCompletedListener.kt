/*
 * Writes a debug log line through TextToSpeechController when the utterance with id "UTTERANCEID"
 * finishes, matched case-insensitively; any other id, including null, is ignored.
 */
package unnamed

import android.speech.tts.TextToSpeech

private object UtteranceCompletedListener : TextToSpeech.OnUtteranceCompletedListener {
    override fun onUtteranceCompleted(utteranceId: String?) {
        if (utteranceId.equals("UTTERANCEID", ignoreCase = true)) {
            TextToSpeechController.log.d(TextToSpeechController.TAG, "UTTERANCEID COMPLETED ______ ")
        }
    }
}
