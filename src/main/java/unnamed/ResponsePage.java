/*
 * Maps a general page response with many optional display strings, a button map of ActionMap
 * values, analytics and support payload maps, and the server's ResponseInfo. Several keys have
 * alternates, and two fields start with defaults that survive when their keys are absent. None of
 * its fields carries @Expose, so a Gson configured to require that annotation would leave every
 * field at its default.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.common.ActionMap;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResponsePage {
    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("subTitle")
    private String subTitle;

    @SerializedName("description")
    private String description;

    /**
     * Reads "msg" or, failing that, "message"; if a payload has both, Gson keeps whichever comes
     * last in the JSON.
     */
    @SerializedName(value = "msg", alternate = {"message"})
    private String msg;

    /**
     * Reads "image" or "imageURL" into imageUrl; serialization always writes the key "image".
     */
    @SerializedName(value = "image", alternate = {"imageURL"})
    private String imageUrl;

    @SerializedName("progressPercent")
    private String progressPercent;

    @SerializedName("parentPageType")
    private String parentPageType;

    @SerializedName("appUrl")
    private String appUrl;

    /**
     * Gson runs the no-argument constructor, so this stays true when "cache" is absent; a JSON
     * null still replaces it with null because the field is boxed.
     */
    @SerializedName("cache")
    private Boolean cache = true;

    @SerializedName("browserUrl")
    private String browserUrl;

    @SerializedName("pageDescriptive")
    private String pageDescriptive;

    /**
     * Starts as an empty list so getPageStatNames returns non-null when the key is missing; a JSON
     * array replaces the list rather than adding to it.
     */
    @SerializedName("pageStatNames")
    private List<String> pageStatNames = new ArrayList<String>();

    /**
     * An empty alternate array means only the exact key "ButtonMap" is read.
     */
    @SerializedName(value = "ButtonMap", alternate = {})
    private Map<String, ActionMap> buttonMap;

    /**
     * The JSON key is spelled "supportPayLoad" with a capital L, while the field and getter use
     * supportPayload.
     */
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;

    @SerializedName("analytics")
    private Map<String, String> analytics;

    @SerializedName("bottomMessage")
    private String bottomMessage;

    /**
     * Capitalised key "ResponseInfo", the same key ValidateMobileResponse reads.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("bagFee")
    private String bagFee;

    @SerializedName("firstNameLabel")
    private String firstNameLabel;

    @SerializedName("lastNameLabel")
    private String lastNameLabel;

    @SerializedName("email")
    private String email;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("iconName")
    private String iconName;

    public ResponsePage() {
        super();
    }

    public String getBottomMessage() {
        return this.bottomMessage;
    }

    public String getBagFee() {
        return this.bagFee;
    }

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    /**
     * @return The pageType
     */
    public String getPageType() {
        return pageType;
    }

    public String getAppUrl() {
        return appUrl;
    }

    /**
     * Returns a Boolean, so callers must allow for null before unboxing.
     */
    public Boolean getCache() {
        return this.cache;
    }

    public String getBrowserUrl() {
        return browserUrl;
    }

    public Map<String, ActionMap> getButtonMap() {
        return this.buttonMap;
    }

    public Map<String, String> getAnalytics() {
        return this.analytics;
    }

    public String getTitle() {
        return this.title;
    }

    public String getScreenHeading() {
        return this.screenHeading;
    }

    public String getPresentationStyle() {
        return this.presentationStyle;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public String getImageUrl() {
        return this.imageUrl;
    }

    public String getMsg() {
        return msg;
    }

    public String getDescription() {
        return description;
    }

    public String getProgressPercent() {
        return this.progressPercent;
    }

    public String getParentPageType() {
        return this.parentPageType;
    }

    public String getPageDescriptive() {
        return this.pageDescriptive;
    }

    public List<String> getPageStatNames() {
        return pageStatNames;
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getFirstNameLabel() {
        return firstNameLabel;
    }

    public String getLastNameLabel() {
        return lastNameLabel;
    }

    public String getEmail() {
        return email;
    }

    public String getMdn() {
        return mdn;
    }

    public String getIconName() {
        return iconName;
    }

}
