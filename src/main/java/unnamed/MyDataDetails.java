package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

/**
 * This class serves as a model for the data usage details response.
 * 
 */
public class MyDataDetails {

	@SerializedName("dataLabelprefix")
	private String dataLabelprefix;

	@SerializedName("estimatedText")
	private String estimatedText;

	/**
	 * The JSON key "blockAnimations" lands here. An absent key leaves false, so animations are not
	 * blocked.
	 */
	@SerializedName("blockAnimations")
	private boolean isAnimationDisabled;

	/**
	 * Both daysRemaining and billCycleEndDate stay strings. Nothing here parses them as a number
	 * or a date.
	 */
	@SerializedName("daysRemaining")
	private String daysRemaining;

	@SerializedName("billCycleEndDate")
	private String billCycleEndDate;

	@SerializedName("totalUsed")
	private String totalUsed;

	/**
	 * An absent key reads as false, the same as a limited plan.
	 */
	@SerializedName("isUnlimitedPlan")
	private boolean isUnlimitedPlan;

	@SerializedName("unit")
	private String unit;

	/**
	 * A whole number. An absent key leaves 0, which cannot be told apart from a real zero.
	 */
	@SerializedName("totalDataRemainingPercentage")
	private int totalDataRemainingPercentage;

	@SerializedName("totalDataRemaining")
	private String totalDataRemaining;

	@SerializedName("totalAllowed")
	private String totalAllowed;

	@SerializedName("bannerText")
	private String bannerText;

	@SerializedName("bannerImage")
	private String bannerImage;

	/**
	 * The "ResponseInfo" object is stored under the name error and returned by getError.
	 */
	@SerializedName("ResponseInfo")
	private ResponseInfo error;

	@SerializedName("safetyModeEnabled")
	private boolean safetyModeEnabled;

	@SerializedName("safetyModeText")
	private String safetyModeText;

	/**
	 * Comes as text, not a boolean, and is returned unparsed.
	 */
	@SerializedName("exceededDataLimit")
	private String exceededDataLimit;

	@SerializedName("subValueMsg")
	private String subValueMsg;

	@SerializedName("subValueMsg2")
	private String subValueMsg2;

	@SerializedName("textColor")
	private String textColor;

	/**
	 * An absent key leaves false. The same holds for isSafetyMode and isClearSpot below.
	 */
	@SerializedName("isOverage")
	private boolean isOverage;

	@SerializedName("isSafetyMode")
	private boolean isSafetyMode;

	@SerializedName("isClearSpot")
	private boolean isClearSpot;

	@SerializedName("overageQty")
	private String overageQty;

	@SerializedName("overageCostIncured")
	private String overageCostIncured;

	/**
	 * Keeps the server's order. Equality compares the list element by element, so the same meters
	 * in another order are unequal.
	 */
	@SerializedName("graphData")
	private List<UsageMeter> graphData;

	@SerializedName("message")
	private String message;

	@SerializedName("message2")
	private String message2;

	/**
	 * Gets the total used.
	 * 
	 * @return the total used
	 */
	public String getTotalUsed() {
		return totalUsed;
	}

	/**
	 * Checks if is unlimited.
	 * 
	 * @return true, if is unlimited
	 */
	public boolean isUnlimitedPlan() {
		return isUnlimitedPlan;
	}

	/**
	 * Gets the sub value msg.
	 * 
	 * @return the sub value msg
	 */
	public String getSubValueMsg() {
		return subValueMsg;
	}

	/**
	 * Gets the total data remaining.
	 * 
	 * @return the total data remaining
	 */
	public String getTotalDataRemaining() {
		return totalDataRemaining;
	}

	/**
	 * Gets the sub value msg2.
	 * 
	 * @return the sub value msg2
	 */
	public String getSubValueMsg2() {
		return subValueMsg2;
	}

	/**
	 * Gets the total data remaining percentage.
	 * 
	 * @return the total data remaining percentage
	 */
	public int getTotalDataRemainingPercentage() {
		return totalDataRemainingPercentage;
	}

	/**
	 * Gets the total allowed.
	 * 
	 * @return the total allowed
	 */
	public String getTotalAllowed() {
		return totalAllowed;
	}

	/**
	 * Gets the unit.
	 * 
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Checks if is overage.
	 * 
	 * @return true, if is overage
	 */
	public boolean isOverage() {
		return isOverage;
	}

	/**
	 * Gets the overage qty.
	 * 
	 * @return the overage qty
	 */
	public String getOverageQty() {
		return overageQty;
	}

	/**
	 * Gets the overage cost incured.
	 * 
	 * @return the overage cost incured
	 */
	public String getOverageCostIncured() {
		return overageCostIncured;
	}

