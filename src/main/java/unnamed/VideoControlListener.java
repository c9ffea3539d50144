package unnamed;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import com.cybemex.geofencing.smart.activity.view.VZWCards;

/**
 * The media controller's view of a product video card's player: play, pause and seek act on the
 * card's player; pausing keeps the position and shows the play icon, playing hides it.
 */
public class VideoControlListener implements MediaController.MediaPlayerControl {

	private final VZWCards cards;
	private final VZWCards cardView;
	private final ImageView playIcon;
	private final MediaController mediaController;

	public VideoControlListener(VZWCards cards, VZWCards cardView, ImageView playIcon,
			MediaController mediaController) {
		this.cards = cards;
		this.cardView = cardView;
		this.playIcon = playIcon;
		this.mediaController = mediaController;
	}

	@Override
	public void start() {
		MediaPlayer player = cards.mediaPlayer;
		if (player != null) {
			player.start();
			playIcon.setVisibility(View.GONE);
		}
	}

	@Override
	public void pause() {
		MediaPlayer player = cards.mediaPlayer;
		if (player != null && player.isPlaying()) {
			cards.playbackPosition = player.getCurrentPosition();
			player.pause();
			playIcon.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getDuration() {
		MediaPlayer player = cards.mediaPlayer;
		return player != null ? player.getDuration() : 0;
	}

	@Override
	public int getCurrentPosition() {
		MediaPlayer player = cards.mediaPlayer;
		return player != null ? player.getCurrentPosition() : cards.playbackPosition;
	}

	@Override
	public void seekTo(int pos) {
		MediaPlayer player = cards.mediaPlayer;
		if (player != null) {
			player.seekTo(pos);
		}
		cards.playbackPosition = pos;
	}

	@Override
	public boolean isPlaying() {
		MediaPlayer player = cards.mediaPlayer;
		return player != null && player.isPlaying();
	}

	@Override
	public int getBufferPercentage() {
		// The video plays from a downloaded file, so all of it is buffered.
		return 100;
	}

	@Override
	public boolean canPause() {
		return true;
	}

	@Override
	public boolean canSeekBackward() {
		return true;
	}

	@Override
	public boolean canSeekForward() {
		return true;
	}

	@Override
	public int getAudioSessionId() {
		MediaPlayer player = cards.mediaPlayer;
		return player != null ? player.getAudioSessionId() : 0;
	}
}
