/*
 * Top-level reply that Gson fills from three keys: ResponseInfo, a ContinuePage under Page and a
 * SuspendDeviceModuleMap under ModuleMap. Equality and hash cover all three, including
 * responseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ContinuePageResponse  {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ContinuePage page;

	@SerializedName("ModuleMap")
	private SuspendDeviceModuleMap moduleMap;

	public ContinuePage getPage() {
		return page;
	}

	public SuspendDeviceModuleMap getModuleMap() {
		return moduleMap;
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(page).append(moduleMap).toHashCode();
	}

	@Override
	public boolean equals(final Object other) {
		if (other == this) {
			return true;
		}
		// This is an instanceof test, so a subclass instance holding the same three values
		// compares equal, and null yields false.
		if (!(other instanceof ContinuePageResponse)) {
			return false;
		}
		final ContinuePageResponse rhs = ((ContinuePageResponse) other);
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page)
				.append(moduleMap, rhs.moduleMap).build();
	}
}
