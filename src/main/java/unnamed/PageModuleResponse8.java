/*
 * Holds a usage overview reply: a ResponseInfo block, a TabbedUsagePage under Page and a
 * UsageOverviewWrapper under ModuleMap. Getters cover the page and module map, while equality,
 * hashing and toString span all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageModuleResponse8 {
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private TabbedUsagePage page;

	@SerializedName("ModuleMap")
	private UsageOverviewWrapper moduleMap;

	public TabbedUsagePage getPage() {
		return page;
	}

	public UsageOverviewWrapper getModuleMap() {
		return moduleMap;
	}

	@Override
	public boolean equals(Object obj) {

		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PageModuleResponse8 jsonResponse = (PageModuleResponse8) obj;

		return new EqualsBuilder().append(responseInfo, jsonResponse.responseInfo).append(page, jsonResponse.page)
				.append(moduleMap, jsonResponse.moduleMap).isEquals();
	}

	@Override
	public int hashCode() {
		// Appends fields in the same order as equals. Any field added there must be added here as
		// well.
		return new HashCodeBuilder(17, 37).append(responseInfo).append(page).append(moduleMap).toHashCode();
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}
}
