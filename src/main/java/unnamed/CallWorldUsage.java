/*
 * Carries one line's usage figures and display text as parsed from JSON. The totals are kept as
 * strings and the percentage as an int. Equality and the hash cover all ten fields, including
 * suspended.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class CallWorldUsage {
	
	@SerializedName("totalUsed")
	private String totalUsed;
	
	@SerializedName("totalAllowed")
	private String totalAllowed;
	
	/**
	 * Being an int, this stays 0 when the key is absent from the JSON, so callers cannot tell a
	 * missing value from a real reading of 0.
	 */
	@SerializedName("usedPercentage")
	private int usedPercentage;
	
	@SerializedName("mdn")
	private String mdn;
	
	@SerializedName("color")
	private String color;

	@SerializedName("message")
	private String message;
	
	
	@SerializedName("title")
	private String title;
	
	@SerializedName("imageName")
	private String imageName;
	
	@SerializedName("usageTxt")
	private String usageTxt;
	
	@SerializedName("suspended")
	private String suspended;
	
	public String getTotalUsed() {
		return totalUsed;
	}

	public String getTotalAllowed() {
		return totalAllowed;
	}

	public int getUsedPercentage() {
		return usedPercentage;
	}

	public String getMdn() {
		return mdn;
	}

	public String getColor() {
		return color;
	}

	public String getMessage() {
		return message;
	}

	public String getTitle() {
		return title;
	}

	public String getImageName() {
		return imageName;
	}

	public String getUsageTxt() {
		return usageTxt;
	}

	

	/**
	 * The getClass check, rather than instanceof, means a subclass instance never equals a plain
	 * CallWorldUsage, which keeps equals symmetric.
	 */
	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        CallWorldUsage test = (CallWorldUsage) obj;
		return new EqualsBuilder()
				.append(totalUsed,test.totalUsed)
				.append(totalAllowed,test.totalAllowed)
				.append(usedPercentage,test.usedPercentage)
				.append(mdn,test.mdn)
				.append(color,test.color)
				.append(message,test.message)
				.append(title,test.title)
				.append(imageName,test.imageName)
				.append(usageTxt,test.usageTxt)
				.append(suspended,test.suspended)
				.isEquals();
	}
	
	@Override
	public int hashCode() {
		// The fields appended here are the same set as in equals, so equal objects always get
		// equal hashes.
		return new HashCodeBuilder(17, 37)
				.append(totalUsed)
				.append(totalAllowed)
				.append(usedPercentage)
				.append(mdn)
				.append(color)
				.append(message)
				.append(title)
				.append(imageName)
				.append(usageTxt)
				.append(suspended)
				.toHashCode();
	}

}
