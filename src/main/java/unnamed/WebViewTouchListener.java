package unnamed;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * A touch on the web video of an edge video card: the thumbnail and play icon over it are
 * hidden so the web page's player shows; the touch itself goes on to the web view.
 */
public class WebViewTouchListener implements View.OnTouchListener {

	private final VZWCards cards;
	private final ImageView thumbnail;
	private final ImageView playIcon;
	private final Activity activity;
	private final Card card;

	public WebViewTouchListener(VZWCards cards, ImageView thumbnail, ImageView playIcon,
			Activity activity, Card card) {
		this.cards = cards;
		this.thumbnail = thumbnail;
		this.playIcon = playIcon;
		this.activity = activity;
		this.card = card;
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP) {
			thumbnail.setVisibility(View.GONE);
			playIcon.setVisibility(View.GONE);
		}
		return false;
	}
}
