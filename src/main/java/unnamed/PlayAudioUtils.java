/*
 * Plays one audio URL through a single shared MediaPlayer: setAudioLink stores the URL and
 * replaces the player, and startAudio sets the source, prepares it asynchronously and starts
 * playback once preparation completes. releaseAudio frees the player, so startAudio does nothing
 * until setAudioLink supplies a new one.
 */
package unnamed;

import android.content.Context;
import android.media.MediaPlayer;
import android.text.TextUtils;

import java.io.IOException;

/**
 *  Utility class to play and stop audio url.
 */
public final class PlayAudioUtils {

    private String logTag = "HomesetupPlayAudioUtils ";
    private String audioUrl = "";
    private MediaPlayer mediaPlayer = null;
    private static PlayAudioUtils instance;

    private PlayAudioUtils() {

    }

    public static PlayAudioUtils getInstance() {
        if (instance == null) {
            instance = new PlayAudioUtils();
        }

        return instance;
    }

    public void setAudioLink(Context context, String url) {
        audioUrl = url;
        // An empty URL is stored but leaves the existing player untouched, and startAudio then
        // does nothing.
        if (!TextUtils.isEmpty(audioUrl)) {
            FileLogger2.debug("5GHome", logTag + " Audio link " + audioUrl);

            // Releasing first gives every non-empty link a new player, because the check below
            // then always finds null.
            releaseAudio();
            if (mediaPlayer == null) {
                mediaPlayer = new MediaPlayer();
            }
        }
    }

    public void startAudio() {

        if (!TextUtils.isEmpty(audioUrl)) {
            if (mediaPlayer != null) {
                try {
                    mediaPlayer.setDataSource(audioUrl);
                    // Preparation is asynchronous, so playback begins only in onPrepared and the
                    // call returns at once.
                    mediaPlayer.prepareAsync();

                    mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                        @Override
                        public void onPrepared(MediaPlayer mp) {
                            FileLogger2.debug("5GHome", logTag + "  onPrepared");
                            if (mp != null) {
                                mp.start();
                            }

                        }
                    });

                } catch (IOException ex) {
                    // An IOException from setDataSource is only logged; the player stays in place
                    // and nothing plays.
                    FileLogger2.debug("5GHome", logTag + "mediaplayer Exception " + ex.getMessage());
                }
            }

        }

    }

    public void releaseAudio() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
            FileLogger2.debug("5GHome", logTag + " stopAndReleaseAudio");

        }
    }

}
