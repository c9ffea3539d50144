/*
 * Plays one feed video inside a card using ExoPlayer. The card shows a poster image that starts
 * playback when tapped, has a fullscreen dialog toggle, and sends analytics for the start, the
 * 25/50/75% points and completion. initLayout calls setupCard. On the first call setupCard finds
 * the views, fills texts and colors from the feed model and builds a media source from
 * getHeaderText as the video URL; every call then builds a new player through initPlayer. The
 * player listener starts and stops the progressTracker runnable, which polls the position and
 * sends milestone events through trackVideoEvent. The pending flags let each event fire once per
 * playthrough. On detach the position is saved in SessionStore2 along with the static
 * timestampOwner, so only a card with the same URL resumes from it.
 */
package unnamed;

import android.app.Dialog;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.cardview.widget.CardView;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlaybackControlView;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;

import java.util.HashMap;
import java.util.Map;

public class VideoFeedCard2 extends BaseFeedCard implements MyFeedFragment.FeedLifecycleListener {

    private FrameLayout fullscreenButton;
    /**
     * Kept across setupCard calls. When it is true, setupCard moves the new player into the
     * fullscreen dialog at once.
     */
    private boolean isFullscreen = false;
    private View rootView;
    private ImageView fullscreenIcon;
    ImageView startImage;
    ImageView startPlayButton;
    /**
     * Screen width in pixels, truncated to int, used to size the poster image URL.
     */
    private int posterWidth;
    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the card, and
     * progressTracker runs on it.
     */
    Handler handler = new Handler();
    /**
     * One-element array holding the last polled playback position in milliseconds.
     */
    final long[] positionHolder = new long[1];
    /**
     * Total length in milliseconds, read from the player whenever playWhenReady is set. Milestone
     * thresholds and the completion value are derived from it.
     */
    long duration = 0;
    /**
     * Video URL of the card that last stored its position in SessionStore2.
     */
    private static String timestampOwner;
    /**
     * Each pending flag is true until its event has been sent. The milestone and start flags reset
     * on STATE_ENDED, and completedPending resets each time playback becomes ready and playing.
     */
    private boolean milestone25Pending = true;
    private boolean milestone50Pending = true;
    private boolean milestone75Pending = true;
    private boolean completedPending = true;
    private boolean startPending = true;
    /**
     * True from the first ready-and-playing state until playWhenReady turns false. onPauseFeed
     * checks it.
     */
    boolean isPlaying;

    public VideoFeedCard2(BaseFragment fragment, View inflatedView) {
        super(fragment, inflatedView);
    }

    @Override
    public void initLayout(View containerView) {
        MobileFirstApplication.getLogHandler().d(TAG,"onLayoutCreated in VideoPlayerFeedCard");
        this.rootView = containerView;
        setupCard();
    }

    @Override
    protected String getFeedTitle() {
        if (getFeedModel() == null) {
            return "";
        }
        return getFeedModel().getPriceLabel();
    }

