/*
 * Both fields are filled by Gson from the "ResponseInfo" and "Page" keys, and no setter exists.
 * equals and hashCode build on the same two fields in the same order, so equal envelopes always
 * share a hash code. A field added here must join both methods to keep that so.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

/**
 * Envelope object holding a RetailPage and its ResponseInfo.
 */
public class RetailPageEnvelope {

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private RetailPage page;

    public RetailPage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public RetailPageEnvelope() {
        super();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(ResponseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(Object envelope) {
        if (envelope == this) {
            return true;
        }
        if (!(envelope instanceof RetailPageEnvelope)) {
            return false;
        }
        RetailPageEnvelope rhs = (RetailPageEnvelope) envelope;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).isEquals();
    }


}
