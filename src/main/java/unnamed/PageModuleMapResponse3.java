/*
 * Aggregates a usage reply: ResponseInfo, a MemberTabsPage under Page, UsageDetails under
 * ModuleMap and UsageDetailsSet under PageMap. Getters expose the last three. Equality, hashing
 * and toString include all four fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleMapResponse3 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private MemberTabsPage page;

	@SerializedName("ModuleMap")
	private UsageDetails moduleMap;

	@SerializedName("PageMap")
	private UsageDetailsSet pageMap;

	// Getters
	public MemberTabsPage getPage() {
		return page;
	}

	public UsageDetails getModuleMap() {
		return moduleMap;
	}

	public UsageDetailsSet getPageMap() {
		return pageMap;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PageModuleMapResponse3 jsonResponse = (PageModuleMapResponse3) obj;

		// Each part delegates to its own type's equals, and null on both sides counts as a match.
		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.append(moduleMap, jsonResponse.moduleMap).append(pageMap, jsonResponse.pageMap).isEquals();
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).append(moduleMap).append(pageMap)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
