package unnamed;

import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.FrameLayout;

import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * Full-screen video of an edge video card's web page: the page's video view is shown in the
 * screen's video container in place of the card's content, and put back when the page leaves
 * full screen.
 */
public class EdgeWebChromeClient extends WebChromeClient {

	private final VZWCards cards;
	private final FrameLayout customViewContainer;
	private final FrameLayout contentView;

	public EdgeWebChromeClient(VZWCards cards, FrameLayout customViewContainer, FrameLayout contentView) {
		this.cards = cards;
		this.customViewContainer = customViewContainer;
		this.contentView = contentView;
	}

	@Override
	public void onShowCustomView(View view, WebChromeClient.CustomViewCallback callback) {
		// Only one full-screen view at a time: a second one is refused at once.
		if (VZWCards.getCustomView(cards) != null) {
			callback.onCustomViewHidden();
			return;
		}
		VZWCards.setCustomView(cards, view);
		VZWCards.setCustomViewCallback(cards, callback);
		contentView.setVisibility(View.GONE);
		customViewContainer.setVisibility(View.VISIBLE);
		customViewContainer.addView(view);
	}

	@Override
	public void onHideCustomView() {
		View customView = VZWCards.getCustomView(cards);
		if (customView == null) {
			return;
		}
		contentView.setVisibility(View.VISIBLE);
		customView.setVisibility(View.GONE);
		customViewContainer.removeView(customView);
		customViewContainer.setVisibility(View.GONE);
		WebChromeClient.CustomViewCallback callback = VZWCards.getCustomViewCallback(cards);
		if (callback != null) {
			callback.onCustomViewHidden();
		}
		VZWCards.setCustomView(cards, null);
		VZWCards.setCustomViewCallback(cards, null);
	}
}
