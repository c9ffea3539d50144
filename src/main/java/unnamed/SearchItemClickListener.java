/*
 * Maps a tapped row of the search product fragment's list to its record in mRecords, then sends a
 * product details request for that record's first repository id, with the fragment's activity as
 * host.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.activity.fragment.SearchProductFragment;
import com.cybemex.geofencing.smart.model.search.Record;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;

/**
 * A tapped search result: its product details are looked up by the product id and shown on the
 * product details screen.
 */
public class SearchItemClickListener implements AdapterView.OnItemClickListener {

	private final SearchProductFragment fragment;

	public SearchItemClickListener(SearchProductFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// A position outside mRecords is ignored, so get never throws an
		// IndexOutOfBoundsException.
		if (position < 0 || position >= fragment.mRecords.size()) {
			return;
		}
		Record record = fragment.mRecords.get(position);
		// A record without attributes, or with an empty id list, has no product to look up.
		if (record.getAttributes() == null || record.getAttributes().getProductRepositoryId().isEmpty()) {
			return;
		}
		// Only the first id is sent: ids [a, b] request details for a.
		new ProductDetailsServerRequestHelper().sendRequestAccid(
				record.getAttributes().getProductRepositoryId().get(0),
				(AppCompatActivity) fragment.getActivity());
	}
}