    @Override
    public void onLayoutViewAttached() {
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)fragment).addFeedListener(this);
        }
    }

    /**
     * Pauses, then saves the current position and its URL owner before the player is released,
     * because the position has to be read from the live player. Tracker callbacks are removed so
     * nothing polls the released player. A later setupCard call builds a new player.
     */
    @Override
    public void onLayoutViewDetached() {
        pausePlayer();
        SessionStore2.getInstance().setTimestamp(playerView.getPlayer().getCurrentPosition());
        timestampOwner = feedModel.getHeaderText();
        handler.removeCallbacks(progressTracker);
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)fragment).removeFeedListener(this);
        }
        playerView.getPlayer().release();
    }

    @Override
    public void onResumeFeed() {
        MobileFirstApplication.getLogHandler().d(TAG,"onFeedFragmentResume");
    }

    /**
     * Stops polling and pauses; the position is not saved here.
     */
    @Override
    public void onPauseFeed() {
        MobileFirstApplication.getLogHandler().d(TAG,"onFeedFragmentPause");
        handler.removeCallbacks(progressTracker);
        if(isPlaying) {
            pausePlayer();
        }
    }

    /**
     * Sets the stored timestamp to 0, so the next initPlayer starts from the beginning.
     * timestampOwner is not changed.
     */
    @Override
    public void onDestroyFeed() {
        if (fragment instanceof MyFeedFragment) {
            ((MyFeedFragment)fragment).removeFeedListener(this);
        }
        if(handler!=null){
            handler.removeCallbacks(progressTracker);
        }
        SessionStore2.getInstance().setTimestamp(0L);
    }

    private void setupCard() {
        // The null check runs view lookup, text binding and media source creation once per card
        // instance. The player itself is rebuilt on every call.
        if (playerView == null) {
            playerView = rootView.findViewById(AppResources10.Id.exoplayer);
            posterWidth = (int) getScreenWidth();
            createDialog();
            setupFullscreenButton();
            MFTextView priceLabel = rootView.findViewById(AppResources10.Id.feed_heading);
            priceLabel.setText(feedModel.getPriceLabel());
            MFTextView captionLabel = rootView.findViewById(AppResources10.Id.feed_sub_heading);
            captionLabel.setText(feedModel.getCaption());

            MFTextView feedLinkTextView = rootView.findViewById(AppResources10.Id.feed_link);

            // The link shows the action title followed by " >". The view's tag carries the Action
            // for onActionClick.
            if (feedModel.getAction() != null) {
                feedLinkTextView.setText(feedModel.getAction().getTitle() + " >");

                feedLinkTextView.setTag(feedModel.getAction());
                feedLinkTextView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onActionClick(v);
                    }
                });

            } else {
                feedLinkTextView.setVisibility(View.GONE);
            }
            // Each color is applied only when its model value is non-null, and Color.parseColor
            // expects a form such as "#RRGGBB".
            if(feedModel.getActionColor() != null){
                feedLinkTextView.setTextColor(Color.parseColor(feedModel.getActionColor()));
            }

            View lineView = rootView.findViewById(AppResources10.Id.video_line_divider);
            if(feedModel.getActionLabel() != null){
                lineView.setBackgroundColor(Color.parseColor(feedModel.getActionLabel()));
            }

            LinearLayout linearLayout = rootView.findViewById(AppResources10.Id.video_feed_layout);
            if(feedModel.getActionIcon() != null){
                linearLayout.setBackgroundColor(Color.parseColor(feedModel.getActionIcon()));
            }

            startImage = rootView.findViewById(AppResources10.Id.video_feed_startImage);
            startPlayButton = rootView.findViewById(AppResources10.Id.video_feed_startImage_playbutton);

            // The poster URL is built from the model value at the screen width, with 0 passed as
            // the third argument.
            String imageUrl = buildImageUrl(feedModel.getSecondaryColor(), posterWidth, 0);

            loadImage(startImage, imageUrl);

            String videoUrl = feedModel.getHeaderText();

            String userAgent = Util.getUserAgent(fragment.getContext(),fragment.getContext().getApplicationInfo().packageName);
            // HTTP source with the app's user agent, 8000 ms connect and read timeouts, and
            // redirects across http and https allowed. It is wrapped in DefaultDataSourceFactory,
            // which also handles non-HTTP URIs.
            DefaultHttpDataSourceFactory dataSourceFactory
                    = new DefaultHttpDataSourceFactory(userAgent, null,
                    8000, 8000, true);

            DefaultDataSourceFactory defaultDataSourceFactory = new DefaultDataSourceFactory(fragment.getContext(),
                    null, dataSourceFactory);

            Uri videoUri = Uri.parse(videoUrl);
            DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            mediaSource = new ExtractorMediaSource.Factory(defaultDataSourceFactory).createMediaSource(videoUri);
        }

        initPlayer();
        // Needed because the card can be set up again while isFullscreen is still true. The view
        // is taken from its current parent first, since a view may have only one parent.
        if (isFullscreen) {
            ((ViewGroup) playerView.getParent()).removeView(playerView);
            fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
            fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(), AppResources10.DrawableIds.ic_fullscreen_skrink));
            fullscreenDialog.show();
        }

        // The tap listener is set again on every call, and it drives whichever player is current.
        // Tapping starts playback and hides the poster and its play button.
        startImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                playerView.getPlayer().setPlayWhenReady(true);
                startImage.setVisibility(View.GONE);
                startPlayButton.setVisibility(View.GONE);
            }
        });
    }

    private void createDialog() {

        // A back press while fullscreen first returns the player to the card; super.onBackPressed
        // then closes the dialog.
        fullscreenDialog = new Dialog(fragment.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                if (isFullscreen)
                    exitFullscreen();
                super.onBackPressed();
            }
        };
    }

    /**
     * Removing the view from its parent comes first, because adding a view that already has a
     * parent throws IllegalStateException.
     */
    private void enterFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(), AppResources10.DrawableIds.ic_fullscreen_skrink));
        isFullscreen = true;
        fullscreenDialog.show();
    }

    /**
     * The player view is appended to the CardView with id cv, then the dialog is dismissed and the
     * expand icon is shown again.
     */
    private void exitFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((CardView) rootView.findViewById(AppResources10.Id.cv)).addView(playerView);
        isFullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(), AppResources10.DrawableIds.ic_fullscreen_expand));
    }

    private void setupFullscreenButton() {
        // The fullscreen button and icon are looked up inside the player's control view, so that
        // layout must contain both ids.
        PlaybackControlView controlView = playerView.findViewById(AppResources10.Id.exo_controller);
        fullscreenIcon = controlView.findViewById(AppResources10.Id.exo_fullscreen_icon);
        fullscreenButton = controlView.findViewById(AppResources10.Id.exo_fullscreen_button);
        fullscreenButton.setOnClickListener(view -> onFullscreenClick(view));
    }

    private void onFullscreenClick(final View v) {
        if (!isFullscreen)
            enterFullscreen();
        else
            exitFullscreen();
    }

    /**
     * Builds a fresh player on each call and seeks to the stored timestamp, which is 0 after
     * onDestroyFeed(). A timestamp stored by a card with another video is not used.
     */
    private void initPlayer() {
        // The bandwidth meter feeds adaptive track selection.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);

        DefaultTrackSelector trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(fragment.getContext(), new DefaultRenderersFactory(fragment.getContext()), trackSelector, loadControl);
        playerView.setPlayer(player);

        // The media source is prepared before the seek below, so the seek applies to this source.
        player.prepare(mediaSource);

        String videoUrl = feedModel.getHeaderText();
        // A null owner means no card has saved a position yet, and the stored value is used as it
        // is. For example, if a card for URL X detaches at 12000 ms, the owner becomes X; a card
        // for URL Y then starts at 0, and the card for X resumes at 12000.
        boolean ownTimestamp = timestampOwner == null || timestampOwner.equals(videoUrl);
        playerView.getPlayer().seekTo(ownTimestamp ? SessionStore2.getInstance().getTimestamp() : 0L);
        playerView.getPlayer().addListener(new Player.EventListener() {
            @Override
            public void onTimelineChanged(Timeline timeline, Object manifest, int reason) {
            }

            @Override
            public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelections) {

            }

            @Override
            public void onLoadingChanged(boolean isLoading) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onSeekProcessed() {

            }

            @Override
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

                // Ready and playing starts polling, records the duration and reenables the
                // completion event. The SessionStore2 active flag is consumed on the first such
                // state: it is set false and the play request is sent only when both model values
                // are present.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    isPlaying = true;
                    completedPending = true;
                    handler.post(progressTracker);
                    duration = playerView.getPlayer().getDuration();
                    if(SessionStore2.getInstance().isActive()) {
                        SessionStore2.getInstance().setActive(false);
                        if (feedModel.getBorderColor() != null && feedModel.getSecondaryAmount() != null) {
                            Map<String, String> map = new HashMap<>();
                            map.put("feedName", feedModel.getSecondaryAmount());
                            map.put("campaignId", feedModel.getBorderColor());
                            homePresenter.requestVideoFeedPlay(map);
                        }
                    }
                } else if (playWhenReady) {
                    duration = playerView.getPlayer().getDuration();
                    MobileFirstApplication.getLogHandler().d(TAG, "total position:**  " + duration);
                } else {
                    isPlaying = false;
                    handler.removeCallbacks(progressTracker);
                }
                switch (playbackState) {
                    case Player.STATE_IDLE:

                        handler.removeCallbacks(progressTracker);

                        break;
                    // At the end, completion is sent once with duration/4000: a 120000 ms video
                    // sends 30. Then the player rewinds, stays paused, shows the poster again and
                    // rearms the start and milestone events, so a replay reports them again.
                    case Player.STATE_ENDED:
                        if (completedPending) {
                            completedPending = false;
                            trackVideoEvent("Video Completed", 0, toIntValue(duration / (4 * 1000)));
                        }
                        playerView.getPlayer().seekTo(0);
                        playerView.getPlayer().setPlayWhenReady(false);
                        startImage.setVisibility(View.VISIBLE);
                        startPlayButton.setVisibility(View.VISIBLE);
                        milestone25Pending = true;
                        milestone50Pending = true;
                        milestone75Pending = true;
                        startPending = true;
                        break;
                    default:
                        break;
                }
            }
        });
    }

    /**
     * Narrows by casting and then compares with the original value. For example, 30L returns 30,
     * while 3000000000L changes value when cast and throws IllegalArgumentException.
     */
    public int toIntValue(long l) {
        int result = (int) l;
        if (result != l) {
            throw new IllegalArgumentException(
                    l + " cannot be cast to int without changing its value.");
        }
        return result;
    }
    /**
     * Pausing only clears playWhenReady. The playback state that is read here is discarded.
     */
    private void pausePlayer() {
        playerView.getPlayer().setPlayWhenReady(false);
        playerView.getPlayer().getPlaybackState();
    }

    /**
     * Sends one analytics Action built from the model's page type. Every event carries the link
     * names and video name. isInt == 1 adds the initiated and launch-page keys. The four milestone
     * names, matched case-insensitively, add milestone keys and the given duration; any other
     * name, such as "video play", carries only the base keys.
     */
    private void trackVideoEvent(String evnetName, int isInt, int videoDuration) {
        Map<String, String> logMap = new HashMap<>();

        Action action = new Action("", feedModel.getPageType(), "", "mobileFirstSS", "");

        logMap.put("vzdl.page.linkName", evnetName);
        logMap.put("vzdl.page.pageLinkName", "myFeed|" + evnetName);
        if (feedModel != null) {
            logMap.put("vzwi.mvmapp.videoName", feedModel.getFooterColor());
        }
        if (isInt==1) {
            logMap.put("vzwi.mvmapp.videoInitiated", String.valueOf(isInt));
            logMap.put("vzwi.mvmapp.videoLaunchPageType", "myFeed");
        }
        if(evnetName.equalsIgnoreCase("25 milestone")){
            logMap.put("vzwi.mvmapp.videoMilestone", "1:M:0-25");
            logMap.put("vzwi.mvmapp.videoMilestoneReached", "1");
            logMap.put("vzwi.mvmapp.videoDuration", String.valueOf(videoDuration));
            logMap.put("vzwi.mvmapp.video25Milestone", "1");
        }
        if(evnetName.equalsIgnoreCase("50 milestone")){
            logMap.put("vzwi.mvmapp.videoMilestone", "2:M:25-50");
            logMap.put("vzwi.mvmapp.videoMilestoneReached", "1");
            logMap.put("vzwi.mvmapp.videoDuration", String.valueOf(videoDuration));
            logMap.put("vzwi.mvmapp.video50Milestone", "1");
        }
        if(evnetName.equalsIgnoreCase("75 milestone")){
            logMap.put("vzwi.mvmapp.videoMilestone", "3:M:50-75");
            logMap.put("vzwi.mvmapp.videoMilestoneReached", "1");
            logMap.put("vzwi.mvmapp.videoDuration", String.valueOf(videoDuration));
            logMap.put("vzwi.mvmapp.video75Milestone", "1");
        }
        if(evnetName.equalsIgnoreCase("Video Completed")){
            logMap.put("vzwi.mvmapp.videoMilestone", "4:M:75-100");
            logMap.put("vzwi.mvmapp.videoMilestoneReached", "1");
            logMap.put("vzwi.mvmapp.videoDuration", String.valueOf(videoDuration));
            logMap.put("vzwi.mvmapp.videoCompleted", "1");
        }
        action.setLogMap(logMap);
        homePresenter.trackAction(action);

    }

    // Polls the playback position about once a second to report the start and the quarter milestones.
    private Runnable progressTracker = new Runnable() {
        @Override
        public void run() {
            // Reschedules itself before doing any work, so polling continues until removeCallbacks
            // is called. The delay aligns to the next whole second of elapsedRealtime: at 5300 ms
            // the delay is 700 ms.
            handler.postDelayed(progressTracker, 1000
                    - (SystemClock.elapsedRealtime() % 1000));

            positionHolder[0] = playerView.getPlayer().getCurrentPosition();
            MobileFirstApplication.getLogHandler().d(TAG, "position:testtt " + positionHolder[0]);
            // For a 120000 ms video the thresholds are 30000, 60000 and 90000 ms. Each window is
            // one second wide, such as [30000, 31000), so polling about once a second normally
            // lands in it, but a seek past a window skips that event.
            long quarter = duration / 4;
            long half = duration / 2;
            long threequarter = (duration / 4) * 3;
            // The start event fires only when polling finds a position in the first second. A
            // player resumed past 1000 ms sends none. The event also sends the feed's action, or a
            // page-type fallback, through attachActionLogMap.
            if (positionHolder[0] >= 0L && positionHolder[0] <= 1000L) {
                if (startPending) {
                    startPending = false;
                    trackVideoEvent("video play",1,toIntValue(positionHolder[0]));

                    Action action = feedModel.getAction() == null ? new Action("", feedModel.getPageType(), "", "mobileFirstSS", "") : feedModel.getAction();

                    homePresenter.trackAction(attachActionLogMap(action));
                }
            }
            if (positionHolder[0] >= quarter && positionHolder[0] < quarter + 1000 && positionHolder[0] < half) {
                if (milestone25Pending) {
                    milestone25Pending = false;
                    // The value sent is position/1000 here, position/2000 at half and
                    // position/3000 at three quarters. For a 120000 ms video all three give 30,
                    // the same as the completion value.
                    trackVideoEvent("25 milestone", 0, toIntValue(positionHolder[0] / 1000));
                }
            }
            if (positionHolder[0] >= half && positionHolder[0] < half + 1000 && positionHolder[0] < threequarter) {
                if (milestone50Pending) {
                    milestone50Pending = false;
                    trackVideoEvent("50 milestone", 0, toIntValue(positionHolder[0] / 2000));
                }
            }
            if (positionHolder[0] >= threequarter && positionHolder[0] < threequarter + 1000 && positionHolder[0] < duration) {
                if (milestone75Pending) {
                    milestone75Pending = false;
                    trackVideoEvent("75 milestone", 0, toIntValue(positionHolder[0] / 3000));
                }
            }
        }
    };

    /**
     * The dialog is created once in createDialog. The media source is built once and reused by
     * every player that initPlayer creates.
     */
    private Dialog fullscreenDialog;
    private PlayerView playerView;
    private MediaSource mediaSource;
    private Callback<BaseResponse> onSuccess = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse baseResponse) {

        }
    };
    private Callback<Exception>  onFailure = new Callback<Exception>() {
        @Override
        public void notify(Exception e) {

        }
    };
}
