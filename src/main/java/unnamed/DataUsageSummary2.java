package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.Map;

/**
 * The Class DataUsageSummary serves as a model holding the data usage summary.
 *
 */
public class DataUsageSummary2 {

	@SerializedName("ButtonMap")
	private Map<String, ButtonAction> buttonMap;

	@SerializedName("color")
	private String color;

	@SerializedName("planName")
	private String planName;

	@SerializedName("planSubHdg")
	private String planSubHdg;

	// receives data as giftContentID from JSON
	@SerializedName("giftContentID")
	private String giftContentId;

	/**
	 * Kept as the raw string from the server and turned into a boolean only by isCurrentlyInUse.
	 * Equality compares the raw text, so "yes" and "YES" make two summaries unequal.
	 */
	@SerializedName("currentlyInUse")
	private String currentlyInUse;

	@SerializedName("totalRemaining")
	private String totalRemaining;

	@SerializedName("totalAllowed")
	private String  totalAllowed;

	/**
	 * The JSON key is "remainingPercentage", not the field name. An absent value leaves 0.
	 */
	@SerializedName("remainingPercentage")
	private int totalDataRemainingPercentage;

	@SerializedName("totalUsed")
	private String totalUsed;

	@SerializedName("unit")
	private String unit;
	
	

	/**
	 * Gets the unit.
	 *
	 * @return the unit
	 */
	public String getUnit() {
		return unit;
	}

	/**
	 * Gets the plan name.
	 *
	 * @return the plan name
	 */
	public String getPlanName() {
		return planName;
	}

	/**
	 * Gets the plan sub hdg.
	 *
	 * @return the plan sub hdg
	 */
	public String getPlanSubHdg() {
		return planSubHdg;
	}

	/**
	 * Gets the total used.
	 *
	 * @return the total used
	 */
	public String getTotalUsed() {
		return totalUsed;
	}

	/**
	 * Gets the total remaining.
	 *
	 * @return the total remaining
	 */
	public String getTotalRemaining() {
		return totalRemaining;
	}

	/**
	 * Checks if is currently in use.
	 *
	 * @return true, if is currently in use
	 */
	public boolean isCurrentlyInUse() {

		// A null or missing "currentlyInUse" counts as not in use. Otherwise surrounding
		// whitespace is dropped and case is ignored, so " Yes " gives true while "true" or "Y"
		// give false.
		if (currentlyInUse == null)
		{
			return false;
		}
		else
		{
			return "yes".equalsIgnoreCase(currentlyInUse.trim());
		}
	}

	/**
	 * Gets the color.
	 *
	 * @return the color
	 */
	public String getColor() {
		return color;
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
	 * Gets the giftContentId.
	 *
	 * @return the total gift content id
	 */

	public String getGiftContentId() {
		return giftContentId;
	}
	
	
	/**
	 * Gets the button map.
	 *
	 * @return the buttonMap
	 */
	public Map<String, ButtonAction> getButtonMap() {
		return buttonMap;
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

		DataUsageSummary2 that = (DataUsageSummary2) obj;

		// Compares the same eleven fields that hashCode appends, so equal summaries hash alike. A
		// new field must go into both.
		return new EqualsBuilder().
										append(totalDataRemainingPercentage, that.totalDataRemainingPercentage).
										append(unit, that.unit).
										append(planName, that.planName).
										append(planSubHdg, that.planSubHdg).
										append(totalUsed, that.totalUsed).
										append(currentlyInUse, that.currentlyInUse).
										append(color, that.color).
										append(totalAllowed, that.totalAllowed).
										append(totalRemaining, that.totalRemaining).
										append(giftContentId, that.giftContentId).
										append(buttonMap, that.buttonMap).
										isEquals();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#hashCode()
	 */
	@Override
	public int hashCode() {
		// HashCodeBuilder requires both seeds to be odd.
		return new HashCodeBuilder(17, 37).
										append(unit).
										append(planName).
										append(planSubHdg).
										append(totalUsed).
										append(currentlyInUse).
										append(color).
										append(totalDataRemainingPercentage).
										append(totalAllowed).
										append(totalRemaining).
										append(giftContentId).
										append(buttonMap).toHashCode();
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
