package unnamed;

import com.cybemex.voice.vtt.view.SearchVoiceView;

/**
 * Told when the user turns voice input on or off with the search box's mic: a tap that starts
 * recording is a voice start, the next tap a voice stop.
 */
public interface VoiceEventListener extends SearchVoiceView.OnToggleListener {

    void onVoiceStart();

    void onVoiceStop();

    @Override
    default void onRecordStart() {
        onVoiceStart();
    }

    @Override
    default void onRecordStop() {
        onVoiceStop();
    }
}
