/*
 * Gson model for a response with "ResponseInfo", a "Page" read as ParticipationPage and a
 * "PageMap" read as LandingPageMap; ResponseInfo has no getter, yet equality and printing include
 * it.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 *
 * Gson model for a response having Page and PageMap tags
 *
 */
public class PageMapPageResponse2
{

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ParticipationPage page;

    @SerializedName("PageMap")
    private LandingPageMap pageMap;

    public ParticipationPage getPage()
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
        // Matching getClass means only exact instances of this class can be equal, and null
        // returns false.
        if (o == null || getClass() != o.getClass())
        {
            return false;
        }

        PageMapPageResponse2 that = (PageMapPageResponse2) o;

        // Two null members count as equal; otherwise each pair is compared with its own equals.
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
