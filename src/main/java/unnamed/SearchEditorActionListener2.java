package unnamed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * The keyboard's search (or done, or go) key in the search field: hides the keyboard and searches
 * the typed term. An empty term starts no search, but the key is still consumed.
 */
public class SearchEditorActionListener2 implements TextView.OnEditorActionListener {

	private final SearchProductFragment fragment;

	public SearchEditorActionListener2(SearchProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
		if (actionId == EditorInfo.IME_ACTION_DONE || actionId == EditorInfo.IME_ACTION_SEARCH
				|| actionId == EditorInfo.IME_ACTION_GO) {
			String term = v.getText().toString().trim();
			if (term.length() > 0) {
				InputMethodManager imm = (InputMethodManager) v.getContext()
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
				fragment.startSearch(term);
			}
			return true;
		}
		return false;
	}
}
