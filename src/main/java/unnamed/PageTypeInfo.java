/*
 * Holds a pair of page type strings read by Gson, a page type and its parent. equals and hashCode
 * both use the two strings.
 */
package unnamed;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PageTypeInfo {

    @Expose
    @SerializedName("pageType")
    private String pageType;

    @Expose
    @SerializedName("parentPageType")
    private String parentPageType;

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pageType).append(parentPageType).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // instanceof returns false for null and accepts subclasses. Two instances are equal when
        // both strings match, with null counting as equal to null.
        if (obj == this) {
            return true;
        }
        if ((obj instanceof PageTypeInfo) == false) {
            return false;
        }
        PageTypeInfo rhs = ((PageTypeInfo) obj);
        return new EqualsBuilder().append(pageType, rhs.pageType).append(parentPageType, rhs.parentPageType).isEquals();
    }

}
