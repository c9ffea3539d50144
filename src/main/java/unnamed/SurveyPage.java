/*
 * Models a survey page as Gson reads it. It holds the display fields, a progress value, a flow
 * type, a medaliaFormId, Links as ButtonActionItem entries and a ButtonMap of
 * ButtonActionWithExtraParams. Unlike the other page classes, equals and hashCode also weigh
 * medaliaFormId. Two surveys with different form ids are therefore unequal even when their text
 * matches.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.List;
import java.util.Map;

public class SurveyPage {

    @Expose
    @SerializedName("progressPercent")
    private String progressPercent;
    /**
     * Links are read as ButtonActionItem, so each entry carries type, url, pkg, imgName, id,
     * extraParameters and linkDetails.
     */
    @Expose
    @SerializedName("Links")
    private List<ButtonActionItem> itemList;
    @Expose
    @SerializedName("medaliaFormId")
    private String medaliaFormId;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("message")
    private String welcomeMsg;
    @Expose
    @SerializedName("mdn")
    private String mdn;
    @Expose
    @SerializedName("title")
    private String usrGreeting;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("flowType")
    private String flowType;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * @return progressPercent
     */
    public String getProgressPercent() {
        return progressPercent;
    }

    /**
     * @return itemList
     */
    public List<ButtonActionItem> getItemList() {
        return itemList;
    }

    /**
     * @return buttonMap
     */
    public Map<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    /**
     * @return pageType
     */
    public String getPageType() {
        return pageType;
    }

    /**
     * @return welcomeMsg
     */
    public String getWelcomeMsg() {
        return welcomeMsg;
    }

    /**
     * @return mdn
     */
    public String getMdn() {
        return mdn;
    }

    /**
     * @return usrGreeting
     */
    public String getUsrGreeting() {
        return usrGreeting;
    }

    /**
     * @return screenHeading
     */
    public String getScreenHeading() {
        return screenHeading;
    }

    /**
     * @return presentationStyle
     */
    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getFlowType() {
        return flowType;
    }

    public String getMedaliaFormId() {
        return medaliaFormId;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes seven fields, ending with medaliaFormId, in the same order as equals, so the hash
        // stays consistent with equality.
        return new HashCodeBuilder().append(pageType).append(welcomeMsg).append(mdn).append(usrGreeting)
                .append(screenHeading).append(presentationStyle).append(medaliaFormId).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // Null and objects of other classes are unequal, including other page types with the same
        // fields.
        if (!(obj instanceof SurveyPage)) {
            return false;
        }
        SurveyPage other = (SurveyPage) obj;
        // progressPercent, flowType, itemList and buttonMap are left out of the comparison.
        EqualsBuilder builder = new EqualsBuilder().append(pageType, other.pageType).append(welcomeMsg, other.welcomeMsg)
                .append(mdn, other.mdn).append(usrGreeting, other.usrGreeting).append(screenHeading, other.screenHeading)
                .append(presentationStyle, other.presentationStyle).append(medaliaFormId, other.medaliaFormId);
        return builder.isEquals();

    }
}
