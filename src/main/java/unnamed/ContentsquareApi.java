package unnamed;

import android.view.MotionEvent;

import com.google.android.agera.Result;

public class ContentsquareApi {
    public static Logger4 logger = new Logger4("Contentsquare");

    /**
     * Always throws, so this class is used only through its static methods.
     */
    public ContentsquareApi() {
        throw new UnsupportedOperationException("This class cannot be instantiated.");
    }

    /**
     * Tracks the current visible screen as a new screen using the provided name.
     *
     * @param screenName the new name of the screen
     */
    public static void trackScreenName(String screenName) {
        // The screen name is queued without checking whether the SDK is running.
        logger.log("CS_API, screenName = %s", screenName);
        PendingEvent event = new PendingEvent(screenName);
        EventQueue eventRepository = EventQueue.getInstance();
        eventRepository.enqueue(event);
    }

    /**
     * Forwards a copy of the touch event to the SDK, if it is running.
     *
     * @param event the touch event to be consumed
     */
    public static void consumeEvent(MotionEvent event) {
        // The event must not be null: its toString runs before the running check.
        logger.log("CS_API, consumeEvent with event %s", event.toString());

        AppDependencies dependencies = DependencyRegistry.getDependencies();
        if (dependencies != null) {
            // The copy is forwarded, so the caller may recycle its own event. Nothing is forwarded
            // while dependencies are null.
            MotionEvent copy = MotionEvent.obtain(event);
            dependencies.getTouchEvents().accept(Result.success(copy));
        }
    }
}
