package unnamed;

import android.app.Activity;
import android.view.Window;

import com.pelvatix.mips.remote.library.RemoteViewManager;

/**
 * Gives the activity on screen. The app records it in RemoteViewManager as screens resume (home
 * screen, every fragment), so this reads it from there. The session recorder also hands over the
 * screen capture task it runs on that activity's window.
 */
public class ActivityProvider {
    /** The session recorder's screen capture task (a ScreenCaptureCoordinator); only kept here. */
    private Object captureTask;

    public static Activity getActivity() {
        return RemoteViewManager.getCurrentActivity();
    }

    public Activity getCurrentActivity() {
        return getActivity();
    }

    /** The window of the activity on screen, or null when none is. */
    public Window getCurrentWindow() {
        Activity activity = getActivity();
        return activity != null ? activity.getWindow() : null;
    }

    public void setCaptureTask(Object captureTask) {
        this.captureTask = captureTask;
    }
}
