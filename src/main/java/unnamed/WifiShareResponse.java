/*
 * Top-level Wi-Fi share response: the page, ResponseInfo and a confirm-dialog page map. hashCode
 * and equals combine all three fields in the same order. ResponseInfo has no getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class WifiShareResponse {

	@Expose
	@SerializedName("Page")
	private WifiSharePage page;

	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;

	@SerializedName("PageMap")
	private ConfirmDialogMap pageMap;

	public WifiSharePage getPage() {
		return page;
	}

	public ConfirmDialogMap getPageMap() {
		return pageMap;
	}

	@Override
	public String toString() {
		return ToStringHelper.describe(this);
	}

	@Override
	public int hashCode() {
		HashCodeBuilder hashcode = new HashCodeBuilder();

		hashcode.append(responseInfo).append(page).append(pageMap);
		return hashcode.toHashCode();
	}

	@Override
	public boolean equals(Object obj) {
		if (obj == this)
			return true;
		// instanceof is false for null, so a null argument returns false without its own check.
		if (obj instanceof WifiShareResponse == false)
			return false;
		WifiShareResponse rhs = (WifiShareResponse) obj;

		EqualsBuilder equalsBuilder = new EqualsBuilder();

		// Must list the same fields as hashCode, so that equal responses keep equal hash codes.
		equalsBuilder.append(responseInfo, rhs.responseInfo).append(page, rhs.page).append(pageMap, rhs.pageMap);
		return equalsBuilder.isEquals();
	}


}
