/*
 * Gson model for a response with "ResponseInfo", a LandingPage "Page" and a LandingPageMap
 * "PageMap", compared and printed by value over those three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 *
 * Gson model for a response having Page and PageMap tags
 *
 */
public class PageAndPageMapResponse3
{

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private LandingPage page;

    @SerializedName("PageMap")
    private LandingPageMap pageMap;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public LandingPage getPage()
    {
        return page;
    }

    public LandingPageMap getPageMap()
    {
        return pageMap;
    }

    @Override
    public boolean equals(Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Matching getClass means only exact PageAndPageMapResponse3 instances can be equal;
        // subclasses and null return false.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PageAndPageMapResponse3 that = (PageAndPageMapResponse3) o;

        // Each pair is compared with its own equals, and two null values count as equal.
        return new EqualsBuilder().append(responseInfo, that.responseInfo).append(page, that.page)
                .append(pageMap, that.pageMap).isEquals();

    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(responseInfo).append(page).append(pageMap).hashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
