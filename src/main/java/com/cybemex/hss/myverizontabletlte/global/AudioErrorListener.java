package com.cybemex.hss.myverizontabletlte.global;

import android.media.MediaPlayer;

/**
 * The audio clip could not be played: the service stops (and releases the
 * player in onDestroy). The error counts as handled.
 */
public class AudioErrorListener implements MediaPlayer.OnErrorListener {

	private final AudioService service;

	public AudioErrorListener(final AudioService service) {
		this.service = service;
	}

	@Override
	public boolean onError(final MediaPlayer mp, final int what, final int extra) {
		this.service.stopSelf();
		return true;
	}
}
