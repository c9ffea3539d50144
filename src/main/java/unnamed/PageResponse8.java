/*
 * Maps a response to its "Page" content and gives it value equality and a hash based on that
 * single field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PageResponse8 extends ResponseEnvelope2 {

    @SerializedName("Page")
    private PageContent3 page;

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PageResponse8 rhs = ((PageResponse8) o);
        // Inherited ResponseEnvelope2 fields are not compared, so two responses that differ only
        // there still count as equal.
        return new EqualsBuilder().
                append(page, rhs.page).
                isEquals();
    }

    @Override
    public int hashCode() {

        return  new HashCodeBuilder(19, 23). 
                append(page).
                toHashCode();
    }

    public PageContent3 getPage() {
        return page;
    }
}
