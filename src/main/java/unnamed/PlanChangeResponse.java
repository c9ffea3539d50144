/*
 * Holds only the PlanChangeCards object read from the JSON key of the same name. Two responses are
 * equal exactly when their cards are equal, including when both are null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PlanChangeResponse {
	
	@SerializedName("PlanChangeCards")
	private PlanChangeCards planChangeCards;

	public PlanChangeCards getPlanChangeCards() {
		return planChangeCards;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        PlanChangeResponse test = (PlanChangeResponse) obj;

		return new EqualsBuilder()
				.append(planChangeCards,test.planChangeCards)
				.isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(planChangeCards).toHashCode();
	}


}
