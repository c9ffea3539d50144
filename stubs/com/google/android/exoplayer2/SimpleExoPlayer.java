// Stand-in for com.google.android.exoplayer2.SimpleExoPlayer (ExoPlayer 2): only the members this app calls.
// Plays the media source's URI with android.media.MediaPlayer and reports the player states and
// events that the app listens for. A LoopingMediaSource plays its child the given number of times.
package com.google.android.exoplayer2;

import android.content.Context;
import android.media.MediaCodec;
import android.media.MediaPlayer;
import android.media.TimedText;
import android.net.Uri;
import android.view.SurfaceHolder;

import com.google.android.exoplayer2.source.BaseMediaSource;
import com.google.android.exoplayer2.source.LoopingMediaSource;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.TrackGroup;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.text.Cue;
import com.google.android.exoplayer2.text.TextOutput;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.MappingTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.trackselection.TrackSelector;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultHttpDataSourceFactory;
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory;
import com.google.android.exoplayer2.video.VideoListener;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class SimpleExoPlayer implements Player, TrackSelector.InvalidationListener {
    /** Renderer order of the mapped track info: video, audio, text. */
    private static final int[] RENDERER_TYPES = {C.TRACK_TYPE_VIDEO, C.TRACK_TYPE_AUDIO, C.TRACK_TYPE_TEXT};

    private final Context context;
    private final TrackSelector trackSelector;
    private final LoadControl loadControl;
    private final CopyOnWriteArrayList<EventListener> listeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<VideoListener> videoListeners = new CopyOnWriteArrayList<>();
    private final CopyOnWriteArrayList<TextOutput> textOutputs = new CopyOnWriteArrayList<>();
    private final ArrayDeque<Runnable> pendingNotifications = new ArrayDeque<>();
    private boolean notifying;

    private MediaPlayer mediaPlayer;
    private SurfaceHolder surfaceHolder;
    private MediaSource mediaSource;
    private int playCount = 1;
    private int playsDone;
    private boolean prepared;
    private int playbackState = STATE_IDLE;
    private boolean playWhenReady;
    private int repeatMode = REPEAT_MODE_OFF;
    private float volume = 1f;
    private int videoScalingMode = MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT;
    private long pendingSeekMs = C.TIME_UNSET;
    private MappingTrackSelector.MappedTrackInfo mappedTrackInfo;
    private boolean released;

    SimpleExoPlayer(Context context, TrackSelector trackSelector, LoadControl loadControl) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.trackSelector = trackSelector;
        // The load control is kept but never consulted, so buffering is left to the platform media
        // player, unlike ExoPlayer, which asks the load control when to load and when to start.
        this.loadControl = loadControl;
        if (trackSelector != null) {
            trackSelector.init(this);
        }
    }

    // Preparing.

    public void prepare(MediaSource mediaSource) {
        if (released) {
            return;
        }
        this.mediaSource = mediaSource;
        releaseMediaPlayer();
        MediaSource source = mediaSource;
        playCount = 1;
        playsDone = 0;
        if (source instanceof LoopingMediaSource) {
            playCount = ((LoopingMediaSource) source).getLoopCount();
            source = ((LoopingMediaSource) source).getChildSource();
        }
        // Only a source with a URI, bare or inside one LoopingMediaSource, can play in this stub;
        // any other source is reported as an error and the player stays idle, whereas ExoPlayer
        // prepares any MediaSource.
        if (!(source instanceof BaseMediaSource) || ((BaseMediaSource) source).getUri() == null) {
            setPlaybackState(STATE_IDLE);
            reportError(new IOException("Unsupported media source"));
            return;
        }
        BaseMediaSource uriSource = (BaseMediaSource) source;
        Uri uri = uriSource.getUri();
        MediaPlayer player = new MediaPlayer();
        mediaPlayer = player;
        player.setOnPreparedListener(mp -> {
            if (mp == mediaPlayer) {
                onPrepared();
            }
        });
        player.setOnCompletionListener(mp -> {
            if (mp == mediaPlayer) {
                onCompletion();
            }
        });
        player.setOnErrorListener((mp, what, extra) -> {
            if (mp == mediaPlayer) {
                releaseMediaPlayer();
                setPlaybackState(STATE_IDLE);
                reportError(new IOException("Media player error " + what + "/" + extra));
            }
            return true;
        });
        player.setOnInfoListener((mp, what, extra) -> {
            if (mp != mediaPlayer) {
                return false;
            }
            if (what == MediaPlayer.MEDIA_INFO_BUFFERING_START) {
                notifyListeners(l -> l.onLoadingChanged(true));
                setPlaybackState(STATE_BUFFERING);
            } else if (what == MediaPlayer.MEDIA_INFO_BUFFERING_END) {
                notifyListeners(l -> l.onLoadingChanged(false));
                setPlaybackState(STATE_READY);
            } else if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                for (VideoListener listener : videoListeners) {
                    listener.onRenderedFirstFrame();
                }
            }
            return true;
        });
        player.setOnVideoSizeChangedListener((mp, width, height) -> {
            for (VideoListener listener : videoListeners) {
                // Rotation and pixel ratio are fixed at 0 and 1 here, unlike ExoPlayer, which
                // passes the stream's own values.
                listener.onVideoSizeChanged(width, height, 0, 1f);
            }
        });
        player.setOnTimedTextListener((mp, text) -> showText(text));
        player.setOnSeekCompleteListener(mp -> notifyListeners(EventListener::onSeekProcessed));
        try {
            Map<String, String> headers = new HashMap<>();
            String userAgent = userAgentOf(uriSource.getDataSourceFactory());
            if (userAgent != null) {
                headers.put("User-Agent", userAgent);
            }
            player.setDataSource(context, uri, headers);
            if (surfaceHolder != null && surfaceHolder.getSurface() != null && surfaceHolder.getSurface().isValid()) {
                player.setDisplay(surfaceHolder);
            }
            player.setVolume(volume, volume);
            setPlaybackState(STATE_BUFFERING);
            notifyListeners(l -> l.onLoadingChanged(true));
            player.prepareAsync();
        } catch (IOException | RuntimeException e) {
            releaseMediaPlayer();
            setPlaybackState(STATE_IDLE);
            reportError(e instanceof IOException ? (IOException) e : new IOException(e));
        }
    }

    /**
     * Only the user agent is read from the factory, after unwrapping a cache factory; the media
     * player loads the URI itself, so nothing is cached here, unlike ExoPlayer.
     */
    private static String userAgentOf(DataSource.Factory factory) {
        if (factory instanceof CacheDataSourceFactory) {
            factory = ((CacheDataSourceFactory) factory).getUpstreamFactory();
        }
        if (factory instanceof DefaultDataSourceFactory) {
            return ((DefaultDataSourceFactory) factory).getUserAgent();
        }
        if (factory instanceof DefaultHttpDataSourceFactory) {
            return ((DefaultHttpDataSourceFactory) factory).getUserAgent();
        }
        return null;
    }

    private void onPrepared() {
        prepared = true;
        notifyListeners(l -> l.onLoadingChanged(false));
        try {
            mediaPlayer.setVideoScalingMode(videoScalingMode);
        } catch (RuntimeException ignored) {
            // Audio-only media has no video scaling.
        }
        if (pendingSeekMs != C.TIME_UNSET) {
            mediaPlayer.seekTo((int) pendingSeekMs);
            pendingSeekMs = C.TIME_UNSET;
        }
        mapTracks();
        applyTrackSelections();
        final Timeline timeline = new Timeline() {
            @Override
            public int getWindowCount() {
                return 1;
            }
        };
        notifyListeners(l -> l.onTimelineChanged(timeline, null, 0));
        final TrackGroupArray allGroups = allTrackGroups();
        // An empty selection array is reported here, unlike ExoPlayer, which passes the tracks it
        // selected.
        notifyListeners(l -> l.onTracksChanged(allGroups, new TrackSelectionArray()));
        setPlaybackState(STATE_READY);
        updatePlaying();
    }

    private void onCompletion() {
        playsDone++;
        if (repeatMode != REPEAT_MODE_OFF || playsDone < playCount) {
            mediaPlayer.seekTo(0);
            if (playWhenReady) {
                mediaPlayer.start();
            }
            notifyListeners(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_PERIOD_TRANSITION));
        } else {
            setPlaybackState(STATE_ENDED);
        }
    }

    // Tracks.

    private void mapTracks() {
        List<List<TrackGroup>> groups = new ArrayList<>();
        for (int i = 0; i < RENDERER_TYPES.length; i++) {
            groups.add(new ArrayList<>());
        }
        MediaPlayer.TrackInfo[] infos;
        try {
            infos = mediaPlayer.getTrackInfo();
        } catch (RuntimeException e) {
            infos = new MediaPlayer.TrackInfo[0];
        }
        for (int index = 0; infos != null && index < infos.length; index++) {
            int renderer;
            switch (infos[index].getTrackType()) {
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_VIDEO:
                    renderer = 0;
                    break;
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO:
                    renderer = 1;
                    break;
                case MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT:
                    renderer = 2;
                    break;
                default:
                    continue;
            }
            String language = infos[index].getLanguage();
            groups.get(renderer).add(new TrackGroup(new Format(String.valueOf(index), null,
                    "und".equals(language) ? null : language)));
        }
        TrackGroupArray[] arrays = new TrackGroupArray[RENDERER_TYPES.length];
        for (int i = 0; i < arrays.length; i++) {
            arrays[i] = new TrackGroupArray(groups.get(i).toArray(new TrackGroup[0]));
        }
        mappedTrackInfo = new MappingTrackSelector.MappedTrackInfo(RENDERER_TYPES.clone(), arrays);
        if (trackSelector instanceof MappingTrackSelector) {
            ((MappingTrackSelector) trackSelector).onTracksMapped(mappedTrackInfo);
        }
    }

    private TrackGroupArray allTrackGroups() {
        List<TrackGroup> all = new ArrayList<>();
        for (int r = 0; mappedTrackInfo != null && r < mappedTrackInfo.getRendererCount(); r++) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(r);
            for (int g = 0; g < groups.length; g++) {
                all.add(groups.get(g));
            }
        }
        return new TrackGroupArray(all.toArray(new TrackGroup[0]));
    }

    @Override
    public void onTrackSelectionsInvalidated() {
        applyTrackSelections();
    }

    /** Applies the selector's audio and text settings to the media player. */
    private void applyTrackSelections() {
        if (!prepared || mediaPlayer == null || mappedTrackInfo == null
                || !(trackSelector instanceof DefaultTrackSelector)) {
            return;
        }
        DefaultTrackSelector.Parameters parameters = ((DefaultTrackSelector) trackSelector).getParameters();
        // Selections for the video renderer at index 0 are never applied, a disabled audio
        // renderer keeps playing, and an override plays only its first track, whereas ExoPlayer
        // honours each of these.
        for (int r = 1; r < mappedTrackInfo.getRendererCount(); r++) {
            TrackGroupArray groups = mappedTrackInfo.getTrackGroups(r);
            int platformType = r == 1 ? MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_AUDIO
                    : MediaPlayer.TrackInfo.MEDIA_TRACK_TYPE_TIMEDTEXT;
            try {
                DefaultTrackSelector.SelectionOverride override = parameters.getSelectionOverride(r, groups);
                if (parameters.getRendererDisabled(r)) {
                    int selected = mediaPlayer.getSelectedTrack(platformType);
                    if (selected >= 0 && r == 2) {
                        mediaPlayer.deselectTrack(selected);
                    }
                    if (r == 2) {
                        showCues(Collections.emptyList());
                    }
                } else if (override != null && override.groupIndex < groups.length && override.length > 0) {
                    TrackGroup group = groups.get(override.groupIndex);
                    mediaPlayer.selectTrack(Integer.parseInt(group.getFormat(override.tracks[0]).id));
                }
            } catch (RuntimeException ignored) {
                // The platform refuses some track changes; the current track stays.
            }
        }
    }

    private void showText(TimedText text) {
        if (text == null || text.getText() == null) {
            showCues(Collections.emptyList());
        } else {
            showCues(Collections.singletonList(new Cue(text.getText())));
        }
    }

    private void showCues(List<Cue> cues) {
        for (TextOutput output : textOutputs) {
            output.onCues(cues);
        }
    }

    // State.

    private void setPlaybackState(int state) {
        if (playbackState == state) {
            return;
        }
        playbackState = state;
        final boolean pwr = playWhenReady;
        notifyListeners(l -> l.onPlayerStateChanged(pwr, state));
    }

    private void updatePlaying() {
        if (!prepared || mediaPlayer == null || playbackState == STATE_ENDED) {
            return;
        }
        try {
            if (playWhenReady && !mediaPlayer.isPlaying()) {
                mediaPlayer.start();
            } else if (!playWhenReady && mediaPlayer.isPlaying()) {
                mediaPlayer.pause();
            }
        } catch (IllegalStateException ignored) {
            // Not in a state that can start or pause.
        }
    }

    private void reportError(IOException cause) {
        // Every failure, decoder failures included, is reported as a source error here, whereas
        // ExoPlayer reports renderer failures as renderer errors.
        final ExoPlaybackException error = ExoPlaybackException.createForSource(cause);
        notifyListeners(l -> l.onPlayerError(error));
    }

    private interface Notification {
        void invoke(EventListener listener);
    }

    /** Calls the listeners in order; a call made from inside a callback runs after it. */
    private void notifyListeners(Notification notification) {
        pendingNotifications.add(() -> {
            for (EventListener listener : listeners) {
                notification.invoke(listener);
            }
        });
        if (notifying) {
            return;
        }
        notifying = true;
        try {
            while (!pendingNotifications.isEmpty()) {
                pendingNotifications.poll().run();
            }
        } finally {
            notifying = false;
        }
    }

    private void releaseMediaPlayer() {
        prepared = false;
        mappedTrackInfo = null;
        if (mediaPlayer != null) {
            MediaPlayer old = mediaPlayer;
            mediaPlayer = null;
            try {
                old.reset();
            } catch (RuntimeException ignored) {
                // Released below in any case.
            }
            old.release();
        }
    }

    // Player.

    @Override
    public void addListener(EventListener listener) {
        listeners.addIfAbsent(listener);
    }

    @Override
    public void removeListener(EventListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void setPlayWhenReady(boolean playWhenReady) {
        if (this.playWhenReady == playWhenReady) {
            return;
        }
        boolean wasPlaying = isPlaying();
        this.playWhenReady = playWhenReady;
        updatePlaying();
        final int state = playbackState;
        notifyListeners(l -> l.onPlayerStateChanged(playWhenReady, state));
        final boolean playing = isPlaying();
        if (playing != wasPlaying) {
            notifyListeners(l -> l.onIsPlayingChanged(playing));
        }
    }

    @Override
    public boolean getPlayWhenReady() {
        return playWhenReady;
    }

    @Override
    public int getPlaybackState() {
        return playbackState;
    }

    @Override
    public boolean isPlaying() {
        return playWhenReady && playbackState == STATE_READY && prepared;
    }

    @Override
    public void setRepeatMode(@RepeatMode int repeatMode) {
        if (this.repeatMode != repeatMode) {
            this.repeatMode = repeatMode;
            notifyListeners(l -> l.onRepeatModeChanged(repeatMode));
        }
    }

    @Override
    public int getRepeatMode() {
        return repeatMode;
    }

    @Override
    public void seekTo(long positionMs) {
        if (!prepared || mediaPlayer == null) {
            pendingSeekMs = positionMs;
            return;
        }
        mediaPlayer.seekTo((int) Math.max(0, positionMs));
        if (playbackState == STATE_ENDED) {
            playsDone = 0;
            setPlaybackState(STATE_READY);
            updatePlaying();
        }
        notifyListeners(l -> l.onPositionDiscontinuity(DISCONTINUITY_REASON_SEEK));
    }

    @Override
    public long getDuration() {
        if (!prepared || mediaPlayer == null) {
            return C.TIME_UNSET;
        }
        int duration = mediaPlayer.getDuration();
        return duration < 0 ? C.TIME_UNSET : duration;
    }

    @Override
    public long getCurrentPosition() {
        if (!prepared || mediaPlayer == null) {
            return pendingSeekMs != C.TIME_UNSET ? pendingSeekMs : 0;
        }
        return mediaPlayer.getCurrentPosition();
    }

    @Override
    public long getContentPosition() {
        return getCurrentPosition();
    }

    @Override
    public void stop() {
        releaseMediaPlayer();
        setPlaybackState(STATE_IDLE);
    }

    @Override
    public void release() {
        releaseMediaPlayer();
        released = true;
        playbackState = STATE_IDLE;
        listeners.clear();
        videoListeners.clear();
        textOutputs.clear();
        surfaceHolder = null;
    }

    // Audio and video.

    public void setVolume(float volume) {
        this.volume = Math.max(0f, Math.min(1f, volume));
        if (mediaPlayer != null) {
            mediaPlayer.setVolume(this.volume, this.volume);
        }
    }

    public float getVolume() {
        return volume;
    }

    public void setVideoScalingMode(int videoScalingMode) {
        this.videoScalingMode = videoScalingMode;
        if (prepared && mediaPlayer != null) {
            try {
                mediaPlayer.setVideoScalingMode(videoScalingMode);
            } catch (RuntimeException ignored) {
                // Audio-only media has no video scaling.
            }
        }
    }

    public int getVideoScalingMode() {
        return videoScalingMode;
    }

    /** Shows the video on the holder's surface; null detaches it. */
    public void setVideoSurfaceHolder(SurfaceHolder surfaceHolder) {
        this.surfaceHolder = surfaceHolder;
        if (mediaPlayer != null) {
            try {
                mediaPlayer.setDisplay(surfaceHolder);
            } catch (RuntimeException ignored) {
                // The surface went away meanwhile.
            }
        }
    }

    public void addVideoListener(VideoListener listener) {
        videoListeners.addIfAbsent(listener);
    }

    public void removeVideoListener(VideoListener listener) {
        videoListeners.remove(listener);
    }

    public void addTextOutput(TextOutput output) {
        textOutputs.addIfAbsent(output);
    }

    public void removeTextOutput(TextOutput output) {
        textOutputs.remove(output);
    }
}
