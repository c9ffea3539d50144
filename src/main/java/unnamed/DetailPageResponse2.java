/*
 * Response wrapper pairing the ResponseInfo with an ApptConfirmationPage, read from "ResponseInfo"
 * and "Page". Both getters return the stored objects as they are. Equality and hashing are built
 * from these same two fields, appended in the same order in each method, so equal responses always
 * share a hash code.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class DetailPageResponse2 {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private ApptConfirmationPage page;

    public ApptConfirmationPage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public DetailPageResponse2()
    {
        super();
    }
    public String toString() 
    {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() 
    {
        return new HashCodeBuilder().append(ResponseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(Object pObj) 
    {
        if (pObj == this) 
        {
            return true;
        }
        // Null and objects of other types fail this test and return false, so the cast below
        // cannot fail.
        if (!(pObj instanceof DetailPageResponse2)) 
        {
            return false;
        }
        DetailPageResponse2 rhs = (DetailPageResponse2) pObj;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).isEquals();
    }
}
