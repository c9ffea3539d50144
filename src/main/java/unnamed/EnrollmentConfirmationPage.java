/*
 * Gson model of an enrollment confirmation screen: text, images, video, a check-mark flag, a
 * RewardButtons map, analytics data and several display flags. equals and hashCode work over the
 * same twelve fields, and toString prints those twelve. The four remaining fields (isFor2_0,
 * shouldShowAdvantageLink, template, description) are readable through getters but have no effect
 * on equality or hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class EnrollmentConfirmationPage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    @SerializedName("title")
    private String title;

    @SerializedName("message")
    private String msg;

    /**
     * imageURL has no getter; it only takes part in equals, hashCode and toString.
     */
    @SerializedName("imageURL")
    private String imageURL;

     @SerializedName("ButtonMap")
    private RewardButtons buttonMap;

    @SerializedName("showCheckMark")
    private boolean showCheckMark;

    @SerializedName("headerLogo")
    private String headerLogo;
    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("videoURL")
    private String videoURL;

    @SerializedName("logo")
    private String logo;

    /**
     * Values are typed Object, so Gson picks their Java type from the JSON: a number such as 5
     * becomes the Double 5.0, and a nested object becomes a map.
     */
    @SerializedName("analyticsData")
    private Map<String, Object> analyticsData;

    /**
     * This flag and the three fields after it are not compared by equals, so two pages differing
     * only in them are equal.
     */
    @SerializedName("shouldShowAdvantageLink")
    private boolean shouldShowAdvantageLink;

    @SerializedName("template")
    private String template;

    @SerializedName("description")
    private String description;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getTitle() {
        return title;
    }

    public String getMsg() {
        return msg;
    }

    public RewardButtons getButtonMap() {
        return buttonMap;
    }

    public boolean isShowCheckMark() {
        return showCheckMark;
    }

    public String getHeaderLogo() {
        return headerLogo;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getVideoURL() {
        return videoURL;
    }

    public String getLogo() {
        return logo;
    }

    public Map<String, Object> getAnalyticsData() {
        return analyticsData;
    }

    public boolean isFor2_0() {
        return isFor2_0;
    }

    /**
     * Gson maps fields by annotation, not by where they sit in the class, so declaring this after
     * its getter changes nothing.
     */
    @SerializedName("isFor2_0")
    private boolean isFor2_0;

    public boolean isShouldShowAdvantageLink(){
        return shouldShowAdvantageLink;
    }

    public String getTemplate() {
        return template;
    }

    public String getDescription() {
        return description;
    }

    @Override
    public String toString() {
        // The check-mark flag is printed under the label titleWithCheck. The output omits
        // isFor2_0, shouldShowAdvantageLink, template and description.
        return "VerizonUpEnrollmentConfirmationPage{" +
                "pageType='" + pageType + '\'' +
                ", screenHeading='" + screenHeading + '\'' +
                ", title='" + title + '\'' +
                ", msg='" + msg + '\'' +
                ", imageURL='" + imageURL + '\'' +
                ", buttonMap=" + buttonMap +
                ", titleWithCheck=" + showCheckMark +
                ", headerLogo='" + headerLogo + '\'' +
                ", presentationStyle='" + presentationStyle + '\'' +
                ", videoURL='" + videoURL + '\'' +
                ", logo='" + logo + '\'' +
                ", analyticsData='" + analyticsData + '\'' +
                '}';
    }

    @Override
    public int hashCode() {
        // Appends the same twelve fields, in the same order, that equals compares, so equal pages
        // hash alike.
        return new HashCodeBuilder()
                .append(pageType)
                .append(screenHeading)
                .append(title)
                .append(msg)
                .append(imageURL)
                .append(buttonMap)
                .append(showCheckMark)
                .append(headerLogo)
                .append(presentationStyle)
                .append(videoURL)
                .append(logo)
                .append(analyticsData)
                .toHashCode();
    }

    @Override
    public boolean equals(final Object o) {
        // There is no identity shortcut. A null argument, or any object of another class including
        // a subclass, returns false before the field comparison.
        if (o == null) return false;
        if (o.getClass() != this.getClass()) return false;

        EnrollmentConfirmationPage rhs = (EnrollmentConfirmationPage) o;
        return new EqualsBuilder()
                .append(this.pageType, rhs.pageType).append(this.screenHeading, rhs.screenHeading)
                .append(this.title, rhs.title).append(this.msg, rhs.msg)
                .append(this.imageURL, rhs.imageURL).append(this.buttonMap, rhs.buttonMap)
                .append(this.showCheckMark, rhs.showCheckMark)
                .append(this.headerLogo, rhs.headerLogo)
                .append(this.presentationStyle, rhs.presentationStyle)
                .append(this.videoURL, rhs.videoURL).append(this.logo, rhs.logo)
                .append(this.analyticsData, rhs.analyticsData)
                .isEquals();
    }
}
