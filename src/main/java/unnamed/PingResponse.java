/*
 * Wraps ResponseInfo and a PingPage, with equals and hashCode over those same two fields and a
 * reflection-based toString. Only the page has a getter.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PingResponse {
	@Expose
	@SerializedName("ResponseInfo")
	private ResponseInfo responseInfo;
	@Expose
	@SerializedName("Page")
	private PingPage page;

	public PingPage getPage() {
		return page;
	}

	@Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

	@Override
	public int hashCode() {
		return new HashBuilder().append(responseInfo).append(page).toHash();
	}

	@Override
	public boolean equals(Object o) {
		if (o == this) {
			return true;
		}
		// Using instanceof lets a subclass instance compare equal to a PingResponse when both
		// fields match.
		if (!(o instanceof PingResponse)) {
			return false;
		}
		PingResponse rhs = (PingResponse) o;
		return new EqualityBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEqual();
	}

}
