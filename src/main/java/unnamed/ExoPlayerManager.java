/*
 * Keeps one shared ExoPlayer for either an HLS stream or a progressive file and drives it from a
 * PlayerView. setup stores the context, view and config. init then releases any earlier player,
 * and configureSource picks the stream type from the URL text. preparePlayer builds the matching
 * source and a fresh player bound to the view, prepares it and registers this object as the
 * player's listener. startPlayer and pausePlayer only toggle playWhenReady, so they do nothing
 * until setup has produced a player and a source. The callbacks show the view when ready, pause at
 * the end and mute looping playback after each period transition.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.media.MediaCodec;
import android.net.Uri;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.ExoPlayerFactory;
import com.google.android.exoplayer2.PlaybackParameters;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.Timeline;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.source.AdaptiveMediaSourceEventListener;
import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.MediaSourceEventListener;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.hls.HlsMediaSource;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;
import com.google.android.exoplayer2.ui.PlayerView;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.util.Util;

import java.io.IOException;

/**
 * Class to manage exoplayer for different stream types like hls and mp4
 */

public final class ExoPlayerManager implements Player.EventListener, AdaptiveMediaSourceEventListener {
    private Context context;
    private SimpleExoPlayer player;
    private VideoPlayerConfig playerConfig;
    private PlayerView playerView;
    /**
     * Created lazily by getInstance and then returned to every caller, so all screens share this
     * one player state.
     */
    private static ExoPlayerManager instance;
    private String videoUrl = "";
    /**
     * Stays progressive until configureSource classifies the current URL.
     */
    private StreamType mediaType = StreamType.MP4_NON_ADAPTIVE;
    public DefaultTrackSelector trackSelector;
    DataSource.Factory mediaDataSourceFactory;
    private DataSource.Factory hlsDataSourceFactory;
    private MediaSource extractorMediaSource;
    private LoopingMediaSource loopingMediaSource;
    private HlsMediaSource hlsMediaSource;
    /**
     * Matched as a substring anywhere in the URL, so a URL with m3u8 only in its query string is
     * also treated as HLS.
     */
    private final String hlsSuffix = "m3u8";
    /**
     * Reset to 0 by setup and releasePlayer. onPlayerStateChanged has a parameter of the same
     * name, so the callbacks never update this field.
     */
    int playbackState = 0;
    /**
     * Zero means no volume has been captured yet, which is why releasePlayer resets it to 0.
     */
    private float savedVolume;
    ExtractorsFactory extractorsFactory;
    private String logTag = "VideoBillSimplexoplayerUtils ";
    private Handler mainHandler;
    /**
     * Reset to 0 before each build. buildMp4Source passes max(loopCount, 1), so 0 becomes a loop
     * count of 1.
     */
    private int loopCount = 0;
    /**
     * Crop-to-fill scaling, applied only to the player built for progressive files.
     */
    private final int scalingMode = MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING;

    /**
     * Private so instances come only from getInstance.
     */
    private ExoPlayerManager() {
    }

    enum StreamType {
        M3U8,
        MP4_NON_ADAPTIVE
    }

    public static ExoPlayerManager getInstance() {
        if (instance == null) {
            instance = new ExoPlayerManager();
        }
        return instance;
    }

    /**
     * playerView must be non-null whenever the config carries a URL, because preparePlayer calls
     * it without a check. Calling setup again tears down the current player and builds a new one.
     */
    public void setup(Context context, PlayerView playerView, VideoPlayerConfig playerConfig) {
        this.context = context;
        this.playerView = playerView;
        if (this.playerView != null) {
            this.playerView.setShutterBackgroundColor(Color.BLACK);
        }
        this.playerConfig = playerConfig;
        playbackState = 0;
        FileLogger2.debug(logTag, logTag + "intiExoPlayer " + context + " " + playerView);
        init();
    }

    private void init() {
        // A null config or empty URL returns early and leaves any existing player running.
        if (playerConfig == null || TextUtils.isEmpty(playerConfig.getVideoUrl())) {
            //Do not proceed without a video url
            return;
        }
        // Releases the old player first so its codecs and network loads are freed before a second
        // player is created.
        if (player != null) {
            releasePlayer();
        }
        videoUrl = this.playerConfig.getVideoUrl();
        configureSource();
    }

