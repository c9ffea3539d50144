/*
 * Gson model for a response with "ResponseInfo" and a "Page" read as BlockPage, compared and
 * printed by value over both.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 *
 * Gson model for a response having a Page tag only
 *
 */
public class PageOnlyResponse4
{

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private BlockPage page;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public BlockPage getPage()
    {
        return page;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Matching getClass means subclasses and null are never equal to this object.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PageOnlyResponse4 that = (PageOnlyResponse4) o;

        // Null pairs count as equal; non-null pairs use each member's own equals.
        return new EqualsBuilder().append(responseInfo, that.responseInfo).append(page, that.page)
                .isEquals();

    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(responseInfo).append(page).hashCode();
    }

    @Override
    public String toString()
    {
        // Reflection prints both fields using their own toString output.
        return ToStringBuilder.reflectionToString(this);
    }
}
