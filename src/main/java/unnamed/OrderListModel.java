/*
 * Plain mutable bean: each getter returns just what its setter last stored, with no checks or
 * defaults, so a field never set reads back as null.
 */
package unnamed;

import java.util.List;

/**
 * The orders page as the view orders screen shows it: its texts and one link per order.
 */
public class OrderListModel {

    private String pageType;
    private String message;
    private String title;
    private String screenHeading;
    /**
     * The list is kept by reference, so later changes the caller makes to it show through
     * getLinks.
     */
    private List<ActionModel2> links;

    public String getPageType() {
        return pageType;
    }

    public void setPageType(String pageType) {
        this.pageType = pageType;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public void setScreenHeading(String screenHeading) {
        this.screenHeading = screenHeading;
    }

    public List<ActionModel2> getLinks() {
        return links;
    }

    public void setLinks(List<ActionModel2> links) {
        this.links = links;
    }
}
