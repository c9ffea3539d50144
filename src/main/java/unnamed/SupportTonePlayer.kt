/*
 * Plays short tones through one shared MediaPlayer, taking them either from a URL in
 * SupportUtils.extraParams or from a bundled asset. selectToneFile maps a numeric id to an asset
 * path and, through loadToneUrl, to a URL, and stores them in assetToneFile and urlTone for
 * playTone and initTone to read. playTone starts the tone, while initTone only prepares it.
 * scheduleTone posts a DelayedToneTask to the main thread so that playTone runs later.
 */
package unnamed

import android.content.Context
import android.content.res.AssetFileDescriptor
import android.content.res.AssetManager
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import com.cybemex.hss.mvm.feedback.ErrorReporter
import com.cybemex.mobilefirst.MobileFirstApplication
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity
import com.cybemex.mobilefirst.support.utils.SupportUtils

object SupportTonePlayer {
    private val am: AssetManager = MobileFirstApplication.getAppContext().assets
    private var mMediaPlayer = MediaPlayer()
    private val mAudioManager: AudioManager
    private var toneListener: ToneFinishedListener? = null
    /**
     * Reassigned on every asset-backed load and valid only between openFd and close.
     */
    lateinit var afd: AssetFileDescriptor
    lateinit var assetToneFile: String
    /**
     * An empty string means no URL is available, which makes playTone and initTone fall back to
     * the asset.
     */
    lateinit var urlTone: String

    init {
        mAudioManager = MobileFirstApplication.getAppContext()
                .getSystemService(Context.AUDIO_SERVICE) as AudioManager
        urlTone = ""
    }

