package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

/**
 * Handles Android component callbacks: a low-memory signal calls notifyOptedOut on the held
 * ConsentManager, and configuration changes are ignored.
 */
public class LowMemoryListener implements ComponentCallbacks {

    public final ConsentManager memoryMonitor;

    public LowMemoryListener(final ConsentManager memoryMonitor) {
        this.memoryMonitor = memoryMonitor;
    }

    @Override
    public void onConfigurationChanged(final Configuration configuration) {
        // Do nothing here
    }

    @Override
    public void onLowMemory() {
        memoryMonitor.notifyOptedOut();
    }
}
