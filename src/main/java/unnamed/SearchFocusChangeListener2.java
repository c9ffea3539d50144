/*
 * Shows the soft keyboard when a view of the search product fragment gains focus, reaching the
 * input method service through the fragment's activity.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * Focus on the search field brings up the keyboard.
 */
public class SearchFocusChangeListener2 implements View.OnFocusChangeListener {

	private final SearchProductFragment fragment;

	public SearchFocusChangeListener2(SearchProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onFocusChange(View v, boolean hasFocus) {
		// Losing focus does nothing here; a fragment with no activity is skipped because the
		// system service cannot be reached without it.
		if (hasFocus && fragment.getActivity() != null) {
			InputMethodManager imm = (InputMethodManager) fragment.getActivity()
					.getSystemService(Context.INPUT_METHOD_SERVICE);
			imm.showSoftInput(v, InputMethodManager.SHOW_IMPLICIT);
		}
	}
}
