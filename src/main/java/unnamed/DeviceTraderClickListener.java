package unnamed;

import android.app.ActivityOptions;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.SmartAppActivity;
import com.cybemex.geofencing.smart.activity.SmartDeviceTradeinActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on the trade-in card of the home screen: counts the tap and opens the trade-in screen for
 * the card, passing the card's bottom edge so the screen's toolbar slides up from there. A card
 * with a link is handed to the in-store app screen, which shows its trade-in information dialog.
 */
public class DeviceTraderClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final AppCompatActivity activity;

	public DeviceTraderClickListener(VZWCards cards, Card card, AppCompatActivity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if (card.getLinkaway() != null && !card.getLinkaway().isEmpty()
				&& activity instanceof SmartAppActivity) {
			// Position -1 is no drawer entry: the card is routed by its name.
			((SmartAppActivity) activity).onNavigationDrawerItemSelected(-1, card);
			return;
		}
		GeofenceDB.getInstance(activity.getApplicationContext()).insertCounterRecord("DeviceTradeInClicked");
		Intent intent = new Intent(activity, SmartDeviceTradeinActivity.class);
		intent.putExtra("cardId", card.getCardid());
		int[] location = new int[2];
		cards.getLocationOnScreen(location);
		Bundle params = new Bundle();
		params.putInt("bottom", location[1] + cards.getHeight());
		intent.putExtra("params", params);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			activity.startActivity(intent, ActivityOptions.makeCustomAnimation(activity,
					R.anim.slide_in_left, R.anim.slide_out_left).toBundle());
		} else {
			activity.startActivity(intent);
		}
	}
}
