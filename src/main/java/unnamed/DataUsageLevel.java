/*
 * Holds one usage category as parsed by Gson: amounts used, allowed and remaining, percentages,
 * display colour, unit, sort order, level and a suspended flag. Numeric and boolean fields are
 * primitives, so a key missing from the JSON leaves 0 or false rather than null. Equality, hashing
 * and the reflective toString all take in the same eleven fields, and the class is marked
 * deprecated.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class DataUsageLevel {

	@SerializedName("category")
	private String category;

	@SerializedName("totalPercentageContribution")
	private int totalPercentageContribution;

	@SerializedName("color")
	private String color;

	@SerializedName("unit")
	private String unit;

	/**
	 * Amounts are floats, unlike the text amounts in UsageItem and UsageLineItem, so values such
	 * as 2.5 arrive as numbers and need no parsing.
	 */
	@SerializedName("totalUsed")
	private float totalUsed;

	@SerializedName("totalAllowed")
	private float totalAllowed;

	@SerializedName("totalRemaining")
	private float totalRemaining;

	/**
	 * A boolean here, whereas UsageStatus keeps its suspended value as text.
	 */
	@SerializedName("suspended")
	private boolean suspended;

	@SerializedName("remainingPercentage")
	private int remainingPercentage;

	@SerializedName("order")
	private int order;

	@SerializedName("level")
	private String level;

	public String getCategory() {
		return category;
	}

	public int getTotalPercentageContribution() {
		return totalPercentageContribution;
	}

	public float getTotalUsed() {
		return totalUsed;
	}

	public float getTotalAllowed() {
		return totalAllowed;
	}

	public String getColor() {
		return color;
	}

	public String getUnit() {
		return unit;
	}

	public float getTotalRemaining() {
		return totalRemaining;
	}

	public int getRemainingPercentage() {
		return remainingPercentage;
	}

	public int getOrder() {
		return order;
	}

	public String getLevel() {
		return level;
	}

	public boolean isSuspended() {
		return suspended;
	}

	/**
	 * Compares every field; a field added later must go into both this chain and hashCode, or
	 * equal objects could hash differently.
	 */
	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		DataUsageLevel rhs = (DataUsageLevel) obj;
		return new EqualsBuilder().append(this.category, rhs.category)
				.append(this.totalPercentageContribution, rhs.totalPercentageContribution).append(this.totalUsed, rhs.totalUsed)
				.append(this.totalAllowed, rhs.totalAllowed).append(this.color, rhs.color).append(this.unit, rhs.unit)
				.append(this.totalRemaining, rhs.totalRemaining).append(this.remainingPercentage, rhs.remainingPercentage)
				.append(this.order, rhs.order).append(this.level, rhs.level).append(this.suspended, rhs.suspended).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(category).append(totalPercentageContribution).append(totalUsed)
				.append(totalAllowed).append(color).append(unit).append(totalRemaining).append(remainingPercentage).append(order)
				.append(level).append(suspended).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
