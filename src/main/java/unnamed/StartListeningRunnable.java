package unnamed;

import com.cybemex.voice.vtt.VZWVoiceRegService;

/**
 * Starts the service's speech recognizer; posted to the main thread, where the recognizer must be
 * driven.
 */
public class StartListeningRunnable implements Runnable {
    private final VZWVoiceRegService service;

    public StartListeningRunnable(VZWVoiceRegService service) {
        this.service = service;
    }

    @Override
    public void run() {
        if (service.speechRecognizer != null) {
            service.speechRecognizer.startListening(service.recognizerIntent);
        }
    }
}
