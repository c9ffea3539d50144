package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Focus on the voice search screen's text field: focusing it while voice input is active turns
 * voice input off.
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public SearchFocusChangeListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (hasFocus && activity.isVoiceActive) {
            activity.onMicroPhoneIconClick();
        }
    }
}
