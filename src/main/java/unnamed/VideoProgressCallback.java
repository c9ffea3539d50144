package unnamed;

import android.media.MediaPlayer;
import android.view.TextureView;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.activity.view.VZWCards$IVideoDownloadResponse;
import com.cybemex.geofencing.smart.utils.SmartLogger;

/**
 * The video of a product video card has been downloaded: it is played on the card's player from
 * the position it had reached, fitted into the video view. A failed download shows the thumbnail
 * and play icon again.
 */
public class VideoProgressCallback implements VZWCards$IVideoDownloadResponse, MediaPlayer.OnPreparedListener {

	private final VZWCards cards;

	public VideoProgressCallback(VZWCards cards) {
		this.cards = cards;
	}

	@Override
	public void onServerResponse(String filePath) {
		MediaPlayer player = cards.mediaPlayer;
		// The player exists while the video view's surface is available.
		if (filePath == null || player == null) {
			showThumbnail();
			return;
		}
		try {
			player.reset();
			player.setDataSource(filePath);
			player.setOnPreparedListener(this);
			player.prepareAsync();
		} catch (Exception e) {
			SmartLogger.e(VZWCards.getLogTag(), "Exception playing video " + e.getMessage());
			showThumbnail();
		}
	}

	@Override
	public void onPrepared(MediaPlayer player) {
		TextureView textureView = (TextureView) cards.findViewById(R.id.productVideoView);
		if (textureView != null) {
			VZWCards.applyAspectRatio(cards, textureView, player.getVideoWidth(), player.getVideoHeight());
		}
		player.seekTo(cards.playbackPosition);
		player.start();
	}

	private void showThumbnail() {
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
