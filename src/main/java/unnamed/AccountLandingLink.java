package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

import java.util.ArrayList;
import java.util.List;

public class AccountLandingLink {

	@SerializedName("ResponseInfo")
	@Expose
	private ResponseInfo ResponseInfo;

	@SerializedName("Links")
	@Expose
	private List<ImageLinkAction> links = new ArrayList<ImageLinkAction>();

	/**
	 * This returns the list itself, so any change the caller makes alters this object.
	 */
	public List<ImageLinkAction> getLinks() {
		return links;
	}

	/**
	 * simple to string method.
	 * 
	 * @return string representation of this object
	 * 
	 */
	@Override
	public String toString() {
		return ToStringBuilder.reflectionToString(this);
	}

	/**
	 * hashcode implementation.
	 * 
	 * @return hashed value
	 * 
	 */
	@Override
	public int hashCode() {
		// This hashes ResponseInfo and then links, in that order.
		return new HashCodeBuilder().append(ResponseInfo).append(links).toHashCode();
	}

	/**
	 * Equals override.
	 * 
	 * @param other
	 *            object compared to
	 * @return true if both are equal
	 * 
	 */

	@Override
	public boolean equals(Object other) {
		if (other == this) {
			return true;
		} else if (!(other instanceof AccountLandingLink)) {
			return false;
		}
		AccountLandingLink rhs = ((AccountLandingLink) other);
		return new EqualsBuilder().append(this.ResponseInfo, rhs.ResponseInfo).append(this.links, rhs.links).isEquals();
	}

}
