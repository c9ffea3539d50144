/*
 * Maps a wifi setup page: display strings, a support payload map and a ButtonPair read from
 * "ButtonMap". Equality and hashing use five fields, pageType, buttonMap, title, message and
 * phoneNumLbl, so pages differing only in supportPayload, presentationStyle, screenHeading or
 * alexaMacLbl are equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.HashMap;

public class WifiSetupPage{
    @Expose
    @SerializedName("pageType")
    private String pageType;
    @Expose
    @SerializedName("supportPayLoad")
    private HashMap<String, String> supportPayload;
    /**
     * Despite the key name this is a fixed pair of buttons, not a map.
     */
    @Expose
    @SerializedName("ButtonMap")
    private ButtonPair buttonMap;
    @Expose
    @SerializedName("title")
    private String title;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("phoneNumLbl")
    private String phoneNumLbl;
    @Expose
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @Expose
    @SerializedName("screenHeading")
    private String screenHeading;
    @Expose
    @SerializedName("alexaMacLbl")
    private String alexaMacLbl;

    public WifiSetupPage(){
        super();
    }

    public String getPresentationStyle(){
        return presentationStyle;
    }

    public String getPageType(){
        return pageType;
    }

    public String getTitle(){
        return title;
    }

    public String getMessage(){
        return message;
    }

    public ButtonPair getButtonMap(){
        return buttonMap;
    }

    public String getAlexaMacLbl(){
        return alexaMacLbl;
    }

    @Override
    public String toString() {
        // Lists every declared field by reflection, including those left out of equals.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // The default builder seeds 17 and multiplies by 37; with all five fields null it yields
        // 17 * 37^5 = 1178847269.
        return new HashCodeBuilder().append(pageType).append(buttonMap).append(title)
                .append(message).append(phoneNumLbl).toHashCode();
    }

    @Override
    public boolean equals(final Object other) {
        if (other == this) {
            return true;
        }
        //if other is not a WifiSetupPage, false will be returned
        if (!(other instanceof WifiSetupPage)) {
            return false;
        }
        WifiSetupPage rhs = ((WifiSetupPage) other);
        // ButtonPair as shown does not override equals, so buttonMap matches only for the same
        // instance or two nulls; instanceof also lets subclass instances compare equal.
        return new EqualsBuilder().append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap)
                .append(this.title, rhs.title).append(this.message, rhs.message)
                .append(this.phoneNumLbl, rhs.phoneNumLbl).isEquals();
    }

    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

    public String getScreenHeading() {
        return screenHeading;
    }
}
