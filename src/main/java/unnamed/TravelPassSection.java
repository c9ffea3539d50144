/*
 * Titled group of country usage rows, filled by Gson from sectionTitle and travelPassUsgDetails.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class TravelPassSection {
	@Getter
	@SerializedName("sectionTitle")
	private String sectionTitle;
	@Getter
	@SerializedName("travelPassUsgDetails")
	private List<CountryUsage> travelPassUsgDetails;
	
	public TravelPassSection() {
	}
}
