// Stand-in for com.google.android.exoplayer2.ui.PlaybackControlView (ExoPlayer 2): only the members this app calls.
// The playback controls over the video. It shows the app's layout named exo_playback_control_view
// when there is one (else a plain play/pause button), and wires the views with the ids exo_play,
// exo_pause, exo_position and exo_duration found in it. It hides itself after a few seconds.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.Player;

import java.util.Locale;

public class PlaybackControlView extends FrameLayout {
    public static final int DEFAULT_SHOW_TIMEOUT_MS = 5000;
    private static final int PROGRESS_UPDATE_MS = 1000;

    private final View playButton;
    private final View pauseButton;
    private final TextView positionView;
    private final TextView durationView;
    /**
     * Listens only to state and discontinuity changes; the library's controller also refreshes on
     * timeline changes and other player events.
     */
    private final Player.EventListener playerListener = new Player.EventListener() {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            updateAll();
        }

        @Override
        public void onPositionDiscontinuity(int reason) {
            updateProgress();
        }
    };
    private final Runnable hideAction = this::hide;
    private final Runnable updateProgressAction = this::updateProgress;

    private Player player;
    private int showTimeoutMs = DEFAULT_SHOW_TIMEOUT_MS;

    public PlaybackControlView(Context context) {
        this(context, null);
    }

    public PlaybackControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores attrs and defStyleAttr; the library reads styled attributes such as show_timeout and
     * controller_layout_id from them.
     */
    public PlaybackControlView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        int layoutId = resourceId(context, "exo_playback_control_view", "layout");
        if (layoutId != 0) {
            LayoutInflater.from(context).inflate(layoutId, this, true);
            playButton = findByName("exo_play");
            pauseButton = findByName("exo_pause");
            View position = findByName("exo_position");
            View duration = findByName("exo_duration");
            positionView = position instanceof TextView ? (TextView) position : null;
            durationView = duration instanceof TextView ? (TextView) duration : null;
        } else {
            ImageButton play = new ImageButton(context);
            play.setImageResource(android.R.drawable.ic_media_play);
            play.setBackgroundColor(Color.TRANSPARENT);
            ImageButton pause = new ImageButton(context);
            pause.setImageResource(android.R.drawable.ic_media_pause);
            pause.setBackgroundColor(Color.TRANSPARENT);
            addView(play, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            addView(pause, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
            playButton = play;
            pauseButton = pause;
            positionView = null;
            durationView = null;
        }
        if (playButton != null) {
            playButton.setOnClickListener(v -> {
                if (player != null) {
                    if (player.getPlaybackState() == Player.STATE_ENDED) {
                        player.seekTo(0);
                    }
                    player.setPlayWhenReady(true);
                }
                show();
            });
        }
        if (pauseButton != null) {
            pauseButton.setOnClickListener(v -> {
                if (player != null) {
                    player.setPlayWhenReady(false);
                }
                show();
            });
        }
        updateAll();
    }

    static int resourceId(Context context, String name, String type) {
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }

    private View findByName(String name) {
        int id = resourceId(getContext(), name, "id");
        return id != 0 ? findViewById(id) : null;
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(playerListener);
        }
        this.player = player;
        if (player != null) {
            player.addListener(playerListener);
        }
        updateAll();
    }

    public Player getPlayer() {
        return player;
    }

    public void setShowTimeoutMs(int showTimeoutMs) {
        this.showTimeoutMs = showTimeoutMs;
    }

    public int getShowTimeoutMs() {
        return showTimeoutMs;
    }

    /** Shows the controls and hides them again after the timeout. */
    public void show() {
        if (!isVisible()) {
            setVisibility(VISIBLE);
            updateAll();
        }
        removeCallbacks(hideAction);
        if (showTimeoutMs > 0) {
            postDelayed(hideAction, showTimeoutMs);
        }
    }

    public void hide() {
        if (isVisible()) {
            setVisibility(GONE);
            removeCallbacks(hideAction);
            removeCallbacks(updateProgressAction);
        }
    }

    public boolean isVisible() {
        return getVisibility() == VISIBLE;
    }

    private void updateAll() {
        boolean playing = player != null && player.getPlayWhenReady()
                && player.getPlaybackState() != Player.STATE_ENDED
                && player.getPlaybackState() != Player.STATE_IDLE;
        if (playButton != null) {
            playButton.setVisibility(playing ? GONE : VISIBLE);
        }
        if (pauseButton != null) {
            pauseButton.setVisibility(playing ? VISIBLE : GONE);
        }
        updateProgress();
    }

    private void updateProgress() {
        removeCallbacks(updateProgressAction);
        if (player == null) {
            return;
        }
        if (positionView != null) {
            positionView.setText(formatTime(player.getCurrentPosition()));
        }
        if (durationView != null) {
            durationView.setText(formatTime(player.getDuration()));
        }
        // Refreshes after a flat second, and only while visible and playing; the library times the
        // next update to the next whole second of position.
        if (isVisible() && player.isPlaying()) {
            postDelayed(updateProgressAction, PROGRESS_UPDATE_MS);
        }
    }

    private static String formatTime(long timeMs) {
        if (timeMs == C.TIME_UNSET || timeMs < 0) {
            timeMs = 0;
        }
        long totalSeconds = (timeMs + 500) / 1000;
        long seconds = totalSeconds % 60;
        long minutes = (totalSeconds / 60) % 60;
        long hours = totalSeconds / 3600;
        return hours > 0 ? String.format(Locale.US, "%d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.US, "%02d:%02d", minutes, seconds);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        removeCallbacks(hideAction);
        removeCallbacks(updateProgressAction);
    }
}
