package unnamed;

import android.view.MotionEvent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Touches on the microphone button. Every event is consumed, so normal click detection never
 * happens; the release performs the click, which starts or stops voice input.
 */
public class VoiceButtonTouchListener implements View.OnTouchListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public VoiceButtonTouchListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            v.performClick();
        }
        return true;
    }
}
