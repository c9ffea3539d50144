package unnamed;

import com.cybemex.voice.vtt.VZWVoiceRegService;

/**
 * Stops the service's speech recognizer; posted to the main thread, where the recognizer must be
 * driven.
 */
public class StopListeningRunnable implements Runnable {
    private final VZWVoiceRegService service;

    public StopListeningRunnable(VZWVoiceRegService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.speechRecognizer != null) {
            service.speechRecognizer.stopListening();
        }
    }
}
