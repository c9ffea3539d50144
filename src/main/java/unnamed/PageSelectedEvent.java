package unnamed;

/**
 * Posted when the credit overview pager settles on a page; carries the page's position.
 */
public class PageSelectedEvent {

    private final int position;

    public PageSelectedEvent(int position) {
        this.position = position;
    }

    public int getPosition() {
        return position;
    }
}
