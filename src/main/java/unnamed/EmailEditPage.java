/*
 * Holds the content of a profile edit screen for a greeting name, an email and a contact number:
 * labels, current values, per-field error messages, headings, a dismiss flag, analytics pairs and
 * the three-button map. Gson fills it from abbreviated JSON keys, and the getters return each
 * value unchanged. equals and hashCode compare fifteen of the sixteen fields and leave out
 * dismiss.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EmailEditPage {
    /**
     * Field names spell out the short payload keys; only the SerializedName strings, not the field
     * names, have to match the JSON.
     */
    @Expose
    @SerializedName("altNo")
    private String altNumber;
    @Expose
    @SerializedName("emailErr")
    private String emailErrorMsg;
    @Expose
    @SerializedName("contctNmbrLbl")
    private String contactNumberLbl;
    @Expose
    @SerializedName("pageType")
    private String pageType;
    /**
     * There are two heading fields: screenTitle maps scrnHdg and screenHeading maps screenHeading,
     * so each one reads a different key.
     */
    @Expose
    @SerializedName("scrnHdg")
    private String screenTitle;
    @Expose
    @SerializedName("greetingErr")
    private String greetingErrorMsg;
    @Expose
    @SerializedName("emailId")
    private String emailId;
    @Expose
    @SerializedName("grtngNameLbl")
    private String greetingNameLbl;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("editLbl")
    private String editLbl;
    @Expose
    @SerializedName("emailLbl")
    private String emailLbl;
    /**
     * Primitive, so a payload without the key leaves it false, and getDismiss cannot tell an
     * absent key from an explicit false.
     */
    @Expose
    @SerializedName("dismiss")
    private boolean dismiss;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("phoneErr")
    private String phoneErrorMsg;
    /**
     * The only field without Expose, so a Gson instance that requires the annotation skips it;
     * even so, it still counts in equals and hashCode.
     */
    @SerializedName("analyticsData")
    private Map<String, String> analyticsData;
    @Expose
    @SerializedName("ButtonMap")
    private EditProfileButtonMap buttonMap;

    public String getPageType() {
        return pageType;
    }

    public EditProfileButtonMap getButtonMap() {
        return buttonMap;
    }

    public String getGreetingNameLbl() {
        return greetingNameLbl;
    }

    public String getEmailId() {
        return emailId;
    }

    public String getTitle() {
        return title;
    }

    public String getEmailLbl() {
        return emailLbl;
    }

    public String getScreenTitle() {
        return screenTitle;
    }

    public String getAltNumber() {
        return altNumber;
    }

    public String getContactNumberLbl() {
        return contactNumberLbl;
    }

    public String getPhoneErrorMsg() {
        return phoneErrorMsg;
    }

    public String getEmailErrorMsg() {
        return emailErrorMsg;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getEditLbl() {
        return editLbl;
    }

    public String getGreetingErrorMsg() {
        return greetingErrorMsg;
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

    public boolean getDismiss() {
        return dismiss;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Combines the same fifteen fields that equals checks. dismiss is left out of both, so
        // pages that differ only in that flag are equal and hash alike.
        return new HashCodeBuilder().append(pageType)
                .append(buttonMap).append(greetingNameLbl)
                .append(emailId).append(title).append(emailLbl)
                .append(screenTitle).append(altNumber)
                .append(contactNumberLbl).append(phoneErrorMsg)
                .append(emailErrorMsg).append(screenHeading)
                .append(editLbl).append(greetingErrorMsg)
                .append(analyticsData).toHashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        // instanceof also rejects null, so equals(null) returns false here.
        if (!(other instanceof EmailEditPage)) {
            return false;
        }
        EmailEditPage rhs = ((EmailEditPage) other);
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(buttonMap, rhs.buttonMap)
                .append(greetingNameLbl, rhs.greetingNameLbl)
                .append(emailId, rhs.emailId).append(title, rhs.title)
                .append(emailLbl, rhs.emailLbl)
                .append(screenTitle, rhs.screenTitle)
                .append(altNumber, rhs.altNumber)
                .append(contactNumberLbl, rhs.contactNumberLbl)
                .append(phoneErrorMsg, rhs.phoneErrorMsg)
                .append(emailErrorMsg, rhs.emailErrorMsg)
                .append(screenHeading, rhs.screenHeading)
                .append(editLbl, rhs.editLbl)
                .append(greetingErrorMsg, rhs.greetingErrorMsg)
                .append(analyticsData, rhs.analyticsData).isEquals();
    }

}
