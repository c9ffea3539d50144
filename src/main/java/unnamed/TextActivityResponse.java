/*
 * Gson target for a text-activity reply with ResponseInfo and Page blocks.
 * TextActivityResponseConverter reads only the page, while equality, hashing and toString cover
 * both fields.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class TextActivityResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private CommonDetailPage page;

    public TextActivityResponse() {

    }

    public CommonDetailPage getPage() {
        return page;
    }

    @Override
    public boolean equals(Object object) {
        if (object == null) {
            return false;
        }

        // The classes must match exactly, so a subclass instance never equals this one.
        if (object.getClass() != getClass()) {
            return false;
        }

        final TextActivityResponse rhs =
                (TextActivityResponse) object;
        return new EqualsBuilder()
                .append(responseInfo, rhs.responseInfo)
                .append(page, rhs.page).isEquals();
    }

    @Override
    public int hashCode() {
        // Built from the same two fields as equals, so equal objects hash alike.
        return new HashCodeBuilder().append(responseInfo)
                .append(page).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

}
