/*
 * Describes one menu entry read from JSON: texts for display and search, two image names, a
 * highlight color and one action under the "ActionMap" key. All seven fields take part in equals
 * and hashCode, so entries with the same values compare equal. UserProfile4 holds a list of these
 * and compares that list in its own equals.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class MenuItem2 {
	@SerializedName("ActionMap")
	private ButtonActionWithExtraParams actionMap;
	/**
	 * Five text fields start as "" and keep that value when their key is missing. highlightedColor
	 * and actionMap have no default and read as null.
	 */
	@SerializedName("name")
	private String name = "";
	@SerializedName("imageName")
	private String imageName = "";
	@SerializedName("altImageName")
	private String altImageName = "";
	@SerializedName("searchKey")
	private String searchKey = "";
	@SerializedName("searchName")
	private String searchName = "";
	@SerializedName("highlightedColor")
	private String highlightedColor;

	public String getName() {
		return name;
	}

	public String getImageName() {
		return imageName;
	}

	public String getAltImageName() {
		return altImageName;
	}

	public String getSearchKey() {
		return searchKey;
	}

	public String getSearchName() {
		return searchName;
	}

	public ButtonActionWithExtraParams getActionMap() {
		return actionMap;
	}

	public String getHighlightedColor() {
		return highlightedColor;
	}

	@Override
	public boolean equals(final Object obj) {
		if (obj == null) {
			return false;
		}

		if (obj == this) {
			return true;
		}

		// An exact class match is required, so a subclass instance is never equal to a MenuItem2.
		if (obj.getClass() != getClass()) {
			return false;
		}

		final MenuItem2 rhs = (MenuItem2) obj;

		return new EqualsBuilder().append(this.name, rhs.name).append(this.imageName, rhs.imageName)
				.append(this.altImageName, rhs.altImageName).append(this.searchKey, rhs.searchKey)
				.append(this.searchName, rhs.searchName).append(this.actionMap, rhs.actionMap)
				.append(this.highlightedColor, rhs.highlightedColor).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 23).append(this.name).append(this.imageName)
				.append(this.altImageName).append(this.searchKey).append(this.searchName).append(this.actionMap)
				.append(this.highlightedColor).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.toString(this);
	}
}
