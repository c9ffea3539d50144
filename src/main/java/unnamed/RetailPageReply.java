/*
 * Response wrapper pairing the ResponseInfo with a RetailPage, read from "ResponseInfo" and
 * "Page". Both values are reachable through getters. hashCode and equals both combine just these
 * two fields in the same order, which keeps equal replies hashing alike.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.visitus.net.tos.RetailPage;

public class RetailPageReply 
{

    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private RetailPage page;

    public RetailPage getPage()
    {
        return page;
    }

    public RetailPageReply()
    {
        super();
    }

    public ResponseInfo getResponseInfo() {
        return ResponseInfo;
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
        // Null and objects of other classes return false here, so the cast below is always on a
        // RetailPageReply or a subclass.
        if (!(pObj instanceof RetailPageReply)) 
        {
            return false;
        }
        RetailPageReply rhs = (RetailPageReply) pObj;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo).append(page, rhs.page).isEquals();
    }
}
