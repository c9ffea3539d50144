/*
 * Groups a titled list of PlanLink entries, parsed by Gson from the title and childItems keys,
 * with value equality over both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillItemGroup {

    public String getTitle() {
        return title;
    }

    @SerializedName("title")
    private String title;

    public List<PlanLink> getChildItems() {
        return childItems;
    }

    @SerializedName("childItems")
    private List<PlanLink> childItems;

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        // Hashes the list through its own hashCode, which depends on each PlanLink's hashCode and
        // on element order.
        return new HashCodeBuilder().append(title)
                .append(childItems).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        BillItemGroup rhs = (BillItemGroup) obj;
        // Lists match only when they hold equal PlanLinks in the same order; a null list equals
        // only another null.
        return new EqualsBuilder().append(title, rhs.title)
                .append(childItems, rhs.childItems).isEquals();
    }
}
