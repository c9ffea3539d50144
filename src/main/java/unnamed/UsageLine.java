/*
 * Holds one line's usage row as parsed from JSON. It has used and allowed amounts with a unit, an
 * int percentage, an mdn, display text, several color strings, hotspot text and a ScreenAction.
 * Equality and the hash span the same sixteen fields, so equal rows hash alike, and toString goes
 * through ToStringHelper. UsagePage2 keeps a list of these rows, so changing a field's part in
 * equality changes how whole pages compare.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageLine {
	
	@SerializedName("totalUsed")
	private String totalUsed;
	
	@SerializedName("totalAllowed")
	private String totalAllowed;
	
	@SerializedName("unit")
	private String unit;
	
	/**
	 * As an int this gives 0 for a missing key. Two rows differing only here, say 40 and 45,
	 * already fail equals at its first append.
	 */
	@SerializedName("usedPercentage")
	private int usedPercentage;
	
	@SerializedName("mdn")
	private String mdn;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("suspended")
	private String suspended;
	
	@SerializedName("imageName")
	private String imageName;
	
	@SerializedName("message")
	private String message;	
	
	@SerializedName("description")
	private String description;
		
	/**
	 * The color fields are plain strings, so no format is checked when they are parsed.
	 */
	@SerializedName("backgroundColor")
	private String backgroundColor;
	
	@SerializedName("descriptionColor")
	private String descriptionColor;
	
	@SerializedName("totalUsedColor")
	private String totalUsedColor;
	
	@SerializedName("hotSpotText")
	private String hotSpotText;
	
	@SerializedName("hotSpotTextColor")
	private String hotSpotTextColor;
	
	/**
	 * Holds a single ScreenAction. ScreenAction compares only its extra parameters, and those
	 * compare only mdn, so two rows can match here even when their actions differ in inherited
	 * fields.
	 */
	@SerializedName("actionMap")
	private ScreenAction actionMap;

	public String getDescription() {
		return description;
	}

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public String getUnit() {
		return unit;
	}

	public int getUsedPercentage() {
		return usedPercentage;
	}

	public String getMdn() {
		return mdn;
	}

	public String getTitle() {
		return title;
	}

	public String getSuspended() {
		return suspended;
	}

	public String getImageName() {
		return imageName;
	}

	public String getMessage() {
		return message;
	}

	public String getBackgroundColor() {
		return backgroundColor;
	}

	public String getDescriptionColor() {
		return descriptionColor;
	}

	public String getTotalUsedColor() {
		return totalUsedColor;
	}

	public String getHotSpotText() {
		return hotSpotText;
	}

	public String getHotSpotTextColor() {
		return hotSpotTextColor;
	}

	public ScreenAction getActionMap() {
		return actionMap;
	}

	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}

		if ((obj == null) || (obj.getClass() != this.getClass())) {
			return false;
		}
		final UsageLine test = (UsageLine) obj;
		// Comparison starts with the int percentage. The same sixteen fields appear in hashCode,
		// and adding a field to one method without the other would break the equals and hashCode
		// contract.
		return new EqualsBuilder()
				.append(usedPercentage, test.usedPercentage)
				.append(totalUsed, test.totalUsed).append(totalAllowed, test.totalAllowed)
				.append(unit, test.unit).append(mdn, test.mdn).append(title, test.title)
				.append(suspended, test.suspended).append(imageName, test.imageName)
				.append(message, test.message).append(description, test.description)
				.append(backgroundColor, test.backgroundColor)
				.append(descriptionColor, test.descriptionColor)
				.append(totalUsedColor, test.totalUsedColor)
				.append(hotSpotText, test.hotSpotText)
				.append(hotSpotTextColor, test.hotSpotTextColor)
				.append(actionMap, test.actionMap).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(totalUsed).append(totalAllowed).append(unit)
				
				.append(usedPercentage).append(mdn).append(title).append(suspended).append(imageName)
				.append(message).append(description).append(backgroundColor)
				.append(descriptionColor).append(totalUsedColor).append(hotSpotText)
				.append(hotSpotTextColor).append(actionMap).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}
}
