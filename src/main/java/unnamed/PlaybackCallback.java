package unnamed;

import android.media.MediaPlayer;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * The video of a product video card has played to its end: the next play starts from the
 * beginning, and the thumbnail with its play icon is shown again.
 */
public class PlaybackCallback implements MediaPlayer.OnCompletionListener {

	private final VZWCards cards;

	public PlaybackCallback(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onCompletion(MediaPlayer player) {
		cards.playbackPosition = 0;
		View thumbnail = cards.findViewById(R.id.videoView1);
		if (thumbnail != null) {
			thumbnail.setVisibility(View.VISIBLE);
		}
		View playIcon = cards.findViewById(R.id.videoView2);
		if (playIcon != null) {
			playIcon.setVisibility(View.VISIBLE);
		}
	}
}
