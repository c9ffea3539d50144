package unnamed;

/**
 * Implemented by anything that can reload its data on request.
 */
public interface Refreshable2 {
    /**
     * Used to initiate a data refresh operation.
     */
    void refresh();
}
