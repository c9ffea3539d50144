/*
 * After each text change, looks up the fragment's field by its view id. It puts the given icon at
 * the right end when there is text, or removes every compound drawable when the text is empty.
 * Nothing happens once the fragment has no view.
 */
package unnamed;

import android.graphics.drawable.Drawable;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * Shows the search field's icon at its right end only while the field holds text.
 */
public class SearchTextWatcher2 implements TextWatcher {

	private final SearchProductFragment fragment;
	private final Drawable icon;

	public SearchTextWatcher2(SearchProductFragment fragment, Drawable icon) {
		this.fragment = fragment;
		this.icon = icon;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (fragment.getView() == null) {
			return;
		}
		TextView field = (TextView) fragment.getView().findViewById(R.id.autoCompleteTextView1);
		if (s.length() > 0) {
			// The icon is drawn with the bounds it already has, unlike the intrinsic-bounds call,
			// so its bounds must be set beforehand for it to show.
			field.setCompoundDrawables(null, null, icon, null);
		} else {
			field.setCompoundDrawables(null, null, null, null);
		}
	}
}
