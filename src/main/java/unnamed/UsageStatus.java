/*
 * Holds a usage status read by Gson: used percentage, display name, suspended value and image
 * name, all kept as text, with equality, hashing and a reflective toString over those four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class UsageStatus {

	/**
	 * Text here, whereas DataUsageLevel reads its suspended value as a boolean; callers must
	 * compare the string rather than treat it as a flag.
	 */
	@SerializedName("suspended")
	private String suspended;

	@SerializedName("usedPercentage")
	private String usedPercentage;

	@SerializedName("imageName")
	private String imageName;

	@SerializedName("displayName")
	private String displayName;

	public String getUsedPercentage() {
		return usedPercentage;
	}

	public String getDisplayName() {
		return displayName;
	}

	public String getSuspended() {
		return suspended;
	}

	public String getImageName() {
		return imageName;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if ((obj == null) || (getClass() != obj.getClass())) {
			return false;
		}
		UsageStatus rhs = (UsageStatus) obj;
		return new EqualsBuilder().append(this.usedPercentage,
				rhs.usedPercentage).append(this.displayName, rhs.displayName)
				.append(this.suspended, rhs.suspended).append(this.imageName,
						rhs.imageName).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(usedPercentage)
				.append(displayName).append(suspended).append(imageName)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
