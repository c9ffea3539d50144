package unnamed;

/**
 * The Interface Refreshable instances can notified to refresh themselves.
 */
public interface Refreshable {

    /**
     * Refresh the object.
     */
    void refresh();
}
