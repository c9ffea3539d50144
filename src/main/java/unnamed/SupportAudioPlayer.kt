/*
 * Plays base64-encoded audio clips one after another through a single reused MediaPlayer. Decoded
 * clips wait in pendingAudio. processDataAndPlay, gated by isBusy, writes the head of the queue to
 * one cache file and hands it to playAudio. The completion listener, the error listener and a
 * failed start each clear isBusy, call onDisconnect and call processDataAndPlay again, so the
 * queue drains itself. cancelPlayingAudio stops playback, empties the queue and calls onRetry.
 */
package unnamed

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Build
import android.util.Base64
import android.util.Log
import com.cybemex.mobilefirst.MobileFirstApplication
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.LinkedList
import java.util.Queue

class SupportAudioPlayer {

    private lateinit var supportAudioListener: ChatLifecycleListener

    private val mAudioManager: AudioManager

    private var mediaPlayer: MediaPlayer? = null

    /**
     * One file is shared by all clips; overwriting it for each clip works because isBusy lets only
     * one clip play at a time.
     */
    private lateinit var OUTPUT_FILE: String
    private lateinit var strCacheLocation: File
    /**
     * True from the moment a clip is taken off the queue until it completes, fails or is
     * cancelled.
     */
    private var isBusy: Boolean = false

    private val pendingAudio: Queue<ByteArray> = LinkedList<ByteArray>()

    init {
        mAudioManager = MobileFirstApplication.getAppContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        strCacheLocation = MobileFirstApplication.getAppContext().getCacheDir()
        OUTPUT_FILE = strCacheLocation.path + "/" + "datafile.flac"
        isBusy = false
        mediaPlayer = MediaPlayer()
        mediaPlayer!!.setOnCompletionListener {
            isBusy = false
            supportAudioListener?.onDisconnect()
            processDataAndPlay()
            Log.i("SupportAudioPlayer", "Audio in queue:" + pendingAudio.size)
        }
        // On a playback error the current clip is dropped and the next queued clip is played
        mediaPlayer!!.setOnErrorListener { mediaPlayer, what, extra ->
            isBusy = false
            supportAudioListener?.onDisconnect()
            processDataAndPlay()
            // Returning true marks the error as handled, so the completion listener is not called;
            // the queue advances here instead.
            true
        }
    }

    fun setAudioListener(supportAudioListener: ChatLifecycleListener) {
        this.supportAudioListener = supportAudioListener
    }

    @Synchronized
    fun audioToSpeech(data: String) {
        Log.i("SupportAudioPlayer", "fun::audioToSpeech");
        if (mediaPlayer == null)
            mediaPlayer = MediaPlayer()
        convertBase64ToByteArray(data)
        processDataAndPlay()
    }

    private fun convertBase64ToByteArray(data: String) {
        Log.i("SupportAudioPlayer", "fun::convertBase64ToByteArray");
        // Base64.decode throws IllegalArgumentException on malformed input, in which case nothing
        // is queued.
        val audioByteArray = Base64.decode(data, Base64.DEFAULT)
        pendingAudio.add(audioByteArray)
    }

    private fun processDataAndPlay() {
        try {
            if (!pendingAudio.isEmpty() && !isBusy) {
                Log.i("SupportAudioPlayer", "fun::processDataAndPlay");
                isBusy = true
                val audioByteArray = pendingAudio.remove()
                // FileOutputStream truncates the previous clip's file, and use closes the stream
                // before playAudio reads it.
                val fos = FileOutputStream(OUTPUT_FILE)
                fos.use { it.write(audioByteArray) }
                playAudio();
            }
        } catch (ex: IOException) {
            ex.printStackTrace();
        }

    }

    private fun playAudio() {
        Log.i("SupportAudioPlayer", "Playing AUDIO");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            Log.i("SupportAudioPlayer", "  AUDIO MUTED::" + mAudioManager.isStreamMute(AudioManager.STREAM_MUSIC))
        muteAudio(false)
        supportAudioListener?.onConnect();

        try {
            // reset returns the player to the Idle state, the only state in which setDataSource is
            // accepted; prepare here is synchronous, so start can follow directly.
            mediaPlayer?.reset()
            mediaPlayer?.setDataSource(OUTPUT_FILE)
            mediaPlayer?.prepare()
            mediaPlayer?.start()
        } catch (ex: Exception) {
            Log.i("SupportAudioPlayer", "fun::playAudio Exception " + ex);
            // A clip that cannot be started is dropped like a playback error and the next clip is
            // tried, recursing once for each failing clip.
            isBusy = false
            supportAudioListener?.onDisconnect()
            processDataAndPlay()
        }

    }

    /**
     * Only STREAM_MUSIC is changed; API 23 and later use adjustStreamVolume with flags 0, so no
     * volume UI is shown, while older versions use setStreamMute.
     */
    fun muteAudio(mute: Boolean) {
        Log.i("SupportAudioPlayer", "fun::muteAudio " + mute);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            if(mute)
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_MUTE, 0);
            else
                mAudioManager.adjustStreamVolume(AudioManager.STREAM_MUSIC, AudioManager.ADJUST_UNMUTE, 0);
        else
            mAudioManager.setStreamMute(AudioManager.STREAM_MUSIC, mute);
    }

    fun cancelPlayingAudio() {
        Log.i("SupportAudioPlayer", "Cancelling Audio Playing....")
        isBusy = false
        try {
            mediaPlayer?.stop()
            mediaPlayer?.reset()
            pendingAudio.clear()
        } catch (ex: Exception) {
            Log.i("SupportAudioPlayer", "fun::cancelPlayingAudio Exception " + ex);
        }

        supportAudioListener?.onRetry()
    }

    /**
     * A clip that is playing has already been removed from the queue, so this returns true while
     * the last clip is still playing.
     */
    fun isQueueEmpty(): Boolean {
        return pendingAudio.isEmpty()
    }

}
