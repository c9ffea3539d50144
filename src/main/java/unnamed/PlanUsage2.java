/*
 * Usage summary for one line or plan as deserialized by Gson: identifiers, charges, totals, a
 * single button action and flags. Equality and hashing cover the same eleven fields, so the two
 * stay consistent.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import lombok.Getter;

public class PlanUsage2 {

	@Getter
	@SerializedName("imageName")
	private String imageName;	
	@Getter
	@SerializedName("usedPercentage")
	private int usedPercentage;
	@Getter
	@SerializedName("mdn")
	private String mdn;
	@Getter
	@SerializedName("title")
	private String title;
	@Getter
	@SerializedName("totalCharges")
	private String totalCharges;
	@Getter
	@SerializedName("suspended")
	private String suspended;
	@Getter
	@SerializedName("actionMap")
	private ButtonAction actionMap;
	@Getter
	@SerializedName("totalUsed")
	private String totalUsed;
	@Getter
	@SerializedName("planName")
	private String planName;
	
	@Getter
	@SerializedName("isAbove")
	private boolean isAbove;
	
	@Getter
	@SerializedName("message")
	private String message;
	
	@Getter
	@SerializedName("description")
	private String description;

	public PlanUsage2() {
	}

	// message is not part of equality
	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			PlanUsage2 other = (PlanUsage2) o;
			// usedPercentage and isAbove are primitives and go through EqualsBuilder's value
			// overloads. The rest are compared with each object's equals, and null matches null.
			return new EqualsBuilder().append(usedPercentage, other.usedPercentage).append(imageName, other.imageName)
					.append(mdn, other.mdn).append(title, other.title).append(totalCharges, other.totalCharges)
					.append(suspended, other.suspended).append(actionMap, other.actionMap).append(totalUsed, other.totalUsed)
					.append(planName, other.planName).append(description, other.description).append(isAbove, other.isAbove)
					.isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(imageName).append(usedPercentage).append(mdn).append(title).append(totalCharges).append(suspended)
				.append(actionMap).append(totalUsed).append(planName).append(description).append(isAbove).toHashCode();
	}

}
