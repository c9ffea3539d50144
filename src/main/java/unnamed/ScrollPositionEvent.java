package unnamed;

/**
 * Event asking the support chat list to scroll: it carries the adapter position of the row that
 * reported it.
 */
public class ScrollPositionEvent {
    private final int adapterPosition;

    public ScrollPositionEvent(int adapterPosition) {
        this.adapterPosition = adapterPosition;
    }

    public int getAdapterPosition() {
        return adapterPosition;
    }
}
