/*
 * Carries the JSON "ResponseInfo" object and a "Page" parsed as a ShippingPage3, and treats two
 * envelopes as equal when both values match. Neither field carries @Expose, so a Gson instance
 * that excludes unexposed fields leaves both null.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class NovaEnvelope {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ShippingPage3 page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public ShippingPage3 getPage() {
        return page;
    }

    @Override
	public String toString() {
		return ToStringHelper.reflectionToString(this);
	}

    @Override
	public int hashCode() {
        // Hashes responseInfo then page, matching the fields equals compares, so equal envelopes
        // hash alike.
        return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
    }

    @Override
	public boolean equals(Object o) {

        // instanceof returns false for null, covering that case, and accepts subclass instances
        // for the field comparison.
        if (o == this) {
            return true;
        } else if (!(o instanceof NovaEnvelope)) {
            return false;
        }

        NovaEnvelope other = (NovaEnvelope) o;

        return new EqualsBuilder().append(this.responseInfo, other.responseInfo).append(this.page, other.page).isEquals();
    }

}
