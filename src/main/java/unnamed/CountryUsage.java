/*
 * One per-country row of travel usage, with all four values kept as the strings sent in JSON.
 * Equality compares every field and hashing uses the same four, so instances behave consistently
 * in list comparisons and as map keys.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import lombok.Getter;

public class CountryUsage {

	@Getter
	@SerializedName("countryName")
	private String countryName;
	
	@Getter
	@SerializedName("unitPrice")
	private String unitPrice;
	
	@Getter
	@SerializedName("usedDays")
	private String usedDays;
	
	@Getter
	@SerializedName("totalCost")
	private String totalCost;

	public CountryUsage() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			CountryUsage other = (CountryUsage) o;
			return new EqualsBuilder().append(countryName, other.countryName).append(unitPrice, other.unitPrice)
					.append(usedDays, other.usedDays).append(totalCost, other.totalCost).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(countryName).append(unitPrice).append(usedDays).append(totalCost).toHashCode();
	}

}
