/*
 * Top-level response pairing a ResponseInfo with a CheckMarkPage. equals and hashCode compare both
 * parts, and toString is reflection-based.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PageResponse10 {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;
    @SerializedName("Page")
    private CheckMarkPage page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public CheckMarkPage getPage() {
        return page;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }

        // The exact-class check means a subclass instance is never equal to this one, which keeps
        // equals symmetric.
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }

        PageResponse10 pageResponse = (PageResponse10)obj;

        return new EqualsBuilder()
                .append(responseInfo, pageResponse.responseInfo)
                .append(page, pageResponse.page)
                .isEquals();
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields equals compares. A null responseInfo or page is simply
        // appended, so neither method throws on missing parts.
        return new HashCodeBuilder()
                .append(responseInfo)
                .append(page)
                .hashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
