package unnamed;

/**
 * A screen view queued by the public API until the recorder has an activity to attach it to.
 */
public class PendingEvent {

    private final String name;

    public PendingEvent(String name) {
        this.name = name;
    }

    /** The screen name the app gave. */
    public String getName() {
        return name;
    }
}
