/*
 * Keeps an int page index passed to the constructor.
 */
package unnamed;

public class PageIndexHolder {
    private int pageIndex;

    public PageIndexHolder(int pageIndex) {
        this.pageIndex = pageIndex;
    }
}
