/*
 * Maps a response to its "Page" content, with value equality and a hash over that one field.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class SimplePageResponse extends ResponseEnvelope2 {

    @SerializedName("Page")
    private PageContent3 page;

    public PageContent3 getPage() {
        return page;
    }

    @Override
    public boolean equals(Object o) {

        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        SimplePageResponse rhs = ((SimplePageResponse) o);
        // Only page is compared; fields from ResponseEnvelope2 do not affect the result.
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
}
