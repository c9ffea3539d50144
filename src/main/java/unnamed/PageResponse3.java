/*
 * Gson envelope that pairs response info with a payment history page; equals and hashCode cover
 * both fields, but only the page has a getter.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse3 {

    /**
     * With no getter, responseInfo is reached only through equals, hashCode and toString.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private PaymentHistoryPage page;

    public PaymentHistoryPage getPage() {
        return page;
    }

    @Override
    public boolean equals(Object other) {
        if (other == null) {
            return false;
        }
        // A getClass comparison, so a subclass instance never compares equal.
        if (other.getClass() != this.getClass()) {
            return false;
        }
        final PageResponse3 rhs = ((PageResponse3) other);
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(page, rhs.page).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
