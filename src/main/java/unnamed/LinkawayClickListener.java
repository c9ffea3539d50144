package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.activity.fragment.PromoFragmentHelper;
import com.cybemex.geofencing.smart.model.Linkaway;

/**
 * Tap on a promotion card with a link: a web address leaves the app, so the user is asked first
 * (external page dialog); any other link opens in the app's web view.
 */
public class LinkawayClickListener implements View.OnClickListener {

	private final PromoFragmentHelper fragment;
	private final String url;
	private final String pageName;
	private final Linkaway linkaway;

	public LinkawayClickListener(PromoFragmentHelper fragment, String url, String pageName, Linkaway linkaway) {
		this.fragment = fragment;
		this.url = url;
		this.pageName = pageName;
		this.linkaway = linkaway;
	}

	@Override
	public void onClick(View v) {
		if (url == null) {
			return;
		}
		String lower = url.toLowerCase(java.util.Locale.US);
		if (lower.startsWith("http://") || lower.startsWith("https://")) {
			PromoFragmentHelper.showExternalPage(fragment, url, pageName);
		} else {
			PromoFragmentHelper.launchWebView(fragment, url);
		}
	}
}
