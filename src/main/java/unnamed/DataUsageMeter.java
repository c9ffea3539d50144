package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;

/**
 * DataUsageMeter class contains the data usage card info
 * 
 */
public class DataUsageMeter {
	/**
	 * category contains the usage category
	 */
	@SerializedName("category")
	private String category;
	/**
	 * totalUsed contains the total used value
	 */
	@SerializedName("totalUsed")
	private String totalUsed;
	/**
	 * totalAllowed contains the total allowed value
	 */
	@SerializedName("totalAllowed")
	private String totalAllowed;
	/**
	 * totalRemaining contains the total remaining value
	 */
	@SerializedName("totalRemaining")
	private String totalRemaining;
	/**
	 * remainingPercentage contains the remaining percentage
	 */
	@SerializedName("remainingPercentage")
	private String remainingPercentage;
	/**
	 * usedPercentage contains the total used percentage
	 */
	@SerializedName("usedPercentage")
	private String usedPercentage;
	/**
	 * color contains the color value of the data meter card
	 */
	@SerializedName("color")
	private String color;
	/**
	 * unit contains the unit value
	 */
	@SerializedName("unit")
	private String unit;
	/**
	 * statusMsg contains the status message
	 */
	@SerializedName("statusMsg")
	private String statusMessage;
	/**
	 * labelColor contains the color value of the data meter card corresponding to
	 * the label
	 */
	@SerializedName("labelColor")
	private String labelColor;
	/**
	 * startColor contains the start color value of the data meter card
	 */
	@SerializedName("startColor")
	private String startColor;
	/**
	 * midColor contains the mid color value of the data meter card
	 */
	@SerializedName("midColor")
	private String midColor;
	/**
	 * endColor contains the end color value of the data meter card
	 */
	@SerializedName("endColor")
	private String endColor;
	/**
	 * backgroundColor contains the background color value of the data meter
	 * card
	 */
	@SerializedName("backgroundColor")
	private String backgroundColor;
	/**
	 * actionMap contains the action information
	 */
	@SerializedName("actionMap")
	private ButtonActionWithExtraParams actionMap;

	/**
	 * @return the category
	 */
	public String getCategory() {
		return category;
	}

	/**
	 * @return the totalUsed
	 */
	public String getTotalUsed() {
		return totalUsed;
	}

	/**
	 * @return the totalAllowed
	 */
	public String getTotalAllowed() {
		return totalAllowed;
	}

	/**
	 * @return the totalRemaining
	 */
	public String getTotalRemaining() {
		return totalRemaining;
	}

	/**
	 * @return the remainingPercentage
	 */
	public String getRemainingPercentage() {
		// Percentages, totals and colours are all kept as the text sent. Nothing here parses or
		// range-checks them, so a malformed value only surfaces where a caller converts it.
		return remainingPercentage;
	}

	/**
	 * @return the usedPercentage
	 */
	public String getUsedPercentage() {
		// usedPercentage and remainingPercentage are read independently; nothing here makes them
		// add up to 100.
		return usedPercentage;
	}

	/**
	 * @return the color
	 */
	public String getColor() {
		return color;
	}

	/**
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * @return the labelColor
	 */
	public String getLabelColor() {
		return labelColor;
	}

	/**
	 * @return the backgroundColor
	 */
	public String getBackgroundColor() {
		return backgroundColor;
	}

	/**
	 * @return the startColor
	 */
	public String getStartColor() {
		return startColor;
	}

	/**
	 * @return the midColor
	 */
	public String getMidColor() {
		return midColor;
	}

	/**
	 * @return the endColor
	 */
	public String getEndColor() {
		// startColor, midColor and endColor are three separate keys; nothing here requires all
		// three to be present.
		return endColor;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	public boolean equals(Object obj) {
		// Exact class match. All fifteen fields take part, including statusMessage and actionMap,
		// which have no getters. hashCode lists the same fifteen in the same order, so a field
		// added to one must be added to the other.
		if (this == obj) {
			return true;
		}
		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}
		DataUsageMeter that = (DataUsageMeter) obj;
		return new EqualsBuilder().append(category, that.category)
				.append(totalUsed, that.totalUsed)
				.append(totalAllowed, that.totalAllowed)
				.append(totalRemaining, that.totalRemaining)
				.append(remainingPercentage, that.remainingPercentage)
				.append(usedPercentage, that.usedPercentage)
				.append(color, that.color)
				.append(unit, that.unit)
				.append(statusMessage, that.statusMessage)
				.append(actionMap, that.actionMap)
				.append(labelColor, that.labelColor)
				.append(backgroundColor, that.backgroundColor)
				.append(startColor, that.startColor)
				.append(midColor, that.midColor)
				.append(endColor, that.endColor)
				.isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(category)
				.append(totalUsed)
				.append(totalAllowed)
				.append(totalRemaining)
				.append(remainingPercentage)
				.append(usedPercentage)
				.append(color)
				.append(unit)
				.append(statusMessage)
				.append(actionMap)
				.append(labelColor)
				.append(backgroundColor)
				.append(startColor)
				.append(midColor)
				.append(endColor)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
