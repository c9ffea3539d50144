/*
 * Wraps a page type string and a string-keyed map of travel pass details read from the JSON key
 * TravelPass. Map equality ignores entry order, so maps with the same contents compare equal.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.Map;

import lombok.Getter;

public class TravelPassSummary {

	@Getter
	@SerializedName("pageType")
	private String pageType;
	
	@Getter
	@SerializedName("TravelPass")
	private Map<String, TravelPassDetail> travelPass; 

	public TravelPassSummary() {}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			TravelPassSummary other = (TravelPassSummary) o;
			return new EqualsBuilder().append(pageType, other.pageType).append(travelPass, other.travelPass).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(pageType).append(travelPass).toHashCode();
	}
	
}
