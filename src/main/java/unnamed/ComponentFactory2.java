package unnamed;

import android.app.Application;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Provider methods of the session recorder's graph; the *Factory classes ask it for each
 * dependency.
 */
public final class ComponentFactory2 {

    private ComponentFactory2() {
    }

    /**
     * The queue of screen views named through the public API. It is the process-wide queue that
     * {@link ContentsquareApi} fills, so the recorder drains what the app enqueued.
     */
    public static EventQueue createReplaySession() {
        return EventQueue.getInstance();
    }

    /**
     * The God Mode options; GodModeManager.init must have run before.
     */
    public static GodModeManager createGodMode() {
        return GodModeManager.getInstance();
    }

    /**
     * A single background thread for the recorder's work.
     */
    public static ExecutorService provideExecutorService() {
        return Executors.newSingleThreadExecutor();
    }

    /**
     * The recorder's preference storage in the application's context.
     */
    public static AppStorage createStorage(Application application) {
        return new AppStorage(application);
    }

    /**
     * Finds the visible views under a touch point.
     */
    public static VisibleViewCollector createViewFinder() {
        return new VisibleViewCollector();
    }
}
