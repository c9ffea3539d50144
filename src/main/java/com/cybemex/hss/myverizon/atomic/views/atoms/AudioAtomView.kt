/*
 * Plays one audio file in a LinearLayout inflated from audio_player_view, with play/pause, mute, a
 * seek bar, elapsed and total time labels and an optional delete button. applyStyle must run
 * first, because it stores the model whose audioPath and isPaused the player code reads. When the
 * view is visible, it also prepares a MediaPlayer, and otherwise it releases one. While audio
 * plays, the view's own Handler reposts MSG_UPDATE_SEEK_BAR every 100 ms to move the seek bar and
 * time label, and pause, completion and release remove that message to stop the loop. The pause
 * lifecycle event marks the model paused and releases the player, so the next prepare builds a
 * fresh one.
 */
package com.cybemex.hss.myverizon.atomic.views.atoms

import android.content.Context
import android.media.MediaPlayer
import android.os.Handler
import android.os.Message
import android.text.format.DateUtils
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.LinearLayout
import android.widget.SeekBar

import androidx.lifecycle.Lifecycle

import com.cybemex.hss.myverizon.atomic.R
import com.cybemex.hss.myverizon.atomic.models.atoms.AudioAtomModel
import com.cybemex.hss.myverizon.atomic.utils.applyCommonStyles
import com.cybemex.hss.myverizon.atomic.views.StyleApplier
import com.cybemex.hss.myverizon.atomic.views.ViewHelper
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import com.cybemex.hss.myverizon.atomic.views.molecules.ImageButtonMoleculeView

import kotlinx.android.synthetic.main.audio_player_view.view.*

import unnamed.LifecycleAware
import unnamed.LifecycleEvent

/**
 * AudioAtomView is an audio player view
 * @param context Context
 * @param attrs AttributeSet?
 * @param defStyleAttr Int
 */
