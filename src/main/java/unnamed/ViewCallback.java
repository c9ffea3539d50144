package unnamed;

/**
 * Common type of the callbacks a view hands its changes to (for example LayoutChangeListener).
 */
public interface ViewCallback {
}
