/*
 * One usage line as read by Gson: identifiers, plan name parts, totals, a button action, nested
 * plan usages and gauge items. Equality and hashing both cover all seventeen fields in the same
 * order. Most getters are written out by hand alongside the Lombok annotations. Lombok generates
 * nothing where a method of that name already exists, so callers get the hand-written version.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

import lombok.Getter;
import lombok.Setter;

public class UsageLine2 {

	@Getter
	@SerializedName(alternate = { "imageURL" }, value = "imageName")
	private String imageName;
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
	@SerializedName("suspended")
	private String suspended;

	@Getter
	@SerializedName("actionMap")
	private ButtonAction actionMap;
	@Getter
	@SerializedName("totalUsed")
	private String totalUsed;
	@Getter
	@SerializedName("unit")
	private String unit;
	/**
	 * The only field here with a setter. Changing it after the line is placed in a hash-based set
	 * or map changes its hash and breaks lookups for it.
	 */
	@Getter
	@Setter
	@SerializedName("planNameDesc")
	private String planNameDesc;
	@Getter
	@SerializedName("planNameKey")
	private String planNameKey;
	@Getter
	@SerializedName("totalAllowed")
	private String totalAllowed;
	@SerializedName("color")
	private String color;
	@Getter
	@SerializedName("mdns")
	private List<PlanUsage2> mdns;
	@Getter
	@SerializedName("itemList")
	private List<UsageGauge> itemList;
	@Getter
	@SerializedName("usageText")
	private String usageText;
	@Getter
	@SerializedName("message")
	private String message;

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			UsageLine2 other = (UsageLine2) o;
			return new EqualsBuilder().append(usedPercentage, other.usedPercentage).append(mdn, other.mdn)
					.append(imageName, other.imageName).append(planNameDesc, other.planNameDesc).append(color, other.color)
					.append(title, other.title).append(message, other.message).append(planNameKey, other.planNameKey)
					.append(suspended, other.suspended).append(totalCharges, other.totalCharges)
					.append(actionMap, other.actionMap).append(mdns, other.mdns).append(itemList, other.itemList)
					.append(totalUsed, other.totalUsed).append(totalAllowed, other.totalAllowed).append(unit, other.unit)
					.append(usageText, other.usageText).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(usedPercentage).append(mdn).append(imageName).append(planNameDesc).append(color).append(title)
				.append(message).append(planNameKey).append(suspended).append(totalCharges).append(actionMap).append(mdns).append(itemList)
				.append(totalUsed).append(totalAllowed).append(unit).append(usageText).toHashCode();
	}

	/**
	 * Returns the stored reference as deserialized, or null when the JSON had no actionMap.
	 */
	public ButtonAction getActionMap() {
		return actionMap;
	}

	public String getImageName() {
		return imageName;
	}

	public List<UsageGauge> getItemList() {
		return itemList;
	}

	public String getMdn() {
		return mdn;
	}

	/**
	 * Hands back the list itself, so changes made through it alter this line's equality and hash.
	 */
	public List<PlanUsage2> getMdns() {
		return mdns;
	}

	public String getMessage() {
		return message;
	}

	public String getPlanNameDesc() {
		return planNameDesc;
	}

	public String getPlanNameKey() {
		return planNameKey;
	}

	public String getTitle() {
		return title;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getTotalCharges() {
		return totalCharges;
	}

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getUnit() {
		return unit;
	}

	public String getUsageText() {
		return usageText;
	}
}
