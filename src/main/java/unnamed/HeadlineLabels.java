/*
 * Carries two headline strings on top of the inherited feed item, filled by Gson from
 * labelHeadline and recommendedLabelHeadline. Equality and hashing start from the parent's result
 * and then add both headlines.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

/**
 * Section header labels for a details page.
 */
public class HeadlineLabels extends FeedItem {
	
	/**
	 * The headline label for a section
	 */
	@SerializedName("labelHeadline")
	private String labelHeadline;

	/**
	 * The recommended label headline
	 */
	@SerializedName("recommendedLabelHeadline")
	private String recommendedLabelHeadline;

	/**
	 * @return the labelHeadline
	 */
	public String getLabelHeadline() {
		return labelHeadline;
	}

	/**
	 * @return the recommendedLabelHeadline
	 */
	public String getRecommendedLabelHeadline() {
		return recommendedLabelHeadline;
	}

	@Override
	public boolean equals(Object obj) {
		if(this == obj) {
			return true;
		}
		
		if(obj==null || getClass()!=obj.getClass()) {
			return false;
		}

		HeadlineLabels other = (HeadlineLabels) obj;
		// The parent's equals result comes first, so both instances must be equal as feed items
		// before the two labels are compared.
		return new EqualsBuilder().appendSuper(super.equals(obj))
				.append(labelHeadline, other.labelHeadline)
				.append(recommendedLabelHeadline, other.recommendedLabelHeadline)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).appendSuper(super.hashCode())
				.append(labelHeadline)
				.append(recommendedLabelHeadline)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
