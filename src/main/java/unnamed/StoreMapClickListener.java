/*
 * Builds an intent for SmartDestinationMapActivity that carries the card's id and starts it from
 * the given activity.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartDestinationMapActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on the store map card of the home screen: opens the store map for that card.
 */
public class StoreMapClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final Activity activity;

	public StoreMapClickListener(VZWCards cards, Card card, Activity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity, SmartDestinationMapActivity.class);
		// The id is unboxed to an int, so a card whose id is null throws here.
		intent.putExtra(SmartDestinationMapActivity.CARD_ID, card.getCardid().intValue());
		// startActivity with an options bundle and makeCustomAnimation need API 16. Older devices
		// start the map with the default transition.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity,
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle());
		} else {
			activity.startActivity(intent);
		}
	}
}
