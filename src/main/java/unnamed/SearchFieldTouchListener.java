package unnamed;

import android.graphics.drawable.Drawable;
import android.view.MotionEvent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Touches on the search field: a release over the clear icon at its right end empties the field
 * and the suggestions. The event is never consumed.
 */
public class SearchFieldTouchListener implements View.OnTouchListener {

    private final SmartSearchWithVoiceActivityNew activity;
    private final Drawable clearIcon;

    public SearchFieldTouchListener(SmartSearchWithVoiceActivityNew activity, Drawable clearIcon) {
        this.activity = activity;
        this.clearIcon = clearIcon;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if (activity.searchField.getCompoundDrawables()[2] == null) {
            return false;
        }
        if (event.getAction() != MotionEvent.ACTION_UP) {
            return false;
        }
        if (event.getX() > activity.searchField.getWidth() - activity.searchField.getPaddingRight() - clearIcon.getIntrinsicWidth()) {
            if (activity.autoCompleteAdapter != null) {
                activity.autoCompleteAdapter.removeAutoSuggestContent();
            }
            activity.searchField.setText("");
        }
        return false;
    }
}
