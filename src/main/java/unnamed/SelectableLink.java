package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * 
 * A simple model to represent any item/button/ object which is selectable and has a list of buttons chained
 *
 */
public class SelectableLink extends ButtonActionWithExtraParams {
	@SerializedName("isSelected")
	private boolean isSelected;

	public boolean isSelected() {
		return isSelected;
	}

	/**
	 * Two links are equal only if they have the exact same class, equal superclass state and the
	 * same isSelected value.
	 */
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		SelectableLink that = (SelectableLink) o;

		return new EqualsBuilder().appendSuper(super.equals(o)).append(isSelected, that.isSelected).isEquals();
	}

	@Override
	public int hashCode() {
		// HashCodeBuilder needs odd seeds. The hash covers the same parts as equals, so the two
		// stay consistent.
		return new HashCodeBuilder(19, 23)
				.appendSuper(super.hashCode())
				.append(isSelected)
				.toHashCode();
	}
}
