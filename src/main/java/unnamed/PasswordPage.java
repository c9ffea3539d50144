/*
 * Maps a password page's title, heading, label, button group and two boolean flags from Gson keys
 * into private fields with getters. equals and hashCode cover only the five non-boolean fields,
 * while toString prints all seven by reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PasswordPage {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("pwdLbl")
    private String pwdLabel;

    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName("ButtonMap")
    private LoginButtons buttonMap;

    /**
     * These are primitive booleans, so an absent key leaves them false. An explicit JSON null also
     * leaves them false, because Gson does not write null into a primitive field.
     */
    @Expose
    @SerializedName("enableTouchId")
    private boolean enableTouchId;
    @Expose
    @SerializedName("disableBiometricTimeStamp")
    private boolean disableBiometricTimeStamp;

    public String getPageType() {
        return pageType;
    }

    public LoginButtons getButtonMap() {
        return buttonMap;
    }

    public String getTitle() {
        return title;
    }

    public String getPwdLabel() {
        return pwdLabel;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public boolean getEnableTouchId() {
        return enableTouchId;
    }

    public boolean getDisableBiometricTimeStamp() {
        return disableBiometricTimeStamp;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The two flags are left out here and in equals. Two pages that differ only in
        // enableTouchId or disableBiometricTimeStamp therefore compare equal and share a hash.
        HashCodeBuilder hcb = new HashCodeBuilder();
        hcb.append(pageType);
        hcb.append(buttonMap);
        hcb.append(title);
        hcb.append(pwdLabel);
        hcb.append(screenHeading);
        return hcb.toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof PasswordPage)) {
            return false;
        }
        PasswordPage rhs = ((PasswordPage) o);
        EqualsBuilder eb = new EqualsBuilder();
        eb.append(pageType, rhs.pageType);
        eb.append(buttonMap, rhs.buttonMap);
        eb.append(title, rhs.title);
        eb.append(pwdLabel, rhs.pwdLabel);
        eb.append(screenHeading, rhs.screenHeading);
        return eb.isEquals();
    }

}
