package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Tap on the voice search screen's sort and filter label: opens the search settings.
 */
public class SortFilterClickListener implements View.OnClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public SortFilterClickListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.showDailog();
    }
}
