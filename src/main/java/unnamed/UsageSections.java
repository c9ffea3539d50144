/*
 * Holds the ordered list of UsageSection entries that UsageOverviewWrapper wraps. Comparison,
 * hashing and printing go by that list.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class UsageSections {

	@SerializedName("sections")
	private List<UsageSection> sections;

	public List<UsageSection> getSections() {
		return sections;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}

		if (o == null || getClass() != o.getClass()) {
			return false;
		}

		UsageSections that = (UsageSections) o;

		return new EqualsBuilder()
				.append(sections, that.sections)
				.isEquals();
	}

	@Override
	public int hashCode() {
		// With sections null the hash is 17 times 37, which is 629. Otherwise the list's own
		// hashCode is added.
		return new HashCodeBuilder(17, 37)
				.append(sections)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
