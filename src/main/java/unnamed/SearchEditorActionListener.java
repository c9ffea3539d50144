package unnamed;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.SmartSearchWithVoiceActivityNew;

/**
 * The keyboard's search (or done, or go) key in the search field: searches the typed term. An
 * empty term starts no search, but the key is still consumed.
 */
public class SearchEditorActionListener implements TextView.OnEditorActionListener {

    private final SmartSearchWithVoiceActivityNew activity;

    public SearchEditorActionListener(SmartSearchWithVoiceActivityNew activity) {
        this.activity = activity;
    }

    @Override
    public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
                || actionId == EditorInfo.IME_ACTION_GO) {
            String term = v.getText().toString();
            if (term.length() > 0) {
                activity.callSearchAPI(term, true, false);
            }
            return true;
        }
        return false;
    }
}
