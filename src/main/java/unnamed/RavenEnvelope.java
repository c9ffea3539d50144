/*
 * Binds four JSON keys: "ResponseInfo", "Page" as a ModuleListPage, "ModuleMap" as a map of
 * ContactPage3 values, and "PageMap" as a ServiceTransferErrorWrapper. Equality and hashing span
 * all four fields, while the getters expose every field except responseInfo.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.Map;

public class RavenEnvelope {

	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("Page")
	private ModuleListPage page;

	/**
	 * Gson builds this map from the keys of the JSON "ModuleMap" object, one ContactPage3 per key;
	 * the field stays null when that key is absent.
	 */
	@SerializedName("ModuleMap")
	private Map<String, ContactPage3> moduleMap;

	@SerializedName("PageMap")
	private ServiceTransferErrorWrapper pageMap;

	public ModuleListPage getPage() {
		return page;
	}

	public Map<String, ContactPage3> getModuleMap() {
		return moduleMap;
	}

	public ServiceTransferErrorWrapper getPageMap() {
		return pageMap;
	}

	@Override
	public boolean equals(Object another) {
		if (null == another) {
			return false;
		}

		if (another == this) {
			return true;
		}

		// Exact class match, so a subclass instance never equals a RavenEnvelope even with
		// identical fields.
		if (another.getClass() != this.getClass()) {
			return false;
		}

		RavenEnvelope rhs = (RavenEnvelope) another;
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page)
				.append(moduleMap, rhs.moduleMap).append(pageMap, rhs.pageMap).isEquals();
	}

	@Override
	public int hashCode() {
		// Seeded with 19 and 23 and fed all four fields in the order equals compares them.
		return new HashCodeBuilder(19, 23).append(responseInfo).append(page).append(moduleMap).append(pageMap)
				.toHashCode();
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

}
