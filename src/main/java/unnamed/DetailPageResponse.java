/*
 * Top-level response that pairs a ResponseInfo with the DetailPage under the keys "ResponseInfo"
 * and "Page". Equality, hashing and toString cover both fields, so two responses are equal only
 * when both their info and their page are equal.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DetailPageResponse {
    @Expose
    @SerializedName(value = "ResponseInfo")
    public ResponseInfo responseInfo;
    @Expose
    @SerializedName(value = "Page")
    public DetailPage page;

    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    public int hashCode() {
        return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
    }

    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof DetailPageResponse)) {
            return false;
        }
        DetailPageResponse rhs = (DetailPageResponse) other;
        return new EqualsBuilder().append(this.responseInfo, rhs.responseInfo).append(this.page, rhs.page).isEquals();
    }

    public DetailPage getPage() {
        return this.page;
    }
}
