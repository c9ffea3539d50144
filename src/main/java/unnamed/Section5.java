/*
 * Gson model for one section: a title, a description, a type string, an optional claim graph and a
 * list of device rows, compared, hashed and printed by all five.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class Section5
{
    @Expose
    @SerializedName("title")
    private String title;

    @Expose
    @SerializedName("description")
    private String description;

    @Expose
    @SerializedName("sectionType")
    private String sectionType;

    /**
     * Gson reads the graph from either key name and writes it under "claimAvailablityGraph"; if a
     * payload holds both keys, the one read last wins.
     */
    @Expose
    @SerializedName(value = "claimAvailablityGraph", alternate = { "TMPClaimAvailabilityGraph" })
    private ClaimAvailabilityGraph graph;

    public String getTitle()
    {
        return title;
    }

    public String getDescription()
    {
        return description;
    }

    public String getSectionType()
    {
        return sectionType;
    }

    public ClaimAvailabilityGraph getGraph()
    {
        return graph;
    }

    public List<DeviceRow> getRows()
    {
        return rows;
    }

    /**
     * Starts as an empty list, so a JSON object without "rows" yields an empty list rather than
     * null when Gson builds the object through the default constructor.
     */
    @Expose
    @SerializedName("rows")
    private List<DeviceRow> rows = new ArrayList<>();

    @Override
    public boolean equals(final Object obj)
    {
        if (this == obj)
        {
            return true;
        }
        if (!(obj instanceof Section5))
        {
            return false;
        }
        final Section5 rhs = (Section5) obj;
        // Rows compare through List.equals, so order matters and each pair of rows goes through
        // DeviceRow.equals.
        return new EqualsBuilder().append(title, rhs.title)
                .append(description, rhs.description)
                .append(sectionType, rhs.sectionType).append(graph, rhs.graph)
                .append(rows, rhs.rows).isEquals();
    }

    @Override
    public int hashCode()
    {
        return new HashCodeBuilder().append(title).append(description).append(sectionType)
                .append(graph).append(rows).toHashCode();
    }

    @Override
    public String toString()
    {
        return ToStringBuilder.reflectionToString(this);
    }
}
