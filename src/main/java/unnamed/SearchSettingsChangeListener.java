package unnamed;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;
import com.cybemex.geofencing.smart.activity.fragment.SmartSearchSettingFragment$SettingsSet;

/**
 * Filter and sort chosen on the search settings screen: remembered on the voice search screen,
 * whose cards are then rebuilt in the new order.
 */
public class SearchSettingsChangeListener implements SmartSearchSettingFragment$SettingsSet {

    private final SmartSearchWithVoiceActivityNew activity;

    public SearchSettingsChangeListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onChanged(int selectedFilterIndex, int selectedSortIndex) {
        activity.currFilter = selectedFilterIndex;
        activity.currSort = selectedSortIndex;
        activity.addToCardContainer(selectedFilterIndex, selectedSortIndex);
    }
}
