/*
 * Wraps a page showing one OneTimeChargeDetails object, read by Gson from the
 * oneTimeChargeDetailsObj key, with a page type, screen heading and presentation style; all four
 * fields join equality and hashing.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class OneTimeChargePage {

    @SerializedName("pageType")
    private String pageType;


    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * The JSON key differs from the field name; the field stays null when that key is absent.
     */
    @SerializedName("oneTimeChargeDetailsObj")
    private OneTimeChargeDetails oneTimeChargeDetails;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public OneTimeChargeDetails getOneTimeChargeDetails() {
        return oneTimeChargeDetails;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).append(screenHeading)
                .append(oneTimeChargeDetails).append(presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        OneTimeChargePage rhs = (OneTimeChargePage) obj;
        // Nested details compare through OneTimeChargeDetails.equals, so a change in any of its
        // eight fields or its sections makes the pages unequal.
        return new EqualsBuilder().append(pageType, rhs.pageType)
                .append(screenHeading, rhs.screenHeading).append(oneTimeChargeDetails,
                        rhs.oneTimeChargeDetails)
                .append(presentationStyle, rhs.presentationStyle).isEquals();
    }
}
