/*
 * Declares enabling, querying and stopping nested scrolling for a view.
 */
package unnamed;

public interface NestedScrollingChild {
    void stopNestedScroll();

    void setNestedScrollingEnabled(boolean enabled);

    boolean isNestedScrollingEnabled();

}
