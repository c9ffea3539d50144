/*
 * Maps a page with a title, page type, message, image address and a FooterButtons block from Gson
 * keys into private fields read through getters. equals and hashCode cover all five fields.
 * Comparing buttonMap recurses into FooterButtons, so two pages are equal only when their three
 * footer actions are equal as well.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ImagePage3 {

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("ButtonMap")
    private FooterButtons buttonMap;

    @Expose
    @SerializedName("message")
    private String message;

    /**
     * The image address is kept as the raw "imageURL" string. Nothing here checks or parses it,
     * and it is null when the key is absent.
     */
    @Expose
    @SerializedName("imageURL")
    private String imageURL;

    public String getPageType() {
        return pageType;
    }

    public FooterButtons getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getImageURL() {
        return imageURL;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(pageType);
        hcb.append(buttonMap);
        hcb.append(message);
        hcb.append(title);
        hcb.append(imageURL);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof ImagePage3)) {
            return false;
        }
        ImagePage3 rhs = ((ImagePage3) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(pageType, rhs.pageType);
        eb.append(buttonMap, rhs.buttonMap);
        eb.append(message, rhs.message);
        eb.append(title, rhs.title);
        eb.append(imageURL, rhs.imageURL);
        return eb.isEquals();
    }

}
