package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.cybemex.geofencing.smart.activity.WorkshopAppointmentActivity;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on a half card of the home screen (the workshop / appointment card): opens the booking
 * screen for that card, on its landing page when nothing is booked yet.
 */
public class HalfCardClickListener implements View.OnClickListener {

	private final VZWCards cards;

	public HalfCardClickListener(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onClick(View v) {
		// The card was stored as the view's tag by setHalfCard.
		if (!(cards.getTag() instanceof Card)) {
			return;
		}
		Card card = (Card) cards.getTag();
		Context context = cards.getContext();
		Intent intent = new Intent(context, WorkshopAppointmentActivity.class);
		intent.putExtra(WorkshopAppointmentActivity.CARD_ID, card.getCardid());
		if (card.getContent() == null || card.getContent().isEmpty()) {
			intent.putExtra(WorkshopAppointmentActivity.IS_EMPTY, true);
		}
		if (!(context instanceof Activity)) {
			intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}
}
