/*
 * Top-level reply that Gson fills with ResponseInfo, a PageFooter2 under Page and a
 * SuspendDeviceModuleMap under ModuleMap. It is compared and hashed over all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse22  {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private PageFooter2 page;

	@SerializedName("ModuleMap")
	private SuspendDeviceModuleMap moduleMap;

	public PageFooter2 getPage() {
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
		// The class check comes before the identity check, so null and any other runtime class,
		// subclasses included, return false.
		if (other == null) {
			return false;
		} else if (other.getClass() != this.getClass()) {
			return false;
		}
		if (other == this)
			return true;
		final PageResponse22 rhs = ((PageResponse22) other);
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page)
				.append(moduleMap, rhs.moduleMap).isEquals();
	}

}
