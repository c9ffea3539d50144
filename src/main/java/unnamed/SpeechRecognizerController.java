package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.RecognizerIntent;
import android.speech.SpeechRecognizer;

import com.cybemex.mobilefirst.mfsupport.presenters.SupportSearchPresenter;

import java.util.ArrayList;

/**
 * Voice input of the support chat. Drives the platform SpeechRecognizer and posts what it hears
 * on the given event bus: VoiceActionEvent 2 when ready and 5 when speech begins, and ErrorInfo4
 * events "onPartialResponse" (detail = words so far), "onResponseReceived" (options = final
 * hypotheses) and "audioRecordingError" (errorCode = recognizer error).
 */
public class SpeechRecognizerController {
    private SpeechRecognizer speechRecognizer;
    private Intent recognizerIntent;
    private EventBus2 eventBus;
    private SupportSearchPresenter presenter;
    private boolean listening;

    /**
     * Must run on the main thread, as SpeechRecognizer requires.
     */
    public void initialize(Context context, EventBus2 eventBus, SupportSearchPresenter presenter) {
        this.eventBus = eventBus;
        this.presenter = presenter;
        recognizerIntent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_PARTIAL_RESULTS, true);
        recognizerIntent.putExtra(RecognizerIntent.EXTRA_MAX_RESULTS, 1);
        destroy();
        if (context != null && SpeechRecognizer.isRecognitionAvailable(context)) {
            speechRecognizer = SpeechRecognizer.createSpeechRecognizer(context);
            speechRecognizer.setRecognitionListener(new Listener());
        }
    }

    /**
     * Destroys the recognizer and its service connection; initialize makes a new one.
     */
    public void destroy() {
        if (speechRecognizer != null) {
            speechRecognizer.destroy();
            speechRecognizer = null;
        }
        listening = false;
    }

    /**
     * Without a recognizer on the device, an "audioRecordingError" is reported instead.
     */
    public void startListening() {
        if (speechRecognizer == null) {
            reportError("audioRecordingError", null, SpeechRecognizer.ERROR_CLIENT);
            return;
        }
        listening = true;
        speechRecognizer.startListening(recognizerIntent);
    }

    public void stopListening() {
        if (speechRecognizer != null && listening) {
            listening = false;
            speechRecognizer.stopListening();
        }
    }

    /**
     * Posts an ErrorInfo4 with this action, detail and error code.
     */
    public void reportError(String action, String detail, int errorCode) {
        listening = false;
        post(new ErrorInfo4.Builder2(action).setDetail(detail).setErrorCode(errorCode).build());
    }

    private void post(Object event) {
        if (eventBus != null) {
            eventBus.post(event);
        }
    }

    private class Listener implements RecognitionListener {
        @Override
        public void onReadyForSpeech(Bundle params) {
            post(new VoiceActionEvent(2));
        }

        @Override
        public void onBeginningOfSpeech() {
            post(new VoiceActionEvent(5));
        }

        @Override
        public void onRmsChanged(float rmsdB) {
        }

        @Override
        public void onBufferReceived(byte[] buffer) {
        }

        @Override
        public void onEndOfSpeech() {
        }

        @Override
        public void onError(int error) {
            reportError("audioRecordingError", null, error);
        }

        @Override
        public void onResults(Bundle results) {
            listening = false;
            ArrayList<String> options = results == null ? null
                    : results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            post(new ErrorInfo4.Builder2("onResponseReceived").setOptions(options).build());
        }

        @Override
        public void onPartialResults(Bundle partialResults) {
            ArrayList<String> words = partialResults == null ? null
                    : partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
            if (words != null && !words.isEmpty()) {
                post(new ErrorInfo4.Builder2("onPartialResponse").setDetail(words.get(0)).build());
            }
        }

        @Override
        public void onEvent(int eventType, Bundle params) {
        }
    }
}
