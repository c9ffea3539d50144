/*
 * Pairs help-intercept device data with a data-boost confirmation popup, both read by Gson. The
 * popup comes from the "purchaseDataBoostConfirmPopup" key.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class HelpInterceptInfo2 {
    @Expose
    @SerializedName("helpInterceptDevices")
    private HelpInterceptInfo helpInterceptDevices;

    @SerializedName(value = "purchaseDataBoostConfirmPopup")
    private ClearSpotConfirmation dataBoostConfirmPopup;

    public ClearSpotConfirmation getDataBoostConfirmPopup() {
        return dataBoostConfirmPopup;
    }

    public HelpInterceptInfo getHelpInterceptDevices() {
        return helpInterceptDevices;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Only helpInterceptDevices feeds the hash and equality. The popup is ignored, so two
        // objects with different popups compare equal.
        return new HashCodeBuilder().append(helpInterceptDevices).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // The instanceof test also rejects null before the cast.
        if (!(obj instanceof HelpInterceptInfo2)) {
            return false;
        }
        HelpInterceptInfo2 inObj = (HelpInterceptInfo2) obj;
        return new EqualsBuilder().append(this.helpInterceptDevices, inObj.helpInterceptDevices).isEquals();
    }
}
