/*
 * Wraps a PdfBillResponse found under the PDFBillDetails key, with equality and hashing based on
 * that one object.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class PdfBillDetailsWrapper {
    @SerializedName("PDFBillDetails")
    private PdfBillResponse pdfBillDetails;

    /**
     * Returns the nested reply, null when PDFBillDetails is absent; two wrappers that both hold
     * null compare equal.
     */
    public PdfBillResponse getPdfBillDetails() {
        return pdfBillDetails;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj.getClass() != getClass()) {
            return false;
        }
        PdfBillDetailsWrapper rhs = (PdfBillDetailsWrapper) obj;
        // appendSuper(true) leaves the result unchanged, so it rests only on
        // PdfBillResponse.equals of the two wrapped replies.
        return new EqualsBuilder().appendSuper(true).append(pdfBillDetails,
                rhs.pdfBillDetails).isEquals();
    }

    @Override
    public int hashCode() {
        return new HashCodeBuilder().append(pdfBillDetails).toHashCode();
    }

    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this);
    }
}
