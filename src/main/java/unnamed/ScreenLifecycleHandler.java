/*
 * Attaches and detaches a SessionHelper and a WindowHelper.Helper together for one Activity.
 */
package unnamed;

import android.app.Activity;
import android.view.Window;

public class ScreenLifecycleHandler {
    public final SessionHelper sessionHelper;
    public final WindowHelper.Helper windowHelper;

    public ScreenLifecycleHandler() {
        this.sessionHelper = new SessionHelper();
        this.windowHelper = new WindowHelper.Helper();
    }

    public void attach(Activity activity) {
        this.sessionHelper.attach(activity);
        Window window = activity.getWindow();

        // Activity.getWindow() may return null; then only the session helper is attached.
        if (window != null) {
            this.windowHelper.attach(window, WindowHelper.defaultMode);
        }
    }

    public void detach(Activity activity) {
        this.sessionHelper.detach(activity);
        final Window window = activity.getWindow();
        // Mirrors attach, so a window skipped there is skipped here as well.
        if (window != null) {
            this.windowHelper.detach(window);
        }
    }
}
