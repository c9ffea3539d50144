/*
 * Plays a feed card's video inline: a start image and play button show until the user taps play,
 * then a VideoView with seek bar, time labels, play/pause and full-screen controls replaces the
 * image and title. Playback state is an int field, while the position, the completed flag and both
 * Timers are static and shared by every instance. One Timer refreshes the seek bar every second
 * and another hides the control bar after five seconds, both posting through a Handler. Lifecycle
 * and attach/detach callbacks save the duration through SessionStore2 and pause on the saved
 * position, and completion swaps in the end image.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.VideoView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

public class FeedVideoHolder extends FeedHeadlineBase implements SeekBar.OnSeekBarChangeListener,
        MyFeedFragment.FeedLifecycleListener {
    private static String TAG = "rtc";
    /**
     * Static, so starting a timer in any holder cancels the one another holder started, since each
     * start method stops the shared timer first.
     */
    private static Timer controllersTimer;
    private static Timer seekbarTimer;

    private VideoView videoView;
    private View videoContainer;
    private View mediaControlBar;
    private MFTextView startTimerText;
    private MFTextView endTimerText;
    private ImageView fullScreenButton;
    private ImageView playPauseButton;
    private SeekBar seekBar;
    private View playButtonContainer;
    private ImageView playImage;
    private ImageView startImage;

    private final Handler handler = new Handler();
    private View imageContainer;
    private View titleContainer;
    private int layoutWidth;

    // Shared between instances so the playback position survives view rebinding.
    private static int currentPosition;

    /**
     * Static and set to true only by onPlaybackFinished. Once true, initLayout shows the end
     * image, and onResumeFeed, onPauseFeed, onLayoutViewAttached and pauseVideo return early.
     * Every updatePlaybackControls call and onDestroyFeed clear it.
     */
    private static boolean playbackComplete;

    // Video duration in milliseconds.
    private int videoDuration;

    // 0 = stopped, 1 = playing, 2 = paused, 3 = completed
    private int playbackState;
    /**
     * Only HideControllersTask writes this field, setting it to false; the touch listener reads it
     * before showing the bar.
     */
    private boolean controllersVisible;

    public FeedVideoHolder(BaseFragment fragment, View itemView) {
        super(fragment, itemView);
    }

    @Override
    public void initLayout(View view) {
        MobileFirstApplication.getLogHandler().d(TAG, "onLayoutCreated");
        findViews(view);
        layoutWidth = (int) getScreenWidth();
        resizeTopContainer();

        // Check playback status and set visibility
        if (!playbackComplete) {
            // Playback not yet complete: show the start image.
            String imageUrl = buildImageUrl(feedModel.getSecondaryColor(), layoutWidth, 0);
            // The start image source is the model's getSecondaryColor() value, built at
            // layoutWidth with height 0; the end image uses getTertiaryColor() instead.
            loadImage(startImage, imageUrl);

            // The play button gets a listener only while playback hasn't finished; in the
            // completed branch it stays hidden and no listener is set here.
            playImage.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    playImage.setVisibility(View.GONE);
                    playButtonContainer.setVisibility(View.GONE);
                    startVideoPlayback();
                    trackVideoPlay();
                }
            });
        } else {
            // Playback complete: show the end image and hide play button.
            playImage.setVisibility(View.GONE);
            playButtonContainer.setVisibility(View.GONE);

            String imageUrl = buildImageUrl(feedModel.getTertiaryColor(), layoutWidth, 0);
            loadImage(startImage, imageUrl);
        }
    }

    @Override
    protected int getTopContainerHeight() {
        // Side effect: on tablets layoutWidth is overwritten with calcTabletWidth(), so image URLs
        // built later from layoutWidth use that width.
        if (isTablet()) {
            layoutWidth = calcTabletWidth();
        }
        return FeedViewUtils.calculateScaledHeight(layoutWidth, 351, 190);
    }

    @Override
    protected int getCardLayoutHeight() {
        if (isTablet()) {
            // Same computation as getTopContainerHeight, including the layoutWidth overwrite on
            // tablets.
            layoutWidth = calcTabletWidth();
        }
        return FeedViewUtils.calculateScaledHeight(layoutWidth, 351, 190);
    }

    private void findViews(View view) {
        startImage = (ImageView) view
                .findViewById(R.id.layout_feed_type_bleedimageheadline_startImage);
        playImage = (ImageView) view
                .findViewById(R.id.layout_feed_type_bleedimageheadline_play);
        videoContainer = view
                .findViewById(R.id.videoview_container);
        videoView = (VideoView) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_videoView);
        startTimerText = (MFTextView) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_startTimerTxt);
        endTimerText = (MFTextView) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_endTimerTxt);
        seekBar = (SeekBar) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_seekBar);
        fullScreenButton = (ImageView) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_fullScreenVideo);
        playPauseButton = (ImageView) view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_playPauseBtn);
        mediaControlBar = view
                .findViewById(R.id.layout_feed_type_headline_bleed_video_media_control_bar);
        imageContainer = view.findViewById(R.id.layout_feed_type_bleedimageheadline_imageContainer);
        titleContainer = view
                .findViewById(R.id.layout_feed_type_bleedimageheadline_titleContainer);
        playButtonContainer = view.findViewById(R.id.layout_feed_type_large_rich_media_playBtnContainer);
    }

    @Override
    protected String getFeedTitle() {
        return getFeedModel() == null ? "" : getFeedModel().getPriceLabel();
    }

    private void setImageAndTitleVisible(boolean visible) {
        if (visible) {
            imageContainer.setVisibility(View.VISIBLE);
            titleContainer.setVisibility(View.VISIBLE);
        } else {
            imageContainer.setVisibility(View.GONE);
            titleContainer.setVisibility(View.GONE);
        }
    }

    private void startVideoPlayback() {
        setImageAndTitleVisible(false);
        videoContainer.setVisibility(View.VISIBLE);
        // The video URL comes from getHeaderText(); togglePlayback's stopped case and the
        // full-screen launch reuse the same value.
        videoView.setVideoURI(Uri.parse(feedModel.getHeaderText()));
        videoView.start();
        playbackState = 1;
        // updatePlaybackControls also clears playbackComplete, so a new play starts with the flag
        // false.
        updatePlaybackControls(playbackState);
        updateControllersVisibility(true);
        startControllersTimer();
        startSeekbarTimer();

        videoView.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(MediaPlayer player) {
                // A prepare callback that arrives after playback has finished leaves the labels
                // and seek bar untouched.
                if (playbackComplete) {
                    MobileFirstApplication.getLogHandler().d(TAG,
                            "onPrepared PlayBack is complete return");
                    return;
                }
                videoDuration = player.getDuration();
                currentPosition = player.getCurrentPosition();

                MobileFirstApplication
                        .getLogHandler()
                        .d(TAG,
                                "MediaPlayer onPrepared() - CurrentPosition :: "
                                        + currentPosition
                                        + " Video duration:: " + videoDuration);
                startTimerText.setText(formatTime(currentPosition));
                endTimerText.setText(formatTime(videoDuration));

                // The seek bar runs in milliseconds, matching VideoView positions, so
                // onStopTrackingTouch can pass its progress straight to seekTo.
                seekBar.setMax(videoDuration);

            }
        });

        videoView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Any touch shows the bar if it is hidden and restarts the five-second hide timer.
                // Returning false leaves the event unconsumed for the VideoView.
                if (!controllersVisible) {
                    updateControllersVisibility(true);
                }
                startControllersTimer();
                return false;
            }
        });

        fullScreenButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Inline playback is paused first, so state 1 becomes 2. The full-screen player
                // receives the current position through setDuration, plus both image values.
                if (playbackState == 1) {
                    togglePlayback();
                }

                VideoItem videoItem = new VideoItem();
                videoItem.setUrl(feedModel.getHeaderText());
                videoItem.setDuration(videoView.getCurrentPosition());
                videoItem.addImage(feedModel.getSecondaryColor());
                videoItem.addImage(feedModel.getTertiaryColor());

                // Launch Video path
                VideoPlayerLauncher.getInstance().play(fragment.getActivity(), videoItem);
            }
        });

        playPauseButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                togglePlayback();

            }
        });


        videoView.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

            @Override
            public void onCompletion(final MediaPlayer mp) {
                MobileFirstApplication.getLogHandler().d(TAG,
                        "onCompletion :: MediaPlayer Playback Completed ");
                onPlaybackFinished();
            }
        });
        videoView.setOnErrorListener(new MediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(final MediaPlayer mp, final int what, final int extra) {
                MobileFirstApplication.getLogHandler().d(TAG,
                        "onError :: MediaPlayer Error ");
                onPlaybackFinished();

                // Returning true marks the error as handled, so the media player does not also
                // call the completion listener; onPlaybackFinished runs directly instead.
                return true;
            }
        });
        VideoPlayerLauncher.getInstance().setListener(new VideoPlayerLauncher.PlaybackListener() {
            @Override
            public void onProgress(final int pos) {
                if (playbackComplete) {
                    MobileFirstApplication.getLogHandler().d(TAG,
                            "onProgress PlayBack is complete return");
                    return;
                }
                MobileFirstApplication.getLogHandler().d(TAG, "onProgress ::: pos -- " + pos
                        + " == Video Duration -- " + videoDuration);
                // When the full-screen player reports a position, the inline view seeks to it and
                // togglePlayback resumes it. After the full-screen click paused it in state 2,
                // this moves it back to state 1.
                currentPosition = pos;
                videoView.seekTo(currentPosition);
                togglePlayback();
                updateControllersVisibility(true);

            }

            @Override
            public void onFinished() {
                onPlaybackFinished();
            }
        });

        seekBar.setOnSeekBarChangeListener(this);
    }

    public void trackVideoPlay() {
        Map<String, String> map = new HashMap<>();
        // Analytics entries: for a footer value of promo, linkName is "video play:promo" and
        // pageLinkName is "myFeed|video play:promo".
        Action actionMap = new Action("", feedModel.getPageType(), "", "mobileFirstSS", "");
        String footerColor = "video play:" + feedModel.getFooterColor();
        map.put("vzdl.page.linkName", footerColor);
        map.put("vzdl.page.pageLinkName", "myFeed" + "|" + footerColor);

        actionMap.setLogMap(map);
        homePresenter.trackAction(actionMap);

    }


    private void onPlaybackFinished() {
        // The flag is set before releasePlayer, which resets playbackState to 0 without calling
        // updatePlaybackControls, so the flag stays true.
        playbackComplete = true;
        releasePlayer();
        setImageAndTitleVisible(true);

        String imageUrl = buildImageUrl(feedModel.getTertiaryColor(), layoutWidth, 0);
        loadImage(startImage, imageUrl);

        videoContainer.setVisibility(View.GONE);
    }

    private void releasePlayer() {
        stopControllersTimer();
        stopSeekbarTimer();
        if (videoView != null) {
            // suspend() frees the player's resources; togglePlayback's stopped case sets the URI
            // again before starting.
            videoView.suspend();
        }
        playbackState = 0;

    }

    @Override
    protected void onActionClick(View v) {
        // Card action clicks are handled only after the video has finished; before that a click
        // does nothing.
        if (playbackComplete) {
            Action action = (Action) v.getTag();
            if (action != null) {
                Map<String, String> map = new HashMap<>();
                String footerColor = feedModel.getFooterColor();
                map.put("vzdl.page.linkName", footerColor);
                map.put("vzdl.page.pageLinkName", "myFeed" + "|" + footerColor);
                action.setLogMap(map);

                if (feedModel != null && feedModel.getAdobeTag() != null
                        && feedModel.getAdobeTag().size() > 0) {
                    // The getAdobeTag() entries are merged into map after map has been passed to
                    // setLogMap.
                    map.putAll(feedModel.getAdobeTag());
                }
                homePresenter.executeAction(action);
            } else {
                MobileFirstApplication.getLogHandler().d(TAG, "Action is null");
            }

        }

    }

    /**
     * The empty body replaces the base class's bindAction without calling super.
     */
    @Override
    protected void bindAction() {

    }

    private void togglePlayback() {
        // The hide timer is stopped on every toggle and only the resume case restarts it, so after
        // a pause or a restart from stopped the control bar stays visible.
        stopControllersTimer();

        switch (playbackState) {

            // In the stopped case the URI is set again, since releasePlayer suspends the view, and
            // playback restarts from position 0.
            case 0:
                videoView.setVideoURI(Uri.parse(feedModel.getHeaderText()));
                videoView.seekTo(0);
                videoView.start();
                playbackState = 1;
                startSeekbarTimer();
                break;
            case 1:
                playbackState = 2;
                videoView.pause();
                updateControllersVisibility(true);
                stopSeekbarTimer();
                break;
            case 2:
                videoView.start();
                playbackState = 1;
                startControllersTimer();
                startSeekbarTimer();
                break;
            case 3:
                playbackState = 3;
                videoView.stopPlayback();
                break;
            default:
                break;
        }
        updatePlaybackControls(playbackState);
    }

    /**
     * The parameter shadows the field, so only case 3 changes the field, resetting it to 0 through
     * this.playbackState. Every call clears playbackComplete, whatever state is passed in.
     */
    private void updatePlaybackControls(int playbackState) {
        Log.d(TAG, "Controls: PlayBackState: " + playbackState);
        playbackComplete = false;
        switch (playbackState) {
            case 1:
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageDrawable(fragment.getActivity().getResources().getDrawable(
                        R.drawable.icon_video_feed_pause));
                break;
            case 2:
                playPauseButton.setVisibility(View.VISIBLE);
                playPauseButton.setImageDrawable(fragment.getActivity().getResources()
                        .getDrawable(
                                R.drawable.icon_video_feed_play));
                break;
            case 3:
                playPauseButton.setVisibility(View.INVISIBLE);
                videoView.setVisibility(View.VISIBLE);
                this.playbackState = 0;

                break;
            case 4:
                playPauseButton.setVisibility(View.INVISIBLE);
                break;
            default:
                break;
        }
    }

    @Override
    public void onResumeFeed() {
        MobileFirstApplication.getLogHandler().d(TAG, "onFeedFragmentResume");
        if (playbackComplete) {
            return;
        }
        // The duration saved through SessionStore2's setMaxRetries by onPauseFeed or
        // onLayoutViewDetached is read back here to refill the end label.
        videoDuration = SessionStore2.getInstance().getMaxRetries();
        endTimerText.setText(formatTime(videoDuration));
        updateControllersVisibility(true);
    }

    @Override
    public void onPauseFeed() {
        MobileFirstApplication.getLogHandler().d(TAG, "onFeedFragmentPause");
        if (playbackComplete) {
            return;
        }
        SessionStore2.getInstance().setMaxRetries(videoDuration);
        stopControllersTimer();
        stopSeekbarTimer();
        // The seek bar and start label are reset to zero on pause, while currentPosition keeps the
        // last value the seekbar task wrote.
        seekBar.setProgress(0);
        startTimerText.setText("0:00");
        videoView.pause();
        playbackState = 2;
        updatePlaybackControls(playbackState);
    }

    @Override
    public void onDestroyFeed() {
        MobileFirstApplication.getLogHandler().d(TAG, "onFeedFragmentDestroy");
        releasePlayer();
        // The completed flag is cleared after release, so the next holder to lay out shows the
        // start image and play button again.
        playbackComplete = false;
    }

    @Override
    public void onLayoutViewAttached() {
        if (playbackComplete) {
            return;
        }
        // If playback has finished, the method returns before registering as a feed listener, so
        // this attach adds no feed lifecycle registration.
        videoDuration = SessionStore2.getInstance().getMaxRetries();
        endTimerText.setText(formatTime(videoDuration));
        resumeVideo();

        //register for feed events
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment) fragment).addFeedListener(this);
        }

        MobileFirstApplication.getLogHandler().d(TAG,
                "onLayoutViewAttached - Playbackstate:: " + playbackState + "duration:: "
                        + videoDuration);
    }

    private void resumeVideo() {
        // Seek to the saved position, start, then pause on that frame
        if (!playbackComplete && playbackState != 1) {
            // Seek, start, then pauseVideo right away: the view shows the frame at the shared
            // currentPosition in the paused state, and pauseVideo reads the position back. This is
            // skipped while the state is 1.
            videoView.seekTo(currentPosition);
            videoView.start();
            playbackState = 1;
            startSeekbarTimer();
            updatePlaybackControls(playbackState);
            updateControllersVisibility(true);
            pauseVideo();
        }
    }

    @Override
    public void onLayoutViewDetached() {
        if (playbackComplete) {
            //unregistering event listener
            if (fragment instanceof MyFeedFragment) {
                ((MyFeedFragment) fragment).removeFeedListener(this);
            }
            return;
        }
        // A completed holder only unregisters. Otherwise the duration is saved for the next attach
        // or resume, the timers stop, and the video pauses on its current position.
        SessionStore2.getInstance().setMaxRetries(videoDuration);
        stopControllersTimer();
        stopSeekbarTimer();
        seekBar.setProgress(0);
        startTimerText.setText("0:00");
        pauseVideo();

        //unregistering event listener
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment) fragment).removeFeedListener(this);
        }

        MobileFirstApplication.getLogHandler().d(TAG,
                "onLayoutViewDetached - Playback state:: " + playbackState + " dur::"
                        + videoDuration);
    }

    private void pauseVideo() {
        if (playbackComplete) {
            return;
        }
        videoView.pause();
        playbackState = 2;
        // The position goes into the static field, so resumeVideo on a rebound holder seeks back
        // to it.
        currentPosition = videoView.getCurrentPosition();
        updatePlaybackControls(playbackState);
    }

    public static String formatTime(int milliseconds) {
        // Integer division drops sub-second parts. For example, 3,725,000 ms gives 3725 s, that is
        // 1 h, 2 min and 5 s, and prints 1:02:05, while 65,000 ms prints 1:05 with no hour field.
        int seconds = milliseconds / 1000;
        int hours = seconds / 3600;
        int minutes = (seconds % 3600) / 60;
        seconds = seconds % 60;

        return hours > 0
                ? String.format("%d:%02d:%02d", hours, minutes, seconds)
                : String.format("%d:%02d", minutes, seconds);
    }

    @Override
    public void onProgressChanged(final SeekBar seekBar, final int progress, final boolean fromUser) {
        // Do nothing
    }

    @Override
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // The periodic update is stopped during the drag so the task does not overwrite the thumb
        // position under the user's finger.
        stopSeekbarTimer();
    }

    @Override
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Both branches seek to the dropped position. Only a playing video gets the seekbar timer
        // back, so a paused one keeps the dragged position on screen.
        if (playbackState == 1) {
            videoView.seekTo(seekBar.getProgress());
            startSeekbarTimer();
        } else {
            videoView.seekTo(seekBar.getProgress());
        }
    }

    private void stopSeekbarTimer() {
        if (seekbarTimer != null) {
            MobileFirstApplication.getLogHandler().d(TAG, "Stopped Seekbar Timer");
            seekbarTimer.cancel();
            seekbarTimer = null;
        }
    }

    private void startSeekbarTimer() {
        // Any earlier timer is cancelled first, so at most one seekbar timer exists. The task
        // first runs after 200 ms, then every 1000 ms.
        stopSeekbarTimer();
        seekbarTimer = new Timer();
        seekbarTimer.scheduleAtFixedRate(new SeekbarUpdateTask(), 200, 1000);
        MobileFirstApplication.getLogHandler().d(TAG, "Restarted Seekbar Timer");
    }

    private void updateSeekbar(int currentPosition, int duration) {
        // The bar and both labels take milliseconds; onPrepared and the seekbar task supply the
        // values.
        seekBar.setProgress(currentPosition);
        seekBar.setMax(duration);
        startTimerText.setText(formatTime(currentPosition));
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
        // One-shot: the control bar is hidden 5000 ms after the last start, and each restart
        // cancels the pending hide.
        controllersTimer.schedule(new HideControllersTask(), 5000);
    }

    private void updateControllersVisibility(boolean show) {
        if (show) {
            mediaControlBar.setVisibility(View.VISIBLE);
        } else {
            mediaControlBar.setVisibility(View.INVISIBLE);
        }
    }

    class SeekbarUpdateTask extends TimerTask {

        private SeekbarUpdateTask() {
        }

        @Override
        public void run() {
            // TimerTask.run executes on the Timer's background thread, so the view update is
            // posted through the Handler to the thread it was created on.
            handler.post(new Runnable() {
                @Override
                public void run() {
                    // Each tick writes the static currentPosition, which resumeVideo later seeks
                    // back to.
                    currentPosition = videoView.getCurrentPosition();
                    MobileFirstApplication.getLogHandler().d(TAG,
                            "UpdateSeekbarTask Timer - Current Position:: " + currentPosition
                                    + " Duration:: " + videoDuration);
                    updateSeekbar(currentPosition, videoDuration);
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
                    MobileFirstApplication.getLogHandler().d(TAG,
                            "HideControllersTask");
                    // Hides the bar without stopping playback; clearing the flag lets the next
                    // touch show it again.
                    updateControllersVisibility(false);
                    controllersVisible = false;
                }
            });
        }
    }

}
