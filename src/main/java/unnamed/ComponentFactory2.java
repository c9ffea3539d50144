package unnamed;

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
}
