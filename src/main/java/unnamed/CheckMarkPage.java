/*
 * Page subclass for a confirmation screen with an optional check mark, logo, header logo, video
 * and a button map keyed by name. Gson fills the fields from JSON. equals first defers to Page's
 * own equality and then compares this class's seven fields. hashCode and toString are built with
 * builder helpers.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.Page;

import java.util.Map;

public class CheckMarkPage extends Page {
    @SerializedName("ButtonMap")
    private Map<String, ButtonAction> buttonMap;
    /**
     * The image name is read from the "imageURL_bkp" key, not from "imageURL".
     */
    @SerializedName("imageURL_bkp")
    private String imgName;
    @SerializedName("videoURL")
    private String videoURL;
    /**
     * A boolean field: a missing key leaves it false.
     */
    @SerializedName("showCheckMark")
    private boolean showCheckMark;
    @SerializedName("logo")
    private String logo;
    @SerializedName("message")
    private String msg;
    @SerializedName("headerLogo")
    private String headerLogo;

    public Map<String, ButtonAction> getButtonMap() {
        return buttonMap;
    }

    public String getImgName() {
        return imgName;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public boolean isShowCheckMark() {
        return showCheckMark;
    }

    public String getLogo() {
        return logo;
    }

    public String getMsg() {
        return msg;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    @Override
    public String toString() {
        // Reflection-based string of the fields, so any field added later appears without editing
        // this method.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (o == null || getClass() != o.getClass()) {
            return false;
        }

        // Page state must match before this class's fields are compared; two pages with equal
        // local fields but a different Page part are unequal.
        if (!super.equals(o)) {
            return false;
        }

        CheckMarkPage checkMarkPage = (CheckMarkPage) o;

        return new EqualsBuilder()
                .append(buttonMap, checkMarkPage.buttonMap)
                .append(imgName, checkMarkPage.imgName)
                .append(videoURL, checkMarkPage.videoURL)
                .append(showCheckMark, checkMarkPage.showCheckMark)
                .append(logo, checkMarkPage.logo)
                .append(msg, checkMarkPage.msg)
                .append(headerLogo, checkMarkPage.headerLogo)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // The hash covers only this class's fields, all of which equals also compares, so two
        // objects that equals treats as equal always get the same hash.
        return new HashCodeBuilder()
                .append(buttonMap)
                .append(imgName)
                .append(videoURL)
                .append(showCheckMark)
                .append(logo)
                .append(msg)
                .append(headerLogo)
                .hashCode();
    }
}
