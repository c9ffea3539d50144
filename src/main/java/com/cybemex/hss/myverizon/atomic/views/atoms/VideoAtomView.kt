package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.media.MediaCodec
import android.net.Uri
import android.util.AttributeSet
import android.util.Log
import android.widget.LinearLayout
import androidx.lifecycle.Lifecycle
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlaybackException
import com.google.android.exoplayer2.ExoPlayerFactory
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.SimpleExoPlayer
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.ui.AspectRatioFrameLayout
import com.google.android.exoplayer2.ui.PlayerView
import com.google.android.exoplayer2.upstream.DefaultAllocator
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.HttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSourceFactory
import com.google.android.exoplayer2.util.Util
import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.VideoAtomModel
import com.cybemex.hss.myverizon.atomic.store.VideoCache
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import unnamed.LifecycleAware
import unnamed.LifecycleEvent

/**
 * This view displays video using the ExoPlayer.
 * It accepts a VideoPlayerModel to start the video playing.
 * It also accepts a listener to respond to the overridden ExoPlayer callbacks
 */
class VideoAtomView : LinearLayout, StyleApplier<VideoAtomModel>, LifecycleAware {
    /**
     * videoPlayer and eventListener start out as null
     */
    var videoPlayer: SimpleExoPlayer?=null
    var eventListener: EventListener?=null
    lateinit var model: VideoAtomModel
    private var TAG = VideoAtomView::class.java.canonicalName
    /**
     * Set attributes and inflate view
     */
    constructor(context:Context): super(context) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        initView(context)
    }

    constructor(context: Context, attrs: AttributeSet?,defStyleAttr:Int): super(context, attrs, defStyleAttr) {
        initView(context)
    }

    fun initView(context: Context){
        inflate(context, R.layout.video_player_view, this)
    }

    override fun applyStyle(model: VideoAtomModel) {
        applyCommonStyles(model)
        setData(model)
    }

    /**
     * Allow setting of a listener from outside of the view to respond to playback changes such as play, loading etc.
     */
    fun setPlaybackListener(listener:(state: Int) -> Unit) {
        (eventListener ?: EventListener().also { eventListener = it }).listener = listener
    }

    /**
     * This method allows one to set the data for the video player.
     * It sets video parameters, like showControls, autoPlay, and video url to play.
     */
    private fun setData(videoPlayerModel: VideoAtomModel){
        model = videoPlayerModel

        // Create the player instance.
        videoPlayer?.release()
        videoPlayer = ExoPlayerFactory.newSimpleInstance(context, DefaultRenderersFactory(context),
            DefaultTrackSelector(), getLoadController()).apply {
            // We'll set our video scaling mode to crop the video.
            videoScalingMode = MediaCodec.VIDEO_SCALING_MODE_SCALE_TO_FIT_WITH_CROPPING
        }
        setListener(eventListener ?: EventListener())
        val playerView = findViewById<PlayerView>(R.id.playerView)
        playerView.player = videoPlayer
        playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FILL
        playerView.setUseController(videoPlayerModel.showControls)
        // Create a progressive media source pointing to a stream
        // uri and use an extractor that can understand the stream format.
        videoPlayerModel.video?.apply {
            val simpleCache = VideoCache.getSimpleCache(context, 104857600L)
            // Produces DataSource instances through which media data is loaded.
            val dataSourceFactory = DefaultDataSourceFactory(context, Util.getUserAgent(context, "VideoAtomView"))
            val cacheDataSourceFactory = CacheDataSourceFactory(
                    simpleCache, dataSourceFactory)
            val videoSource = ProgressiveMediaSource.Factory(cacheDataSourceFactory).createMediaSource(Uri.parse(this))
            // Prepare the player to be ready to start playing.
            videoPlayer?.prepare(videoSource)
            videoPlayer?.playWhenReady  = videoPlayerModel.autoPlay
        }
    }

    private fun getLoadController(): DefaultLoadControl {
        // 2 MB allocator segments and 5 second buffer durations.
        val loadControl = DefaultLoadControl.Builder()
                .setAllocator(DefaultAllocator(true, 2097152))
                .setBufferDurationsMs(5000, 5000, 5000, 5000)
                .setPrioritizeTimeOverSizeThresholds(true)
                .createDefaultLoadControl()
        return loadControl
    }

    /**
     * Set the listener on this videoPlayer
     */
    private fun setListener(eventListener: EventListener){
        this.eventListener = eventListener
        videoPlayer?.addListener(eventListener)
    }


    class EventListener : Player.EventListener {
        var listener: ((Int) -> Unit)? = null

        override fun onPlayerError(error: ExoPlaybackException) {
            listener?.invoke(-1)
            when (error.type) {
                ExoPlaybackException.TYPE_SOURCE -> {
                    val cause = error.sourceException
                    if (cause is HttpDataSource.HttpDataSourceException) {
                        val requestDataSpec = cause.dataSpec

                        if (cause is HttpDataSource.InvalidResponseCodeException) {

                        }
                    }
                }
            }
        }

        override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
            when (playbackState) {
                Player.STATE_IDLE      -> listener?.invoke(Player.STATE_IDLE)
                Player.STATE_BUFFERING -> listener?.invoke(Player.STATE_BUFFERING)
                Player.STATE_READY     -> listener?.invoke(Player.STATE_READY)
                Player.STATE_ENDED     -> listener?.invoke(Player.STATE_ENDED)
            }
        }
    }

    @LifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d(TAG, "onCreate")
    }

    @LifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d(TAG, "onDestroy")
        eventListener = null
        videoPlayer?.release()
    }

    @LifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "video onStart")
    }

    @LifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "video onStop")
    }

    @LifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(TAG, "video onResume")
        if(videoPlayer != null && videoPlayer?.isPlaying!!.not()) {
            if (model.alwaysReset) {
                videoPlayer?.seekTo(0)
            }
            videoPlayer?.playWhenReady = model.autoPlay
        }
    }

    @LifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d(TAG, "video onPause")
        videoPlayer?.playWhenReady = false
    }

    @LifecycleEvent(Lifecycle.Event.ON_ANY)
    fun onAny() {
        Log.d(TAG, "video onAny")
    }

}
