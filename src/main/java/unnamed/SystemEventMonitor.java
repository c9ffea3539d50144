package unnamed;

import android.content.Context;
import android.content.Intent;

import com.cybemex.mobilefirst.MobileFirstApplication;

/**
 * Process-wide sink of the system broadcasts that SystemEventReceiver hears; it records each one
 * in the app log.
 */
public final class SystemEventMonitor {

    private static final String TAG = "SystemEventMonitor";
    private static final SystemEventMonitor INSTANCE = new SystemEventMonitor();

    private SystemEventMonitor() {
    }

    public static SystemEventMonitor getInstance() {
        return INSTANCE;
    }

    public void onSystemEvent(Context context, Intent intent) {
        MobileFirstApplication.getLogHandler().debug(TAG, "System event: " + (intent != null ? intent.getAction() : null));
    }
}
