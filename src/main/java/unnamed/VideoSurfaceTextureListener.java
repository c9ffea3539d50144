/*
 * Ties the card's MediaPlayer to the lifetime of the video view's surface. A new surface gets the
 * player stored on the card, created if absent, and size changes refit the view to the video's
 * aspect ratio. Destruction releases the player, clears the field and shows the play icon again.
 * Other classes read cards.mediaPlayer and cards.playbackPosition, so those two card fields are
 * the state shared between them.
 */
package unnamed;

import android.app.Activity;
import android.graphics.SurfaceTexture;
import android.media.MediaPlayer;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.ImageView;
import android.widget.MediaController;

import com.cybemex.geofencing.smart.activity.view.VZWCards;
import com.cybemex.geofencing.smart.model.Card;

/**
 * The video view of a product video card: when its surface is ready the card gets a player
 * drawing on it; when the surface goes away the player is released, keeping the position reached
 * so the next play goes on from there.
 */
public class VideoSurfaceTextureListener implements TextureView.SurfaceTextureListener {

	private final VZWCards cards;
	private final Card card;
	private final ImageView playIcon;
	private final TextureView textureView;
	private final MediaController mediaController;
	private final PlaybackCallback playbackCallback;
	private final Activity activity;

	public VideoSurfaceTextureListener(VZWCards cards, Card card, ImageView playIcon,
			TextureView textureView, MediaController mediaController,
			PlaybackCallback playbackCallback, Activity activity) {
		this.cards = cards;
		this.card = card;
		this.playIcon = playIcon;
		this.textureView = textureView;
		this.mediaController = mediaController;
		this.playbackCallback = playbackCallback;
		this.activity = activity;
	}

	@Override
	public void onSurfaceTextureAvailable(SurfaceTexture surface, int width, int height) {
		// A player still held by the card is reused and only pointed at the new surface, so no
		// second player is created.
		if (cards.mediaPlayer == null) {
			cards.mediaPlayer = new MediaPlayer();
		}
		cards.mediaPlayer.setSurface(new Surface(surface));
		cards.mediaPlayer.setOnCompletionListener(playbackCallback);
	}

	@Override
	public void onSurfaceTextureSizeChanged(SurfaceTexture surface, int width, int height) {
		MediaPlayer player = cards.mediaPlayer;
		// Before a video is prepared its dimensions are 0, so the refit waits until both are
		// known.
		if (player != null && player.getVideoWidth() > 0 && player.getVideoHeight() > 0) {
			VZWCards.applyAspectRatio(cards, textureView, player.getVideoWidth(), player.getVideoHeight());
		}
	}

	@Override
	public boolean onSurfaceTextureDestroyed(SurfaceTexture surface) {
		MediaPlayer player = cards.mediaPlayer;
		if (player != null) {
			// The position is saved only while playing; a paused player already stored its
			// position when it was paused.
			if (player.isPlaying()) {
				cards.playbackPosition = player.getCurrentPosition();
			}
			player.release();
			cards.mediaPlayer = null;
		}
		mediaController.hide();
		playIcon.setVisibility(View.VISIBLE);
		// Returning true tells TextureView that the SurfaceTexture may be released once this
		// returns.
		return true;
	}

	@Override
	public void onSurfaceTextureUpdated(SurfaceTexture surface) {
	}
}
