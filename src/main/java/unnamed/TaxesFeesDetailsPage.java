/*
 * Represents the taxes and fees details page: the page type, presentation style, heading and a
 * TaxesFeesSummary carrying the figures. Gson fills the fields, and equals and hashCode cover all
 * four of them in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TaxesFeesDetailsPage {
    /**
     * The payload key is taxesFeesDetailsObj, and it holds the whole taxes and fees summary block.
     */
    @SerializedName("taxesFeesDetailsObj")
    private TaxesFeesSummary taxesFeesDetailsObj;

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

    public TaxesFeesSummary getTaxesFeesDetailsObj() {
        return taxesFeesDetailsObj;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * The nested summary contributes its own hash, so editing any summary field changes this
     * page's hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(pageType)
                .append(screenHeading)
                .append(taxesFeesDetailsObj)
                .append(presentationStyle)
                .toHashCode();
    }

    /**
     * The class must match exactly, and the summary is then compared through its own equals.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final TaxesFeesDetailsPage rhs = (TaxesFeesDetailsPage) obj;
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(screenHeading, rhs.screenHeading)
                .append(taxesFeesDetailsObj, rhs.taxesFeesDetailsObj)
                .append(presentationStyle, rhs.presentationStyle)
                .isEquals();
    }
}
