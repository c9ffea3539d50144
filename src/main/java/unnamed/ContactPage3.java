/*
 * Models a contact page read from JSON by Gson: a message, a map of button actions keyed by name,
 * an image link, a heading, a person's name and email, device fields, a description with its
 * colour, and a ResponseInfo. Getters return the parsed values unchanged. Only some fields decide
 * equals and hashCode: the superclass result, responseInfo, moduleName, buttonMap, imageURL,
 * message and callNumber.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class ContactPage3 extends Page {

    @SerializedName("message")
    private String message;

    @SerializedName("ButtonMap")
    private Map<String, ButtonActionWithExtraParams> buttonMap;

    /**
     * callNumber and moduleName have no getter, so they show up only through equals, hashCode and
     * toString.
     */
    @SerializedName("callNumber")
    private String callNumber;

    @SerializedName("moduleName")
    private String moduleName;

    @SerializedName("imageURL")
    private String imageURL;

    @SerializedName("sectionHeading")
    private String sectionHeading;

    @SerializedName("firstName")
    private String firstName;

    @SerializedName("lastName")
    private String lastName;

    @SerializedName("email")
    private String email;

    /**
     * The JSON key differs from the Java name: "deviceNickName" fills nickName and "deviceModel"
     * fills deviceName. Renaming either field keeps the mapping, but editing the annotation
     * changes which key is read.
     */
    @SerializedName("deviceNickName")
    private String nickName;

    @SerializedName("mdn")
    private String mdn;

    @SerializedName("deviceModel")
    private String deviceName;

    @SerializedName("description")
    private String description;

    @SerializedName("descriptionColor")
    private String descriptionColor;

    /**
     * Has no getter, but takes part in equals and hashCode.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public String getMessage() {
        return message;
    }

    /**
     * Returns the parsed map itself, not a copy, so changes made by a caller show up in this page.
     * It is null when "ButtonMap" is absent.
     */
    public Map<String, ButtonActionWithExtraParams> getButtonActionMap() {
        return buttonMap;
    }

    public String getImageURL() {
        return imageURL;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getSectionHeading() {
        return sectionHeading;
    }

    public String getEmail() {
        return email;
    }

    public String getNickName() {
        return nickName;
    }

    public String getMdn() {
        return mdn;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDescription() {
        return description;
    }

    public String getDescriptionColor() {
        return descriptionColor;
    }

    /**
     * The exact runtime class must match. After that, only the superclass result and the six
     * fields appended below decide the result, so two pages that differ only in firstName, email
     * or the device fields still compare equal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        ContactPage3 rhs = (ContactPage3) obj;
        return new EqualsBuilder()
                .appendSuper(super.equals(obj))
                .append(responseInfo, rhs.responseInfo)
                .append(moduleName, rhs.moduleName)
                .append(buttonMap, rhs.buttonMap)
                .append(imageURL, rhs.imageURL)
                .append(message, rhs.message)
                .append(callNumber, rhs.callNumber)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Uses the seeds 19 and 23 and takes in the superclass hash first.
        return new HashCodeBuilder(19, 23)
                .appendSuper(super.hashCode())
                .append(responseInfo)
                .append(moduleName)
                .append(buttonMap)
                .append(imageURL)
                .append(message)
                .append(moduleName)
                .append(callNumber)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }
}