    private void configureSource() {
        if (TextUtils.isEmpty(videoUrl)) {
            return;
        }
        // For example, a URL ending in playlist.m3u8 becomes M3U8, and a URL ending in clip.mp4
        // becomes MP4_NON_ADAPTIVE.
        mediaType = videoUrl.contains(hlsSuffix) ? StreamType.M3U8 : StreamType.MP4_NON_ADAPTIVE;
        setMediaType(mediaType);
        preparePlayer();
    }

    private void preparePlayer() {
        loopCount = 0;
        if (getMediaType() == StreamType.M3U8) {
            buildHlsSource();
        } else {
            buildMp4Source();
        }
        // For progressive files the looping source plays the clip only once per window.
        // REPEAT_MODE_ALL is what makes the player restart it, and for HLS it is the only looping
        // mechanism.
        if (isLooping()) {
            player.setRepeatMode(Player.REPEAT_MODE_ALL);
        }
        playerView.setUseController(true);
        playerView.setControllerHideOnTouch(true);
        // For progressive files the looping wrapper is prepared, not the raw extractor source.
        if (getMediaType() == StreamType.M3U8) {
            player.prepare(hlsMediaSource);
        } else {
            player.prepare(loopingMediaSource);
        }
        // getPlayer returns the player just set in the build step, so each new player gets exactly
        // one listener registration from here.
        playerView.getPlayer().addListener(this);
    }

