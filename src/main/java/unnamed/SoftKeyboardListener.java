package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.comp.layout.DetectsSoftKeyboard;

/**
 * Hides the voice search screen's hint popup while the soft keyboard is up and shows it again
 * when the keyboard goes away.
 */
public class SoftKeyboardListener implements DetectsSoftKeyboard.Listener {

    private final SmartSearchWithVoiceActivityNew activity;

    public SoftKeyboardListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onSoftKeyboardShown() {
        activity.popMessage.setVisibility(View.GONE);
    }

    @Override
    public void onSoftKeyboardHidden() {
        activity.popMessage.setVisibility(View.VISIBLE);
    }
}
