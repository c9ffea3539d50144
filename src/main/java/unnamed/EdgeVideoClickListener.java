package unnamed;

import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * Tap on an edge video card: the thumbnail and play icon over the web video are hidden, so the
 * page's own player shows.
 */
public class EdgeVideoClickListener implements View.OnClickListener {

	private final VZWCards cards;

	public EdgeVideoClickListener(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onClick(View v) {
		View thumbnail = cards.findViewById(R.id.imageview);
		if (thumbnail != null) {
			thumbnail.setVisibility(View.GONE);
		}
		View playIcon = cards.findViewById(R.id.videoView2);
		if (playIcon != null) {
			playIcon.setVisibility(View.GONE);
		}
	}
}
