/*
 * Models one line of usage as parsed from JSON by Gson: text amounts, a percentage, captions,
 * colours, an image, an mdn value, a single button action and two display flags. It has no
 * setters. Equality and hashing cover all nineteen fields, so a field added later must go into
 * both chains.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

public class UsageLineItem {

	/**
	 * Accepts either "imageName" or "imageURL"; if both appear, Gson keeps the one read last.
	 */
	@SerializedName(value = "imageName", alternate = { "imageURL" })
	private String imageName;

	@SerializedName("totalUsed")
	private String totalUsed;

	@SerializedName("overageColor")
	private String overageColor;

	@SerializedName("totalAllowed")
	private String totalAllowed;

	@SerializedName("usageText")
	private String usageText;

	@SerializedName("displayName")
	private String displayName;

	@SerializedName("unit")
	private String unit;

	/**
	 * Kept as text; turning it into a bar fill means parsing it and handling null, empty or
	 * non-numeric values.
	 */
	@SerializedName("usedPercentage")
	private String usedPercentage;

	@SerializedName("message")
	private String message;

	@SerializedName("mdn")
	private String mdn;

	@SerializedName("title")
	private String title;
	
	/**
	 * Holds a single ButtonActionWithExtraParams, not a collection; equals and hashCode rely on
	 * that type's own methods.
	 */
	@SerializedName("actionMap")
	private ButtonActionWithExtraParams actionMap;

	@SerializedName("label")
	private String label;
	
	@SerializedName("subTitle")
	private String subTitle;

	@SerializedName("labelColor")
	private String labelColor;

	/**
	 * A primitive, so an absent key reads as false, unlike UsageItem's Boolean flags, which stay
	 * null.
	 */
	@SerializedName("showProgressBar")
	private boolean showProgressBar;

	@SerializedName("barColor")
	private String barColor;

	@SerializedName("showProgressAnimation")
	private boolean showProgressAnimation;
	
	@SerializedName("description")
	private String description;

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getUsageText() {
		return usageText;
	}

	public String getUnit() {
		return unit;
	}

	public String getUsedPercentage() {
		return usedPercentage;
	}

	public String getTitle() {
		return title;
	}
	
	public String getSubTitle() {
		return subTitle;
	}

	public String getMessage() {
		return message;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getBarColor() {
		return barColor;
	}

	public String getOverageColor() {
		return overageColor;
	}

	public String getMdn() {
		return mdn;
	}

	public String getLabel() {
		return label;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public String getImageName() {
		return imageName;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}

	public boolean isShowProgressAnimation() {
		return showProgressAnimation;
	}

	public String getDescription() {
		return description;
	}

	/**
	 * Returns the stored action object itself, not a copy.
	 */
	public ButtonActionWithExtraParams getActionMap() {
		return actionMap;
	}

	/**
	 * The two boolean fields come first in this chain but late in hashCode; the order of appends
	 * differs, but the set of fields is the same, which is what keeps equal items hashing alike.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		// Comparing getClass means a subclass instance never equals a plain UsageLineItem, which
		// keeps the comparison symmetric.
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		UsageLineItem rhs = (UsageLineItem) obj;
		return new EqualsBuilder()
				.append(this.showProgressBar, rhs.showProgressBar).append(
						this.showProgressAnimation, rhs.showProgressAnimation)
				.append(this.totalUsed, rhs.totalUsed).append(this.totalAllowed,
						rhs.totalAllowed).append(this.usageText, rhs.usageText)
				.append(this.unit, rhs.unit).append(this.usedPercentage,
						rhs.usedPercentage).append(this.title, rhs.title).append(this.subTitle, rhs.subTitle)
				.append(this.message, rhs.message).append(this.displayName,
						rhs.displayName).append(this.barColor, rhs.barColor).append(
						this.overageColor, rhs.overageColor).append(this.mdn,
						rhs.mdn).append(this.label, rhs.label).append(this.labelColor,
						rhs.labelColor).append(this.imageName, rhs.imageName)
				.append(this.description, rhs.description).append(this.actionMap,
						rhs.actionMap).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(totalUsed).append(totalAllowed).append(usageText)
				.append(unit).append(usedPercentage).append(title).append(subTitle)
				.append(message).append(displayName).append(barColor).append(
						overageColor).append(label).append(labelColor)
				.append(mdn).append(imageName).append(showProgressBar)
				.append(showProgressAnimation).append(description).append(
						actionMap).toHashCode();
	}

}
