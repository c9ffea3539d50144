/*
 * Plays one short audio clip chosen by the static dialedNumber, which must hold the number before
 * the service is created because the choice is made once in onCreate. While the clip plays, the
 * music stream is set to 40% of its maximum. onDestroy restores the saved level and releases the
 * player. The service stops itself when playback ends, on a player error, on any exception in
 * onCreate, or when the stored poundAudioCounter exceeds 2.
 */
package com.cybemex.hss.mvm.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import unnamed.AppResources;
import unnamed.FileLogger;
import unnamed.MvmSettings;

public class BackgroundAudioService extends Service {
	MediaPlayer mediaPlayer = null;
	MvmSettings mvmSettings = null;
	/**
	 * -1 means the stream volume was never changed, so onDestroy leaves it alone.
	 */
	int savedMusicVolume = -1;
	public static String dialedNumber = "";

	@Override
	public IBinder onBind(android.content.Intent intent) {
		FileLogger.debug("AudioService", "onbind called");
		// Returning null makes the service start-only; it cannot be bound.
		return null;
	}

	// Plays the audio clip that matches the dialed number.
	@Override
	public void onCreate() {
		try {
			Context context = getApplicationContext();
			AudioManager audiomanager = ((AudioManager) getSystemService(Context.AUDIO_SERVICE));
			FileLogger.debug("AudioService", "onCreate");
			FileLogger.debug("AudioService", "pval " + dialedNumber);
			mvmSettings = MvmSettings.getInstance(context);
			if (mediaPlayer == null) {
				// A number matching no list leaves mediaPlayer null, so setLooping below throws
				// and the catch stops the service.
				if (dialedNumber.equalsIgnoreCase("#225")
						|| dialedNumber.equalsIgnoreCase("8006142000")) {
					mediaPlayer = MediaPlayer
							.create(context, AppResources.raw.balanceaudio);
				} else if (dialedNumber.equalsIgnoreCase("#3282")
						|| dialedNumber.equalsIgnoreCase("#646")
						|| dialedNumber.equalsIgnoreCase("8887829687")
						|| dialedNumber.equalsIgnoreCase("8005142001")) {
					mediaPlayer = MediaPlayer
							.create(context, AppResources.raw.usageaudio);
				} else if (dialedNumber.equalsIgnoreCase("#874")
						|| dialedNumber.equalsIgnoreCase("8664729075")) {
					mediaPlayer = MediaPlayer.create(context,
							AppResources.raw.upgradeeligibleaudio);
				}
				int counter = mvmSettings.getIntOrDefault("poundAudioCounter", 0);
				// A count of 3 or more skips playback; onDestroy still releases the player already
				// created, and the volume is left alone because savedMusicVolume is still -1.
				if (counter > 2) {
					FileLogger.debug("AudioService",
							"Do not play 611 Audio , Not first time.");
					this.stopSelf();
					return;
				}
				mediaPlayer.setLooping(false);
				float audioPlayVolume = audiomanager
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float audioPlayMaxumumVolume = audiomanager
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
				// Example: a maximum of 15 gives (int)(15 * 0.4) = 6, whatever the current level
				// is.
				int alertVolume = (int) (audioPlayMaxumumVolume * 0.4);
				// Saved before the change so that onDestroy can put the user's level back.
				savedMusicVolume = (int) audioPlayVolume;
				FileLogger.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "
						+ audioPlayVolume);
				FileLogger.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "
						+ audioPlayMaxumumVolume);
				FileLogger.debug("AudioService", "AUDIO PLAYBACK VOLUME =  "
						+ alertVolume);
				audiomanager.setStreamVolume(AudioManager.STREAM_MUSIC,
						alertVolume, 0);
				mediaPlayer.setAudioStreamType(AudioManager.STREAM_MUSIC);

				// Stop the service once the audio has been played
				mediaPlayer
						.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mediaPlayer) {
								BackgroundAudioService.this.stopSelf();
							}
						});
				// Stop the service on a playback error to release the resources
				mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener()
				{
					@Override
					public boolean onError(MediaPlayer mp, int what, int extra) {
						FileLogger.debug("AudioService", "playing 611 audio"
								+ what + " " + extra);
						BackgroundAudioService.this.stopSelf();
						// Returning false makes MediaPlayer also call the completion listener, so
						// stopSelf may be called twice.
						return false;
					}
				});
				mediaPlayer.start();
			}
		} catch (Exception e) {
			FileLogger.error("AudioService", "Exception in creating audio service"
					+ e.toString());
			this.stopSelf();
		}
	}
	// Release the player.
	@Override
	public void onDestroy() {
		FileLogger.debug("AudioService", "onDestroy");

		try {
			if (savedMusicVolume >= 0) {
				((AudioManager) getSystemService(Context.AUDIO_SERVICE))
						.setStreamVolume(AudioManager.STREAM_MUSIC, savedMusicVolume, 0);
				// Reset so a later pass through onDestroy does not apply the saved level again.
				savedMusicVolume = -1;
			}
			if (mediaPlayer != null) {
				mediaPlayer.stop();
				mediaPlayer.release();
				mediaPlayer = null;
			}
		} catch (Exception e) {
			FileLogger.debug("AudioService", "Resource Release Failed");
		}
	}

	@Override
	public void onStart(Intent intent, int startId) {
		FileLogger.debug("AudioService", "onStart");
	}
}
