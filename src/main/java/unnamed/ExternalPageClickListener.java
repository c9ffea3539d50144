package unnamed;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.activity.fragment.PromoFragmentHelper;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;

/**
 * Answer to the "leaving the app" dialog of a promotion link: confirming opens the page in the
 * phone's browser; dismissing keeps the user in the app.
 */
public class ExternalPageClickListener implements GeofencingDialog.OnGeofencingFinishDialogListener {

	private final PromoFragmentHelper fragment;
	private final String url;
	private final String analyticsPageName;

	public ExternalPageClickListener(PromoFragmentHelper fragment, String url, String analyticsPageName) {
		this.fragment = fragment;
		this.url = url;
		this.analyticsPageName = analyticsPageName;
	}

	@Override
	public void onFinishDialogAction(int dialogType, String value) {
		FragmentActivity activity = fragment.getActivity();
		if (activity == null || url == null) {
			return;
		}
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
	}

	@Override
	public void onNumberPickerAction(String type, String value) {
	}

	@Override
	public void onDialogDismissed() {
	}
}
