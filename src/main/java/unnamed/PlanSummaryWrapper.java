/*
 * Gson model that holds the "TMPPlanSummary" object as a SectionList2, compared, hashed and
 * printed by its one field.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PlanSummaryWrapper
{
    @Expose
    @SerializedName("TMPPlanSummary")
    private SectionList2 planSummary;

    public SectionList2 getPlanSummary()
    {
        return planSummary;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        // The instanceof check also returns false for null.
        if (!(obj instanceof PlanSummaryWrapper))
        {
            return false;
        }
        final PlanSummaryWrapper rhs = (PlanSummaryWrapper) obj;
        // Delegates to SectionList2.equals, which compares the section lists element by element.
        return new EqualsBuilder().append(planSummary, rhs.planSummary).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(planSummary).toHashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
