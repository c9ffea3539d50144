/*
 * Gson model that holds the ordered "sections" array as a list of Section5, compared, hashed and
 * printed by that list.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class SectionList2
{
    @Expose
    @SerializedName("sections")
    private List<Section5> sections = new ArrayList<>();

    public List<Section5> getSections()
    {
        return sections;
    }

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof SectionList2))
        {
            return false;
        }
        final SectionList2 rhs = (SectionList2) obj;
        return new EqualsBuilder().append(sections, rhs.sections).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(sections).toHashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
