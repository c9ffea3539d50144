/*
 * Gson model for a response with "ResponseInfo" and a "Page" read as BasePage4; only the page has
 * a getter, though equality, hashing and printing cover both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageOnlyInfoResponse
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BasePage4 page;

    public BasePage4 getPage()
    {
        return page;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode()
    {
        // Appends the same fields as equals, so equal responses share a hash.
        return new HashCodeBuilder().append(responseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        // The instanceof check also rejects null.
        if (!(object instanceof PageOnlyInfoResponse))
        {
            return false;
        }
        final PageOnlyInfoResponse rhs = (PageOnlyInfoResponse) object;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).isEquals();
    }
}
