/*
 * Extends the inherited response info with a getter that returns the inherited button action under
 * a second name. Equality and hashing take the parent's result first and then add that action.
 */
package unnamed;

import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ButtonActionInfo extends ResponseInfo {
	public ButtonActionWithExtraParams getButtonActionWithExtraParams() {
		return this.getButtonAction();
	}

	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof ButtonActionInfo)) {
			return false;
		}
		ButtonActionInfo other = (ButtonActionInfo) obj;
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(getButtonActionWithExtraParams(), other.getButtonActionWithExtraParams()).isEquals();
	}

	public int hashCode() {
		// With seeds 17 and 37, the parent's hash h gives 17*37 + h = 629 + h before the action's
		// hash is mixed in.
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode()).append(getButtonActionWithExtraParams()).toHashCode();
	}

	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
