package unnamed;

/**
 * Posted when a web view inside a support list row has finished loading its page, with the
 * adapter position of that row so the list can scroll to it.
 */
public class WebViewLoadedEvent {
    private final int position;

    public WebViewLoadedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
