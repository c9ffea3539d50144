/*
 * Holds a page type, a title and the LoginStrings read from the "ScrnMape" key, and is marked
 * deprecated. Equality and hashing cover all three fields, so two instances are equal only when
 * their nested LoginStrings are equal field by field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

@Deprecated
public class PageMeta {
    @SerializedName("pageType")
    private String pageType;
    @SerializedName("ScrnMape")
    private LoginStrings screenMap;
    @SerializedName("title")
    private String title;

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PageMeta pageMeta = (PageMeta) obj;
        return new EqualsBuilder().append(this.pageType, pageMeta.pageType).append(this.title, pageMeta.title).append(this.screenMap, pageMeta.screenMap).isEquals();
    }

    /**
     * Uses seeds 19 and 23, the same as LoginStrings, and the nested screenMap adds its own hash
     * over its eleven fields.
     */
    @Override // java.lang.Object
    public int hashCode() {
        return new HashCodeBuilder(19, 23).append(this.pageType).append(this.title).append(this.screenMap).toHashCode();
    }

    @Override // java.lang.Object
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
