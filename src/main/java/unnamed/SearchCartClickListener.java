package unnamed;

import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartCartActivity;
import com.cybemex.geofencing.smart.activity.SmartSearchActivity;

/**
 * Cart icon of the SMART search screen's action bar: opens the cart, bringing an open cart screen
 * to the front instead of stacking a second one.
 */
public class SearchCartClickListener implements View.OnClickListener {

	private final SmartSearchActivity activity;

	public SearchCartClickListener(SmartSearchActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent in = new Intent(activity, SmartCartActivity.class);
		in.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
		activity.startActivity(in);
		activity.overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left);
	}
}
