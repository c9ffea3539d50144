/*
 * Click listener that, on a tap, puts a new review details fragment into fragment_container under
 * the tag "ProductReviewDetailsFragment", using SMARTAbstractFragment's static replace helper.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.ProductReviewDetailsFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on the product reviews card: the review details screen replaces the current one, with Back
 * returning to it.
 */
public class ProductReviewsClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final Activity activity;

	public ProductReviewsClickListener(VZWCards cards, Card card, Activity activity) {
		this.cards = cards;
		this.card = card;
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		// Only a FragmentActivity can host the fragment swap; any other activity, or null, makes
		// the tap do nothing.
		if (activity instanceof FragmentActivity) {
			SMARTAbstractFragment.replaceFragmentStatic(R.id.fragment_container,
					ProductReviewDetailsFragment.getNewInstance(), "ProductReviewDetailsFragment",
					(FragmentActivity) activity);
		}
	}
}
