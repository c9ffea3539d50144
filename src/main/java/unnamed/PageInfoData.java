package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Pairs ResponseInfo with a StatusPage, and equality covers both fields.
 */
public class PageInfoData {

	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo ResponseInfo;
	@SerializedName("Page")
	@Expose
	private StatusPage page;


	public StatusPage getPage() {
		return page;
	}

	/**
	 * simple to string method.
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * hashcode implementation.
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// Hashes the same two fields that equals compares, ResponseInfo first and then page.
		return new HashCodeBuilder().append(ResponseInfo)
				.append(page).toHashCode();
	}

	/**
	 * Equals override.
	 * @param other
	 * 			object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		// This is an identity shortcut; a null other fails the instanceof test below and returns
		// false.
		if (other == this) {
			return true;
		} else if (!(other instanceof PageInfoData)) {
			return false;
		}
		PageInfoData rhs = ((PageInfoData) other);
		return new EqualsBuilder().append(this.ResponseInfo, rhs.ResponseInfo).append(this.page, rhs.page).isEquals();
	}
}
