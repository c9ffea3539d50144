/*
 * Plays one raw audio clip, chosen from the dialed value in StartActivity.poundValue, when the
 * service is created. Before playing, it forces the music stream to 40% of its maximum. Completion
 * and error listeners receive the service, and onDestroy stops and releases the player. Playback
 * is tied to onCreate, so it happens once per service instance.
 */
package com.cybemex.hss.myverizontabletlte.global;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.os.IBinder;

import com.cybemex.hss.myverizontabletlte.R;
import com.cybemex.hss.myverizontabletlte.start.main.StartActivity;

public class AudioService extends Service {

	MediaPlayer player;

	String dialedNumber = "";

	SharedPreferences prefs;

	/**
	 * Returns null, so the service can only be started, not bound.
	 */
	public IBinder onBind(Intent intent) {

		return null;
	}

	/**
	 * Left empty: a repeated start request on a running service does not replay the clip, because
	 * playback begins only in onCreate.
	 */
	public void onStart(Intent intent, int startId) {

	}

	@Override
	public void onCreate() {

		Context tmpCntxt = this.getApplicationContext();

		AudioManager audioMan = (AudioManager) getSystemService(Context.AUDIO_SERVICE);

		// StartActivity.poundValue must be non-null before the service is created, because the
		// matching below calls equalsIgnoreCase on it.
		dialedNumber = StartActivity.poundValue;

		prefs = getApplicationContext().getSharedPreferences(
				"DataMeterWidgetPrefs", Context.MODE_PRIVATE);

		// pick the audio clip for the dialed number
		if (player == null) {

			if ((dialedNumber.equalsIgnoreCase("#225"))
					|| (dialedNumber.equalsIgnoreCase("8006142000"))) {
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.balanceaudio);

			} else if ((dialedNumber.equalsIgnoreCase("#3282"))
					|| (dialedNumber.equalsIgnoreCase("#646"))
					|| (dialedNumber.equalsIgnoreCase("8887829687"))
					|| (dialedNumber.equalsIgnoreCase("8005142001"))) {
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.usageaudio);

			} else if ((dialedNumber.equalsIgnoreCase("#874"))
					|| (dialedNumber.equalsIgnoreCase("8664729075"))) {
				player = MediaPlayer.create(getApplicationContext(),
						R.raw.upgradeeligibleaudio);
			} else {

				// Any value outside the three groups, including the 611 numbers, plays the 611
				// clip.
				player = MediaPlayer.create(this, R.raw.ivrintercept611);

			}

			try {
				player.setLooping(false);
				float volume = audioMan
						.getStreamVolume(AudioManager.STREAM_MUSIC);
				float maxVolume = audioMan
						.getStreamMaxVolume(AudioManager.STREAM_MUSIC);

				// The cast truncates, so a maximum of 15 gives 6.0 and then 6. The user's current
				// level is overwritten regardless of its value.
				int settingsVolume = (int) (maxVolume * 0.4);

				String currentVolume = "AUDIO PLAYBACK VOLUME =  " + volume;
				String totalVolume = "AUDIO PLAYBACK VOLUME =  " + maxVolume;
				String audioPlaybackLevel = "AUDIO PLAYBACK VOLUME =  "
						+ settingsVolume;

				// A flags value of 0 changes the volume without showing any volume UI.
				audioMan.setStreamVolume(AudioManager.STREAM_MUSIC,
						settingsVolume, 0);

				player.setAudioStreamType(AudioManager.STREAM_MUSIC);

				player.setOnCompletionListener(new AudioCompletionListener(
						this));
				player.setOnErrorListener(new AudioErrorListener(this));
				player.start();

			}

			catch (Exception audioPlayException) {
			}

		}

	}

	public void onDestroy() {

		try {
			if (player != null) {
				player.stop();
				player.release();
				// Nulling the player makes a second onDestroy a no-op.
				player = null;
			}
		} catch (Exception audioStartException) {
		}
	}

}
