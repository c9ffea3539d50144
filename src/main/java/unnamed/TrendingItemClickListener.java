package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Tap on a trending phrase: puts the phrase in the search field and searches it as a trend.
 */
public class TrendingItemClickListener implements AdapterView.OnItemClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public TrendingItemClickListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String phrase = String.valueOf(parent.getItemAtPosition(position));
        activity.searchField.setText(phrase);
        activity.callSearchAPI(phrase, true, true);
    }
}
