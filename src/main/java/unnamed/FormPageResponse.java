/*
 * Response wrapper for a PageContent11 page read from "Page", along with the ResponseInfo.
 * ResponseInfo has no getter, so only toString, hashCode and equals read it. Both methods combine
 * the same two fields in the same order, so equal responses hash alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class FormPageResponse {

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private PageContent11 page;

    public PageContent11 getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(ResponseInfo)
                .append(page)
                .toHashCode();
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // Rejects null and unrelated types before the cast. Subclass instances pass.
        if (!(o instanceof FormPageResponse)) {
            return false;
        }
        FormPageResponse rhs = (FormPageResponse) o;
        return new EqualsBuilder()
                .append(ResponseInfo, rhs.ResponseInfo)
                .append(page, rhs.page)
                .isEquals();
    }
}
