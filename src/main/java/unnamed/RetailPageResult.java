/*
 * Gson holder for the ResponseInfo and a RetailPage, neither marked @Expose. Equality and hashing
 * both combine these two fields in the same order, so equal results hash alike.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

public class RetailPageResult {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private RetailPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public RetailPage getPage() {
        return page;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison rejects null and every subclass, unlike an instanceof test. Only
        // exact RetailPageResult instances can be equal.
        if (o == null || getClass() != o.getClass()) return false;

        RetailPageResult that = (RetailPageResult) o;
        return new EqualsBuilder()
                .append(responseInfo, that.responseInfo)
                .append(page, that.page)
                .isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(responseInfo)
                .append(page)
                .toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
