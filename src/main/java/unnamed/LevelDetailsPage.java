/*
 * Models one page response read by Gson: page type, heading and presentation style strings, a
 * button map, a keyed map of per-line details and one multi-line device detail. It only carries
 * data, and equals and hashCode compare the six fields, so two parsed copies of the same page
 * match.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

public class LevelDetailsPage {
    @SerializedName("pageType")
    private String pageType;

    /**
     * The JSON key starts with a capital B, unlike the other keys. The field can be renamed, but
     * the annotation value must stay as it is or the buttons will not be read.
     */
    @SerializedName("ButtonMap")
    private ButtonMap2 buttonMap;
    /**
     * Gson builds this map from a JSON object, taking each property name as the key and parsing
     * each value as an MtnLevelDetail. It is null when the key is absent.
     */
    @SerializedName("mtnLevelDetails")
    private Map<String,MtnLevelDetail> mtnLevelDetails;
    @SerializedName("multiLineDeviceDetails")
    private MultiLineDeviceDetail multiLineDeviceDetails;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("presentationStyle")
    private String presentationStyle;

    public String getPageType() { return pageType; }

    public ButtonMap2 getButtonMap() { return buttonMap; }

    public Map<String, MtnLevelDetail> getMtnLevelDetails() { return mtnLevelDetails; }

    public MultiLineDeviceDetail getMultiLineDeviceDetails() { return multiLineDeviceDetails; }

    public String getScreenHeading() { return screenHeading; }

    public String getPresentationStyle() { return presentationStyle; }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Uses the same six fields as equals. Keep the two methods in step when fields change.
        return new HashCodeBuilder().append(this.pageType).append(this.buttonMap).append(this.mtnLevelDetails)
                .append(this.multiLineDeviceDetails).append(this.screenHeading).append(this.presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class check means subclasses never compare equal, and it keeps the cast below
        // valid.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final LevelDetailsPage rhs = (LevelDetailsPage) obj;
        return new EqualsBuilder()
                .append(this.pageType, rhs.pageType).append(this.buttonMap, rhs.buttonMap).append(this.mtnLevelDetails, rhs.mtnLevelDetails)
                .append(this.multiLineDeviceDetails, rhs.multiLineDeviceDetails).append(this.screenHeading, rhs.screenHeading)
                .append(this.presentationStyle, rhs.presentationStyle).isEquals();
    }

}
