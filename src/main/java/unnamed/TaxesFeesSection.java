/*
 * Holds one row of a taxes and fees breakdown: a title, a section total kept as text and an image
 * name. Gson fills it, and equality covers all three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class TaxesFeesSection {
    @SerializedName("title")
    private String title;

    /**
     * The total is a string, so equality is textual: 1.00 and 1 count as different.
     */
    @SerializedName("sectionTotal")
    private String sectionTotal;

    @SerializedName("imageName")
    private String imageName;

    public String getTitle() {
        return title;
    }

    public String getSectionTotal() {
        return sectionTotal;
    }

    public String getImageName() {
        return imageName;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(title)
                .append(sectionTotal)
                .append(imageName)
                .toHashCode();
    }

    /**
     * An exact class check comes first, then title, sectionTotal and imageName are compared in the
     * order they are hashed.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        final TaxesFeesSection rhs = (TaxesFeesSection) obj;
        return new EqualsBuilder()
                .append(title, rhs.title)
                .append(sectionTotal, rhs.sectionTotal)
                .append(imageName, rhs.imageName)
                .isEquals();
    }
}
