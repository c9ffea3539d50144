/*
 * A plan link that adds enabled and selected flags and its own action to the fields of
 * ButtonActionWithExtraParams. Equality and the hash fold in the superclass result before these
 * three fields, so inherited data counts as well.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class PlanLink3 extends  ButtonActionWithExtraParams {
	/**
	 * Gson sets these booleans only from the JSON. When a key is missing they stay false, so the
	 * link reads as disabled and unselected.
	 */
	@SerializedName("isEnabled")
	private boolean isEnabled;
	
	@SerializedName("isSelected")
	private boolean isSelected;
	
	@SerializedName("actionMap")
	private ButtonAction actionMap;

	public boolean isEnabled() {
		return isEnabled;
	}

	public boolean isSelected() {
		return isSelected;
	}


	public ButtonAction getActionMap() {
		return actionMap;
	}



	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final PlanLink3 test = (PlanLink3) obj;
		return new EqualsBuilder()
				.appendSuper(super.equals(obj))
				.append(this.isEnabled,test.isEnabled)
				.append(this.isSelected,test.isSelected)
				.append(actionMap,test.actionMap)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.appendSuper(super.hashCode())
				.append(isEnabled)
				.append(isSelected)
				.append(actionMap)
				.toHashCode();
	}

}
