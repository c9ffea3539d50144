/*
 * Detail of an international travel pass: labels, charges, a suspended marker kept as a string, an
 * above flag, a flat list of country usage rows and a list of titled sections of those rows.
 * Equality and hashing cover the same eleven fields, so the two agree.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class TravelPassDetail {

	@Getter
	@SerializedName("usedPercentage")
	private String usedPercentage;
	
	@Getter
	@SerializedName("message")
	private String message;
	
	@Getter
	@SerializedName("title")
	private String title;
	
	@Getter
	@SerializedName("totalCharges")
	private String totalCharges;
	
	@Getter
	@SerializedName("disclaimerTxt")
	private String disclaimerTxt;
	
	@Getter
	@SerializedName("totalChargesLbl")
	private String totalChargesLbl;

	@Getter
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@Getter
	@SerializedName("suspended")
	private String suspended;
	
	@Getter
	@SerializedName("travelPassUsgDetails")
	private List<CountryUsage> travelPassUsgDetails;
	
	@Getter
	@SerializedName("travelPassSections")
	private List<TravelPassSection> travelPassSections;
	
	@Getter
	@SerializedName("isAbove")
	private boolean isAbove;

	public TravelPassDetail() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			TravelPassDetail other = (TravelPassDetail) o;
			return new EqualsBuilder().append(usedPercentage, other.usedPercentage).append(message, other.message)
					.append(title, other.title).append(totalCharges, other.totalCharges)
					.append(disclaimerTxt, other.disclaimerTxt).append(totalChargesLbl, other.totalChargesLbl)
					.append(screenHeading, other.screenHeading).append(suspended, other.suspended)
					.append(travelPassUsgDetails, other.travelPassUsgDetails)
					.append(travelPassSections, other.travelPassSections).append(isAbove, other.isAbove).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		// These seeds differ from the 17 and 37 used elsewhere. Any pair works as long as both
		// stay odd, which HashCodeBuilder checks.
		return new HashCodeBuilder(19, 23).append(usedPercentage).append(message).append(title).append(totalCharges).append(disclaimerTxt)
				.append(totalChargesLbl).append(screenHeading).append(suspended).append(travelPassUsgDetails)
				.append(travelPassSections).append(isAbove).toHashCode();
	}


}
