/*
 * Response wrapper holding the ResponseInfo and a DateTimePage, read from the "ResponseInfo" and
 * "Page" keys. equals and hashCode use exactly these two fields in the same order, so responses
 * that compare equal also hash alike. Any field added later must go into both methods to keep that
 * true.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class ConfirmPageResponse {
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private DateTimePage page;

    public DateTimePage getPage() {
        return page;
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
    }

    public ConfirmPageResponse()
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
        // The instanceof test returns false for null before the cast is reached, and it lets
        // subclasses through.
        if (!(pObj instanceof ConfirmPageResponse)) 
        {
            return false;
        }
        ConfirmPageResponse rhs = (ConfirmPageResponse) pObj;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).isEquals();
    }
}
