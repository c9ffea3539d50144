/*
 * Gson-mapped description of a PDF to be emailed or saved: the PDF data string plus a screen
 * heading, email subject and extra text, dialog title and save message. hashCode and equals cover
 * the same eight fields in the same order, giving value semantics, and toString delegates to a
 * shared helper.
 */
package unnamed;

import com.google.gson.annotations.SerializedName;

public class EmailPdfInfo {

    @SerializedName("pageType")
    private String pageType;
    /**
     * Filled from pdfData or, failing that, receiptData; if both keys appear, the one Gson reads
     * last wins.
     */
    @SerializedName(alternate = "receiptData", value = "pdfData")
    private String pdfData;
    @SerializedName("presentationStyle")
    private String presentationStyle;
    @SerializedName("screenHeading")
    private String screenHeading;
    /**
     * These keys use snake_case unlike the camelCase keys above, so renaming a field must leave
     * the annotation value unchanged.
     */
    @SerializedName("email_subject")
    private String emailSubject;
    @SerializedName("email_extra")
    private String emailExtra;
    @SerializedName("dialog_title")
    private String dialogTitle;
    @SerializedName("save_msg")
    private String saveMsg;

    public String getPageType() {
        return pageType;
    }

    public String getPdfData() {
        return pdfData;
    }

    public String getPresentationStyle() {
        return presentationStyle;
    }

    public String getEmailSubject() {
        return emailSubject;
    }

    public String getEmailExtra() {
        return emailExtra;
    }

    public String getDialogTitle() {
        return dialogTitle;
    }

    public String getSaveMsg() {
        return saveMsg;
    }

    public String getScreenHeading() {
        return screenHeading;
    }

    @Override
    public String toString() {
        return ToStringHelper.toStringOf(this);
    }

    /**
     * A field should be appended here only if equals compares it too; hashing a field that equals
     * ignores would let equal objects hash differently.
     */
    @Override
    public int hashCode() {
        return new HashCodeBuilder()
                .append(this.pageType)
                .append(this.pdfData)
                .append(this.presentationStyle)
                .append(this.screenHeading)
                .append(this.emailSubject)
                .append(this.emailExtra)
                .append(this.dialogTitle)
                .append(this.saveMsg)
                .toHashCode();
    }

    /**
     * The exact class match rejects subclasses, which keeps equality symmetric; all eight fields
     * are then compared one by one.
     */
    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj == null || obj.getClass() != getClass()) {
            return false;
        }
        final EmailPdfInfo rhs = (EmailPdfInfo) obj;
        return new EqualsBuilder().append(this.pageType, rhs.pageType)
                .append(this.pdfData, rhs.pdfData)
                .append(this.presentationStyle, rhs.presentationStyle).append(this.screenHeading, rhs.screenHeading)
                .append(this.emailSubject, rhs.emailSubject)
                .append(this.emailExtra, rhs.emailExtra)
                .append(this.dialogTitle, rhs.dialogTitle)
                .append(this.saveMsg, rhs.saveMsg)
                .isEquals();
    }
}
