package com.cybemex.hss.myverizontabletlte.global;

import android.media.MediaPlayer;

/**
 * The audio clip has played to its end: the service stops (and releases the
 * player in onDestroy).
 */
public class AudioCompletionListener implements MediaPlayer.OnCompletionListener {

	private final AudioService service;

	public AudioCompletionListener(final AudioService service) {
		this.service = service;
	}

	@Override
	public void onCompletion(final MediaPlayer mp) {
		this.service.stopSelf();
	}
}
