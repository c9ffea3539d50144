package unnamed;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Tap on a search suggestion: the suggestion's text goes into the search field and is searched.
 * A row without the suggestion text view searches what the field already holds.
 */
public class AutoCompleteItemClickListener implements AdapterView.OnItemClickListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public AutoCompleteItemClickListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        TextView suggestion = (TextView) view.findViewById(R.id.autoCompleteRowTextView);
        if (suggestion != null) {
            activity.searchField.setText(suggestion.getText().toString());
        }
        activity.callSearchAPI(activity.searchField.getText().toString(), true, false);
    }
}