    /**
     * Loads the tone for the given id and plays it.
     *
     * @param assetToneFileid
     */
    fun playTone(assetToneFileid: Int) {
        Log.i("SupportTonePlayer", "fun::playTone " + assetToneFileid)
        selectToneFile(assetToneFileid)
        muteAudio(false)
        mMediaPlayer?.reset()
        // The URL is used only while isMicActive is true and a non-empty URL was found; otherwise
        // openFd supplies a descriptor together with the asset's start offset and length.
        if (SupportUtils.isMicActive && !TextUtils.isEmpty(urlTone)) {
            mMediaPlayer?.setDataSource(urlTone)
        } else {
            afd = am.openFd(assetToneFile!!)
            mMediaPlayer?.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength())
            // MediaPlayer keeps its own reference to the descriptor, so closing it right after
            // setDataSource is allowed.
            afd.close()
        }
        mMediaPlayer?.prepare()
        mMediaPlayer?.start()
        mMediaPlayer?.isLooping = false
        // ToneEndListener resets the player when the tone ends, and ToneFailListener reports
        // errors as handled.
        mMediaPlayer?.setOnCompletionListener(ToneEndListener)
        mMediaPlayer?.setOnErrorListener(ToneFailListener)
    }

    /**
     * Loads the tone for the given id and prepares the player without starting it.
     *
     * @param assetToneFileid
     */
    fun initTone(assetToneFileid: Int) {
        Log.i("SupportTonePlayer", "fun::initTone " + assetToneFileid)
        selectToneFile(assetToneFileid)
        mMediaPlayer?.reset()
        if (SupportUtils.isMicActive && !TextUtils.isEmpty(urlTone)) {
            mMediaPlayer?.setDataSource(urlTone)
        } else {
            afd = am.openFd(assetToneFile!!)
            mMediaPlayer?.setDataSource(afd.getFileDescriptor(), afd.getStartOffset(), afd.getLength())
            afd.close()
        }
        mMediaPlayer?.prepare()
        mMediaPlayer?.isLooping = false
        mMediaPlayer?.setOnCompletionListener(ToneCompletionListener)
        mMediaPlayer?.setOnErrorListener(ToneErrorListener)
    }

    fun selectToneFile(assetToneFileid: Int) {
        // Each known id sets both the asset path and the URL key; for example, 111 selects
        // supportTones/tone_listening.mp3 and the key "listening". An id outside 110 to 116
        // matches no branch and leaves both fields as set by the previous call.
        when (assetToneFileid) {
            110 -> {
                assetToneFile = "supportTones/tone_launch.wav"
                loadToneUrl("launch")
            }
            111 ->
            {
                assetToneFile = "supportTones/tone_listening.mp3"
                loadToneUrl("listening")
            }
            113 ->
            {
                assetToneFile = "supportTones/tone_heard.mp3"
                loadToneUrl("heard")
            }
            112 -> {
                assetToneFile = "supportTones/tone_done.wav"
                loadToneUrl("done")
            }
            115 -> {
                assetToneFile = "supportTones/tone_error.mp3"
                loadToneUrl("error")
            }
            114 -> {
                assetToneFile = "supportTones/tone_timeout.mp3"
                loadToneUrl("timeout")
            }
            116 -> {
                assetToneFile = "supportTones/tone_processing.wav"
                loadToneUrl("processing")
            }
        }
    }

    fun loadToneUrl(strKey: String) {
        // Cleared first, so it stays empty unless the mic is active and extraParams is non-null.
        urlTone = ""
        if(SupportUtils.isMicActive) {
            val extras = SupportUtils.extraParams
            if (extras != null) {
                // The entry for strKey is cast to String, so extraParams must hold a String under
                // that key.
                urlTone = extras[strKey] as String
            } else {
                urlTone = ""
            }
        }
    }

    /**
     * Returns unless SupportConstants.isLoggedIn is true, then clears toneListener. It posts to
     * the main looper only when isBackgroundRunning returns false; for example, scheduleTone(112,
     * 500) plays the done tone about 500 ms later.
     */
    fun scheduleTone(toneCode: Int, delay: Long) {
        if (!SupportConstants.isLoggedIn) {
            return
        }
        toneListener = null
        val handler = Handler(Looper.getMainLooper())
        if (!BaseActivity.isBackgroundRunning(MobileFirstApplication.getAppContext())) {
            handler.postDelayed(DelayedToneTask(toneCode), delay)
        }
    }

    /**
     * Mute/UnMute the audio.
     *
     * @param mute
     */
    fun muteAudio(mute: Boolean) {
        // Acts only in normal ringer mode, so silent and vibrate settings are left alone.
        try {
            if (isRingerNormal()) {
                Log.i("SupportTonePlayer", "fun::muteAudio " + mute)
                // API 23 and later mute or unmute five streams with adjustStreamVolume and flags
                // 0, which shows no volume UI; older versions call setStreamMute on the same five
                // streams.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (mute) {
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_MUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_MUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_MUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_MUTE, 0)
                    } else {
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_ALARM, AudioManager.ADJUST_UNMUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_RING, AudioManager.ADJUST_UNMUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_SYSTEM, AudioManager.ADJUST_UNMUTE, 0)
                        mAudioManager.adjustStreamVolume(AudioManager.STREAM_NOTIFICATION, AudioManager.ADJUST_UNMUTE, 0)
                    }

                } else {
                    mAudioManager.setStreamMute(AudioManager.STREAM_NOTIFICATION, mute)
                    mAudioManager.setStreamMute(AudioManager.STREAM_ALARM, mute)
                    mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute)
                    mAudioManager.setStreamMute(AudioManager.STREAM_RING, mute)
                    mAudioManager.setStreamMute(AudioManager.STREAM_SYSTEM, mute)
                }
            }
        }catch(ex: Exception){
            // Failures are logged and sent as a crash report instead of being thrown to the
            // caller.
            FileLogger2.error("SupportTonePlayer", "Exception While Muting/Unmuting Tone...")
            ErrorReporter.getInstance().sendCrashReport(Throwable("Exception While Muting/Unmuting Tone.." + ex.message + "\n****\n"))
        }
    }

    fun isRingerNormal(): Boolean {
        return mAudioManager.getRingerMode() == AudioManager.RINGER_MODE_NORMAL
    }

    /**
     * Completion listener installed by initTone; it notifies toneListener and resets the shared
     * player to Idle.
     */
    private object ToneCompletionListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            Log.i("SupportTonePlayer", "fun::playTone complete")
            toneListener?.onToneFinished()
            mMediaPlayer.reset()
        }
    }

    /**
     * Completion listener installed by playTone, doing the same steps.
     */
    private object ToneEndListener : MediaPlayer.OnCompletionListener {
        override fun onCompletion(mediaPlayer: MediaPlayer) {
            Log.i("SupportTonePlayer", "fun::playTone complete")
            toneListener?.onToneFinished()
            mMediaPlayer.reset()
        }
    }

    /**
     * Error listener installed by initTone. Returning true marks the error as handled, so
     * MediaPlayer does not also call the completion listener, and the player is not reset here.
     */
    private object ToneErrorListener : MediaPlayer.OnErrorListener {
        override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
            if (toneListener != null) {
                Log.i("SupportTonePlayer", "fun::playTone Error")
                toneListener?.onToneFinished()
            }
            return true

        }
    }

    private object ToneFailListener : MediaPlayer.OnErrorListener {
        override fun onError(mediaPlayer: MediaPlayer, what: Int, extra: Int): Boolean {
            if (toneListener != null) {
                Log.i("SupportTonePlayer", "fun::playTone Error")
                toneListener?.onToneFinished()
            }
            return true
        }
    }


}
