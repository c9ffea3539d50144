/*
 * Gson model for a response with "ResponseInfo", a "Page" read as the nested ModulePage type and a
 * "ModuleMap" read as ModuleMapModel, with equality, hashing and printing by value over all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.ModuleMapModel;
import unnamed.ModulePageResponse5.ModulePage;

/**
 * A Page with an associated module map which include all responseInfo, page and module map
 */
public class PageWithModuleMap2
{
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private ModulePage page;

    @SerializedName("ModuleMap")
    private ModuleMapModel moduleMap;

    /**
     * Empty no-argument constructor, which Gson can call to build an instance before it sets the
     * fields from JSON.
     */
    public PageWithModuleMap2()
    {
    }

    public ModulePage getPage()
    {
        return page;
    }

    public ModuleMapModel getModuleMap()
    {
        return moduleMap;
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode()
    {
        // Uses the same fields in the same order as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(responseInfo).append(page)
                .append(moduleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        // The instanceof check lets subclasses compare equal, and null returns false.
        if (!(object instanceof PageWithModuleMap2))
        {
            return false;
        }
        final PageWithModuleMap2 rhs = (PageWithModuleMap2) object;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(moduleMap, rhs.moduleMap)
                .isEquals();
    }
}
