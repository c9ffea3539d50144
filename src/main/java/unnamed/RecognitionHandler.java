/*
 * Maps the platform RecognitionListener callbacks onto a VZWVoiceRegService. It sets the service's
 * listening flag, toggles its curveView and forwards events to its voiceRegListener, reading those
 * fields anew at each callback. Listening becomes true when the recognizer is ready and false on
 * end of speech, error or final results, while partial results leave it as is. No match, timeout
 * and empty final results go to the service's handleNoResponse rather than to the listener. RMS,
 * buffer and generic events are ignored.
 */
package unnamed;

import android.os.Bundle;
import android.speech.RecognitionListener;
import android.speech.SpeechRecognizer;
import android.view.View;

import com.cybemex.voice.vtt.VZWVoiceRegService;

import java.util.ArrayList;

/**
 * Passes the speech recognizer's events of a {@link VZWVoiceRegService} to its current listener:
 * the start and end of speech, partial and final results, and errors. The curve view is shown
 * while speech is heard.
 */
public class RecognitionHandler implements RecognitionListener {
    private final VZWVoiceRegService service;

    public RecognitionHandler(VZWVoiceRegService service) {
        this.service = service;
    }

    @Override
    public void onReadyForSpeech(Bundle params) {
        // Cleared again by onEndOfSpeech, onError and onResults.
        service.listening = true;
    }

    @Override
    public void onBeginningOfSpeech() {
        if (service.curveView != null) {
            service.curveView.setVisibility(View.VISIBLE);
        }
        if (service.voiceRegListener != null) {
            service.voiceRegListener.onBeginningOfSpeech();
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
    }

    @Override
    public void onBufferReceived(byte[] buffer) {
    }

    @Override
    public void onEndOfSpeech() {
        service.listening = false;
        if (service.curveView != null) {
            service.curveView.setVisibility(View.INVISIBLE);
        }
        if (service.voiceRegListener != null) {
            service.voiceRegListener.onEndOfSpeech();
        }
    }

    @Override
    public void onError(int error) {
        // The flag is cleared before the listener check, so it is reset even when no listener is
        // attached.
        service.listening = false;
        if (service.voiceRegListener == null) {
            return;
        }
        // No match and speech timeout mean nothing usable was heard, so they are handled like an
        // empty result. Every other code goes to the listener as a recording error and then as a
        // generic error, in that order.
        if (error == SpeechRecognizer.ERROR_NO_MATCH || error == SpeechRecognizer.ERROR_SPEECH_TIMEOUT) {
            service.handleNoResponse();
        } else {
            service.voiceRegListener.audioRecordingError(error);
            service.voiceRegListener.onError();
        }
    }

    @Override
    public void onResults(Bundle results) {
        service.listening = false;
        if (service.voiceRegListener == null) {
            return;
        }
        // A null bundle and a missing RESULTS_RECOGNITION list are both treated like an empty
        // list.
        ArrayList<String> matches = results != null ? results.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION) : null;
        if (matches == null || matches.isEmpty()) {
            service.handleNoResponse();
            return;
        }
        // The whole list goes first, then its first entry goes to both single-result callbacks.
        // For example, ["pay bill", "play bill"] sends the list, then "pay bill" twice.
        service.voiceRegListener.onResponseReceived(matches);
        service.voiceRegListener.onVoiceRecognitionSuccess(matches.get(0));
        service.voiceRegListener.onResult(matches.get(0));
    }

    @Override
    public void onPartialResults(Bundle partialResults) {
        // A null bundle or an empty list is dropped silently, and the listening flag is left
        // unchanged.
        if (service.voiceRegListener == null || partialResults == null) {
            return;
        }
        ArrayList<String> matches = partialResults.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION);
        if (matches != null && !matches.isEmpty()) {
            service.voiceRegListener.onPartialResponse(matches.get(0));
            service.voiceRegListener.onPartialResults(matches.get(0));
        }
    }

    @Override
    public void onEvent(int eventType, Bundle params) {
    }
}
