// Stand-in for com.google.android.exoplayer2.ui.PlayerView (ExoPlayer 2): only the members this app calls.
// Shows the player's video on a SurfaceView inside an AspectRatioFrameLayout, a shutter until the
// first frame, subtitles, and a PlaybackControlView (id exo_controller) that a tap shows or hides.
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.video.VideoListener;

import java.util.Collections;
import java.util.List;

public class PlayerView extends FrameLayout {
    private final AspectRatioFrameLayout contentFrame;
    private final View shutterView;
    private final SurfaceView surfaceView;
    private final SubtitleView subtitleView;
    private final PlaybackControlView controller;
    private final ComponentListener componentListener = new ComponentListener();

    private Player player;
    private boolean useController = true;
    private boolean controllerHideOnTouch = true;
    private boolean surfaceReady;

    public PlayerView(Context context) {
        this(context, null);
    }

    public PlayerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Ignores attrs and defStyleAttr and always builds a SurfaceView; the library reads attributes
     * such as use_controller, resize_mode and surface_type from them.
     */
    public PlayerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        contentFrame = new AspectRatioFrameLayout(context);
        addView(contentFrame, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
        surfaceView = new SurfaceView(context);
        surfaceView.getHolder().addCallback(componentListener);
        contentFrame.addView(surfaceView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        shutterView = new View(context);
        shutterView.setBackgroundColor(Color.BLACK);
        contentFrame.addView(shutterView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        subtitleView = new SubtitleView(context);
        int subtitleId = PlaybackControlView.resourceId(context, "exo_subtitles", "id");
        if (subtitleId != 0) {
            subtitleView.setId(subtitleId);
        }
        addView(subtitleView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller = new PlaybackControlView(context);
        int controllerId = PlaybackControlView.resourceId(context, "exo_controller", "id");
        if (controllerId != 0) {
            controller.setId(controllerId);
        }
        addView(controller, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        controller.hide();
    }

    public void setPlayer(Player player) {
        if (this.player == player) {
            return;
        }
        if (this.player != null) {
            this.player.removeListener(componentListener);
            if (this.player instanceof SimpleExoPlayer) {
                SimpleExoPlayer old = (SimpleExoPlayer) this.player;
                old.removeVideoListener(componentListener);
                old.removeTextOutput(componentListener);
                old.setVideoSurfaceHolder(null);
            }
        }
        this.player = player;
        if (useController) {
            controller.setPlayer(player);
        }
        subtitleView.setCues(Collections.<Cue>emptyList());
        shutterView.setVisibility(VISIBLE);
        if (player != null) {
            player.addListener(componentListener);
            if (player instanceof SimpleExoPlayer) {
                SimpleExoPlayer simple = (SimpleExoPlayer) player;
                simple.addVideoListener(componentListener);
                simple.addTextOutput(componentListener);
                if (surfaceReady) {
                    simple.setVideoSurfaceHolder(surfaceView.getHolder());
                }
            }
            if (useController) {
                controller.show();
            }
        } else {
            controller.hide();
        }
    }

    public Player getPlayer() {
        return player;
    }

    public void setResizeMode(int resizeMode) {
        contentFrame.setResizeMode(resizeMode);
    }

    public int getResizeMode() {
        return contentFrame.getResizeMode();
    }

    public void setUseController(boolean useController) {
        if (this.useController == useController) {
            return;
        }
        this.useController = useController;
        if (useController) {
            controller.setPlayer(player);
        } else {
            controller.hide();
            controller.setPlayer(null);
        }
    }

    public boolean getUseController() {
        return useController;
    }

    public void setControllerHideOnTouch(boolean controllerHideOnTouch) {
        this.controllerHideOnTouch = controllerHideOnTouch;
    }

    public void setShutterBackgroundColor(int color) {
        shutterView.setBackgroundColor(color);
    }

    public SubtitleView getSubtitleView() {
        return subtitleView;
    }

    public void showController() {
        if (useController) {
            controller.show();
        }
    }

    public void hideController() {
        controller.hide();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (!useController || player == null) {
            return handled;
        }
        if (event.getActionMasked() == MotionEvent.ACTION_UP) {
            if (controller.isVisible() && controllerHideOnTouch) {
                controller.hide();
            } else {
                controller.show();
            }
        }
        return true;
    }

    private final class ComponentListener implements Player.EventListener, VideoListener, TextOutput,
            SurfaceHolder.Callback {
        @Override
        public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
            // Shows the controls with the usual timeout, so they hide again; the library keeps
            // them shown indefinitely while playback is paused or has ended.
            if (useController && (playbackState == Player.STATE_ENDED || !playWhenReady)) {
                controller.show();
            }
        }

        @Override
        public void onVideoSizeChanged(int width, int height, int unappliedRotationDegrees,
                float pixelWidthHeightRatio) {
            contentFrame.setAspectRatio(height == 0 ? 1 : (width * pixelWidthHeightRatio) / height);
        }

        @Override
        public void onRenderedFirstFrame() {
            shutterView.setVisibility(INVISIBLE);
        }

        @Override
        public void onCues(List<Cue> cues) {
            subtitleView.setCues(cues);
        }

        @Override
        public void surfaceCreated(SurfaceHolder holder) {
            surfaceReady = true;
            if (player instanceof SimpleExoPlayer) {
                ((SimpleExoPlayer) player).setVideoSurfaceHolder(holder);
            }
        }

        @Override
        public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        }

        @Override
        public void surfaceDestroyed(SurfaceHolder holder) {
            surfaceReady = false;
            if (player instanceof SimpleExoPlayer) {
                ((SimpleExoPlayer) player).setVideoSurfaceHolder(null);
            }
        }
    }
}
