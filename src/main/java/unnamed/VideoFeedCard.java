/*
 * Shows a video card in a feed and reports viewing progress as analytics actions. The card holds
 * header texts, a still image and an ExoPlayer view that can move into a fullscreen dialog.
 * bindView runs initViews2, which looks up views and builds the media source on the first bind and
 * creates a new player through initPlayer on every bind. unregisterListener pauses the player,
 * saves its position and releases it, so a bind must follow before the player is used again. While
 * playing, progressRunnable ticks about once a second and sends the start and 25/50/75 percent
 * events once each, guarded by pending flags that STATE_ENDED resets.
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
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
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
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.util.Util;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements PrepayFeedFragment.FeedListener so that a PrepayFeedFragment host can hold it in its
 * listener list.
 */
public class VideoFeedCard extends FeedCardViewHolder implements PrepayFeedFragment.FeedListener {

    private PlayerView playerView;
    private MediaSource mediaSource;
    private ImageView fullscreenIcon;
    private Dialog fullscreenDialog;
    /**
     * True while playerView sits in fullscreenDialog rather than in the card; initViews2 reads it
     * to restore fullscreen after a rebind.
     */
    private boolean fullscreen = false;
    private View rootView;
    private ImageView startImage;
    private  ImageView startPlayButton;
    /**
     * Set true when the player is ready with playWhenReady, and false when playWhenReady turns
     * off.
     */
    private  boolean playing;
    private Handler handler = new Handler();
    /**
     * One-element holder for the position read on each progress tick.
     */
    private final long[] positionHolder = new long[1];
    /**
     * Position in milliseconds saved by this card when it was last unbound.
     */
    private long savedPosition = 0;
    /**
     * Media length in milliseconds, refreshed from the player on state changes while playWhenReady
     * is true; the milestone thresholds are derived from it.
     */
    private long duration = 0;
    /**
     * Each pending flag lets its event fire once per playthrough. It is cleared when the event is
     * sent and set back to true on STATE_ENDED, and completedPending is also re-armed on every
     * ready-and-playing change.
     */
    private boolean milestone25Pending = true;
    private boolean milestone50Pending = true;
    private boolean milestone75Pending = true;
    private boolean completedPending = true;
    private boolean startPending = true;

    public VideoFeedCard(BaseFragment fragment, View v) {
        super(fragment, v);
    }

    @Override
    protected String getHeading() {
        if (getFeedModel() == null)
            return "";
        return getFeedModel().getHeadingText();
    }

    @Override
    public void registerListener() {
        // Only a PrepayFeedFragment host gets the listener; with any other fragment this does
        // nothing.
        if(fragment instanceof PrepayFeedFragment) {
            PrepayFeedFragment feedFragment= (PrepayFeedFragment)fragment;
            feedFragment.addFeedListener(this);
        }

    }

    @Override
    public void unregisterListener() {

        // Pausing and saving the position must come before release, because the position is read
        // from the player that release discards; initPlayer later seeks the new player to
        // savedPosition.
        pausePlayer();

        savedPosition = playerView.getPlayer().getCurrentPosition();
        // Stops the progress ticks so none runs against the released player.
        handler.removeCallbacks(progressRunnable);
        if(fragment instanceof PrepayFeedFragment) {
            PrepayFeedFragment feedFragment= (PrepayFeedFragment)fragment;
            feedFragment.removeFeedListener(this);
        }

        playerView.getPlayer().release();
    }

    @Override
    public void bindView(View v) {
        this.rootView = v;

        initViews2();
    }

