package unnamed;

/**
 * Moves a mini-guide pager to another page, e.g. when a row of a slide's info list is tapped.
 */
public interface LatestResponseListener {
    void selectPage(int pagePosition);
}
