/*
 * Gson model for a response with "ResponseInfo" and a "Page" read as ScreenWithButtons, compared,
 * hashed and printed by value.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponseHolder
{
    /**
     * The field has the same name as its type and has no getter; it still takes part in equals,
     * hashCode and toString.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private ScreenWithButtons page;

    public ScreenWithButtons getPage()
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
        return new HashCodeBuilder().append(ResponseInfo).append(page).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        // The instanceof check lets subclasses compare equal and returns false for null.
        if (!(object instanceof PageResponseHolder))
        {
            return false;
        }
        final PageResponseHolder rhs = (PageResponseHolder) object;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo)
                .append(page, rhs.page).isEquals();
    }
}
