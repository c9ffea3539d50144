package unnamed;

import com.cybemex.voice.vtt.VZWVoiceRegService;

/**
 * Holds the one speech recognition service the app shares: the in-store search and the voice
 * assistant screens all drive the same recognizer.
 */
public final class VoiceManager {

    private static VZWVoiceRegService sService;

    private VoiceManager() {
    }

    public static synchronized VZWVoiceRegService getInstance() {
        if (sService == null) {
            sService = new VZWVoiceRegService();
        }
        return sService;
    }
}
