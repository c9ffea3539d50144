package unnamed;

import android.content.Context;
import android.widget.ArrayAdapter;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Sort choices of the voice search screen. They are disabled while a search runs, or when both
 * result lists are empty.
 */
public class SortSpinnerAdapter extends ArrayAdapter<String> {

    private final SmartSearchWithVoiceActivityNew activity;

    public SortSpinnerAdapter(SmartSearchWithVoiceActivityNew activity, Context context, int resource) {
        super(context, resource);
        this.activity = activity;
    }

    @Override
    public boolean isEnabled(int position) {
        return !(activity.isSearching || activity.devSkus.isEmpty() && activity.accSkus.isEmpty());
    }
}
