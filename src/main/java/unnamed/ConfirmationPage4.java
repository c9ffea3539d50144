/*
 * Models a confirmation page read from JSON, holding text fields, a button map whose primary
 * button carries extra parameters, analytics key-value pairs and FAQ details. Equality and hashing
 * cover six fields: pageType, buttonMap, message, title, screenHeading and confirmMessage. Two
 * pages that differ only in analyticsData or faqDetails are therefore equal and hash the same.
 * toString goes through ToStringHelper on the whole object.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class ConfirmationPage4 {

    @Expose
    @SerializedName(value = "pageType")
    private String pageType;

    @Expose
    @SerializedName(value = "ButtonMap")
    private PrimaryButtonWithParams buttonMap;

    @Expose
    @SerializedName(value = "message")
    private String message;

    @Expose
    @SerializedName(value = "title")
    private String title;

    @Expose
    @SerializedName(value = "screenHeading")
    private String screenHeading;

    @Expose
    @SerializedName(value = "confirmMsg")
    private String confirmMessage;

    @Expose
    @SerializedName(value = "analyticsData")
    private Map<String, String> analyticsData;

    @SerializedName(value = "faqDetails")
    private FaqDetails faqDetails;

    public String getPageType() {
        return pageType;
    }

    public PrimaryButtonWithParams getButtonMap() {
        return buttonMap;
    }

    public String getMessage() {
        return message;
    }

    public String getTitle() {
        return title;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public String getConfirmMessage() {
        return confirmMessage;
    }

    public FaqDetails getFaqDetails() {
        return faqDetails;
    }

    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }  public boolean equals(final Object paramObject) {
        if (this == paramObject) {
            return true;
        }
        // The getClass() comparison means an instance of a subclass never equals a
        // ConfirmationPage4, unlike the instanceof checks in the other classes here; null is
        // rejected before the cast.
        if ((paramObject == null) || (getClass() != paramObject.getClass())) {
            return false;
        }
        ConfirmationPage4 rhs = (ConfirmationPage4) paramObject;
        return new EqualsBuilder().append(pageType, rhs.pageType)
                .append(buttonMap, rhs.buttonMap)
                .append(message, rhs.message)
                .append(title, rhs.title)
                .append(screenHeading, rhs.screenHeading)
                .append(confirmMessage, rhs.confirmMessage)
                .isEquals();
    }


    public int hashCode() {
        // Appends the same six fields as equals in the same order, so pages that are equal hash
        // alike.
        return new HashCodeBuilder(17, 37)
                .append(pageType)
                .append(buttonMap)
                .append(message)
                .append(title)
                .append(screenHeading)
                .append(confirmMessage)
                .toHashCode();
    }

    public Map<String, String> getAnalyticsData() {
        return analyticsData;
    }

}
