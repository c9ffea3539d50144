/*
 * Gson model for a response with response info, a BasePage4 "Page" and a "ModuleMap" read as
 * PlanSummaryWrapper, which in turn holds the plan summary sections.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageWithPlanSummary
{

    /**
     * Read from the lower-case "responseInfo" key; Gson matches key names exactly, including case.
     */
    @Expose
    @SerializedName("responseInfo")
    private ResponseInfo responseInfo;

    @Expose
    @SerializedName("Page")
    private BasePage4 page;

    @Expose
    @SerializedName("ModuleMap")
    private PlanSummaryWrapper moduleMap;

    public ResponseInfo getResponseInfo()
    {
        return responseInfo;
    }

    public BasePage4 getPage()
    {
        return page;
    }

    public PlanSummaryWrapper getModuleMap()
    {
        return moduleMap;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The instanceof check lets subclasses compare equal and returns false for null.
        if (!(obj instanceof PageWithPlanSummary))
        {
            return false;
        }
        final PageWithPlanSummary rhs = (PageWithPlanSummary) obj;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).append(moduleMap, rhs.moduleMap)
                .isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(responseInfo).append(page).append(moduleMap)
                .toHashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
