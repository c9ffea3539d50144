/*
 * Gson target for the PDF details JSON, pairing the "ResponseInfo" status block with the "Page"
 * content. equals and hashCode use the same two fields. Two instances built from identical JSON
 * therefore compare equal and hash alike, as long as both field types define value equality
 * themselves.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PdfDetailsResponse {

    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private EmailPdfInfo page;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public EmailPdfInfo getPage() {
        return page;
    }

    @Override
    public String toString() {
        return ToStringHelper.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(responseInfo)
                .append(page)
                .toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        } else if (obj == null || obj.getClass() != getClass()) {
            return false;
        }

        PdfDetailsResponse other = (PdfDetailsResponse) obj;

        return new EqualsBuilder()
                .append(responseInfo, other.responseInfo)
                .append(page, other.page)
                .isEquals();
    }
}
