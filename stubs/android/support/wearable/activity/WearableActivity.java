// Stand-in for android.support.wearable.activity.WearableActivity (Wearable Support library): only the
// members this app calls.
package android.support.wearable.activity;

import android.app.Activity;
import android.os.Bundle;

/**
 * A watch Activity that may stay on screen in a dimmed (ambient) mode. Ambient mode is entered only
 * when the system tells the activity so; with no such watch service here the activity stays
 * interactive, and isAmbient() reports false.
 */
public class WearableActivity extends Activity {
    private boolean mAmbientEnabled;
    private boolean mAmbient;

    /** Asks to be kept on screen in ambient mode instead of going to the watch face. */
    public final void setAmbientEnabled() {
        mAmbientEnabled = true;
    }

    public final boolean isAmbient() {
        return mAmbient;
    }

    /** Called when the watch enters ambient mode (only after setAmbientEnabled). */
    public void onEnterAmbient(Bundle ambientDetails) {
        mAmbient = true;
    }

    /** Called about once a minute while ambient, to refresh the dimmed screen. */
    public void onUpdateAmbient() {
    }

    /** Called when the watch leaves ambient mode. */
    public void onExitAmbient() {
        mAmbient = false;
    }
}
