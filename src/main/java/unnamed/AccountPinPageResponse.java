/*
 * Top-level Gson envelope that pairs the page body (key "Page") with the response status block
 * (key "ResponseInfo"). Equality and hashing cover both parts.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class AccountPinPageResponse {
    @Expose
    @SerializedName("Page")
    private AccountPinPage page;
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    public ResponseInfo getResponseInfo() {
        return this.responseInfo;
    }

    public AccountPinPage getPage() {
        return this.page;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.responseInfo).append(this.page).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        // instanceof, unlike the getClass check in AccountPinPage, lets a subclass instance
        // compare equal to this type.
        if (!(obj instanceof AccountPinPageResponse)) {
            return false;
        }
        AccountPinPageResponse rhs = (AccountPinPageResponse) obj;
        // Page equality delegates to AccountPinPage.equals, so it depends only on that class's six
        // compared fields.
        return new EqualsBuilder().append(this.responseInfo, rhs.responseInfo).append(this.page, rhs.page).isEquals();
    }
}
