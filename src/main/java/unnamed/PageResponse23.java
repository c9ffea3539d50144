/*
 * Gson-mapped response that pairs ResponseInfo with a PageContent7 page. equals and hashCode
 * combine both fields, so they depend on those types' own equality; toString lists the fields by
 * reflection.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse23 {

	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@Expose
	@SerializedName("Page")
	private PageContent7 page;

	/**
	 * @return the responseInfo
	 */
	public ResponseInfo getResponseInfo() {
		return responseInfo;
	}

	/**
	 * @return the page
	 */
	public PageContent7 getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		// Uses the same fields in the same order as equals, so equal responses hash alike.
		return new HashCodeChain().append(responseInfo).append(page)
				.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this) {
			return true;
		}
		// instanceof is false for null, so a null argument returns false here.
		if ((obj instanceof PageResponse23) == false) {
			return false;
		}
		PageResponse23 rhs = ((PageResponse23) obj);
		return new EqualsChain().append(responseInfo, rhs.responseInfo)
				.append(page, rhs.page).isEquals();
	}

}
