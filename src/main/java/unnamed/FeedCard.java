/*
 * Gson model of one feed card. It extends BaseModule directly and reads the same headline,
 * sub-heading, template, image, tag and content keys as FeedItemBase, but without defaults, so
 * each missing key yields null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeedCard extends BaseModule {

    @SerializedName("headlineMsg")
    private String header;

    @SerializedName("subHdgMsg")
    private String subHeading;

    /**
     * Either key fills this field.
     */
    @SerializedName(value = "feedTemplate", alternate = "feedType")
    private String type;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("adobeTag")
    private Map<String, String> adobeTag;

    @SerializedName("contentID")
    private String contentID;

    public String getHeader() {
        return header;
    }

    public String getSubHeading() {
        return subHeading;
    }

    public String getType() {
        return type;
    }

    public String getImageURL() {
        return imageURL;
    }

    public Map<String, String> getAdobeTag() {
        return adobeTag;
    }

    public String getContentID() {
        return contentID;
    }
}
