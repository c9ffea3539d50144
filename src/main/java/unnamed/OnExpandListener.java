package unnamed;

/**
 * Asked by VzwExpandableView before it expands or contracts; returning false vetoes the change.
 */
public interface OnExpandListener {

    boolean onExpand();

    boolean onContract();
}
