/*
 * Section of plan detail data: headings, a message, a disclaimer, a used percentage kept as a
 * string, and two lists of per-line responses. Equality and hashing cover the same seven fields.
 * Two sections match only when both lists hold equal elements in the same order.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

import lombok.Getter;

public class PlanDetailSection2 {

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
	@SerializedName("screenHeading")
	private String screenHeading;
	
	@Getter
	@SerializedName("disclaimerTxt")
	private String disclaimerTxt;
	
	@Getter
	@SerializedName("payGoLineDetails")
	private List<PayGoLineResponse> payGoLineDetails; 
	
	@Getter
	@SerializedName("travelPlanLineDetails")
	private List<PayGoLineResponse> travelPlanLineDetails;

	public PlanDetailSection2() {
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (o != null && getClass() == o.getClass()) {
			PlanDetailSection2 other = (PlanDetailSection2) o;
			return new EqualsBuilder().append(usedPercentage, other.usedPercentage).append(message, other.message)
					.append(title, other.title).append(screenHeading, other.screenHeading)
					.append(disclaimerTxt, other.disclaimerTxt).append(payGoLineDetails, other.payGoLineDetails)
					.append(travelPlanLineDetails, other.travelPlanLineDetails).isEquals();
		}
		return false;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(usedPercentage).append(message).append(title).append(screenHeading).append(disclaimerTxt)
				.append(payGoLineDetails).append(travelPlanLineDetails).toHashCode();
	}

}
