/*
 * Gson model for a response carrying "ResponseInfo", "Page", "PageMap" and "ModuleMap", with
 * equality, hashing and printing over all four.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

/**
 * Response that holds all page data, module, and pageMap
 */
public class FullModuleResponse
{
    /**
     * The field has the same name as its type and has no getter, but equals, hashCode and toString
     * still include it.
     */
    @Expose
    @SerializedName("ResponseInfo")
    private ResponseInfo ResponseInfo;

    @Expose
    @SerializedName("Page")
    private ParticipationScreen page;

    @Expose
    @SerializedName("PageMap")
    private FullParticipationHolder pageMap;

    @Expose
    @SerializedName("ModuleMap")
    private DeviceNicknameHolder moduleMap;

    @Override
    public String toString()
    {
        // The output nests each member's own toString text.
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode()
    {
        // The order of appends matches equals; a new field must go into both so that equal
        // responses keep equal hashes.
        return new HashCodeBuilder().append(ResponseInfo).append(page).append(pageMap)
                .append(moduleMap).toHashCode();
    }

    @Override
    public boolean equals(final Object object)
    {
        if (object == this)
        {
            return true;
        }
        if (!(object instanceof FullModuleResponse))
        {
            return false;
        }
        final FullModuleResponse rhs = (FullModuleResponse) object;
        return new EqualsBuilder().append(ResponseInfo, rhs.ResponseInfo)
                .append(page, rhs.page).append(pageMap, rhs.pageMap)
                .append(moduleMap, rhs.moduleMap).isEquals();
    }

    public ParticipationScreen getPage()
    {
        return page;
    }

    public FullParticipationHolder getPageMap()
    {
        return pageMap;
    }

    public DeviceNicknameHolder getModuleMap()
    {
        return moduleMap;
    }
}
