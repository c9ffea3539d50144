/*
 * Plays a video inside a feed card. initLayout binds the views and, unless the finished-playback
 * flag is set, starts the VideoView. Two java.util.Timer instances then refresh the seek bar every
 * second and hide the control bar after five seconds, posting their work to the main thread
 * through handler. The int playbackState chooses what togglePlayback does and which icon
 * updateControlsState shows. Feed and attach lifecycle callbacks pause and resume playback,
 * keeping position and duration in the SessionStore2 singleton between calls. The static flag and
 * both timers are shared by all instances; once completion or an error sets the flag, the card
 * shows a still image and most callbacks return early.
 */
package unnamed;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.CountDownTimer;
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

public class BleedVideoPresenter extends BaseFeedCard implements SeekBar.OnSeekBarChangeListener, MyFeedFragment.FeedLifecycleListener {
    /**
     * Static, so one finished playback makes every instance of this card skip playback and show
     * the tertiary image. onDestroyFeed clears it, and so does every call to updateControlsState.
     */
    private static boolean playbackComplete;
    private static String TAG;
    /**
     * Static timers: each start method cancels the current timer first, so at most one seek bar
     * timer and one hide timer run across all instances.
     */
    private static Timer seekbarTimer;
    private static Timer controllersTimer;
    /**
     * Created on the thread that builds the card; the timer tasks post through it so view updates
     * leave the timer thread and run on that thread's looper.
     */
    private final Handler handler;
    /**
     * Position in milliseconds, set on prepare, by each seek bar refresh and by the fullscreen
     * player's progress callback.
     */
    private int currentPosition;
    private MFTextView startTimerText;
    private MFTextView endTimerText;
    private SeekBar seekBar;
    private ImageView fullScreenButton;
    private ImageView playPauseButton;
    private View mediaControlBar;
    private View videoContainer;
    private VideoView videoView;
    private View playBtnContainer;
    private ImageView playButton;
    private ImageView startImage;
    private View imageContainer;
    private View titleContainer;
    /**
     * Duration in milliseconds that feeds the seek bar max and the end label; it is saved with
     * setMaxRetries when the card pauses or detaches and read back on resume or attach.
     */
    private int videoDuration;
    /**
     * Screen width at layout time; getCardLayoutHeight replaces it with calcTabletWidth on
     * tablets.
     */
    private int feedWidth;
    // 0 = stopped, 1 = playing, 2 = paused, 3 = stop requested
    private int playbackState;
    /**
     * Two-second countdown started on attach. Until it finishes, resumeTimerFinished stays false
     * and pauseAndSaveState keeps the previously saved position instead of reading the VideoView.
     */
    private CountDownTimer seekResumeTimer;
    private boolean resumeTimerFinished;
    /**
     * Cleared by HideControllersTask; the touch listener re-shows the control bar only while this
     * is false.
     */
    private boolean controllersVisible;
    
    static {
        BleedVideoPresenter.TAG = "rtd";
    }
    
    public BleedVideoPresenter(final BaseFragment fragment, final View view) {
        super(fragment, view);
        this.handler = new Handler();
    }
    
    @Override
    public void initLayout(final View view) {
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onLayoutCreated");
        this.bindViews(view);
        this.feedWidth = (int)this.getScreenWidth();
        this.seekBar.setVisibility(View.INVISIBLE);
        if (!BleedVideoPresenter.playbackComplete) {
            this.buildImageUrl(this.feedModel.getSecondaryColor(), this.feedWidth, 0);
            this.playButton.setVisibility(View.GONE);
            this.playBtnContainer.setVisibility(View.GONE);
            this.startVideoPlayback();
            this.trackVideoPlay();
        }
        else {
            this.playButton.setVisibility(View.GONE);
            this.playBtnContainer.setVisibility(View.GONE);
            this.loadImage(this.startImage, this.buildImageUrl(this.feedModel.getTertiaryColor(), this.feedWidth, 0));
        }
    }
    
    @Override
    protected int getCardLayoutHeight() {
        // On tablets the width used for scaling becomes calcTabletWidth, so measuring the height
        // also overwrites feedWidth.
        if (this.isTablet()) {
            this.feedWidth = this.calcTabletWidth();
        }
        // The height comes from the width through FeedViewUtils.calculateScaledHeight with the
        // constants 351 and 197.
        return FeedViewUtils.calculateScaledHeight(this.feedWidth, 351, 197);
    }
    