class AudioAtomView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
        LinearLayout(context, attrs, defStyleAttr),
        Handler.Callback,
        StyleApplier<AudioAtomModel>,
        LifecycleAware {
    /**
     * Null means no prepared player. prepareMediaPlayer creates it and releaseAudioPlayer clears
     * it.
     */
    var audioPlayer: MediaPlayer? = null
    lateinit var model: AudioAtomModel
    /**
     * Built with this view as its callback, so handleMessage below runs the seek bar updates.
     */
    var mediaHandler: Handler? = null
    /**
     * Kept apart from the player, so the mute state survives release and prepareMediaPlayer
     * applies it again to a new player.
     */
    private var muted = false
    val MSG_UPDATE_SEEK_BAR = 1845
    private var TAG = AudioAtomView::class.java.canonicalName

    init {
        mediaHandler = Handler(this)
        initView(context)
    }

    /**
     * Setting this changes the volume at once if a player exists. Otherwise the value waits for
     * the next prepare.
     */
    var isMute: Boolean
        get() = muted
        set(value) {
            muted = value
            if (muted) mute() else unMute()
        }

    fun mute() {
        audioPlayer?.setVolume(0f, 0f)
    }

    fun unMute() {
        audioPlayer?.setVolume(1f, 1f)
    }

    fun initView(context: Context) {
        LinearLayout.inflate(
                context,
                R.layout.audio_player_view,
                this
        )
    }

    override fun applyStyle(model: AudioAtomModel) {
        this.model = model
        visibility = model.visibility


        applyCommonStyles(model)

        model.deleteButton?.run {
            ivDelete.applyStyle(this)
            ivDelete.setOnClickListener {
                handlePlayPause(false)
                ViewHelper.updateLiveData(
                    context,
                    ClickLiveDataObject(it,
                        model.deleteButton,
                        (it as ImageButtonMoleculeView).atomicFormValidator?.getFormValues(model.deleteButton?.groupName))
                )

            }
        }

        setupListeners()

    }

    /**
     * Does nothing when a player already exists. prepare() is synchronous, so the calling thread
     * waits until the file is ready.
     */
    private fun prepareMediaPlayer() {
        if (audioPlayer == null) {
            audioPlayer = MediaPlayer()
            audioPlayer?.setDataSource(model.audioPath)
            audioPlayer?.prepare()

            audioPlayer?.isLooping = false
            if (muted) mute()
            audioPlayer?.setOnCompletionListener {
                mediaHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                ivPlayPause.setImageResource(R.drawable.fios_play)
            }
            // The seek bar max is the duration in milliseconds, so progress values map straight to
            // player positions.
            seekBar!!.max = audioPlayer!!.duration
            seekBar.progress = 0
            seekBar.isEnabled = true
            audioProgressTime.text = "00.00"
            // formatElapsedTime takes seconds, so a 125000 ms file shows "02:05".
            audioMaxTime.text = DateUtils.formatElapsedTime((audioPlayer?.duration?:0)/1000L)

            // A fresh player clears the paused flag set by onPause.
            if(model.isPaused) {
                model.isPaused = false
            }
            updatePlayPauseIcon()

        }
    }

    /**
     * If audio is playing, this pauses it, stops the update loop and returns. Otherwise, with
     * autoPlay true, it creates the player when needed, starts it and schedules the first update
     * in 100 ms. With autoPlay false, as the delete button passes, it only refreshes the icon.
     */
    fun handlePlayPause(autoPlay: Boolean = true) {
        audioPlayer?.run {
            if (isPlaying) {
                pause()
                mediaHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                updatePlayPauseIcon()
                return
            }
        }


        // With no player and autoPlay false, audioPlayer stays null, so the start and update calls
        // below are skipped.
        if (audioPlayer == null && autoPlay) {
            prepareMediaPlayer()
        }

        if(autoPlay) {
            audioPlayer?.start()
            mediaHandler?.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100)
        }
        updatePlayPauseIcon()


    }


    private fun setupListeners() {

        if (visibility == View.VISIBLE) {
            prepareMediaPlayer()
            audioPlayer?.setOnCompletionListener {
                mediaHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
                ivPlayPause.setImageResource(R.drawable.fios_play)
            }

            seekBar?.setOnSeekBarChangeListener(
                    object : SeekBar.OnSeekBarChangeListener {
                        override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                            // Only user drags seek the player. The setProgress calls in
                            // handleMessage report fromUser false, so they never feed back into
                            // seekTo.
                            if (fromUser) {
                                audioPlayer?.seekTo(progress)
                            }
                        }

                        override fun onStartTrackingTouch(seekBar: SeekBar) {}
                        override fun onStopTrackingTouch(seekBar: SeekBar) {}
                    }
            )
        } else {
            // A view that is not visible holds no player. The volume and play/pause listeners
            // below are still set, so a tap on play creates one.
            releaseAudioPlayer()

        }


        ivVolume.setOnClickListener {
            isMute = !isMute
            updateMuteIcon()
        }
        ivPlayPause.setOnClickListener {
            handlePlayPause()
        }

    }

    private fun updatePlayPauseIcon() {
        try {
            // A null player counts as not playing, so the play icon is shown. Exceptions from a
            // released player are swallowed and the icon is left as it was.
            if (audioPlayer?.isPlaying == true) {
                ivPlayPause.setImageResource(R.drawable.fios_pause)
                ivPlayPause.contentDescription = "pause"
            } else {
                ivPlayPause.setImageResource(R.drawable.fios_play)
                ivPlayPause.contentDescription = "play"
            }
        } catch (e: Exception) {
        }
    }

    private fun updateMuteIcon() {
        if (muted) {
            ivVolume.setImageResource(R.drawable.fios_speaker_mute)
            ivVolume.contentDescription = "mute"
        } else {
            ivVolume.setImageResource(R.drawable.fios_speaker_phone)
            ivVolume.contentDescription = "unmute"
        }

    }


    /**
     * Stops the update loop and resets the seek bar and label. If a player exists, this stops it
     * if it is playing, resets and releases it and sets it to null, so the next prepare starts
     * over.
     */
    fun releaseAudioPlayer() {
        mediaHandler?.removeMessages(MSG_UPDATE_SEEK_BAR)
        seekBar?.setProgress(0)
        audioProgressTime?.text = "00.00"
        audioPlayer?.run {
            if (this.isPlaying) {
                stop()
            }
            if(model.isPaused) {
                ivPlayPause.setImageResource(R.drawable.fios_play)
                ivPlayPause.contentDescription = "play"
            }

            reset()
            release()
            audioPlayer = null
        }
    }

    @LifecycleEvent(event = Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        Log.d(TAG, "onCreate")

    }

    @LifecycleEvent(event = Lifecycle.Event.ON_DESTROY)
    fun onDestroy() {
        Log.d(TAG, "onDestroy")
        audioPlayer?.run {
            release()
        }
        audioPlayer = null

    }

    @LifecycleEvent(event = Lifecycle.Event.ON_START)
    fun onStart() {
        Log.d(TAG, "audio onStart")

    }

    @LifecycleEvent(event = Lifecycle.Event.ON_STOP)
    fun onStop() {
        Log.d(TAG, "audio onStop")
    }

    @LifecycleEvent(event = Lifecycle.Event.ON_RESUME)
    fun onResume() {
        Log.d(TAG, "audio onResume")

    }

    @LifecycleEvent(event = Lifecycle.Event.ON_PAUSE)
    fun onPause() {
        Log.d(TAG, "audio onPause")
        // The paused flag is set only when a player existed, so releaseAudioPlayer shows the play
        // icon just for a player that was torn down.
        if(audioPlayer != null) {
            model.isPaused = true
        }
        releaseAudioPlayer()

    }

    @LifecycleEvent(event = Lifecycle.Event.ON_ANY)
    fun onAny() {
        Log.d(TAG, "audio onAny")
    }

    /**
     * Moves the seek bar to the current position in ms and shows it in seconds, so 65300 ms shows
     * "01:05". It then reposts itself in 100 ms. An IllegalStateException skips the repost and
     * ends the loop.
     */
    override fun handleMessage(msg: Message): Boolean {
        if (msg.what == MSG_UPDATE_SEEK_BAR) {
            try {
                val pos = audioPlayer?.currentPosition ?: 0
                seekBar.setProgress(pos)
                audioProgressTime.text = DateUtils.formatElapsedTime((pos / 1000).toLong())
                mediaHandler?.sendEmptyMessageDelayed(MSG_UPDATE_SEEK_BAR, 100)
            } catch(e :  IllegalStateException) {
            }
            // Returning true marks the message handled. Any other what returns false.
            return true

        }
        return false
    }
}
