/*
 * Gson model for a response with "ResponseInfo" and a "Page" read as PromoScreen; both fields are
 * public, so callers can read or replace them directly as well as through getPage.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageInfoResponse4
{
    @Expose
    @SerializedName("ResponseInfo")
    public ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    public PromoScreen page;

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        // The instanceof check also covers null, which returns false.
        if (!(object instanceof PageInfoResponse4))
        {
            return false;
        }
        final PageInfoResponse4 rhs = (PageInfoResponse4) object;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).isEquals();
    }

    public PromoScreen getPage()
    {
        return page;
    }
}
