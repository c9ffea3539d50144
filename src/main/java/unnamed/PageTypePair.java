/*
 * Public pair of a page type and its parent page type, both set at construction.
 */
package unnamed;

public class PageTypePair {

    public PageTypePair(String pageType, String parentPageType) {
        this.pageType = pageType;
        this.parentPageType = parentPageType;
    }

    public String pageType;
    public String parentPageType;
}
