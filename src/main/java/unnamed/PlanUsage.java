package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Plan usage Model to store plan usage information.
 */
public class PlanUsage extends FeedItem {
	/**
	 * String to store Unit of measurement such MB, GB etc.
	 */
	@SerializedName("unit")
	private String unit;

	/**
	 * String to store info about total data remaining.
	 */
	@SerializedName("totalDataRemaining")
	private String totalDataRemaining;
	
	/**
	 * Int to store total data remaining percentage.
	 */
	@SerializedName("totalDataRemainingPercentage")
	private int totalDataRemainingPercentage;

	/**
	 * String to store the plan name.
	 */
	@SerializedName("label")
	private String planName;

	/**
	 * boolean to indicate for any overage.
	 */
	@SerializedName("isOverage")
	private boolean isOverage;

	/**
	 * float value to store information about overage.
	 */
	@SerializedName("overageSize")
	private float overageSize;

	/**
	 * float value to store overage cost.
	 */
	@SerializedName("overageCost")
	private float overageCost;

	/**
	 * boolean value to indicate if customer is in survival mode.
	 */
	@SerializedName("survivalMode")
	private boolean survivalMode;

	/**
	 * String which propagates more specific info about plan usage.
	 */
	@SerializedName("headlineMsg2")
	private String headlineMessage2;

	/**
	 * List of names and values to create graph.
	 */
	@SerializedName("graphData")
	List<UsageItem> graphData;

	/**
	 * String to store overage cost incurred.
	 */
	@SerializedName("overageCostIncured")
	private String overageCostIncured;

	/**
	 * boolean flag to show if animations are blocked
	 */
	@SerializedName("blockAnimations")
	private boolean isAnimationDisabled;

	/**
	 * boolean flag to show if this is the clear spot
	 */
	@SerializedName("isClearSpot")
	private boolean isClearSpot;

	/**
	 * boolean flag to populate if the plan is unlimited or not
	 */
	@SerializedName("isUnlimitedPlan")
	private boolean unlimitedPlan;

	/**
	 * @return unit of measurement e.g. MB, GB etc.
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @return total data remaining
	 */
	public String getTotalDataRemaining() {
		return totalDataRemaining;
	}

	/**
	 * @return total data remaining percentage
	 */
	public int getTotalDataRemainingPercentage() {
		// Whole number read as sent, with no range check; 0 when the key is absent.
		return totalDataRemainingPercentage;
	}

	/**
	 * @return plan name
	 */
	public String getPlanName() {
		// Read from the JSON key "label", not from a key named planName.
		return planName;
	}

	/**
	 * @return whether there is any overage
	 */
	public boolean isOverage() {
		return isOverage;
	}

	/**
	 * @return overageSize
	 */
	public float getOverageSize() {
		return overageSize;
	}

	/**
	 * @return overageCost
	 */
	public float getOverageCost() {
		return overageCost;
	}

	/**
	 * @return survivalMode
	 */
	public boolean isSurvivalMode() {
		return survivalMode;
	}

	/**
	 * @return headlineMessage2
	 */
	public String getHeadlineMessage2() {
		return headlineMessage2;
	}

	/**
	 * @return the graph data
	 */
	public List<UsageItem> getGraphData() {
		// The field is package-private, so classes in this package can set it directly; this
		// returns that same list.
		return graphData;
	}

	/**
	 * @return overage cost incurred
	 */
	public String getOverageCostIncured() {
		// Text value read from its own key, separate from the float overageCost. Nothing here
		// keeps the two in agreement.
		return overageCostIncured;
	}

	public boolean isClearSpot() {
		return isClearSpot;
	}

	/**
	 * Set from the JSON key "blockAnimations"; true means animations are blocked.
	 */
	public boolean isAnimationDisabled() {
		return isAnimationDisabled;
	}

	/**
	 * @return whether the plan is unlimited
	 */
	public boolean isUnlimitedPlan() {
		return unlimitedPlan;
	}

	/**
	 * overriding equals to compare two PlanUsage objects.
	 */
	@Override
	public boolean equals(Object obj) {
		// Null and other classes are rejected before the identity shortcut. The same fourteen
		// fields as in hashCode are compared, listed in the same order, so a field added to one
		// must be added to the other.
		if (obj == null) {
			return false;
		}
		if (obj.getClass() != getClass()) {
			return false;
		} else if (this == obj) {
			return true;
		}
		final PlanUsage rhs = (PlanUsage) obj;
		return new EqualsBuilder().appendSuper(true).append(totalDataRemaining, rhs.totalDataRemaining)
				.append(planName, rhs.planName).append(isOverage, rhs.isOverage).append(overageSize, rhs.overageSize)
				.append(overageCost, rhs.overageCost).append(survivalMode, rhs.survivalMode)
				.append(headlineMessage2, rhs.headlineMessage2).append(graphData, rhs.graphData).append(unit, rhs.unit)
				.append(totalDataRemainingPercentage, rhs.totalDataRemainingPercentage)
				.append(overageCostIncured, rhs.overageCostIncured)
				.append(isAnimationDisabled, rhs.isAnimationDisabled).append(isClearSpot, rhs.isClearSpot)
				.append(unlimitedPlan, rhs.unlimitedPlan).isEquals();
	}

	/**
	 * overriding hashcode function to return hashCode for a object.
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(totalDataRemaining)
				.append(planName).append(isOverage).append(overageSize)
				.append(overageCost).append(survivalMode).append(headlineMessage2).append(graphData).append(unit)
				.append(totalDataRemainingPercentage).append(overageCostIncured)
				.append(isAnimationDisabled).append(isClearSpot).append(unlimitedPlan).toHashCode();
	}

}
