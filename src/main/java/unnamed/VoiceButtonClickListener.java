package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Tap on the voice search screen's microphone button: checks the microphone permission and toggles
 * voice input.
 */
public class VoiceButtonClickListener implements View.OnClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public VoiceButtonClickListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showRecordAudio();
    }
}
