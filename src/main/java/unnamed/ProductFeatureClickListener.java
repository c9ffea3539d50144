package unnamed;

import android.app.Activity;
import android.view.View;

import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on a product feature card: the feature's link opens in the app's web view.
 */
public class ProductFeatureClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final Activity activity;

	public ProductFeatureClickListener(VZWCards cards, Card card, Activity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PageCardClickListener.openCardLink(activity, card);
	}
}
