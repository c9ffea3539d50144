/*
 * Gson fills this model of a detail page from JSON: a page type, id, title and message, plus a
 * nested container holding the page's buttons.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the VZ Select view detail page.
 */
public class ViewDetailPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    /**
     * Stays null when the JSON has no detailsContainer object, so callers of getDetailsContainer
     * must check before reading its buttons.
     */
    @SerializedName("detailsContainer")
    private ViewDetailsContainer detailsContainer;

    public String getPageType() {
        return pageType;
    }

    public String getPageId() {
        return pageId;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public ViewDetailsContainer getDetailsContainer() {
        return detailsContainer;
    }
}
