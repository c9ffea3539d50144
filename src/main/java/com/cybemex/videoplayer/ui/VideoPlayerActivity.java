/*
 * Plays one video in a VideoView with a MediaController, taking the item from the launching
 * intent. State changes reach the launcher singleton's state listener through notifyState.
 * Progress and completion go to its playback listener. Both listeners are looked up on each use
 * and may be absent. Once the player is prepared, it seeks to the item's stored position and then
 * starts or pauses. When the video ends, the activity closes.
 */
package com.cybemex.videoplayer.ui;

import android.app.Activity;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.MediaController;
import android.widget.VideoView;

import unnamed.PlayerState;
import unnamed.VideoItem;
import unnamed.VideoPlayerLauncher;

/**
 * Full-screen player for one video, opened by VideoPlayerLauncher with the item under "media".
 * Playback resumes at the item's position ("seek-duration"); with "shouldStart" it starts at once,
 * otherwise on the controller's play button. On leaving, the position reached goes back to the
 * launcher's PlaybackListener through onProgress; at the end of the video, onFinished is called.
 */
public class VideoPlayerActivity extends Activity {

    private VideoView videoView;
    /**
     * Set on completion, so onBackPressed neither reports progress nor stops a video that has
     * already ended.
     */
    private boolean finishedPlayback;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final VideoItem item = VideoItem.fromBundle(getIntent().getBundleExtra("media"));
        final boolean shouldStart = getIntent().getBooleanExtra("shouldStart", false);

        FrameLayout root = new FrameLayout(this);
        root.setBackgroundColor(Color.BLACK);
        videoView = new VideoView(this);
        root.addView(videoView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        setContentView(root);

        // Without an item or a URL there is nothing to play, so the activity closes before any
        // state is reported.
        if (item == null || item.getUrl() == null) {
            finish();
            return;
        }

        MediaController controller = new MediaController(this);
        controller.setAnchorView(videoView);
        videoView.setMediaController(controller);
        videoView.setVideoURI(Uri.parse(item.getUrl()));
        // BUFFERING is reported as soon as the URI is set. PLAYING or PAUSED follows once the
        // player is prepared.
        notifyState(PlayerState.BUFFERING);
        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer mediaPlayer) {
                // A stored value of 0 or less means the video starts at the beginning with no
                // seek. For example, 90000 seeks to 1:30, since seekTo takes milliseconds.
                if (item.getDuration() > 0) {
                    videoView.seekTo(item.getDuration());
                }
                if (shouldStart) {
                    videoView.start();
                    notifyState(PlayerState.PLAYING);
                } else {
                    notifyState(PlayerState.PAUSED);
                }
            }
        });
        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mediaPlayer) {
                finishedPlayback = true;
                notifyState(PlayerState.COMPLETE);
                VideoPlayerLauncher.PlaybackListener listener = VideoPlayerLauncher.getInstance().getListener();
                if (listener != null) {
                    listener.onFinished();
                }
                finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Only a video that is actually playing is paused and reported, so leaving a paused video
        // sends no second PAUSED.
        if (videoView != null && videoView.isPlaying()) {
            videoView.pause();
            notifyState(PlayerState.PAUSED);
        }
    }

    @Override
    public void onBackPressed() {
        if (videoView != null && !finishedPlayback) {
            VideoPlayerLauncher.PlaybackListener listener = VideoPlayerLauncher.getInstance().getListener();
            if (listener != null) {
                // Reports the position reached, in milliseconds as VideoView gives it.
                listener.onProgress(videoView.getCurrentPosition());
            }
            videoView.stopPlayback();
            notifyState(PlayerState.STOP);
        }
        super.onBackPressed();
    }

    /**
     * With no state listener set, the state is simply dropped.
     */
    private void notifyState(PlayerState state) {
        VideoPlayerLauncher.PlayerStateListener stateListener = VideoPlayerLauncher.getInstance().getStateListener();
        if (stateListener != null) {
            stateListener.onStateChanged(state);
        }
    }
}
