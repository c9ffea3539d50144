package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.SmartCartItemFragment;

/**
 * "Scan Product" button of the empty in-store cart: opens the barcode scanner, whose result comes
 * back to the cart fragment.
 */
public class ScanButtonListener implements View.OnClickListener {

	private final SmartCartItemFragment fragment;

	public ScanButtonListener(SmartCartItemFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View view) {
		SmartCartItemFragment.launchBarcodeScanner(fragment);
	}
}
