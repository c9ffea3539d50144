/*
 * Gson target for the receipt list JSON with "ResponseInfo", "Page" and "PageMap" objects.
 * ReceiptListConverter reads the page and page map through the getters. equals and hashCode both
 * cover all three fields, so they stay consistent with each other.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ReceiptListResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private FaqPage page;

    @Expose
    @SerializedName("PageMap")
    private ViewAgreementsWrapper pageMap;

    public FaqPage getPage() {
        return page;
    }

    public ViewAgreementsWrapper getPageMap() {
        return pageMap;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
       return new HashCodeBuilder().append(ResponseInfo).append(page).append(pageMap).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof also accepts subclasses and returns false for null, so no separate null check
        // is needed.
        if (!(obj instanceof ReceiptListResponse)) {
            return false;
        }
        ReceiptListResponse other = (ReceiptListResponse) obj;
        return new EqualsBuilder().append(ResponseInfo, other.ResponseInfo).append(page, other.page).
                append(pageMap, other.pageMap).isEquals();
    }
}
