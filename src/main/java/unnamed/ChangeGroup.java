/*
 * Groups bill change items under one changeDate string, as Gson reads them. Equality and hashing
 * cover both the date and the list of items.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ChangeGroup {
    @SerializedName("changeDate")
    private String changeDate;

    /**
     * This list is null when the key is absent, so callers should check for null before they
     * iterate.
     */
    @SerializedName("childItems")
    private List<ChangeItem> childItems;

    public String getChangeDate() {
        return changeDate;
    }

    public List<ChangeItem> getChildItems() {
        return childItems;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(changeDate)
                .append(childItems)
                .toHashCode();
    }

    /**
     * The lists are compared through their own equals, so the same items in a different order make
     * two groups unequal.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final ChangeGroup rhs = (ChangeGroup) obj;
        return new EqualsBuilder()
                .append(changeDate, rhs.changeDate)
                .append(childItems, rhs.childItems)
                .isEquals();
    }
}
