/*
 * Shared Gson model for feed items: each subclass adds its own keys on top of these text, color,
 * image, video, tag and flag fields, all read-only through getters. Gson fills each field from the
 * JSON name in its annotation, and two fields also accept an alternate key. Fields with an
 * empty-string initializer return "" when their key is absent, while the rest return null and the
 * booleans false.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class FeedItemBase extends BaseModule {

    /**
     * Filled from feedTemplate or feedType; the "" default remains if neither key is sent.
     */
    @SerializedName(value = "feedTemplate", alternate = "feedType")
    private String feedTemplate = "";

    @SerializedName("subHdgMsg")
    private String subHeadingMessage = "";

    /**
     * Filled from containerName or moduleName; "" if neither key is present.
     */
    @SerializedName(value = "containerName", alternate = "moduleName")
    private String moduleName = "";

    /**
     * Has no default, unlike most text fields here, so the tag map is null when the key is absent.
     */
    @SerializedName("adobeTag")
    private Map<String, String> adobeTag;

    @SerializedName("headlineMsg")
    private String headlineMessage = "";

    @SerializedName("headlinePrefixMsg")
    private String headlinePrefixMessage = "";

    @SerializedName("headlinePrefixMsgColor")
    private String headlinePrefixColor = "";

    @SerializedName("subHdgMsgColor")
    private String subHeadingColor;

    @SerializedName("headlineMsgColor")
    private String headlineColor;

    @SerializedName("copyrightMsg")
    private String copyrightMessage = "";

    @SerializedName("copyrightMsgColor")
    private String copyrightColor = "";

    @SerializedName("caretColor")
    private String caretColor = "";

    @SerializedName("lineColor")
    private String lineColor = "";

    /**
     * hdgMsg is a separate key from headlineMsg, so one can be set while the other is null.
     */
    @SerializedName("hdgMsg")
    private String headingMessage;

    @SerializedName("bottomButtonColor")
    private String bottomButtonColor;

    @SerializedName("bgColor")
    private String bgColor;

    @SerializedName("eyebrowText")
    private String eyebrowText;

    @SerializedName("eyebrowTextColor")
    private String eyebrowTextColor;

    @SerializedName("separatorColor")
    private String separatorColor;

    @SerializedName("categoryName")
    private String categoryName;

    @SerializedName("contentID")
    private String contentID;

    /**
     * The two boolean flags, dismissible and replay, are false when their keys are absent.
     */
    @SerializedName("dismissible")
    private boolean dismissible;

    @SerializedName("tagIconURL")
    private String tagIconUrl;

    @SerializedName("tagLine")
    private String tagLine;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("videoUrl")
    private String videoUrl;

    @SerializedName("videoName")
    private String videoName;

    /**
     * The video fields (start and end images, URL, name, background color, replay flag) are
     * independent keys with no defaults, so any subset may be present.
     */
    @SerializedName("startImageURL")
    private String startImageUrl;

    @SerializedName("endImageURL")
    private String endImageUrl;

    @SerializedName("videoBgColor")
    private String videoBgColor;

    @SerializedName("replay")
    private boolean replay;

    @SerializedName("accessibilityText")
    private String accessibilityText;

    @SerializedName("source")
    private String source;

    @SerializedName("subValueMsg")
    private String subValueMsg;

    public String getEyebrowTextColor() {
        return eyebrowTextColor;
    }

    public String getContentID() {
        return contentID;
    }

    public boolean isDismissible() {
        return dismissible;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public String getSource() {
        return source;
    }

    public String getHeadingMessage() {
        return headingMessage;
    }

    public String getFeedTemplate() {
        return feedTemplate;
    }

    public String getSubHeadingMessage() {
        return subHeadingMessage;
    }

    public String getModuleName() {
        return moduleName;
    }

    public Map<String, String> getAdobeTag() {
        return adobeTag;
    }

    public String getHeadlineMessage() {
        return headlineMessage;
    }

    public String getTagLine() {
        return tagLine;
    }

    public String getTagIconUrl() {
        return tagIconUrl;
    }

    public String getBgColor() {
        return bgColor;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getHeadlineColor() {
        return headlineColor;
    }

    public String getCopyrightMessage() {
        return copyrightMessage;
    }

    public String getCopyrightColor() {
        return copyrightColor;
    }

    public String getCaretColor() {
        return caretColor;
    }

    public String getStartImageUrl() {
        return startImageUrl;
    }

    public String getEndImageUrl() {
        return endImageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getAccessibilityText() {
        return accessibilityText;
    }

    public String getVideoName() {
        return videoName;
    }

    public boolean isReplay() {
        return replay;
    }

    public String getBottomButtonColor() {
        return bottomButtonColor;
    }

    public String getSubHeadingColor() {
        return subHeadingColor;
    }

    public String getEyebrowText() {
        return eyebrowText;
    }

    public String getSeparatorColor() {
        return separatorColor;
    }

    public String getVideoBgColor() {
        return videoBgColor;
    }

    public String getSubValueMsg() {
        return subValueMsg;
    }
}
