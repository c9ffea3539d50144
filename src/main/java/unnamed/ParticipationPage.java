/*
 * Gson fills these fields from the page JSON using the keys in the SerializedName annotations. A
 * key absent from the JSON leaves its field null, and the getters return the values as read.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Gson model of the VZ Select participation page.
 */
public class ParticipationPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("pageId")
    private String pageId;

    @SerializedName("title")
    private String title;

    @SerializedName("msg")
    private String msg;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("footerText")
    private String footerText;

    /**
     * A nested object that Gson reads into a ViewDetailsContainer; it is null when the JSON has no
     * "detailsContainer".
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

    public String getSubTitle() {
        return subTitle;
    }

    public String getFooterText() {
        return footerText;
    }

    public ViewDetailsContainer getDetailsContainer() {
        return detailsContainer;
    }
}
