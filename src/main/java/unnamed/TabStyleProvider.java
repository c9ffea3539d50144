package unnamed;

/**
 * A pager adapter that gives the pagination tab strip its colours for each page.
 */
public interface TabStyleProvider {

    /**
     * The style of the page at the given position, or null to keep the current colours.
     */
    TabStyle akw(int position);
}
