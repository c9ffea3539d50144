/*
 * Gson model for a response with "ResponseInfo", an OptionPage "Page", a PopUps "PageMap" and a
 * ModuleMapModel "ModuleMap", with equality, hashing and printing over all four.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ModuleMapModel;

/**
 * A Page with an associated module map and pageMap
 */
public class PageWithPageMapAndModuleMap
{
    /**
     * Has no getter; only equals, hashCode and toString read it.
     */
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private OptionPage page;

    @SerializedName("PageMap")
    private PopUps pageMap;

    @SerializedName("ModuleMap")
    private ModuleMapModel moduleMap;

    /**
     * Explicit no-argument constructor that Gson can use to create the instance before it fills
     * the fields.
     */
    public PageWithPageMapAndModuleMap()
    {
    }

    public OptionPage getPage()
    {
        return page;
    }

    public PopUps getPageMap()
    {
        return pageMap;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    public ModuleMapModel getModuleMap()
    {
        return moduleMap;
    }

    @Override
    public int hashCode()
    {
        // Appends the four fields in the order equals compares them; keep the two in step when
        // adding a field.
        return new HashCodeBuilder().append(responseInfo).append(page)
                .append(pageMap).append(moduleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (!(object instanceof PageWithPageMapAndModuleMap))
        {
            return false;
        }
        final PageWithPageMapAndModuleMap rhs = (PageWithPageMapAndModuleMap) object;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(pageMap, rhs.pageMap)
                .append(moduleMap, rhs.moduleMap).isEquals();
    }
}
