/*
 * Top-level Gson envelope for a bill response: response info, system params, the page, a module
 * map, a page map and a cache-removal list, each under its capitalised JSON key. equals and
 * hashCode cover all six fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class BillPageEnvelope {

	@SerializedName("ResponseInfo")
	private ButtonActionInfo responseInfo;

	/**
	 * systemParams has no getter; only equals, hashCode and toString read it.
	 */
	@SerializedName("SystemParams")
	private SystemParams systemParams;

	@SerializedName("Page")
	private BillPageInfo page;

	@SerializedName("ModuleMap")
	private BillLandingData moduleMap;

	@SerializedName("PageMap")
	private BillDetailsData pageMap;

	@SerializedName("RemoveCaches")
	private CacheRemovalList removeCaches;

	public BillLandingData getModuleMap() {
		return moduleMap;
	}

	public ButtonActionInfo getResponseInfo() {
		return responseInfo;
	}

	public BillPageInfo getPage() {
		return page;
	}

	/**
	 * Returns the same field as getPage(), so both getters give the same object.
	 */
	public BillPageInfo getPageAlias() {
		return page;
	}

	public BillDetailsData getPageMap() {
		return pageMap;
	}

	public CacheRemovalList getRemoveCaches() {
		return removeCaches;
	}

	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashCodeBuilder().append(responseInfo).append(systemParams).append(page).append(moduleMap).append(pageMap).append(removeCaches).toHashCode();
	}

	@Override
	public boolean equals(Object other) {
		if (other == null) {
			return false;
		}
		// An exact class match, so a subclass instance never compares equal.
		if (other.getClass() != this.getClass()) {
			return false;
		}
		final BillPageEnvelope rhs = ((BillPageEnvelope) other);
		return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(systemParams, rhs.systemParams).append(page, rhs.page).append(moduleMap,
				rhs.moduleMap).append(pageMap, rhs.pageMap).append(removeCaches, rhs.removeCaches).isEquals();
	}

}
