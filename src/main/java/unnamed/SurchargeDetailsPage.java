/*
 * Represents the surcharge details page: the page type, presentation style, heading and a
 * SurchargeSummary carrying the figures. Gson fills the fields, and equals and hashCode cover all
 * four of them in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SurchargeDetailsPage {

    /**
     * The key surChargeDetailsObj, with a capital C, must match the payload spelling.
     */
    @SerializedName("surChargeDetailsObj")
    private SurchargeSummary surChargeDetailsObj;

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    @SerializedName("screenHeading")
    private String screenHeading;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public SurchargeSummary getSurChargeDetailsObj() {
        return surChargeDetailsObj;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The hash takes in the summary's own hash, so any change to the summary's fields changes this
     * page's hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(pageType)
                .append(screenHeading)
                .append(surChargeDetailsObj)
                .append(presentationStyle)
                .toHashCode();
    }

    /**
     * Only objects of exactly this class can be equal, and the nested summary is compared through
     * its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final SurchargeDetailsPage rhs = (SurchargeDetailsPage) obj;
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(screenHeading, rhs.screenHeading)
                .append(surChargeDetailsObj, rhs.surChargeDetailsObj)
                .append(presentationStyle, rhs.presentationStyle)
                .isEquals();
    }
}
