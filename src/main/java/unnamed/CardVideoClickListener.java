package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * Tap on a product video card outside its thumbnail: a playing video pauses (keeping its position,
 * with the play icon shown), and a paused one plays on.
 */
public class CardVideoClickListener implements View.OnClickListener {

	private final VZWCards cards;

	public CardVideoClickListener(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onClick(View v) {
		MediaPlayer player = cards.mediaPlayer;
		if (player == null) {
			return;
		}
		View playIcon = cards.findViewById(R.id.videoView2);
		if (player.isPlaying()) {
			cards.playbackPosition = player.getCurrentPosition();
			player.pause();
			if (playIcon != null) {
				playIcon.setVisibility(View.VISIBLE);
			}
		} else if (cards.playbackPosition > 0) {
			// Only a video that has played before is prepared and can go on.
			player.start();
			if (playIcon != null) {
				playIcon.setVisibility(View.GONE);
			}
		}
	}
}
