package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.vva.activity.SearchActivity;

/**
 * Focus on the voice search screen's text field: focusing it while voice input is active turns
 * voice input off (on the in-store search screen or on the voice assistant's search screen).
 */
public class SearchFocusChangeListener implements View.OnFocusChangeListener {

    private final SmartSearchWithVoiceActivityNew activity;
    private final SearchActivity searchActivity;

    public SearchFocusChangeListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
        this.searchActivity = null;
    }

    public SearchFocusChangeListener(SearchActivity searchActivity) {
        this.activity = null;
        this.searchActivity = searchActivity;
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        if (searchActivity != null) {
            if (hasFocus && VoiceManager.getInstance().listening) {
                searchActivity.stopListening();
            }
            return;
        }
        if (hasFocus && activity.isVoiceActive) {
            activity.onMicroPhoneIconClick();
        }
    }
}
