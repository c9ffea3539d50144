/*
 * Standalone response model, not a BaseResponse4 subclass, binding "ResponseInfo" and a "Page"
 * that becomes a PageScreen. Only the page has a getter; the response info is read only inside
 * equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class InfoPageResponse {

    @Expose
    @SerializedName(value = "ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName(value = "Page")
    private PageScreen page;


    public PageScreen getPage() {
        return page;
    }

    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * Combines the same two fields that equals compares, so equal objects get equal hashes.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(
                this.ResponseInfo).append(this.page).toHashCode();
    }

    /**
     * A null argument fails the instanceof check and returns false.
     */
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof InfoPageResponse)) {
            return false;
        }
        InfoPageResponse rhs = (InfoPageResponse) obj;

        return new EqualsBuilder().append(this.ResponseInfo, rhs.ResponseInfo)
                .append(this.page, rhs.page).isEquals();
    }

}
