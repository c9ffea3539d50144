/*
 * Represents one selectable topic with a name, identifier and selected flag, with value equality
 * over all three.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class Topic {

    public String getName() {
        return name;
    }

    @SerializedName("name")
    private String name;

    public boolean isSelected() {
        return selected;
    }

    /**
     * A primitive boolean, so when the JSON omits "selected" the value stays false rather than
     * null.
     */
    @SerializedName("selected")
    private boolean selected;
    @SerializedName("identifier")
    private String identifier;

    public String getIdentifier() {
        return identifier;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        Topic rhs = ((Topic) o);
        // Two topics that differ only in their selected flag are not equal, so changing the
        // selection also changes equality and the hash.
        return new EqualsBuilder().
                append(name, rhs.name).
                append(selected, rhs.selected).
                append(identifier, rhs.identifier).
                isEquals();
    }

    @Override
    public int hashCode() {

        return  new HashCodeBuilder(19, 23). 
                append(name).
                append(selected).
                append(identifier).
                toHashCode();
    }
}