	/**
	 * Gets the graph data.
	 * 
	 * @return the graph data
	 */
	public List<UsageMeter> getGraphData() {
		return graphData;
	}

	/**
	 * Gets the error.
	 * 
	 * @return the error
	 */
	public ResponseInfo getError() {
		return error;
	}

	/**
	 * Gets the days remaining.
	 * 
	 * @return the days remaining
	 */
	public String getDaysRemaining() {
		return daysRemaining;
	}

	/**
	 * Gets the banner text.
	 * 
	 * @return the banner text
	 */
	public String getBannerText() {
		return bannerText;
	}

	/**
	 * Gets the banner image.
	 * 
	 * @return the banner image
	 */
	public String getBannerImage() {
		return bannerImage;
	}

	/**
	 * Checks if is safety mode enabled.
	 * 
	 * @return true, if is safety mode enabled
	 */
	public boolean isSafetyModeEnabled() {
		return safetyModeEnabled;
	}

	/**
	 * Gets the estimated text.
	 * 
	 * @return the estimated text
	 */
	public String getEstimatedText() {
		return estimatedText;
	}

	/**
	 * @return the isSafetyMode
	 */
	public boolean isSafetyMode() {
		return isSafetyMode;
	}

	/**
	 * @return the safetyModeText
	 */
	public String getSafetyModeText() {
		return safetyModeText;
	}

	/**
	 * @return the isAnimationDisabled
	 */
	public boolean isAnimationDisabled() {
		return isAnimationDisabled;
	}

	/**
	 * @return the isClearSpot
	 */
	public boolean isClearSpot() {
		return isClearSpot;
	}

	/**
	 * @return the exceededDataLimit
	 */
	public String getExceededDataLimit() {
		return exceededDataLimit;
	}

	/**
	 * @return the dataLabelprefix
	 */
	public String getDataLabelprefix() {
		return dataLabelprefix;
	}

	/**
	 * @return the billCycleEndDate
	 */
	public String getBillCycleEndDate() {
		return billCycleEndDate;
	}

	/**
	 * @return the message
	 */
	public String getMessage() {
		return message;
	}
	
	/**
	 * @return the message2
	 */
    public String getMessage2() {
		return message2;
	}


	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Prints every declared field by reflection, so new fields appear without changes here.
		return ToStringBuilder.reflectionToString(this);
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#equals(java.lang.Object)
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		MyDataDetails that = (MyDataDetails) obj;

		// hashCode appends exactly the same fields, so equal details hash alike. totalUsed,
		// isUnlimitedPlan and isSafetyMode are left out of both, so details that differ only in
		// those compare equal.
		return new EqualsBuilder().append(daysRemaining, that.daysRemaining)
				.append(totalDataRemainingPercentage, that.totalDataRemainingPercentage)
				.append(safetyModeEnabled, that.safetyModeEnabled).append(error, that.error)
				.append(subValueMsg, that.subValueMsg).append(totalDataRemaining, that.totalDataRemaining)
				.append(subValueMsg2, that.subValueMsg2).append(totalAllowed, that.totalAllowed)
				.append(bannerText, that.bannerText).append(bannerImage, that.bannerImage).append(unit, that.unit)
				.append(isOverage, that.isOverage).append(overageQty, that.overageQty)
				.append(overageCostIncured, that.overageCostIncured).append(graphData, that.graphData)
				.append(estimatedText, that.estimatedText).append(safetyModeEnabled, that.safetyModeEnabled)
				.append(safetyModeText, that.safetyModeText).append(isAnimationDisabled, that.isAnimationDisabled)
				.append(isClearSpot, that.isClearSpot).append(exceededDataLimit, that.exceededDataLimit)
				.append(dataLabelprefix, that.dataLabelprefix).append(billCycleEndDate, that.billCycleEndDate)
				.append(textColor, that.textColor).append(message,that.message).append(message2, that.message2).isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(error).append(subValueMsg).append(totalDataRemaining)
				.append(daysRemaining).append(subValueMsg2).append(totalDataRemainingPercentage).append(totalAllowed)
				.append(bannerText).append(bannerImage).append(safetyModeEnabled).append(unit).append(isOverage)
				.append(overageQty).append(overageCostIncured).append(graphData).append(estimatedText)
				.append(safetyModeEnabled).append(safetyModeText).append(isAnimationDisabled).append(isClearSpot)
				.append(exceededDataLimit).append(dataLabelprefix).append(billCycleEndDate).append(textColor)
		        .append(message).append(message2).toHashCode();
	}

}
