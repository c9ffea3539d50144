package unnamed;

import android.app.Application;

/**
 * Do not instantiate this class, use {@link #initialize} method instead.
 */
public class AppInitializer {

    public static AppInitializer instance;

    /**
     * Initializes a new instance of the {@link AppInitializer} class.
     */
    public AppInitializer(final Application application) {
        final ActivityLifecycleMonitor activityLifecycleMonitor = new ActivityLifecycleMonitor(100L, 250L);
        final DispatchLoop dispatcher = new DispatchLoop(activityLifecycleMonitor);
        // The registrar reference is dropped; only what its constructor does takes effect.
        new ForegroundRegistrar(application, dispatcher);
    }

    /**
     * Only the first call builds anything; later calls ignore their Application argument.
     */
    public static void initialize(final Application application) {
        if (instance == null) {
            instance = new AppInitializer(application);
        }
    }
}
