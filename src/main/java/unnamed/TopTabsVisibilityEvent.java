package unnamed;

/**
 * Posted when a web page asks to hide or show the top tabs of the screen hosting it.
 */
public class TopTabsVisibilityEvent {

    private final boolean hidden;

    public TopTabsVisibilityEvent(boolean hidden) {
        this.hidden = hidden;
    }

    public boolean isHidden() {
        return hidden;
    }
}
