/*
 * Keeps one shared SimpleExoPlayer bound to a PlayerView, plus the mute and captions buttons found
 * inside that view. initialize stores the context, view and PlayerConfig, then init releases any
 * earlier player, and prepareMedia picks HLS or progressive playback from the URL path.
 * preparePlayer builds the player, prepares the source and registers the config listeners and this
 * class. The class then reacts to end-of-media and loop transitions by rewinding, pausing and
 * muting. start, pause and stop only log when no player or source exists yet, so initialize must
 * come first.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultAllocator;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;
import java.util.Locale;

public final class VideoPlayerManager implements Player.EventListener, MediaSourceEventListener {
    /**
     * Compared against the lower-cased URL path, so a path ending in "M3U8" also matches.
     */
    private final String hlsExtension = "m3u8";
    /**
     * Created by the first getInstance call and shared by every caller afterwards.
     */
    private static VideoPlayerManager instance = null;
    ExtractorsFactory extractorsFactory;
    DataSource.Factory dataSourceFactory;
    /**
     * Counts STATE_ENDED events since the last initialize or release; resumePlayer compares it
     * with playLimit.
     */
    int endCount;
    private Context context;
    private PlayerConfig playerConfig;
    private SimpleExoPlayer player;
    private DefaultTrackSelector trackSelector;
    private PlayerView playerView;
    private String mediaUrl = "";
    private MediaSource extractorMediaSource;
    private PlaybackType playbackType = PlaybackType.MP4_NON_ADAPTIVE;
    private HlsMediaSource hlsMediaSource;
    private DataSource.Factory hlsDataSourceFactory;
    /**
     * Number of plays handed to LoopingMediaSource, which only the progressive path uses.
     */
    private int repeatCount = 0;
    private LoopingMediaSource loopingMediaSource;
    private ImageView muteButton;
    private ImageView captionsButton;
    /**
     * Volume captured before the first mute so unmutePlayer can restore it; releasePlayer resets
     * it to 0, and 0 means nothing is captured yet.
     */
    private float savedVolume;
    /**
     * Once the mute button is tapped, this stays true and blocks the automatic mutes; only
     * initialize with a non-null view clears it.
     */
    private boolean userMuted;
    private Handler mainHandler;
    private String logTag = "HomesetupSimplexoplayerUtils ";
    private final int playLimit = 2;
    /**
     * Buffer durations in milliseconds, applied only when the config asks for a custom load
     * control on the progressive path.
     */
    private int minBufferMs = 2000;
    private int maxBufferMs = 5000;
    private int bufferForPlaybackMs = 1500;
    private int bufferForPlaybackAfterRebufferMs = 2000;

    private VideoPlayerManager() {
        endCount = 0;
    }

    public static VideoPlayerManager getInstance() {
        if (instance == null) instance = new VideoPlayerManager();
        return instance;
    }

    /**
     * initialize the exo player
     */

    public void initialize(Context context, PlayerView playerView, PlayerConfig playerConfig) {
        this.context = context;
        this.playerView = playerView;
        // With a null view, the buttons from the previous call are kept, and so is userMuted.
        if (this.playerView != null) {
            this.playerView.setShutterBackgroundColor(Color.TRANSPARENT);
            muteButton = playerView.findViewById(AppResources13.Id.exo_mute);
            captionsButton = playerView.findViewById(AppResources13.Id.exo_closed_captioning_icon);
            userMuted = false;
            if (muteButton != null) {
                muteButton.setOnClickListener(this::onMuteClicked);
            }
        }
        this.playerConfig = playerConfig;
        endCount = 0;
        FileLogger2.d("5GHome", logTag + "initExoPlayer " + context + " " + playerView);
        init();
    }

    /**
     * userMuted is set even when no player exists; a positive volume leads to a forced mute, and
     * otherwise the saved volume is restored.
     */
    private void onMuteClicked(View v) {
        userMuted = true;
        if (this.player == null) return;
        if (this.player.getVolume() > 0) {
            mutePlayer(true);
        } else {
            unmutePlayer();
        }
    }

    private void init() {

        // A missing config or an empty URL returns here and leaves any current player untouched.
        if (playerConfig == null || TextUtils.isEmpty(playerConfig.getVideoUrl())) return;
        if (player != null) {
            // releasePlayer nulls playerView and muteButton, so they are held here and put back so
            // that the new player attaches to the same view.
            PlayerView view = playerView;
            ImageView mute = muteButton;
            releasePlayer();
            playerView = view;
            muteButton = mute;
        }
        mediaUrl = playerConfig.getVideoUrl();
        prepareMedia();
    }

    private void prepareMedia() {
        if (!TextUtils.isEmpty(mediaUrl)) {
            // Chosen by the suffix of the URL path, ignoring case and any query string.
            String path = Uri.parse(mediaUrl).getPath();
            // For example, "/live/Index.M3U8" gives M3U8, while "/clip.mp4" or any other suffix
            // gives MP4_NON_ADAPTIVE.
            playbackType = path != null && path.toLowerCase(Locale.ROOT).endsWith(hlsExtension) ? PlaybackType.M3U8 : PlaybackType.MP4_NON_ADAPTIVE;
            setPlaybackType(playbackType);
            preparePlayer();
        }
    }

    public void resumePlayer() {
        FileLogger2.d("5GHome", logTag + " resumePlayer> " + endCount);
        // The test is for equality, so the volume comes back only after exactly two ends; after a
        // third end, endCount is 3 and resumePlayer just starts playback.
        if (endCount == playLimit) {
            unmutePlayer();
        }
        startPlayer();
    }

    private void preparePlayer() {
        if (playerConfig.getLooping()) {
            // A looping config with a loop count of 0 plays 3 times; for example, a count of 5
            // plays 5 times, and a non-looping config plays once.
            repeatCount = playerConfig.getLoopCount() == 0 ? 3 : playerConfig.getLoopCount();
        } else {
            repeatCount = 1;
        }
        //decide playback type and initialize accordingly
        if (getPlaybackType() == PlaybackType.M3U8) {
            // The player is created here, so this must run before setRepeatMode and prepare below.
            initHlsPlayer();
        } else {
            initMp4Player();
        }

        //disable looping
        if (!playerConfig.getLooping()) {
            // Looping configs keep the player's own repeat mode, because the progressive source is
            // already wrapped in a LoopingMediaSource.
            player.setRepeatMode(Player.REPEAT_MODE_OFF);
        }

        //show or hide controls
        if (playerConfig.isShowControls()) {
            playerView.setUseController(true);
        } else {
            playerView.setUseController(false);
        }
        //set media source according to media type
        if (getPlaybackType() == PlaybackType.M3U8) {
            player.prepare(hlsMediaSource);
        } else {
            player.prepare(loopingMediaSource);
        }
        //add listeners
        for (Player.EventListener listener : playerConfig.getListeners()) {
            player.addListener(listener);
        }
        // Registers this class on the player just set on the view, so that end-of-media and
        // period-transition events reach onPlayerStateChanged and onPositionDiscontinuity.
        playerView.getPlayer().addListener(this);

    }

    private void initMp4Player() {
        // One bandwidth meter feeds both the adaptive track selection and the data source factory.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory(bandwidthMeter);
        //defining the track selector
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        //buffering the media
        DefaultLoadControl loadControl = new DefaultLoadControl(new DefaultAllocator(true, 16),
                minBufferMs,
                maxBufferMs,
                bufferForPlaybackMs,
                bufferForPlaybackAfterRebufferMs,
                DefaultLoadControl.DEFAULT_TARGET_BUFFER_BYTES, true);
        // The custom load control is always built, but the player uses it only when the config
        // asks for it.
        if (playerConfig.isCustomLoadControl()) {
            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
        } else {
            player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        }
        playerView.setPlayer(player);
        //create a data source for passing to a media source
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        dataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
        extractorsFactory = new DefaultExtractorsFactory();
        //the media source, wrapped for looping
        extractorMediaSource = new ExtractorMediaSource(Uri.parse(mediaUrl), dataSourceFactory, extractorsFactory, null, null);
        // Plays the clip repeatCount times in a row; STATE_ENDED fires only after the last play.
        loopingMediaSource = new LoopingMediaSource(extractorMediaSource, repeatCount);
    }

    private void initHlsPlayer() {
        mainHandler = new Handler();
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        // The HLS path always uses the default load control and track selector, whatever
        // isCustomLoadControl returns.
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
        playerView.setPlayer(player);
        bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
        hlsDataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
        DataSource.Factory manifestDataSourceFactory = new DefaultDataSourceFactory(context, context.getPackageName());

        HlsMediaSource.Factory hlsMediaSourceFactory = new HlsMediaSource.Factory(manifestDataSourceFactory);
        // The HLS source is prepared as is and not wrapped for looping, so repeatCount has no
        // effect on it.
        hlsMediaSource = hlsMediaSourceFactory.createMediaSource(Uri.parse(mediaUrl));
    }

    public void startPlayer() {
        FileLogger2.d("5GHome", logTag + "startPlayer " + player);
        // Needs a player and at least one prepared source; setPlayWhenReady(true) then starts or
        // resumes playback.
        if (player != null && (extractorMediaSource != null || hlsMediaSource != null)) {
            player.setPlayWhenReady(true);
        } else {
            FileLogger2.d("5GHome", logTag + "startPlayer failed , init player first");
        }
    }

    public void setupCaptionButton(FragmentActivity context) {
        // Only text renderers count as supported tracks for the dialog, so the button is hidden
        // when the media has no subtitle tracks, or when no track info is mapped yet.
        if (captionsButton != null && trackSelector != null) {
            if (!TrackSelectionDialog2.hasSupportedTracks(trackSelector)) {
                captionsButton.setVisibility(View.GONE);
                return;
            }
            playerView.getSubtitleView().setFixedTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
            captionsButton.setVisibility(View.VISIBLE);
            // The click handler captures this activity, which later supplies the fragment manager
            // for the dialog.
            captionsButton.setOnClickListener(v -> showTrackSelector(context, v));
        }
    }

    private void showTrackSelector(FragmentActivity context, View view) {
        // newInstance requires mapped track info to exist; choices confirmed with OK are written
        // back into trackSelector.
        TrackSelectionDialog2.newInstance(trackSelector, VideoPlayerManager::onDialogDismissed)
                .show(context.getSupportFragmentManager(), /* tag= */ null);
    }

    /**
     * method to seek to a particular position
     * in the stream
     */
    public void seekTo(long duration) {
        FileLogger2.d("5GHome", logTag + "seekToDuration " + duration);
        if (player != null) {
            // The argument is a position in milliseconds passed straight to the player.
            player.seekTo(duration);
        }
    }


    /**
     * method call to pause the stream
     */
    public void pausePlayer() {
        FileLogger2.d("5GHome", logTag + "pausePlayer " + player);
        if (player != null && (extractorMediaSource != null || hlsMediaSource != null)) {
            player.setPlayWhenReady(false);
        } else {
            FileLogger2.d("5GHome", logTag + "pausePlayer failed , init player first");
        }
    }

    /**
     * method call to stop the stream
     */
    public void stopPlayer() {
        FileLogger2.d("5GHome", logTag + "stopPlayer " + player);
        if (player != null && (extractorMediaSource != null || hlsMediaSource != null)) {
            // stop halts playback but keeps the player, which releasePlayer frees.
            player.stop();
        } else {
            FileLogger2.d("5GHome", logTag + "pausePlayer failed , init player first");
        }
    }

    public void release() {
        // The context and views below are cleared even when no player exists, because
        // releasePlayer clears its fields only when a player is present.
        releasePlayer();
        context = null;
        playerView = null;
        muteButton = null;
        captionsButton = null;
    }

    private void mutePlayer(boolean forceMute) {

        // Automatic mutes are skipped after the user has tapped mute; a forced mute from the
        // button always proceeds.
        if (!forceMute && userMuted) return;
        if (savedVolume == 0) {
            // For example, at volume 1.0 with nothing saved, 1.0 is stored here, so a later unmute
            // restores full volume.
            savedVolume = player.getVolume();
        }
        // The volume changes only for looping playback or a forced mute. Once the userMuted check
        // is passed, the icon switches to muted in every case.
        if ((forceMute || isLooping()) && player != null) {
            if (player.getVolume() != 0) {
                player.setVolume(0);
                FileLogger2.d("5GHome", logTag + " mutePlayer looping video complete");
            }
        }
        if (muteButton != null) {
            muteButton.setImageDrawable(context.getResources().getDrawable(AppResources13.Drawable2.ic_device_access_volume_muted));
        }
    }

    private void unmutePlayer() {
        if (player != null) {
            // Restores the captured volume, whatever value the player has now.
            player.setVolume(savedVolume);
        }
        if (muteButton != null) {
            muteButton.setImageDrawable(context.getResources().getDrawable(AppResources13.Drawable2.ic_device_access_volume_on));
        }
    }

    private void releasePlayer() {
        FileLogger2.d("5GHome", logTag + "releasePlayer " + player);
        // Fields are cleared only when a player exists; captionsButton, context and playerConfig
        // are kept for later calls.
        if (player != null) {
            player.release();
            player = null;
            this.playerView = null;
            muteButton = null;
            trackSelector = null;
            extractorMediaSource = null;
            loopingMediaSource = null;
            hlsMediaSource = null;
            hlsDataSourceFactory = null;
            mainHandler = null;
            endCount = 0;
            savedVolume = 0;
        }
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {
    }

    @Override
    public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {

        // The view is shown once the first frame is ready to play.
        if (playbackState == Player.STATE_READY) {
            if (playerView != null) {
                playerView.setVisibility(View.VISIBLE);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            // For example, at the end of a non-looping clip, endCount becomes 1, the position
            // returns to 0 and playback pauses. mutePlayer(false) then changes only the icon,
            // because the config is not looping.
            endCount++;
            FileLogger2.d("5GHome", logTag + " Player.STATE_ENDED " + endCount);
            seekTo(0);
            pausePlayer();
            mutePlayer(false);
        }
    }

    @Override
    public void onDownstreamFormatChanged(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onIsPlayingChanged(boolean b) {
    }

    @Override
    public void onLoadCanceled(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadCompleted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadError(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException e, boolean b) {
    }

    @Override
    public void onLoadStarted(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }

    @Override
    public void onLoadingChanged(boolean b) {
    }

    @Override
    public void onMediaPeriodCreated(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onMediaPeriodReleased(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {
    }

    @Override
    public void onPositionDiscontinuity(int i) {

        // A LoopingMediaSource moves to its next period at each loop, so a looping video is muted
        // after its first pass unless the user has already tapped mute.
        if (i == Player.DISCONTINUITY_REASON_PERIOD_TRANSITION) {
            mutePlayer(false);
        }
    }

    @Override
    public void onReadingStarted(int i, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    @Override
    public void onRepeatModeChanged(int i) {
        // Only logs, since looping relies on LoopingMediaSource and not on the repeat mode.
        FileLogger2.d("5GHome", logTag + " onRepeatModeChanged " + i);
    }

    @Override
    public void onSeekProcessed() {
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean b) {
    }

    @Override
    public void onTimelineChanged(Timeline timeline, Object o, int i) {
    }

    @Override
    public void onTracksChanged(TrackGroupArray trackGroupArray, TrackSelectionArray trackSelectionArray) {
    }

    @Override
    public void onUpstreamDiscarded(int i, @Nullable MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }


    public void removeListener(Player.EventListener listener) {
        // Only the config's list is changed; preparePlayer reads that list, and listeners already
        // added to the current player stay registered.
        if (playerConfig != null)
            playerConfig.removeListener(listener);
    }

    private boolean isLooping() {
        // A null looping flag counts as not looping.
        return playerConfig.getLooping() != null && playerConfig.getLooping();
    }

    public PlaybackType getPlaybackType() {
        return playbackType;
    }

    public void setPlaybackType(PlaybackType playbackType) {
        this.playbackType = playbackType;
    }

    /**
     * Passed to the track dialog as its dismiss callback; it does nothing.
     */
    private static void onDialogDismissed(DialogInterface dialog) {
    }

    /**
     * M3U8 selects the HLS path, and MP4_NON_ADAPTIVE covers every other URL path.
     */
    static enum PlaybackType {
        M3U8,
        MP4_NON_ADAPTIVE
    }
}