    private void initViews2() {
        // Views, listeners, the fullscreen dialog and the media source are set up only on the
        // first bind; later binds reuse them.
        if (playerView == null) {
            playerView = (PlayerView) rootView.findViewById(R.Id.exoplayer);

            int imgWidth = (int) getScreenCardWidth();

            createFullscreenDialog();
            setupFullscreenButton();

            MFTextView heading = (MFTextView) rootView.findViewById(R.Id.feed_heading);
            heading.setText(feedModel.getHeadingText());
            // Heading and subheading colors are parsed without a null check, unlike the link,
            // divider and background colors below, which are applied only when present.
            heading.setTextColor(Color.parseColor(feedModel.getTextColor()));

            MFTextView subheading = (MFTextView) rootView.findViewById(R.Id.feed_sub_heading);
            subheading.setText(feedModel.getSubHeadingText());
            subheading.setTextColor(Color.parseColor(feedModel.getTextColor()));

            MFTextView feedLink = (MFTextView) rootView.findViewById(R.Id.feed_link);
            if (feedModel.getAction() != null) {
                // For example, an action titled Details shows as "Details >", and the action is
                // stored as the view's tag for the click handler.
                feedLink.setText(feedModel.getAction().getTitle() + " >");
                feedLink.setTag(feedModel.getAction());
                feedLink.setOnClickListener(v -> onFeedLinkClick(v));
            } else {
                feedLink.setVisibility(View.GONE);
            }

            if (feedModel.getLinkColor() != null) {
                feedLink.setTextColor(Color.parseColor(feedModel.getLinkColor()));
            }

            View divider = (View) rootView.findViewById(R.Id.video_line_divider);
            if (feedModel.getDividerColor() != null) {
                divider.setBackgroundColor(Color.parseColor(feedModel.getDividerColor()));
            }

            LinearLayout cell = (LinearLayout) rootView.findViewById(R.Id.video_feed_layout);
            if (feedModel.getBgColor() != null) {
                cell.setBackgroundColor(Color.parseColor(feedModel.getBgColor()));
            }

            startImage = (ImageView) rootView.findViewById(R.Id.video_feed_startImage);
            startPlayButton = (ImageView) rootView.findViewById(R.Id.video_feed_startImage_playbutton);
            // The play overlay starts hidden and is made visible only when playback ends.
            startPlayButton.setVisibility(View.GONE);
            // The still image is requested for the card's width.
            final String imageUrl = buildImageUrl(feedModel.getImageUrl(), imgWidth, 0);
            loadImage(startImage,imageUrl);

            String url = feedModel.getVideoUrl();

            String userAgent = Util.getUserAgent(fragment.getContext(), fragment.getContext().getApplicationInfo().packageName);

            // HTTP requests send the app's user agent, use the library's default connect and read
            // timeouts, and may follow redirects between http and https.
            DefaultHttpDataSourceFactory httpFactory = new DefaultHttpDataSourceFactory(userAgent, null /* listener */, DefaultHttpDataSource.DEFAULT_CONNECT_TIMEOUT_MILLIS,
                    DefaultHttpDataSource.DEFAULT_READ_TIMEOUT_MILLIS, true /* allowCrossProtocolRedirects */);
            DefaultDataSourceFactory dataSourceFactory =
                    new DefaultDataSourceFactory(fragment.getContext(), null, httpFactory);
            Uri uri = Uri.parse(url);
            ExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
            // The media source is built once and reused by every player that initPlayer creates.
            mediaSource = new ExtractorMediaSource.Factory(dataSourceFactory).createMediaSource(uri);
        }


            // Runs on every bind, outside the first-bind block, because unregisterListener
            // releases the previous player.
            initPlayer();

            // If the card was unbound while in fullscreen, the view is moved back into the dialog;
            // this repeats enterFullscreen but leaves the flag unchanged.
            if (fullscreen) {
                ((ViewGroup) playerView.getParent()).removeView(playerView);
                fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(),R.DrawableIds.ic_fullscreen_skrink));
                fullscreenDialog.show();
        }

        // Set on every bind; tapping the still image starts playback and hides both the image and
        // its play overlay.
        startImage.setOnClickListener(v -> onStartImageClick(v));

    }

    private void onFeedLinkClick(View view) {
        onCardClicked(view);
    }

    private void onStartImageClick(View view) {
        // Starting playback this way leads to STATE_READY with playWhenReady, which starts the
        // progress ticks in the player listener.
        playerView.getPlayer().setPlayWhenReady(true);
        startImage.setVisibility(View.GONE);
        startPlayButton.setVisibility(View.GONE);
    }

    private void createFullscreenDialog() {

        fullscreenDialog = new Dialog(fragment.getContext(), android.R.style.Theme_Black_NoTitleBar_Fullscreen) {
            @Override
            public void onBackPressed() {
                // When in fullscreen, Back first moves the player back into the card, and then the
                // default back handling of the dialog runs.
                if (fullscreen)
                    exitFullscreen();
                super.onBackPressed();
            }
        };
    }

    /**
     * Detaches the player view from the card first, since an Android view can have only one
     * parent, then shows it in the dialog and updates the icon and flag.
     */
    private void enterFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        fullscreenDialog.addContentView(playerView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(),R.DrawableIds.ic_fullscreen_skrink));
        fullscreen = true;
        fullscreenDialog.show();
    }

    /**
     * Reverses enterFullscreen by re-adding the player view to the card view with id cv, then
     * dismissing the dialog.
     */
    private void exitFullscreen() {
        ((ViewGroup) playerView.getParent()).removeView(playerView);
        ((CardView) rootView.findViewById(R.Id.cv)).addView(playerView);
        fullscreen = false;
        fullscreenDialog.dismiss();
        fullscreenIcon.setImageDrawable(ResourceUtils2.getDrawable(fragment.getContext(),R.DrawableIds.ic_fullscreen_expand));
    }

    private void setupFullscreenButton() {
        // The fullscreen button and icon are found inside the player's control view, so playerView
        // must be set before this runs.
        PlaybackControlView controlView = (PlaybackControlView) playerView.findViewById(R.Id.exo_controller);
        fullscreenIcon = (ImageView) controlView.findViewById(R.Id.exo_fullscreen_icon);
        FrameLayout fullscreenButton = (FrameLayout) controlView.findViewById(R.Id.exo_fullscreen_button);

        fullscreenButton.setOnClickListener(v -> onFullscreenToggle(v));
    }

    private void onFullscreenToggle(View view) {
        if (!fullscreen)
            enterFullscreen();
        else
            exitFullscreen();
    }

    /**
     * Creates a fresh SimpleExoPlayer on each call, prepares it with the shared media source and
     * seeks to the position this card saved when it was last unbound.
     */
    private void initPlayer() {
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        DefaultTrackSelector trackSelector =
                new DefaultTrackSelector(videoTrackSelectionFactory);
        DefaultLoadControl loadControl = new DefaultLoadControl();
        SimpleExoPlayer player = ExoPlayerFactory.newSimpleInstance(fragment.getContext(), new DefaultRenderersFactory(fragment.getContext()), trackSelector, loadControl);
        playerView.setPlayer(player);
        player.prepare(mediaSource);

        // Seeks right after prepare. On the first bind savedPosition is 0; later it is the
        // position saved by unregisterListener.
        playerView.getPlayer().seekTo(savedPosition);

        // A new listener is attached to each new player, so the state handling below follows the
        // current player.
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
            public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
                // Ready and wanting to play: completedPending is re-armed here so each playthrough
                // can report completion once, and the ticks start.
                if (playWhenReady && playbackState == Player.STATE_READY) {
                    playing = true;
                    completedPending = true;
                    handler.post(progressRunnable);
                    duration = playerView.getPlayer().getDuration();
                    if(SessionStore2.getInstance().isActive()){
                        SessionStore2.getInstance().setActive(false);
                    }

                }else if (playWhenReady){
                    duration = playerView.getPlayer().getDuration();
                } else {
                    // Paused: the ticks stop until playback resumes.
                    playing = false;
                    handler.removeCallbacks(progressRunnable);
                }

                switch (playbackState) {
                    case Player.STATE_ENDED:
                    if(completedPending){
                        completedPending = false;
                        // Reports duration / 4000, a quarter of the length in seconds; a 120000 ms
                        // video gives 30, the same value the milestone events report.
                        trackVideoEvent("Video Completed", 0, toIntExact(duration / 4000));
                    }
                        // Rewinds and stops playback, shows the start image and overlay again, and
                        // re-arms the milestone and start events for a replay.
                        playerView.getPlayer().seekTo(0);
                        playerView.getPlayer().setPlayWhenReady(false);
                        startImage.setVisibility(View.VISIBLE);
                        startPlayButton.setVisibility(View.VISIBLE);
                        milestone25Pending = true;
                        milestone50Pending = true;
                        milestone75Pending = true;
                        startPending = true;
                        break;


                    case Player.STATE_IDLE:
                        handler.removeCallbacks(progressRunnable);
                        break;

                    default:

                        break;
                }
            }

            @Override
            public void onRepeatModeChanged(int repeatMode) {

            }

            @Override
            public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {

            }

            @Override
            public void onPlayerError(ExoPlaybackException error) {

            }

            @Override
            public void onPositionDiscontinuity(int reason) {

            }

            @Override
            public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

            }

            @Override
            public void onSeekProcessed() {

            }
        });
    }

    private int toIntExact(long value) {
        // Casting to int and comparing back detects overflow; for example 3000000000 does not
        // survive the int cast, so it throws.
        if ((int) value != value) {
            throw new IllegalArgumentException(value + " cannot be cast to int without changing its value.");
        }
        return (int) value;
    }


    private void pausePlayer() {
        playerView.getPlayer().setPlayWhenReady(false);
        playerView.getPlayer().getPlaybackState();
    }

    /**
     * Self-rescheduling tick: it posts its next run first, so it keeps going until removeCallbacks
     * is called on pause, idle or unbind. With elapsed realtime 12345 ms, the next delay is 1000 -
     * 345 = 655 ms.
     */
    private Runnable progressRunnable = new Runnable() {
        @Override
        public void run() {
            // Schedule the next tick on the next whole second.
            handler.postDelayed(progressRunnable, 1000 - SystemClock.elapsedRealtime() % 1000);
            positionHolder[0] = playerView.getPlayer().getCurrentPosition();
            // Thresholds for a 120000 ms video are 30000, 60000 and 90000 ms; integer division
            // means a 10001 ms video gets 2500 and 7500.
            long twentyFivePreCalc = duration / 4;
            long fiftyPreCalc = duration / 2;
            long seventyFivePreCalc = (duration / 4) * 3;
            // The start event fires on the first tick within the first second of the video;
            // playback that resumes beyond that point waits until a playthrough end re-arms it.
            if(positionHolder[0] >= 0 && positionHolder[0] <= 1000 && startPending) {
                startPending = false;
                trackVideoEvent("video play", 1, toIntExact(positionHolder[0]));
                Action action;
                if(feedModel.getAction()==null){
                    action = new Action("", feedModel.getPageType(), "", "mobileFirstSS", "");
                }else{
                    action = feedModel.getAction();
                }
            }
            // Each milestone window is 1000 ms wide, matching the tick interval, so one tick
            // normally lands in it. The upper bound against the next threshold keeps a lower
            // milestone from firing inside a higher one's range on very short videos.
            if (positionHolder[0] >= twentyFivePreCalc && positionHolder[0] < (twentyFivePreCalc + 1000) && positionHolder[0] < fiftyPreCalc && milestone25Pending) {
                milestone25Pending = false;
                // Position 30400 ms in a 120000 ms video reports 30; the 50 and 75 events divide
                // by 2000 and 3000, so all of them report about a quarter of the length in
                // seconds.
                trackVideoEvent("25 milestone", 0, toIntExact(positionHolder[0] / 1000));
            }
            if (positionHolder[0] >= fiftyPreCalc && positionHolder[0] < (fiftyPreCalc + 1000) && positionHolder[0] < seventyFivePreCalc && milestone50Pending) {
                milestone50Pending = false;
                trackVideoEvent("50 milestone", 0, toIntExact(positionHolder[0] / 2000));
            }
            if (positionHolder[0] >= seventyFivePreCalc && positionHolder[0] < (seventyFivePreCalc + 1000) && positionHolder[0] < duration && milestone75Pending) {
                milestone75Pending = false;
                trackVideoEvent("75 milestone", 0, toIntExact(positionHolder[0] / 3000));
            }
        }
    };

    private void trackVideoEvent(String linkName, int videoInitiated, int timeInSS) {

        Map<String, String> map = new HashMap<>();
        // A fresh Action targets the feed's page type, and the log map built below carries the
        // event details to actionHandler.
        Action action = new Action("", feedModel.getPageType(), "", "mobileFirstSS", "");
        map.put("vzdl.page.linkName", linkName);
        map.put("vzdl.page.pageLinkName", "myFeed|" + linkName);
        if (feedModel != null) {
            map.put("vzwi.mvmapp.videoName", feedModel.getVideoName());
        }
        // Only the start event passes 1, which adds the initiated and launch-page entries.
        if (videoInitiated == 1) {
            map.put("vzwi.mvmapp.videoInitiated", String.valueOf(videoInitiated));
            map.put("vzwi.mvmapp.videoLaunchPageType", "myFeed");
        }
        // Names are matched case-insensitively. Each milestone and completion adds its segment
        // label, a reached flag, the timeInSS value and its own flag, while the start event adds
        // none of these.
        if (linkName.equalsIgnoreCase("25 milestone")) {
            map.put("vzwi.mvmapp.videoMilestone", "1:M:0-25");
            map.put("vzwi.mvmapp.videoMilestoneReached", "1");
            map.put("vzwi.mvmapp.videoDuration", String.valueOf(timeInSS));
            map.put("vzwi.mvmapp.video25Milestone", "1");
        }
        if (linkName.equalsIgnoreCase("50 milestone")) {
            map.put("vzwi.mvmapp.videoMilestone", "2:M:25-50");
            map.put("vzwi.mvmapp.videoMilestoneReached", "1");
            map.put("vzwi.mvmapp.videoDuration", String.valueOf(timeInSS));
            map.put("vzwi.mvmapp.video50Milestone", "1");
        }
        if (linkName.equalsIgnoreCase("75 milestone")) {
            map.put("vzwi.mvmapp.videoMilestone", "3:M:50-75");
            map.put("vzwi.mvmapp.videoMilestoneReached", "1");
            map.put("vzwi.mvmapp.videoDuration", String.valueOf(timeInSS));
            map.put("vzwi.mvmapp.video75Milestone", "1");
        }
        if (linkName.equalsIgnoreCase("Video Completed")) {
            map.put("vzwi.mvmapp.videoMilestone", "4:M:75-100");
            map.put("vzwi.mvmapp.videoMilestoneReached", "1");
            map.put("vzwi.mvmapp.videoDuration", String.valueOf(timeInSS));
            map.put("vzwi.mvmapp.videoCompleted", "1");
        }
        action.setLogMap(map);
        actionHandler.trackAction(action);

    }
}
