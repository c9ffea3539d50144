package unnamed;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on a home card without header: its link opens in the app's web view; a card without a link
 * goes to the in-store app screen, which routes it by name.
 */
public class CardNoHeaderClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final AppCompatActivity activity;

	public CardNoHeaderClickListener(VZWCards cards, Card card, AppCompatActivity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		PageCardClickListener.openCardLink(activity, card);
	}
}
