package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.ProductWebviewFragment;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Links in a product description page: a tapped link leaves the app, so the user is asked first
 * ("information" dialog); confirming opens it in the phone's browser.
 */
public class ProductWebViewClient extends WebViewClient {

	private final ProductWebviewFragment fragment;

	public ProductWebViewClient(ProductWebviewFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, final String url) {
		if (fragment.getActivity() == null) {
			return true;
		}
		fragment.showGeoFencingDialog(6,
				fragment.getResources().getString(R.string.txt_information),
				fragment.getResources().getString(R.string.txt_information_desc),
				new GeofencingDialog.OnGeofencingFinishDialogListener() {
					@Override
					public void onFinishDialogAction(int dialogType, String value) {
						Activity activity = fragment.getActivity();
						if (activity == null) {
							return;
						}
						try {
							activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
						} catch (ActivityNotFoundException e) {
							// no browser on the device
						}
					}

					@Override
					public void onNumberPickerAction(String type, String value) {
					}

					@Override
					public void onDialogDismissed() {
					}
				});
		return true;
	}
}
