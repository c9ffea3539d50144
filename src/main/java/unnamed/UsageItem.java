/*
 * Describes one usage category parsed from JSON by Gson: labels, colours, images, text amounts and
 * percentages, a status message and three optional flags. Most amounts, the percentages and even
 * the order are strings, while the percentage contribution is a float. Equality and hashing use
 * the same nineteen fields, leaving out imageNameLarge.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageItem {

	@SerializedName("color")
	private String color;

	@SerializedName("category")
	private String category;

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("totalAllowed")
	private String totalAllowed;

	@SerializedName("displayName")
	private String displayName;

	@SerializedName("remainingPercentage")
	private String remainingPercentage;

	@SerializedName("label")
	private String label;


	/**
	 * The getters for imageNameLarge and unit sit above their field declarations; Java allows the
	 * fields to be declared later in the class.
	 */
	public String getImageNameLarge() {
		return imageNameLarge;
	}

	public String getUnit() {
		return unit;
	}

	@SerializedName("statusMsg")
	private String statusMsg;

	/**
	 * A float, so a missing key gives 0.0; the other numeric values in this class are text.
	 */
	@SerializedName("totalRemainingPercentageContribution")
	private float totalRemainingPercentageContribution;

	/**
	 * Held as text, so ordering items by it as strings puts "10" before "9"; parse it first for
	 * numeric order.
	 */
	@SerializedName("order")
	private String order;

	@SerializedName("totalUsed")
	private String totalUsed;

	/**
	 * A Boolean wrapper: an absent "isUnlimited" key leaves null, which is distinct from false.
	 */
	@SerializedName("isUnlimited")
	private Boolean unlimited;

	@SerializedName("isBlocked")
	private Boolean blocked;

	@SerializedName("showBar")
	private Boolean showBar;

	@SerializedName("totalRemaining")
	private String totalRemaining;

	@SerializedName("imageNameLarge")
	private String imageNameLarge;

	@SerializedName("unit")
	private String unit;


	@SerializedName("title")
	private String title;

	@SerializedName("message")
	private String message;

	@SerializedName("usedPercentage")
	private String usedPercentage;

	public String getCategory() {
		return category;
	}

	public String getImageName() {
		return imageName;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getLabel() {
		return label;
	}

	public float getTotalRemainingPercentageContribution() {
		return totalRemainingPercentageContribution;
	}

	public String getOrder() {
		return order;
	}

	public String getColor() {
		return color;
	}

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	/**
	 * May return null; unboxing it directly, as in if (item.isBlocked()), throws a
	 * NullPointerException when the key was missing, so callers must check for null or compare
	 * with Boolean.TRUE.
	 */
	public Boolean isBlocked() {
		return blocked;
	}

	public Boolean isUnlimited() {
		return unlimited;
	}


	/**
	 * The same null rule applies as for isBlocked.
	 */
	public Boolean isShowBar() {
		return showBar;
	}

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalRemaining() {
		return totalRemaining;
	}

	public String getRemainingPercentage() {
		return remainingPercentage;
	}

	public String getUsedPercentage() {
		return usedPercentage;
	}

    public String getStatusMsg() {
        return statusMsg;
    }

    /**
     * imageNameLarge is not compared, so two items differing only in the large image are equal,
     * and they hash alike because hashCode leaves it out too.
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
		UsageItem rhs = (UsageItem) obj;
		return new EqualsBuilder()
				.append(this.title, rhs.title)
				.append(this.unlimited, rhs.unlimited)
				.append(this.blocked, rhs.blocked)
				.append(this.message, rhs.message)
				.append(this.totalUsed, rhs.totalUsed)
				.append(this.showBar, rhs.showBar)
				.append(this.totalRemaining, rhs.totalRemaining)
				.append(this.remainingPercentage, rhs.remainingPercentage)
				.append(this.usedPercentage, rhs.usedPercentage)
				.append(this.totalRemainingPercentageContribution,
						rhs.totalRemainingPercentageContribution)
				.append(this.unit, rhs.unit)
				.append(this.category, rhs.category)
				.append(this.imageName, rhs.imageName)
				.append(this.displayName, rhs.displayName)
				.append(this.totalAllowed, rhs.totalAllowed)
				.append(this.statusMsg, rhs.statusMsg)
				.append(this.label, rhs.label)
				.append(this.order, rhs.order)
				.append(this.color, rhs.color).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(title)
				.append(unlimited).append(blocked).append(message).append(totalUsed)
				.append(showBar).append(totalRemaining).append(remainingPercentage)
				.append(usedPercentage)
				.append(totalRemainingPercentageContribution).append(unit)
				.append(category).append(imageName).append(displayName)
				.append(totalAllowed).append(statusMsg).append(label)
				.append(order).append(color).toHashCode();
	}

	/**
	 * Lists every declared field by reflection, including imageNameLarge.
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
