/*
 * One usage item in a device's usage list. Every value, including the percentage, is kept as a
 * string from the JSON. Equality and the hash cover all seven fields, and toString goes through
 * ToStringHelper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageItem2 {
	
	@SerializedName("totalUsed")
	private String totalUsed;
	
	@SerializedName("totalAllowed")
	private String totalAllowed;
	
	@SerializedName("unit")
	private String unit;
	
	/**
	 * Because this is a string, values such as "45" and "45.0" compare unequal, and any number
	 * handling is left to callers.
	 */
	@SerializedName("usedPercentage")
	private String usedPercentage;
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("suspended")
	private String suspended;
	
	@SerializedName("imageName")
	private String imageName;

	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalAllowed() {
		return totalAllowed;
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

	/**
	 * This is kept as a string, not a boolean, so it comes back as the raw JSON text.
	 */
	public String getSuspended() {
		return suspended;
	}

	public String getImageName() {
		return imageName;
	}



	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        UsageItem2 test = (UsageItem2) obj;
		return new EqualsBuilder()
				.append(totalUsed,test.totalUsed)
				.append(totalAllowed,test.totalAllowed)
				.append(unit,test.unit)
				.append(usedPercentage,test.usedPercentage)
				.append(title,test.title)
				.append(suspended,test.suspended)
				.append(this.imageName,test.imageName)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// The same seven fields as in equals are appended, which keeps equal items hashing alike
		// even though the seed constants differ from other classes.
		return new HashCodeBuilder(19, 23).
				append(totalUsed)
				.append(totalAllowed)
				.append(unit)
				.append(usedPercentage)
				.append(title)
				.append(suspended)
				.append(imageName)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
