package unnamed;

import java.util.ArrayList;

/**
 * Listener of one speech recognition: the recogniser service tells it about partial and final
 * results, the start and end of speech, and errors. Every method does nothing by default, so a
 * screen overrides only the events it shows.
 */
public abstract class VoiceRecResponse {

    /** True when a card fragment, not the host activity, is the one listening. */
    public boolean isFragmentListener() {
        return false;
    }

    /** The final hypotheses, best first. */
    public void onResponseReceived(ArrayList<String> result) {
    }

    /** Recognition ended without any usable hypothesis. */
    public void onNoResponseFound() {
    }

    /** The words heard so far. */
    public void onPartialResponse(String partialString) {
    }

    /** The recogniser failed with this error code. */
    public void audioRecordingError(int resultCode) {
    }

    /** The best final hypothesis as one text. */
    public void onVoiceRecognitionSuccess(String text) {
    }

    public void onResult(String text) {
    }

    public void onPartialResults(String text) {
    }

    public void onError() {
    }

    public void onBeginningOfSpeech() {
    }

    public void onEndOfSpeech() {
    }
}
