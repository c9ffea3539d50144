/*
 * Declares accessors for a recorder, event queue, uploader and state machine, with a nested
 * Factory that creates instances.
 */
package unnamed;

public interface ComponentProvider3 {
    ScreenshotPresenter getRecorder();

    ReplayEventQueue getEventQueue();

    ReplayComponents getUploader();

    LowMemoryListener getStateMachine();

    interface Factory {
        ComponentProvider3 create();
    }
}
