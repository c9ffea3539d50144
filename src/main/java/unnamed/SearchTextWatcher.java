/*
 * Reacts only after the text changes, reading the activity's searchField each time. When the field
 * is enabled and non-empty, the clear icon is placed at its right end at the icon's intrinsic
 * size. Otherwise all compound drawables are removed.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * Shows the search field's clear icon only while the field is enabled and holds text.
 */
public class SearchTextWatcher implements TextWatcher {

    private final SmartSearchWithVoiceActivityNew activity;
    private final Drawable clearIcon;

    public SearchTextWatcher(SmartSearchWithVoiceActivityNew activity, Drawable clearIcon) {
        this.activity = activity;
        this.clearIcon = clearIcon;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        if (activity.searchField.isEnabled() && s.length() > 0) {
            activity.searchField.setCompoundDrawablesWithIntrinsicBounds(null, null, clearIcon, null);
        } else {
            // Clears every side, not only the right one, so any other compound drawable on the
            // field is removed too.
            activity.searchField.setCompoundDrawables(null, null, null, null);
        }
    }
}
