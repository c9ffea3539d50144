/*
 * Holds a PDF bill reply: a ResponseInfo block and the pdfData text, as Gson parses them; only
 * pdfData has a getter, but both fields feed equals and hashCode.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;

public class PdfBillResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("pdfData")
    private String pdfData;

    /**
     * Returns the text exactly as received; nothing here decodes or checks it.
     */
    public String getPdfData() {
        return pdfData;
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(responseInfo).append(pdfData).toHashCode();
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PdfBillResponse rhs = (PdfBillResponse) obj;
        return new EqualsBuilder().append(responseInfo, rhs.responseInfo).append(pdfData, rhs.pdfData).isEquals();
    }
}