    private void bindViews(final View view) {
        this.startImage = view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_startImage);
        this.playButton = (ImageView)view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_play);
        this.videoContainer = view.findViewById(AppResources10.Id.videoview_container);
        this.videoView = (VideoView)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_videoView);
        this.startTimerText = (MFTextView)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_startTimerTxt);
        this.endTimerText = (MFTextView)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_endTimerTxt);
        this.seekBar = (SeekBar)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_seekBar);
        this.fullScreenButton = (ImageView)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_fullScreenVideo);
        this.playPauseButton = (ImageView)view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_playPauseBtn);
        this.mediaControlBar = view.findViewById(AppResources10.Id.layout_feed_type_headline_bleed_video_media_control_bar);
        this.imageContainer = view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_imageContainer);
        this.titleContainer = view.findViewById(AppResources10.Id.layout_feed_type_bleedimageheadline_titleContainer);
        this.playBtnContainer = view.findViewById(AppResources10.Id.layout_feed_type_large_rich_media_playBtnContainer);
        // The fullscreen button starts invisible; startVideoPlayback still attaches its click
        // listener.
        this.fullScreenButton.setVisibility(View.INVISIBLE);
    }
    
    @Override
    protected String getFeedTitle() {
        // With no model the title is an empty string; otherwise it is the model's price label.
        if (this.getFeedModel() == null) {
            return "";
        }
        return this.getFeedModel().getPriceLabel();
    }
    
    /**
     * true shows the image and title containers; false removes them from layout with GONE while
     * the video plays.
     */
    private void setTextContainersVisible(final boolean b) {
        if (b) {
            this.imageContainer.setVisibility(View.VISIBLE);
            this.titleContainer.setVisibility(View.VISIBLE);
        }
        else {
            this.imageContainer.setVisibility(View.GONE);
            this.titleContainer.setVisibility(View.GONE);
        }
    }
    
    /**
     * Hides the text, loads the URI held in the model's header text field and starts the
     * VideoView, then sets the state, the controls and both timers and registers every listener.
     */
    private void startVideoPlayback() {
        this.setTextContainersVisible(false);
        this.videoContainer.setVisibility(View.VISIBLE);
        this.videoView.setVideoURI(Uri.parse(this.feedModel.getHeaderText()));
        this.videoView.start();
        // State 2 is stored right after start(), so updateControlsState shows the play image and
        // the first togglePlayback call takes the case-2 branch.
        this.playbackState = 2;
        this.updateControlsState(this.playbackState);
        this.updateControllersVisibility(true);
        // The bar hides five seconds after this unless touched, and the seek bar refreshes every
        // second from 200 ms on.
        this.startControllersTimer();
        this.startSeekbarTimer();
        this.videoView.setOnPreparedListener((MediaPlayer.OnPreparedListener)new MediaPlayer.OnPreparedListener() {
            public void onPrepared(final MediaPlayer mediaPlayer) {
                // A card already marked finished ignores a late prepare callback, so the labels
                // and seek bar are not refilled.
                if (BleedVideoPresenter.playbackComplete) {
                    MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onPrepared PlayBack is complete return");
                    return;
                }
                BleedVideoPresenter.this.videoDuration = mediaPlayer.getDuration();
                BleedVideoPresenter.this.currentPosition = mediaPlayer.getCurrentPosition();
                MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "MediaPlayer onPrepared() - CurrentPosition :: " + BleedVideoPresenter.this.currentPosition + " Video duration:: " + BleedVideoPresenter.this.videoDuration);
                BleedVideoPresenter.this.startTimerText.setText((CharSequence)BleedVideoPresenter.formatTime(BleedVideoPresenter.this.currentPosition));
                // formatTime renders the labels; for example a 95000 ms duration shows as 1:35,
                // and the seek bar max is set to the same millisecond value.
                BleedVideoPresenter.this.endTimerText.setText((CharSequence)BleedVideoPresenter.formatTime(BleedVideoPresenter.this.videoDuration));
                BleedVideoPresenter.this.seekBar.setMax(BleedVideoPresenter.this.videoDuration);
            }
        });
        this.videoView.setOnTouchListener((View.OnTouchListener)new View.OnTouchListener() {
            public boolean onTouch(final View view, final MotionEvent motionEvent) {
                // Any touch shows the bar if hidden and restarts the five-second hide timer;
                // returning false leaves the touch event to the VideoView.
                if (!BleedVideoPresenter.this.controllersVisible) {
                    BleedVideoPresenter.this.updateControllersVisibility(true);
                }
                BleedVideoPresenter.this.startControllersTimer();
                return false;
            }
        });
        this.fullScreenButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                // togglePlayback changes the inline state first, pausing it when in state 1. The
                // fullscreen player then gets the URL, the current position (stored as the item's
                // duration) and both image fields.
                BleedVideoPresenter.this.togglePlayback();
                final VideoItem videoItem = new VideoItem();
                videoItem.setUrl(BleedVideoPresenter.this.feedModel.getHeaderText());
                videoItem.setDuration(BleedVideoPresenter.this.videoView.getCurrentPosition());
                videoItem.addImage(BleedVideoPresenter.this.feedModel.getSecondaryColor());
                videoItem.addImage(BleedVideoPresenter.this.feedModel.getTertiaryColor());
                VideoPlayerLauncher.getInstance().play(BleedVideoPresenter.this.fragment.getActivity(), videoItem);
            }
        });
        this.playPauseButton.setOnClickListener((View.OnClickListener)new View.OnClickListener() {
            public void onClick(final View view) {
                BleedVideoPresenter.this.togglePlayback();
            }
        });
        this.videoView.setOnCompletionListener((MediaPlayer.OnCompletionListener)new MediaPlayer.OnCompletionListener() {
            // Completion and error both end in onPlaybackFinished.
            public void onCompletion(final MediaPlayer mediaPlayer) {
                MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onCompletion :: MediaPlayer Playback Completed ");
                BleedVideoPresenter.this.onPlaybackFinished();
            }
        });
        this.videoView.setOnErrorListener((MediaPlayer.OnErrorListener)new MediaPlayer.OnErrorListener() {
            public boolean onError(final MediaPlayer mediaPlayer, final int n, final int n2) {
                MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onError :: MediaPlayer Error ");
                BleedVideoPresenter.this.onPlaybackFinished();
                // Returning true marks the error as handled, so the MediaPlayer does not go on to
                // call the completion listener as well.
                return true;
            }
        });
        VideoPlayerLauncher.getInstance().setListener(new VideoPlayerLauncher.PlaybackListener() {
            @Override
            public void onProgress(final int n) {
                if (BleedVideoPresenter.playbackComplete) {
                    MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onProgress PlayBack is complete return");
                    return;
                }
                MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onProgress ::: pos -- " + n + " == Video Duration -- " + BleedVideoPresenter.this.videoDuration);
                // The inline video seeks to the position the fullscreen player reports. From state
                // 2 togglePlayback then resumes playback there; from state 1 it would pause
                // instead.
                BleedVideoPresenter.this.currentPosition = n;
                BleedVideoPresenter.this.videoView.seekTo(BleedVideoPresenter.this.currentPosition);
                BleedVideoPresenter.this.togglePlayback();
                BleedVideoPresenter.this.updateControllersVisibility(true);
            }
            
            @Override
            public void onFinished() {
                BleedVideoPresenter.this.onPlaybackFinished();
            }
        });
        // The card itself handles seek bar drags through the SeekBar callbacks below.
        this.seekBar.setOnSeekBarChangeListener((SeekBar.OnSeekBarChangeListener)this);
    }
    
    public void trackVideoPlay() {
        final HashMap<String, String> value = new HashMap<String, String>();
        final Action action = new Action("", this.feedModel.getPageType(), "", "mobileFirstSS", "");
        // The label is "video play:" followed by the model's footer color field; it is sent alone
        // as the link name and prefixed with "myFeed|" as the page link name.
        final String string = "video play:" + this.feedModel.getFooterColor();
        value.put("vzdl.page.linkName", string);
        value.put("vzdl.page.pageLinkName", "myFeed|" + string);
        action.setLogMap((Map)value);
        this.homePresenter.trackAction(action);
    }
    
    private void onPlaybackFinished() {
        // Setting the shared flag first makes the lifecycle callbacks return early from now on.
        // The card then stops the timers, suspends the video and swaps back to the still image.
        BleedVideoPresenter.playbackComplete = true;
        this.releaseVideo();
        this.setTextContainersVisible(true);
        this.loadImage(this.startImage, this.buildImageUrl(this.feedModel.getTertiaryColor(), this.feedWidth, 0));
        this.videoContainer.setVisibility(View.GONE);
    }
    
    private void releaseVideo() {
        // Both timers are cancelled before the video is suspended, so no further refreshes are
        // scheduled. The null check covers a release before bindViews ran.
        this.stopControllersTimer();
        this.stopSeekbarTimer();
        if (this.videoView != null) {
            this.videoView.suspend();
        }
        this.playbackState = 0;
    }
    
    @Override
    protected void onActionClick(final View view) {
        // Clicks are tracked only after playback has finished; during playback this method does
        // nothing.
        if (BleedVideoPresenter.playbackComplete) {
            final Action action = (Action)view.getTag();
            if (action != null) {
                final HashMap<String, String> value = new HashMap<String, String>();
                final String footerColor = this.feedModel.getFooterColor();
                value.put("vzdl.page.linkName", footerColor);
                value.put("vzdl.page.pageLinkName", "myFeed|" + footerColor);
                action.setLogMap((Map)value);
                // Non-empty model tracking params are merged into the same map that was already
                // passed to setLogMap.
                if (this.feedModel != null && this.feedModel.getTrackingParams() != null && this.feedModel.getTrackingParams().size() > 0) {
                    value.putAll((Map)this.feedModel.getTrackingParams());
                }
                this.homePresenter.trackClick(action);
            }
            else {
                MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "Action is null");
            }
        }
    }
    
    @Override
    protected void bindAction() {
    }
    
    /**
     * State 0 reloads the URI and plays from the start; 1 pauses, shows the bar and stops
     * refreshes; 2 resumes and restarts both timers; 3 stops playback. Every branch ends in
     * updateControlsState, which maps state 3 back to 0.
     */
    private void togglePlayback() {
        switch (this.playbackState) {
            case 0: {
                this.videoView.setVideoURI(Uri.parse(this.feedModel.getHeaderText()));
                this.videoView.seekTo(0);
                this.videoView.start();
                this.playbackState = 1;
                this.startSeekbarTimer();
                break;
            }
            case 1: {
                this.playbackState = 2;
                this.videoView.pause();
                this.updateControllersVisibility(true);
                this.stopSeekbarTimer();
                break;
            }
            case 2: {
                this.videoView.start();
                this.playbackState = 1;
                this.startControllersTimer();
                this.startSeekbarTimer();
                break;
            }
            case 3: {
                this.playbackState = 3;
                this.videoView.stopPlayback();
                break;
            }
        }
        this.updateControlsState(this.playbackState);
    }
    
    private void updateControlsState(final int n) {
        Log.d(BleedVideoPresenter.TAG, "Controls: PlayBackState: " + n);
        // Every control update clears the shared finished flag, so any state change marks playback
        // as not complete.
        BleedVideoPresenter.playbackComplete = false;
        switch (n) {
            case 1: {
                this.playPauseButton.setVisibility(View.VISIBLE);
                this.playPauseButton.setImageDrawable(this.fragment.getActivity().getResources().getDrawable(AppResources10.DrawableIds.icon_video_feed_pause));
                break;
            }
            case 2: {
                this.playPauseButton.setVisibility(View.VISIBLE);
                this.playPauseButton.setImageDrawable(this.fragment.getActivity().getResources().getDrawable(AppResources10.DrawableIds.icon_video_feed_play));
                break;
            }
            case 3: {
                // State 3 hides the button, shows the video view and resets the stored state to 0,
                // so the next toggle reloads from the start.
                this.playPauseButton.setVisibility(View.INVISIBLE);
                this.videoView.setVisibility(View.VISIBLE);
                this.playbackState = 0;
                break;
            }
            case 4: {
                // State 4 only hides the play/pause button.
                this.playPauseButton.setVisibility(View.INVISIBLE);
                break;
            }
        }
    }
    
    @Override
    public void onResumeFeed() {
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onFeedFragmentResume");
        // A finished card stays on the still image.
        if (BleedVideoPresenter.playbackComplete) {
            return;
        }
        // Reads back the duration and position that onPauseFeed stored with setMaxRetries and
        // setRetryCount, then plays from that position in milliseconds.
        this.videoDuration = SessionStore2.getInstance().getMaxRetries();
        this.videoView.seekTo(SessionStore2.getInstance().getRetryCount());
        this.videoView.start();
        this.playbackState = 1;
        this.startSeekbarTimer();
        this.updateControlsState(this.playbackState);
        this.endTimerText.setText((CharSequence)formatTime(this.videoDuration));
        this.updateControllersVisibility(true);
        this.startControllersTimer();
    }
    
    @Override
    public void onPauseFeed() {
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onFeedFragmentPause");
        if (BleedVideoPresenter.playbackComplete) {
            return;
        }
        // Saves the duration, stops both timers and resets the seek bar and start label to 0:00
        // before pausing. The position is read after pause() and stored for onResumeFeed.
        SessionStore2.getInstance().setMaxRetries(this.videoDuration);
        this.stopControllersTimer();
        this.stopSeekbarTimer();
        this.seekBar.setProgress(0);
        this.startTimerText.setText((CharSequence)"0:00");
        this.videoView.pause();
        this.playbackState = 2;
        SessionStore2.getInstance().setRetryCount(this.videoView.getCurrentPosition());
        this.updateControlsState(this.playbackState);
    }
    
    @Override
    public void onDestroyFeed() {
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onFeedFragmentDestroy");
        this.releaseVideo();
        // Clears the saved position and the shared finished flag, so the next card created resumes
        // from position zero.
        SessionStore2.getInstance().setRetryCount(0);
        BleedVideoPresenter.playbackComplete = false;
    }
    
    @Override
    public void onLayoutViewAttached() {
        if (BleedVideoPresenter.playbackComplete) {
            return;
        }
        this.videoDuration = SessionStore2.getInstance().getMaxRetries();
        this.endTimerText.setText((CharSequence)formatTime(this.videoDuration));
        // Attach resumes from the saved position unless the video is already playing.
        this.resumePlaybackIfNeeded();
        this.resumeTimerFinished = false;
        // CountDownTimer(2000, 1000): ticks are ignored, and after two seconds onFinish sets
        // resumeTimerFinished.
        this.seekResumeTimer = new CountDownTimer(2000L, 1000L) {
            public void onFinish() {
                BleedVideoPresenter.this.resumeTimerFinished = true;
            }
            
            public void onTick(final long n) {
            }
        }.start();
        // The card receives feed lifecycle callbacks only while attached; onLayoutViewDetached
        // removes the listener again.
        if (this.fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)this.fragment).addFeedListener((MyFeedFragment.FeedLifecycleListener)this);
        }
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onLayoutViewAttached - Playbackstate:: " + this.playbackState + "duration:: " + this.videoDuration);
    }
    
    private void resumePlaybackIfNeeded() {
        // Skips when playback has finished or the state is already 1, so a repeated attach does
        // not seek back.
        if (!BleedVideoPresenter.playbackComplete && this.playbackState != 1) {
            this.videoView.seekTo(SessionStore2.getInstance().getRetryCount());
            this.videoView.start();
            this.playbackState = 1;
            this.startSeekbarTimer();
            this.updateControlsState(this.playbackState);
            this.updateControllersVisibility(true);
            return;
        }
    }
    
    @Override
    public void onLayoutViewDetached() {
        // The countdown is cancelled only while it is still running.
        if (this.seekResumeTimer != null && !this.resumeTimerFinished) {
            this.seekResumeTimer.cancel();
        }
        if (this.fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)this.fragment).removeFeedListener((MyFeedFragment.FeedLifecycleListener)this);
        }
        // The listener removal and countdown cancel come before this check, so they run even for a
        // finished card.
        if (BleedVideoPresenter.playbackComplete) {
            return;
        }
        SessionStore2.getInstance().setMaxRetries(this.videoDuration);
        this.stopControllersTimer();
        this.stopSeekbarTimer();
        this.seekBar.setProgress(0);
        this.startTimerText.setText((CharSequence)"0:00");
        this.pauseAndSaveState();
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "onLayoutViewDetached - Playback state:: " + this.playbackState + " dur::" + this.videoDuration);
    }
    
    private void pauseAndSaveState() {
        if (BleedVideoPresenter.playbackComplete) {
            return;
        }
        this.videoView.pause();
        this.playbackState = 2;
        int retryCount;
        // Example: a card attached and detached within two seconds keeps the position saved
        // earlier, say 12000 ms, instead of reading the VideoView.
        if (!this.resumeTimerFinished) {
            retryCount = SessionStore2.getInstance().getRetryCount();
        }
        else {
            retryCount = this.videoView.getCurrentPosition();
        }
        SessionStore2.getInstance().setRetryCount(retryCount);
        this.updateControlsState(this.playbackState);
    }
    
    /**
     * Converts milliseconds to text with integer division. 95000 gives 95 s, 0 h, 1 min and 35 s,
     * so "1:35"; 3725000 gives 3725 s, 1 h, remainder 125, 2 min and 5 s, so "1:02:05". Hours
     * appear only when nonzero, minutes and seconds are zero-padded to two digits in the hour form
     * and seconds in the short form, and values under 1000 truncate to "0:00".
     */
    public static String formatTime(final int n) {
        final int n2 = n / 1000;
        final int n3 = n2 / 3600;
        final int n4 = n2 % 3600;
        final int n5 = n4 / 60;
        final int n6 = n4 % 60;
        String s;
        if (n3 > 0) {
            s = String.format("%d:%02d:%02d", n3, n5, n6);
        }
        else {
            s = String.format("%d:%02d", n5, n6);
        }
        return s;
    }
    
    private void stopSeekbarTimer() {
        if (BleedVideoPresenter.seekbarTimer != null) {
            MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "Stopped Seekbar Timer");
            BleedVideoPresenter.seekbarTimer.cancel();
            BleedVideoPresenter.seekbarTimer = null;
        }
    }
    
    private void startSeekbarTimer() {
        // Cancels any running seek bar timer, then schedules UpdateSeekbarTask after 200 ms and
        // every 1000 ms at a fixed rate.
        this.stopSeekbarTimer();
        (BleedVideoPresenter.seekbarTimer = new Timer()).scheduleAtFixedRate((TimerTask)new UpdateSeekbarTask(), 200L, 1000L);
        MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "Restarted Seekbar Timer");
    }
    
    private void updateSeekbar(final int progress, final int n) {
        // Both labels are rebuilt on each refresh from the current position and videoDuration.
        this.seekBar.setProgress(progress);
        this.seekBar.setMax(n);
        this.startTimerText.setText((CharSequence)formatTime(progress));
        this.endTimerText.setText((CharSequence)formatTime(n));
    }
    
    private void stopControllersTimer() {
        if (BleedVideoPresenter.controllersTimer != null) {
            BleedVideoPresenter.controllersTimer.cancel();
            BleedVideoPresenter.controllersTimer = null;
        }
    }
    
    private void startControllersTimer() {
        // Restarting cancels the pending hide, so each call moves hiding to five seconds from now;
        // the task runs once.
        this.stopControllersTimer();
        (BleedVideoPresenter.controllersTimer = new Timer()).schedule(new HideControllersTask(), 5000L);
    }
    
    private void updateControllersVisibility(final boolean b) {
        if (b) {
            this.mediaControlBar.setVisibility(View.VISIBLE);
        }
        else {
            this.mediaControlBar.setVisibility(View.INVISIBLE);
        }
    }
    
    /**
     * Progress changes are ignored; seeking happens only when the drag ends.
     */
    public void onProgressChanged(final SeekBar seekBar, final int n, final boolean b) {
    }
    
    public void onStartTrackingTouch(final SeekBar seekBar) {
        // Refreshes stop during a drag so the timer does not move the thumb under the finger.
        this.stopSeekbarTimer();
    }
    
    public void onStopTrackingTouch(final SeekBar seekBar) {
        // Both branches seek to the dragged position; only a playing video (state 1) restarts the
        // refresh timer that onStartTrackingTouch stopped.
        if (this.playbackState == 1) {
            this.videoView.seekTo(seekBar.getProgress());
            this.startSeekbarTimer();
        }
        else {
            this.videoView.seekTo(seekBar.getProgress());
        }
    }
    
    /**
     * One-shot task from startControllersTimer; it runs on the timer thread, so hiding the bar is
     * posted to handler.
     */
    class HideControllersTask extends TimerTask
    {
        public void run() {
            BleedVideoPresenter.this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "HideControllersTask");
                    BleedVideoPresenter.this.updateControllersVisibility(false);
                    BleedVideoPresenter.this.controllersVisible = false;
                }
            });
        }
    }
    
    /**
     * Periodic task; each run posts to handler, reads the VideoView position there and passes it
     * with videoDuration to updateSeekbar.
     */
    class UpdateSeekbarTask extends TimerTask
    {
        public void run() {
            BleedVideoPresenter.this.handler.post((Runnable)new Runnable() {
                @Override
                public void run() {
                    BleedVideoPresenter.this.currentPosition = BleedVideoPresenter.this.videoView.getCurrentPosition();
                    MobileFirstApplication.getLogHandler().d(BleedVideoPresenter.TAG, "UpdateSeekbarTask Timer - Current Position:: " + BleedVideoPresenter.this.currentPosition + " Duration:: " + BleedVideoPresenter.this.videoDuration);
                    BleedVideoPresenter.this.updateSeekbar(BleedVideoPresenter.this.currentPosition, BleedVideoPresenter.this.videoDuration);
                }
            });
        }
    }
}
