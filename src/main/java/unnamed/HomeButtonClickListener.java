package unnamed;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.activity.fragment.PurchaseHistoryOrderDetailFragment;

/**
 * "Home" button under an order's details: closes the purchase history screen, which returns to
 * the in-store app's home screen beneath it.
 */
public class HomeButtonClickListener implements View.OnClickListener {

	private final PurchaseHistoryOrderDetailFragment fragment;

	public HomeButtonClickListener(PurchaseHistoryOrderDetailFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			activity.finish();
		}
	}
}
