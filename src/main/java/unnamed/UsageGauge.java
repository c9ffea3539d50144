/*
 * Holds the text, color, image and numbers for one usage gauge parsed from JSON, plus a flag for
 * showing the percentage and an attached button action. All nine fields enter equals and hashCode
 * in the same order, so equal gauges always hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

public class UsageGauge {
	
	@SerializedName("totalUsed")
	private String totalUsed;
	
	@SerializedName("unit")
	private String unit;
	
	/**
	 * An absent key leaves 0 here, which looks the same as a real reading of 0.
	 */
	@SerializedName("usedPercentage")
	private int usedPercentage;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("message")
	private String message;
	
	@SerializedName("color")
	private String color;
	
	/**
	 * This defaults to false when the key is missing, so a gauge without the key reads as not
	 * showing its percentage.
	 */
	@SerializedName("showPercentage")
	private boolean showPercentage;
	
	@SerializedName("imageName")
	private String imageName;
	
	/**
	 * This is compared through ButtonAction's own equals, so that method helps decide gauge
	 * equality along with the plain fields.
	 */
	@SerializedName("actionMap")
	private ButtonAction actionMap;

	public String getTitle() {
		return title;
	}

	public String getMessage() {
		return message;
	}

	public String getColor() {
		return color;
	}

	public String getUnit() {
		return unit;
	}

	public int getUsedPercentage() {
		return usedPercentage;
	}

	public String getImageName() {
		return imageName;
	}

	public boolean isShowPercentage() {
		return showPercentage;
	}

	public ButtonAction getActionMap() {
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
		final UsageGauge test = (UsageGauge) obj;
		return new EqualsBuilder()
				.append(title,test.title)
				.append(message,test.message)
				.append(color,test.color)
				.append(totalUsed,test.totalUsed)
				.append(unit,test.unit)
				.append(usedPercentage,test.usedPercentage)
				.append(imageName,test.imageName)
				.append(showPercentage,test.showPercentage)
				.append(actionMap,test.actionMap)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37)
				.append(title)
				.append(message)
				.append(color)
				.append(totalUsed)
				.append(unit)
				.append(usedPercentage)
				.append(imageName)
				.append(showPercentage)
				.append(actionMap)
				.toHashCode();
	}

}
