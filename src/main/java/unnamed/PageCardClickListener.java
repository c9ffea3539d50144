package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.SmartWebViewActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on a text page card (e.g. of the edge page): the card's link opens in the app's web view.
 */
public class PageCardClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final Activity activity;

	public PageCardClickListener(VZWCards cards, Card card, Activity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		openCardLink(activity, card);
	}

	/**
	 * Opens the card's first link in the app's web view, sliding in. A card without a link is
	 * handed to the in-store app screen, which routes cards by their name; elsewhere it does
	 * nothing.
	 */
	public static void openCardLink(Activity activity, Card card) {
		String url = null;
		if (card.getLinkaway() != null && !card.getLinkaway().isEmpty()) {
			url = card.getLinkaway().get(0).getUrl();
		}
		if (url == null) {
			if (activity instanceof SmartAppActivity) {
				// Position -1 is no drawer entry: the card is routed by its name.
				((SmartAppActivity) activity).onNavigationDrawerItemSelected(-1, card);
			}
			return;
		}
		Intent intent = new Intent(activity, SmartWebViewActivity.class);
		intent.putExtra(SmartWebViewActivity.WEBVIEW_URL, url);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity,
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle());
		} else {
			activity.startActivity(intent);
		}
	}
}
