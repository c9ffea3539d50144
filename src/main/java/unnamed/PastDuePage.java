/*
 * Wraps a past-due page: page type, screen heading, a ChargeSummary read from the
 * pastDueDetailsObj key and a presentation style, all parsed by Gson and all taking part in equals
 * and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PastDuePage {

    @SerializedName("pageType")
    private String pageType;

    @SerializedName("screenHeading")
    private String screenHeading;

    /**
     * Null when pastDueDetailsObj is absent; whether two pages match on it is left to
     * ChargeSummary's equals.
     */
    @SerializedName("pastDueDetailsObj")
    private ChargeSummary pastDueDetails;

    @SerializedName("presentationStyle")
    private String presentationStyle;

    public String getPageType() {
        return pageType;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    public ChargeSummary getPastDueDetails() {
        return pastDueDetails;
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
        return new HashCodeBuilder().append(pageType)
                .append(screenHeading).append(pastDueDetails)
                .append(presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            // Exact class match, so subclasses never equal a PastDuePage; no identity shortcut is
            // taken.
            return false;
        }
        PastDuePage rhs = (PastDuePage) obj;
        // Pairs are compared in the order hashCode appends them.
        return new EqualsBuilder()
                .append(pageType, rhs.pageType)
                .append(screenHeading, rhs.screenHeading)
                .append(pastDueDetails, rhs.pastDueDetails)
                .append(presentationStyle, rhs.presentationStyle).isEquals();
    }
}
