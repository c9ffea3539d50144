/*
 * Lazily created singleton over the blackbox ActivityLifecycleCallbacks that keeps the application
 * and hooks up screen capture. initialize should run before handleScreenCaptureResult, which
 * passes the permission result to the base class and then installs a CrashHandler built on the
 * stored application. equals and hashCode compare the application and callback fields.
 */
package unnamed;

import android.app.Application;
import android.content.Intent;

import com.cybemex.blackbox.ActivityLifecycleCallbacks;

public class ScreenCaptureLifecycle extends ActivityLifecycleCallbacks {
    private static ScreenCaptureLifecycle instance = null;
    private Application application;
    private Callback callback;

    public interface Callback {
    }

    private ScreenCaptureLifecycle() {
    }

    /**
     * The first call creates the instance and later calls return the same one.
     */
    public static ScreenCaptureLifecycle getInstance() {
        if (instance == null) {
            instance = new ScreenCaptureLifecycle();
        }
        return instance;
    }

    public void initialize(Application application) {
        this.application = application;
        initializeScreenCaptureCallback(application);
    }

    /**
     * Both capture overrides only delegate to the base class.
     */
    @Override
    public void startCaptureService(int resultCode, Intent data) {
        super.startCaptureService(resultCode, data);
    }

    @Override
    public void stopCaptureService() {
        super.stopCaptureService();
    }

    public void handleScreenCaptureResult(int resultCode, Intent data) {
        setPermissionResult(resultCode, data);
        // Installed after the permission result is handed over, so crashes from then on run
        // CrashLogUtils, including the screen-video move.
        new CrashHandler(application).registerCrashHandler();
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        ScreenCaptureLifecycle that = (ScreenCaptureLifecycle) obj;
        Application application = this.application;
        if (application == null ? that.application != null : !application.equals(that.application)) {
            return false;
        }
        Callback callback = this.callback;
        return callback != null ? callback.equals(that.callback) : that.callback == null;
    }

    @Override
    public int hashCode() {
        Application application = this.application;
        // Example: an application hash of 2 and a callback hash of 5 give 2*31+5 = 67; a null
        // field counts as 0.
        int result = (application != null ? application.hashCode() : 0) * 31;
        Callback callback = this.callback;
        return result + (callback != null ? callback.hashCode() : 0);
    }
}
