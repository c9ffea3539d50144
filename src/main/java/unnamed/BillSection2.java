/*
 * Models one section with a heading, a list of DetailedSection entries and a footer note, filled
 * by Gson from sectionHdg, sectionDetailList and footerNote; equals, hashCode and toString all
 * cover the three fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class BillSection2 {
    @SerializedName("sectionHdg")
    private String sectionHdg;

    @SerializedName("sectionDetailList")
    private List<DetailedSection> sectionDetailList;

    @SerializedName("footerNote")
    private String footerNote;

    public String getSectionHdg() {
        return this.sectionHdg;
    }

    /**
     * Returns the parsed list itself, null when the key is absent; changing it changes this
     * section's equality and hash.
     */
    public List<DetailedSection> getSectionDetailList() {
        return this.sectionDetailList;
    }

    public String getFooterNote() {
        return this.footerNote;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(this.sectionHdg).append(this.sectionDetailList).append(this.footerNote).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        BillSection2 rhs = (BillSection2) obj;
        // Detail lists compare in order using DetailedSection's equals, so the same entries
        // reordered make sections unequal.
        return new EqualsBuilder().append(this.sectionHdg, rhs.sectionHdg).append(this.sectionDetailList, rhs.sectionDetailList).append(this.footerNote, rhs.footerNote).isEquals();
    }
}
