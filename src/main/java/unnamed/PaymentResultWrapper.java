/*
 * Wraps a StatRequestParams under the JSON key RequestParams with equality, hashing and toString
 * derived from that single payload, the same pattern as PaymentRequestWrapper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentResultWrapper {
    @SerializedName("RequestParams")
    private StatRequestParams requestParams;
    public PaymentResultWrapper() {}

    public void setRequestParams(StatRequestParams requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Classes must match exactly, so a subclass instance never equals a PaymentResultWrapper.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (o.getClass() != this.getClass()) {
            return false;
        } else{
            PaymentResultWrapper that = (PaymentResultWrapper) o;
            return new EqualsBuilder()
                    .append(this.requestParams, that.requestParams)
                    .isEquals();
        }
    }

    /**
     * Hashes only requestParams, matching equals, so swapping the payload after putting the
     * wrapper in a hash-based set changes its hash.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.requestParams)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringHelper.describe(this);
    }
}
