/*
 * Describes a nickname page as Gson reads it: labels, guideline text, the current nickname and a
 * map of named button actions. The class offers only getters, so the object is read-only after
 * parsing. equals and hashCode cover all ten fields. equals accepts only objects of exactly this
 * runtime class.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

import java.util.HashMap;

public class NicknamePage {

    @Expose
    @SerializedName(value = "presentationStyle")
    private String presentationStyle;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("title")
    private String title;

    /**
     * Button actions keyed by the names in the payload's "ButtonMap" object. The getter hands out
     * this same HashMap, so a caller's changes show up here and in equality.
     */
    @Expose
    @SerializedName(value = "ButtonMap")
    private HashMap<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * Read from "nickNmRulesMisMatchMsg", whose spelling differs from the field name.
     */
    @SerializedName("nickNmRulesMisMatchMsg")
    private String nicknameRulesMismatchMsg;

    @SerializedName("nicknameLabel")
    private String nicknameLabel;

    @SerializedName("guideLinesMessage")
    private String guideLinesMessage;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * A single string here, unlike the list of guidelines that GuidelinesPage3 holds.
     */
    @SerializedName("guideLines")
    private String guideLines;

    @SerializedName("deviceNickname")
    private String deviceNickname;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getPageType() {
        return pageType;
    }

    public String getTitle() {
        return title;
    }

    public HashMap<String, ButtonActionWithExtraParams> getButtonMap() {
        return buttonMap;
    }

    public String getNicknameRulesMismatchMsg() {
        return nicknameRulesMismatchMsg;
    }

    public String getNicknameLabel() {
        return nicknameLabel;
    }

    public String getGuideLinesMessage() {
        return guideLinesMessage;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getGuideLines() {
        return guideLines;
    }

    public String getDeviceNickname() {
        return deviceNickname;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Compares getClass instead of using instanceof, so a subclass instance never equals a
        // NicknamePage. Null is rejected before the cast.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        NicknamePage inObj = (NicknamePage) obj;
        return new EqualsBuilder().append(this.pageType, inObj.pageType)
                .append(this.title, inObj.title).append(this.buttonMap, inObj.buttonMap)
                .append(this.nicknameRulesMismatchMsg, inObj.nicknameRulesMismatchMsg)
                .append(this.nicknameLabel, inObj.nicknameLabel)
                .append(this.guideLinesMessage, inObj.guideLinesMessage)
                .append(this.screenHeading, inObj.screenHeading)
                .append(this.guideLines, inObj.guideLines)
                .append(this.presentationStyle, inObj.presentationStyle)
                .append(this.deviceNickname, inObj.deviceNickname)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses fixed seeds 17 and 37. Changing them alters every hash code produced here but not
        // the result of equals.
        return new HashCodeBuilder(17, 37).append(pageType).append(title)
                .append(buttonMap).append(nicknameRulesMismatchMsg).append(nicknameLabel)
                .append(guideLinesMessage).append(screenHeading).append(guideLines)
                .append(presentationStyle).append(deviceNickname)
                .toHashCode();
    }
}
