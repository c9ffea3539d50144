/*
 * Reads a button from JSON that adds a list of advisory strings to the inherited button fields,
 * and gives it value equality based on that list alone.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;

import java.util.List;

public class AdvisoryButton extends ButtonAction {

	@Expose
	@SerializedName("advisoryList")
	private List<String> advisoryList;

	public List<String> getAdvisoryList() {
		return advisoryList;
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == null) {
			return false;
		}
		if (obj == this) {
			return true;
		}
		if (obj.getClass() != getClass()) {
			return false;
		}
		AdvisoryButton rhs = (AdvisoryButton) obj;
		// Only advisoryList is compared, so two buttons with different inherited button data but
		// the same list count as equal.
		return new EqualsBuilder().append(advisoryList, rhs.advisoryList).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(advisoryList).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
