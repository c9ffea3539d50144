/*
 * Starts VideoPlayerActivity for a VideoItem, passing the item as a Bundle under "media" along
 * with a "shouldStart" flag. play works from any Context and sets shouldStart to false.
 * playWithOptions casts the Context to Activity, starts with the transition options and sets
 * shouldStart to true. A lazily created singleton also holds a PlaybackListener and a
 * PlayerStateListener, which other code reads through getters.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.core.app.ActivityCompat;

import com.cybemex.videoplayer.ui.VideoPlayerActivity;

public class VideoPlayerLauncher {

    private static VideoPlayerLauncher instance;
    private PlaybackListener listener;
    private PlayerStateListener stateListener;
    private Context activity;

    private VideoPlayerLauncher() {

    }

    public static VideoPlayerLauncher getInstance() {
        if (instance == null) {
            instance = new VideoPlayerLauncher();
        }
        return instance;
    }

    public void play(Context activity, VideoItem f) {
        // Keeps the application context rather than the caller, so the singleton holds no
        // reference to the launching Activity.
        this.activity = activity.getApplicationContext();
        Intent i = new Intent(activity, VideoPlayerActivity.class);
        i.putExtra("media", f.toBundle());
        i.putExtra("shouldStart", false);
        activity.startActivity(i);
    }

    public void playWithOptions(Context activity, VideoItem f, ActivityOptionsCompat compat) {
        Intent i = new Intent(activity, VideoPlayerActivity.class);
        i.putExtra("media", f.toBundle());
        i.putExtra("shouldStart", true);
        ActivityCompat.startActivity((Activity) activity, i, compat.toBundle());
    }

    public PlaybackListener getListener() {
        return listener;
    }

    public void setListener(PlaybackListener l) {
        this.listener = l;
    }

    public PlayerStateListener getStateListener() {
        return stateListener;
    }

    public interface PlaybackListener {
        void onFinished();

        void onProgress(int progress);
    }

    public interface PlayerStateListener {
        void onStateChanged(PlayerState state);
    }
}
