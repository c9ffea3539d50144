/*
 * Starts a product search for the suggestion the user tapped, taken from the adapter by its
 * position.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;

/**
 * A tapped type-ahead suggestion of the search field: searches for it.
 */
public class SuggestionClickListener implements AdapterView.OnItemClickListener {

	private final SearchProductFragment fragment;

	public SuggestionClickListener(SearchProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object suggestion = parent.getItemAtPosition(position);
		// A null item, or one whose text is empty, starts no search.
		if (suggestion != null && suggestion.toString().length() > 0) {
			fragment.startSearch(suggestion.toString());
		}
	}
}
