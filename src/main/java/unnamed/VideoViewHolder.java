/*
 * Inline video player row for a support message. bindMessage takes the "FeedLink" URL from the
 * first child message, starts playback at once as a preview, and stops it soon after, showing the
 * play button. Playback state is kept in playState and changed through togglePlayback, which
 * updatePlayState then mirrors on the play/pause icon. Three java.util.Timer tasks drive the
 * interface: seekbar progress every second, hiding the control bar after five seconds, and the
 * preview auto-stop check. Each task posts its work back to the main thread because views may only
 * be touched there. The fullscreen button hands the current position to VideoPlayerLauncher, and
 * its listener brings the position back to resume inline playback.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.mfsupport.models.ChildMessageListModel;
import com.cybemex.mobilefirst.mfsupport.models.MessageListModel;

import java.util.Timer;
import java.util.TimerTask;

public class VideoViewHolder extends SupportAbstractViewHolder implements View.OnClickListener {
    private static String TAG = "rcu";

    ImageView playButton;
    FrameLayout imageContainer;
    MFTextView actionText;
    /**
     * Starts empty; it stays empty when the message has no FeedLink URL, and then playback is
     * never started by bindMessage.
     */
    String videoUrl = "";
    private Timer seekbarTimer;
    private Timer controllersTimer;
    private final Handler handler = new Handler();
    /**
     * Duration and position are in milliseconds, as reported by MediaPlayer and VideoView, and
     * feed both the seek bar and formatTime.
     */
    private int videoDuration;
    private int currentPosition;
    /**
     * Only HideControllersTask writes this flag, and only ever to false; the touch listener shows
     * the bar when it reads false.
     */
    private boolean controllersVisible;
    /**
     * True from bindMessage until the first seekbar tick that finds the preview has started, or
     * until the user taps play; while true, that tick pauses the preview.
     */
    private boolean autoPlayPending = false;

    private View controlBar;
    private SeekBar seekBar;
    private ImageView playPauseButton;
    private ImageView fullScreenButton;
    private MFTextView startTimerText;
    private MFTextView endTimerText;
    private VideoView videoView;
    private View videoContainer;

    Timer autoStopTimer;
    View rootView;
    // 0 idle, 1 playing, 2 paused, 3 stopped
    private int playState;
    /**
     * Set by resetPlayback so that late onPrepared and onProgress callbacks are ignored; any call
     * to updatePlayState clears it again.
     */
    private boolean playbackComplete;
    private VideoPlayerLauncher.PlaybackListener playbackListener;


    public VideoViewHolder(View itemView, int viewType) {
        super(itemView);
        this.rootView = itemView;
        textContent = (MFTextView) itemView.findViewById(R.id.layout_feed_type_bleedimageheadline_tvHeaderText);
        actionText = (MFTextView) itemView.findViewById(R.id.layout_feed_action);
        // The whole row gets the grey background from resources regardless of the message content.
        itemView.setBackgroundColor(mContext.getResources().getColor(R.color.grey));
        initLayout();
    }

    private void initLayout() {
        imageContainer = (FrameLayout) rootView.findViewById(R.id.layout_support_imageContainer);
        playButton = (ImageView) rootView.findViewById(R.id.layout_support_play);
        videoView = (VideoView) rootView.findViewById(R.id.support_video_videoView);
        controlBar = rootView.findViewById(R.id.layout_support_control_bar);
        playPauseButton = (ImageView) rootView.findViewById(R.id.support_video_playPauseBtn);
        fullScreenButton = (ImageView) rootView.findViewById(R.id.layout_support_video_fullScreenVideo);
        startTimerText = (MFTextView) rootView.findViewById(R.id.layout_support_video_startTimerTxt);
        endTimerText = (MFTextView) rootView.findViewById(R.id.layout_support_video_endTimerTxt);
        seekBar = (SeekBar) rootView.findViewById(R.id.layout_support_video_seekBar);
        videoContainer = (RelativeLayout) rootView.findViewById(R.id.support_videoview_container);

        // A tap on the big play button cancels any pending preview pause, advances the state
        // through togglePlayback, and then startPlayback sets the URI again and starts from the
        // beginning with the full set of listeners.
        playButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                autoPlayPending = false;
                togglePlayback();
                playButton.setVisibility(View.GONE);
                startPlayback();
            }
        });
    }

    @Override
    public void bindMessage(MessageListModel messageListModel) {
        // Assumes the message has at least one child and a button map; only the FeedLink action
        // within that map is null-checked.
        ChildMessageListModel childMessageListModel = messageListModel.getChildMessageListModelList().get(0);
        ActionModel3 feedLinkAction = childMessageListModel.getButtonMapJson().get("FeedLink");
        if (feedLinkAction != null && !TextUtils.isEmpty(feedLinkAction.getUrl())) {
            videoUrl = feedLinkAction.getUrl();
            MobileFirstApplication.getLogHandler().d(TAG, "Got Video URL : " + videoUrl);
            playButton.setVisibility(View.GONE);
            imageContainer.setVisibility(View.GONE);
            videoContainer.setVisibility(View.VISIBLE);
            // Playback starts right away so the view shows the first frames. autoPlayPending and
            // the auto-stop timer below then pause it and bring back the play button, which turns
            // this into a preview.
            autoPlayPending = true;
            startPlayback();

            // The prepared listener is set after startPlayback, so it applies to the prepare that
            // the URI set in startPlayback starts, since preparing runs asynchronously.
            videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer video) {
                    if(playbackComplete) {
                        MobileFirstApplication.getLogHandler().d(TAG, "onPrepared PlayBack is complete return");
                        return;
                    }
                    videoDuration = video.getDuration();
                    currentPosition = video.getCurrentPosition();
                    MobileFirstApplication.getLogHandler().d(TAG, "MediaPlayer onPrepared() - CurrentPosition :: " + currentPosition + " Video duration:: " + videoDuration);
                    startTimerText.setText(formatTime(currentPosition));
                    endTimerText.setText(formatTime(videoDuration));
                    seekBar.setMax(videoDuration);
                }
            });
            // The argument is a position in milliseconds: the check runs every 2 seconds and
            // pauses the video once it has played at least 1000 ms.
            startAutoStopTimer(1000);
        }
        rootView.setTag(childMessageListModel);
    }

    /**
     * Shared end point for completion, player errors and the fullscreen player finishing. It marks
     * playback complete, stops every timer, suspends the player, rewinds to 0 and shows the play
     * button again.
     */
    private void resetPlayback() {
        playbackComplete = true;
        cancelAutoStopTimer();
        releasePlayer();
        videoView.seekTo(0);
        playButton.setVisibility(View.VISIBLE);
    }

    private void releasePlayer() {
        stopControllersTimer();
        stopSeekbarTimer();
        if (videoView != null) {
            // Suspending releases the decoder; playState 0 then makes the next togglePlayback set
            // the URI again and start from scratch.
            videoView.suspend();
        }
        playState = 0;
    }

    /**
     * Setting the URI again on every call starts the video from the beginning. The listeners are
     * registered here rather than in initLayout, so they are set again on each start.
     */
    private void startPlayback() {
        videoContainer.setVisibility(View.VISIBLE);
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
        playState = 1;
        updatePlayState(playState);
        updateControllersVisibility(true);
        startControllersTimer();
        startSeekbarTimer();

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // The touch only shows the bar when the flag says it is hidden, and it always
                // restarts the 5-second hide timer; returning false lets the VideoView keep
                // handling the touch.
                if (!controllersVisible) {
                    updateControllersVisibility(true);
                }
                startControllersTimer();
                return false;
            }
        });

        fullScreenButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pausing the inline video first keeps both players from running at once; if it
                // was playing, playState becomes 2, so onProgress can resume it later.
                if (playState == 1) {
                    togglePlayback();
                }
                VideoItem videoItem = new VideoItem();
                videoItem.setUrl(videoUrl);
                // The item carries the current inline position in its duration field, which lets
                // the fullscreen player start where the inline one stopped.
                videoItem.setDuration(videoView.getCurrentPosition());
                VideoPlayerLauncher.getInstance().setListener(playbackListener);
                VideoPlayerLauncher.getInstance().play(mSupportSearchPresenter.supportView.getActivity(), videoItem);
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                togglePlayback();
            }
        });

        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer video) {
                MobileFirstApplication.getLogHandler().d(TAG, "onCompletion :: MediaPlayer Playback Completed ");
                resetPlayback();
            }
        });

        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(MediaPlayer video, int what, int extra) {
                MobileFirstApplication.getLogHandler().d(TAG, "onError :: MediaPlayer Error ");
                // Returning true marks the error as handled, so VideoView shows no error dialog
                // and does not call the completion listener.
                resetPlayback();
                return true;
            }
        });

        // This listener is built after the fullscreen click handler but is read only when the
        // button is clicked, so the handler always passes the current instance.
        playbackListener = new VideoPlayerLauncher.PlaybackListener() {
            @Override
            public void onProgress(int pos) {
                if(playbackComplete) {
                    MobileFirstApplication.getLogHandler().d(TAG, "onProgress PlayBack is complete return");
                    return;
                }
                MobileFirstApplication.getLogHandler().d(TAG, "onProgress ::: pos -- " + pos + " == Video Duration -- " + videoDuration);
                // Coming back from fullscreen, the inline player seeks to the returned position
                // and the toggle resumes it from the paused state 2.
                currentPosition = pos;
                videoView.seekTo(currentPosition);
                togglePlayback();
                updateControllersVisibility(true);
            }

            @Override
            public void onFinished() {
                resetPlayback();
            }
        };

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            /**
             * Pause seekbar UI update while user is changing progress manually
             * Invoked when the user starts a tracking touch
             */
            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                stopSeekbarTimer();
            }

            /**
             * Restarts seekbar timer UI update with seekbar progress value
             * Notification that the user has finished a touch gesture
             */
            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The seek is applied in every state, but the progress timer is restarted only
                // while playing; a paused video keeps its thumb where the user dropped it.
                if (playState == 1) {
                    videoView.seekTo(seekBar.getProgress());
                    startSeekbarTimer();
                } else {
                    videoView.seekTo(seekBar.getProgress());
                }
            }
        });
    }

    /**
     * Cancels any earlier auto-stop timer first, so only one runs at a time.
     */
    private void startAutoStopTimer(int position) {
        cancelAutoStopTimer();
        autoStopTimer = new Timer();
        final int finalPosition = position;
        autoStopTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The TimerTask runs on a background thread, so the position check and view
                // changes are posted to the VideoView's main-thread queue.
                videoView.post(new Runnable() {
                    @Override
                    public void run() {
                        // For example, with position 1000 a first check at 0 ms and another at
                        // 2000 ms: if the video is at 1500 ms by then, the toggle pauses it from
                        // state 1 and the timer cancels itself.
                        if (videoView.getCurrentPosition() >= finalPosition) {
                            togglePlayback();
                            cancelAutoStopTimer();
                            playButton.setVisibility(View.VISIBLE);
                        }
                    }
                });
            }
        }, 0, 2000);
    }

    private void cancelAutoStopTimer() {
        if (autoStopTimer != null) {
            autoStopTimer.cancel();
        }
        // Set to null even after cancel, so the null check above also covers timers that have
        // already been cancelled.
        autoStopTimer = null;
    }

    /**
     * Drops the sub-second part and shows hours only when there is at least one. For example,
     * 3725000 ms gives 3725 s, which is 1 h with 125 s left, or 2 min 5 s, so "1:02:05"; 65000 ms
     * gives "1:05".
     */
    public static String formatTime(int milliseconds) {
        int seconds = (milliseconds / 1000);
        int hours = seconds / 3600;
        int remainder = seconds % 3600;
        int minutes = remainder / 60;
        int seconds2 = remainder % 60;
        return hours > 0 ? String.format("%d:%02d:%02d", hours, minutes, seconds2) : String.format("%d:%02d", minutes, seconds2);
    }

    private void stopSeekbarTimer() {
        // A cancelled Timer cannot be reused, so the field is cleared and startSeekbarTimer
        // creates a new one.
        if (seekbarTimer != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "Stopped Seekbar Timer");
            seekbarTimer.cancel();
            seekbarTimer = null;
        }
    }

    private void togglePlayback() {
        // Every transition cancels the pending hide, so the control bar cannot vanish in the
        // middle of a state change; only the resume branch schedules a new hide.
        stopControllersTimer();
        switch (playState) {
            case 0:
                // From idle the URI is set again and the video starts at 1000 ms rather than at 0.
                videoView.setVideoURI(Uri.parse(videoUrl));
                videoView.seekTo(1000);
                videoView.start();
                playState = 1;
                startSeekbarTimer();
                break;
            case 1:
                playState = 2;
                videoView.pause();
                updateControllersVisibility(true);
                stopSeekbarTimer();
                break;
            case 2:
                videoView.start();
                playState = 1;
                startControllersTimer();
                startSeekbarTimer();
                break;
            case 3:
                playState = 3;
                // updatePlayState(3) below resets playState to 0, so a stop lands in idle and the
                // next toggle reloads the video.
                videoView.stopPlayback();
                break;
            default:
                break;
        }
        updatePlayState(playState);
    }

    private void updatePlayState(int playbackState) {
        // Any state update clears the complete flag, so onPrepared and onProgress react again
        // after a new play, pause or resume.
        playbackComplete = false;
        switch (playbackState) {
            case 1:
                playPauseButton.setVisibility(View.VISIBLE);
                // The pause icon is shown while playing, since it names the action a tap will
                // take; state 2 shows the play icon.
                playPauseButton.setImageDrawable(mSupportSearchPresenter.supportView.getActivity().getResources().getDrawable(R.drawable.icon_video_feed_pause));
                break;
            case 2:
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageDrawable(mSupportSearchPresenter.supportView.getResources().getDrawable(R.drawable.icon_video_feed_play));
                break;
            case 3:
                playPauseButton.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.VISIBLE);
                playState = 0;
                break;
            case 4:
                playPauseButton.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    private void startSeekbarTimer() {
        stopSeekbarTimer();
        seekbarTimer = new Timer();
        // The first tick comes after 200 ms and then one every second, at a fixed rate.
        seekbarTimer.scheduleAtFixedRate(new SeekbarUpdateTask(), 200, 1000);
        MobileFirstApplication.getLogHandler().d(TAG, "Restarted Seekbar Timer");
    }

    private void updateSeekbar(int position, int duration) {
        // The progress is set before the max, so Android clamps a position to the old max until
        // the new max is applied.
        seekBar.setProgress(position);
        seekBar.setMax(duration);
        startTimerText.setText(formatTime(position));
        endTimerText.setText(formatTime(duration));
    }

    private void stopControllersTimer() {
        if (controllersTimer != null) {
            controllersTimer.cancel();
            controllersTimer = null;
        }
    }

    private void startControllersTimer() {
        stopControllersTimer();
        controllersTimer = new Timer();
        // A one-shot task that hides the control bar 5 seconds after the last restart.
        controllersTimer.schedule(new HideControllersTask(), 5000);
    }

    /**
     * class to timer task for updating the seekbar progress
     * during media playback.
     */
    class SeekbarUpdateTask extends TimerTask {
        private SeekbarUpdateTask() {
        }

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    currentPosition = videoView.getCurrentPosition();
                    MobileFirstApplication.getLogHandler().d(TAG, "UpdateSeekbarTask Timer - Current Position:: " + currentPosition + " Duration:: " + videoDuration);
                    updateSeekbar(currentPosition, videoDuration);
                    // The first tick that sees the preview has started sets playState to 1 so that
                    // the toggle pauses it, shows the play button, and cancels the separate
                    // auto-stop timer.
                    if (autoPlayPending && currentPosition >= 1) {
                        playButton.setVisibility(View.VISIBLE);
                        autoPlayPending = false;
                        cancelAutoStopTimer();
                        playState = 1;
                        togglePlayback();
                    }
                    // Each tick resets playback when the right-hand drawer of the support view is
                    // closed, which stops the video and all its timers.
                    boolean isDrawerOpen = mSupportSearchPresenter.supportView.mDrawerLayout.isDrawerOpen(Gravity.RIGHT);
                    if (!isDrawerOpen) {
                        resetPlayback();
                    }

                }
            });
        }
    }

    class HideControllersTask extends TimerTask {
        private HideControllersTask() {
        }

        @Override
        public void run() {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    MobileFirstApplication.getLogHandler().d(TAG, "HideControllersTask");
                    // Set the visibility of the overlays to INVISIBLE.
                    updateControllersVisibility(false);
                    controllersVisible = false;
                }
            });
        }
    }

    /**
     * Hidden uses INVISIBLE rather than GONE, so the control bar keeps its space and the layout
     * does not shift.
     */
    private void updateControllersVisibility(boolean showControllers) {
        if (showControllers) {
            controlBar.setVisibility(View.VISIBLE);
        } else {
            controlBar.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void onClick(View v) {

    }
}