    private void buildMp4Source() {
        // One meter is shared by the adaptive selection factory and the data source factory, so
        // measured download speed feeds the track choice.
        DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter();
        AdaptiveTrackSelection.Factory videoTrackSelectionFactory =
                new AdaptiveTrackSelection.Factory(bandwidthMeter);
        trackSelector = new DefaultTrackSelector(videoTrackSelectionFactory);
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector);
        playerView.setPlayer(player);
        playerView.setResizeMode(AspectRatioFrameLayout.RESIZE_MODE_FIT);
        player.setVideoScalingMode(scalingMode);
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        mediaDataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeter);
        extractorsFactory = new DefaultExtractorsFactory();
        // The null handler and listener mean no extractor load events are delivered.
        extractorMediaSource =
                new ExtractorMediaSource(Uri.parse(videoUrl),
                        mediaDataSourceFactory, extractorsFactory, null, null);
        // With loopCount at 0 this yields a count of 1, i.e. the clip once.
        loopingMediaSource = new LoopingMediaSource(extractorMediaSource, Math.max(loopCount, 1));
    }

    private void buildHlsSource() {
        // new Handler() binds to the calling thread's Looper, so this must run on a thread that
        // has one, such as the main thread.
        mainHandler = new Handler();
        String userAgent = Util.getUserAgent(context, context.getApplicationInfo().packageName);
        new DefaultBandwidthMeter();
        // Built without an adaptive selection factory, so track selection uses the selector's own
        // defaults.
        trackSelector = new DefaultTrackSelector();
        DefaultLoadControl loadControl = new DefaultLoadControl();
        player = ExoPlayerFactory.newSimpleInstance(context, trackSelector, loadControl);
        playerView.setPlayer(player);
        DefaultBandwidthMeter bandwidthMeterA = new DefaultBandwidthMeter();
        hlsDataSourceFactory = new DefaultDataSourceFactory(context, userAgent, bandwidthMeterA);
        // No repeat wrapper here, so HLS loops only through the repeat mode set in preparePlayer.
        hlsMediaSource =
                new HlsMediaSource.Factory(hlsDataSourceFactory).createMediaSource(Uri.parse(videoUrl));
    }

    public void startPlayer() {
        FileLogger2.debug(logTag, logTag + "startPlayer " + player);
        // Either source being built counts as prepared, which matches the one branch preparePlayer
        // took.
        if (player == null || (extractorMediaSource == null && hlsMediaSource == null)) {
            FileLogger2.debug(logTag, logTag + "startPlayer failed , init player first");
            return;
        }
        player.setPlayWhenReady(true);
    }

    public void pausePlayer() {
        FileLogger2.debug(logTag, logTag + "pausePlayer " + player);
        if (player == null || (extractorMediaSource == null && hlsMediaSource == null)) {
            FileLogger2.debug(logTag, logTag + "pausePlayer failed , init player first");
            return;
        }
        player.setPlayWhenReady(false);
    }

    /**
     * The singleton survives this, and a later setup call must supply a new context and view
     * before playback can resume.
     */
    public void release() {
        releasePlayer();
        context = null;
        playerView = null;
    }

    /**
     * The first call after a release records the current volume, for example 1.0, then sets it to
     * 0. Later calls see a saved value and a volume already at 0, so nothing changes. Only looping
     * playback is muted, so every loop after the first is silent.
     */
    private void mutePlayer() {
        if (savedVolume == 0f) {
            savedVolume = player.getVolume();
        }
        if (isLooping() && player != null && player.getVolume() != 0f) {
            player.setVolume(0f);
            FileLogger2.debug(logTag, logTag + " mutePlayer looping video complete");
        }
    }

    /**
     * Nulling the sources makes the guards in startPlayer and pausePlayer refuse calls until the
     * next setup. Zeroing savedVolume makes the next mute capture the volume afresh.
     */
    private void releasePlayer() {
        FileLogger2.debug(logTag, logTag + "releasePlayer " + player);
        if (player != null) {
            player.release();
            player = null;
            trackSelector = null;
            extractorMediaSource = null;
            loopingMediaSource = null;
            hlsMediaSource = null;
            hlsDataSourceFactory = null;
            mainHandler = null;
            playbackState = 0;
            savedVolume = 0f;
        }
    }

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
        // The view is made visible only once the first frames can render.
        if (playbackState == Player.STATE_READY) {
            if (playerView != null) {
                playerView.setVisibility(View.VISIBLE);
            }
        } else if (playbackState == Player.STATE_ENDED) {
            // Clears playWhenReady at the end, so playback stays paused until startPlayer is
            // called again.
            pausePlayer();
        }
    }

    @Override
    public void onRepeatModeChanged(@Player.RepeatMode int repeatMode) {
        FileLogger2.debug(logTag, logTag + " onRepeatModeChanged " + repeatMode);
    }

    @Override
    public void onPlayerError(ExoPlaybackException error) {

    }

    @Override
    public void onPositionDiscontinuity(int reason) {
        // A period transition occurs when playback wraps into the next loop or period, which is
        // where looping audio gets muted.
        switch (reason) {
            case Player.DISCONTINUITY_REASON_PERIOD_TRANSITION:
                mutePlayer();
                break;
            default:
                break;
        }
    }

    @Override
    public void onPlaybackParametersChanged(PlaybackParameters playbackParameters) {

    }

    @Override
    public void onSeekProcessed() {

    }

    @Override
    public void onMediaPeriodCreated(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onMediaPeriodReleased(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {

    }

    @Override
    public void onLoadStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCompleted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadCanceled(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onLoadError(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.LoadEventInfo loadEventInfo, MediaSourceEventListener.MediaLoadData mediaLoadData, IOException error, boolean wasCanceled) {

    }

    @Override
    public void onDownstreamFormatChanged(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {

    }

    @Override
    public void onReadingStarted(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId) {
    }

    /**
     * A null looping flag counts as false. playerConfig itself must be non-null, which init
     * guarantees before any caller reaches here.
     */
    private boolean isLooping() {
        return playerConfig.getLooping() != null ? playerConfig.getLooping() : false;
    }

    @Override
    public void onShuffleModeEnabledChanged(boolean shuffleModeEnabled) {
    }

    public StreamType getMediaType() {
        return mediaType;
    }

    public void setMediaType(StreamType mediaType) {
        this.mediaType = mediaType;
    }

    @Override
    public void onUpstreamDiscarded(int windowIndex, MediaSource.MediaPeriodId mediaPeriodId, MediaSourceEventListener.MediaLoadData mediaLoadData) {
    }
}
