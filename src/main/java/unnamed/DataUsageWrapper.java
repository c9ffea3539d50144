/*
 * Deprecated envelope whose only field is the ModuleDataDetails object found under the capitalised
 * "DataDetails" key; equality, hashing and toString all pass through to that one object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class DataUsageWrapper {

	/**
	 * The key differs in case from the "dataDetails" list inside ModuleDataDetails, and Gson
	 * matches keys exactly.
	 */
	@SerializedName("DataDetails")
	private ModuleDataDetails dataDetails;

	public ModuleDataDetails getDataDetails() {
		return dataDetails;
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
		DataUsageWrapper rhs = (DataUsageWrapper) obj;
		return new EqualsBuilder().append(this.dataDetails, rhs.dataDetails).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(19, 23).append(dataDetails).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

}
