/*
 * Models one usage meter read by Gson: used, allowed and remaining amounts, percentages, colors,
 * labels, images, an ordering value and button actions. Most amounts arrive as strings, and only
 * getRemainingPercentageContribution turns one into a number, falling back to 0. Equality and
 * hashing use the same twenty-five of the thirty fields, so meters that differ only in the other
 * five compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

public class UsageMeter {

	@SerializedName("category")
	private String category;
	/**
	 * totalUsed, totalAllowed and totalRemaining stay strings as sent, and nothing here checks
	 * that used plus remaining equals allowed.
	 */
	@SerializedName("totalUsed")
	private String totalUsed;
	@SerializedName("totalAllowed")
	private String totalAllowed;
	@SerializedName("color")
	private String color;
	@SerializedName("unit")
	private String unit;
	@SerializedName("totalRemaining")
	private String totalRemaining;
	@SerializedName("dataLabelprefix")
	private String dataLabelprefix;
	/**
	 * Kept as the raw string. Only its parsed form comes out of the getter, while equals compares
	 * the raw text.
	 */
	@SerializedName("totalRemainingPercentageContribution")
	private String totalRemainingPercentageContribution;
	/**
	 * hotSpotText and hotSpotTextColor are left out of equals and hashCode, as are usageText,
	 * imageNameLarge and showProgressAnimation.
	 */
	@SerializedName("hotSpotText")
	private String hotSpotText;
	@SerializedName("hotSpotTextColor")
	private String hotSpotTextColor;
	/**
	 * Ints default to 0 when absent, so a missing remainingPercentage reads the same as a real 0.
	 */
	@SerializedName("remainingPercentage")
	private int remainingPercentage;
	@SerializedName("usedPercentage")
	private int usedPercentage;
	@SerializedName("usageText")
	private String usageText;
	/**
	 * Takes part in equality, but no sorting by it happens in this class.
	 */
	@SerializedName("order")
	private int order;
	@SerializedName("imageName")
	private String imageName;
	@SerializedName("imageNameLarge")
	private String imageNameLarge;
	@SerializedName("message")
	private String message;
	@SerializedName("displayName")
	private String displayName;
	@SerializedName("showProgressAnimation")
	private boolean showProgressAnimation;
	@SerializedName("currentlyInUse")
	private boolean currentlyInUse;
	@SerializedName("backgroundColor")
	private String backgroundColor;
	/**
	 * A single ButtonAction, kept apart from the keyed ButtonAction entries in buttonMap below.
	 */
	@SerializedName("actionMap")
	private ButtonAction actionMap;
	@SerializedName("label")
	private String label;
	@SerializedName("totalDataRemainingPercentage")
	private int totalDataRemainingPercentage;
	/**
	 * Map equality ignores entry order, so the same actions under the same keys compare equal in
	 * any order.
	 */
	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;
	@SerializedName("imageBadge")
	private String imageBadge;
	@SerializedName("labelColor")
	private String labelColor;
	@SerializedName("textColor")
	private String textColor;
	@SerializedName("showProgressBar")
	private boolean showProgressBar;
	/**
	 * Held as text, and no date parsing happens here.
	 */
	@SerializedName("minDateAdded")
	private String minDateAdded;

	public String getUsageText() {
		return usageText;
	}

	public String getHotSpotText() {
		return hotSpotText;
	}
	public String getHotSpotTextColor() {
		return hotSpotTextColor;
	}



	public String getImageNameLarge() {
		return imageNameLarge;
	}

	public boolean isShowProgressAnimation() {
		return showProgressAnimation;
	}
	public String getCategory() {
		return category;
	}

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getColor() {
		return color;
	}

	public String getUnit() {
		return unit;
	}

	public String getTotalRemaining() {
		return totalRemaining;
	}

	public int getRemainingPercentage() {
		return remainingPercentage;
	}

	public int getUsedPercentage() {
		return usedPercentage;
	}

	public int getOrder() {
		return order;
	}

	public String getImageName() {
		return imageName;
	}

	public String getMessage() {
		return message;
	}

	public String getDisplayName() {
		return displayName;
	}

	public boolean isCurrentlyInUse() {
		return currentlyInUse;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public ButtonAction getActionMap() {
		return actionMap;
	}

	public String getLabel() {
		return label;
	}

	public int getTotalDataRemainingPercentage() {
		return totalDataRemainingPercentage;
	}

	public String getImageBadge() {
		return imageBadge;
	}

	public String getLabelColor() {
		return labelColor;
	}

	public String getTextColor() {
		return textColor;
	}

	public boolean isShowProgressBar() {
		return showProgressBar;
	}

	public String getMinDateAdded() {
		return minDateAdded;
	}

	public String getDataLabelprefix() {
		return dataLabelprefix;
	}
	// Falls back to 0 when the value is missing or not a number
	public Float getRemainingPercentageContribution() {		
		// Starts at 0, so the null case and a failed parse both return 0 rather than null, and the
		// boxed result is never null.
		Float dataPercent=0F;
		// parseFloat trims surrounding whitespace and accepts exponents. For example, " 42.5 "
		// gives 42.5 and "1e2" gives 100.0, while "abc" throws and falls back to 0.
		try{
			// The null check is needed because Float.parseFloat(null) throws NullPointerException,
			// which the catch below does not handle.
			if(totalRemainingPercentageContribution != null)
				dataPercent= Float.parseFloat(totalRemainingPercentageContribution);
		}
		catch(NumberFormatException nfe){
			dataPercent=0F;
		}
		return dataPercent;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UsageMeter that = (UsageMeter) o;

		// Compares the raw contribution string, so "50" and "50.0" make two meters unequal even
		// though both parse to 50.0.
		return new EqualsBuilder()
				.append(totalRemainingPercentageContribution, that.totalRemainingPercentageContribution)
				.append(totalAllowed, that.totalAllowed).append(totalRemaining,
						that.totalRemaining)
						.append(remainingPercentage, that.remainingPercentage)
						.append(usedPercentage,
								that.usedPercentage).append(order, that.order)
								.append(currentlyInUse, that.currentlyInUse)
								.append(backgroundColor, that.backgroundColor)
								.append(totalDataRemainingPercentage,
										that.totalDataRemainingPercentage)
										.append(category, that.category).append(totalUsed,
												that.totalUsed).append(color, that.color)
												.append(unit, that.unit).append(imageName, that.imageName)
												.append(message, that.message)
												.append(displayName, that.displayName)
												.append(actionMap, that.actionMap).append(label, that.label)
												.append(buttonMap, that.buttonMap).append(imageBadge, that.imageBadge)
												.append(labelColor, that.labelColor)
												.append(textColor, that.textColor).append(showProgressBar, that.showProgressBar)
												.append(minDateAdded, that.minDateAdded)
												.append(dataLabelprefix, that.dataLabelprefix).isEquals();
	}

	@Override
	public int hashCode() {
		// Covers exactly the twenty-five fields that equals compares, so equal meters always hash
		// alike. The order of appends changes the value but not that rule.
		return new HashCodeBuilder(17, 37).append(category)
				.append(totalRemainingPercentageContribution)
				.append(totalUsed).append(totalAllowed).append(color).append(unit)
				.append(totalRemaining).append(remainingPercentage)
				.append(usedPercentage).append(order).append(imageName)
				.append(message).append(displayName).append(currentlyInUse)
				.append(backgroundColor).append(actionMap).append(label)
				.append(buttonMap).append(totalDataRemainingPercentage)
				.append(imageBadge).append(labelColor).append(textColor)
				.append(showProgressBar).append(minDateAdded)
				.append(dataLabelprefix).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
