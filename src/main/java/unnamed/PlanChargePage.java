/*
 * Wraps a plan charge page from a Gson-parsed response: page type, heading, presentation style, a
 * ButtonMap2 and one PlanChargeDetails object that holds the content. equals and hashCode span the
 * five fields, and the nested details are handed to the builder whole.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanChargePage {
    @SerializedName("pageType")
    private String pageType;
    /**
     * A nested object that is null when the key is absent. Callers that read its fields must check
     * for null first.
     */
    @SerializedName("planChargeDetailsObj")
    private PlanChargeDetails planChargeDetailsObj;
    /**
     * Capital-B JSON key, the same one used by the other page classes.
     */
    @SerializedName("ButtonMap")
    private ButtonMap2 buttonMap;
    @SerializedName("screenHeading")
    private String screenHeading;
    @SerializedName("presentationStyle")
    private String presentationStyle;


    public String getPageType() {
        return pageType;
    }

    public PlanChargeDetails getPlanChargeDetailsObj() {
        return planChargeDetailsObj;
    }

    public ButtonMap2 getButtonMap() {
        return buttonMap;
    }

    public String getScreenHeading() {
        return screenHeading;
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
        // Uses the same five fields as equals.
        return new HashCodeBuilder().append(this.pageType).append(this.planChargeDetailsObj).append(this.buttonMap)
                .append(this.screenHeading).append(this.presentationStyle).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        // The exact class match means subclasses never compare equal.
        if (obj.getClass() != this.getClass()) {
            return false;
        }
        final PlanChargePage rhs = (PlanChargePage) obj;
        return new EqualsBuilder()
                .append(this.pageType, rhs.pageType).append(this.planChargeDetailsObj, rhs.planChargeDetailsObj).append(this.buttonMap, rhs.buttonMap)
                .append(this.screenHeading, rhs.screenHeading).append(this.presentationStyle, rhs.presentationStyle).isEquals();
    }

}
