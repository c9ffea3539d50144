package unnamed;

/**
 * Implement this interface in a view action item in order to receive events when the action view
 * is collapsed and expanded.
 */
@Deprecated
public interface ActionViewListener {

    /**
     * Called when the action view is collapsed.
     */
    void onActionViewCollapsed();

    /**
     * Called when the action view is expanded.
     */
    void onActionViewExpanded();
}
