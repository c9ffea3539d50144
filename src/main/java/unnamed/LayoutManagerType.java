package unnamed;

/**
 * How the purchase history list lays out its orders: a grid or a single column. Serializable as
 * an enum, so the choice survives in the saved instance state.
 */
public enum LayoutManagerType {
    GRID_LAYOUT_MANAGER,
    LINEAR_LAYOUT_MANAGER
}
