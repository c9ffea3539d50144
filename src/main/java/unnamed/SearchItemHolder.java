package unnamed;

import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.cybemex.geofencing.smart.activity.fragment.SearchListAdapter;

/**
 * Views of one row of the SMART search results, kept as the row's tag so a recycled row is not
 * searched again.
 */
public class SearchItemHolder {

	public TextView titleView;
	public TextView newPriceView;
	public TextView oldPriceView;
	public ImageView iconView;
	public RatingBar ratingBar;

	private final SearchListAdapter adapter;

	/**
	 * @param adapter the list adapter whose rows this holder serves
	 * @param unused  always null
	 */
	public SearchItemHolder(SearchListAdapter adapter, Object unused) {
		this.adapter = adapter;
	}
}
