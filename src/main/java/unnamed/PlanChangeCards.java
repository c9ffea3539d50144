/*
 * Wraps the response info and the list of plan options parsed from JSON. Both fields enter equals
 * and hashCode, although only the plan list has a getter. Plan order matters because lists compare
 * by position.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.List;

public class PlanChangeCards {
	
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	
	/**
	 * The JSON key differs from the field name, so renaming the field leaves parsing intact, but
	 * changing the annotation does not.
	 */
	@SerializedName("VerizonPlans")
	private List<PlanOption> plans;
	

	public List<PlanOption> getPlans() {
		return plans;
	}

	@Override
	public boolean equals(Object obj) {

		if (obj == null) { return false; }
	        if (obj == this) { return true; }
	        if (obj.getClass() != getClass()) {
	            return false;
	        }

	        PlanChangeCards test = (PlanChangeCards) obj;

		return new EqualsBuilder()
				.append(responseInfo,test.responseInfo)
				.append(plans,test.plans).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo)
				.append(plans).toHashCode();
	}
	
}
