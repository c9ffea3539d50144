/*
 * Holds any BaseResult payload under the JSON key RequestParams and gives the wrapper value
 * equality by deferring to its payload, so two wrappers match when their payloads do, as
 * CardPaymentRequest payloads can.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PaymentRequestWrapper {
    @SerializedName("RequestParams")
    private BaseResult requestParams;
    public PaymentRequestWrapper() {}

    public void setRequestParams(BaseResult requestParams) {
        this.requestParams = requestParams;
    }

    /**
     * Classes must match exactly; the payload comparison then depends on how the payload class
     * defines equals, so payloads without their own equals, such as PaymentDateParams, compare by
     * identity.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null) {
            return false;
        } else if (o == this) {
            return true;
        } else if (o.getClass() != this.getClass()) {
            return false;
        } else {
            PaymentRequestWrapper that = (PaymentRequestWrapper) o;
            return new EqualsBuilder()
                    .append(this.requestParams, that.requestParams)
                    .isEquals();
        }
    }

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
