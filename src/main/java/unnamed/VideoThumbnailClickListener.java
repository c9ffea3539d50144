package unnamed;

import android.app.Activity;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.activity.view.VZWCards$VideoServerRequest;
import com.cybemex.geofencing.smart.model.Card;

/**
 * Tap on the thumbnail of a product video card: the thumbnail and play icon give way to the
 * video view with its media controller, and the card's video (its first link) is downloaded and
 * then played. A video already loaded goes on from where it was paused.
 */
public class VideoThumbnailClickListener implements View.OnClickListener {

	private final VZWCards cards;
	private final Card card;
	private final VZWCards cardView;
	private final Activity activity;
	private final VideoControlListener videoControl;
	private final VideoProgressCallback callback;
	private final TextureView textureView;
	private final MediaController mediaController;
	private final ImageView playIcon;

	public VideoThumbnailClickListener(VZWCards cards, Card card, VZWCards cardView,
			Activity activity, VideoControlListener videoControl, VideoProgressCallback callback,
			TextureView textureView, MediaController mediaController, ImageView playIcon) {
		this.cards = cards;
		this.card = card;
		this.cardView = cardView;
		this.activity = activity;
		this.videoControl = videoControl;
		this.callback = callback;
		this.textureView = textureView;
		this.mediaController = mediaController;
		this.playIcon = playIcon;
	}

	@Override
	public void onClick(View thumbnail) {
		thumbnail.setVisibility(View.GONE);
		playIcon.setVisibility(View.GONE);
		mediaController.setMediaPlayer(videoControl);
		mediaController.setAnchorView(textureView);
		if (cards.playbackPosition > 0 && cards.mediaPlayer != null) {
			videoControl.seekTo(cards.playbackPosition);
			videoControl.start();
			return;
		}
		String url = null;
		if (card.getLinkaway() != null && !card.getLinkaway().isEmpty()) {
			url = card.getLinkaway().get(0).getUrl();
		}
		if (url == null) {
			callback.onServerResponse(null);
			return;
		}
		new VZWCards$VideoServerRequest(cards, activity, callback).execute(url);
	}
}
