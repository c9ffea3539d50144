/*
 * Gson holder for three buttons read from the "SecondaryButton", "GuideLines" and "PrimaryButton"
 * keys. It defines value equality over all three, so equal bars from separate responses compare
 * and hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class ButtonBar{

	@Expose
	@SerializedName("SecondaryButton")
	private ButtonAction secondaryButton;

	@Expose
	@SerializedName("GuideLines")
	private ButtonAction guideLines;

	@Expose
	@SerializedName("PrimaryButton")
	private ButtonAction primaryButton;

	public ButtonAction getSecondaryButton(){
	return secondaryButton;
	}

	public ButtonAction getGuideLines(){
	return guideLines;
	}

	public ButtonAction getPrimaryButton(){
	return primaryButton;
	}

	@Override
	public String toString() {
	    return ToStringHelper.toString(this);      
	}

	@Override
	public int hashCode() {
		// The hash covers the same three fields that equals compares, so equal bars always land in
		// the same hash bucket.
		return new HashCodeBuilder().append(secondaryButton).append(guideLines).append(primaryButton).toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is also false for null, so equals(null) returns false without a separate
		// check.
		if (!(obj instanceof ButtonBar)) {
			return false;
		}
		ButtonBar rhs = (ButtonBar)obj;
		return new EqualsBuilder().append(secondaryButton, rhs.secondaryButton).append(guideLines, rhs.guideLines).append(primaryButton, rhs.primaryButton).isEquals();
	}

}
