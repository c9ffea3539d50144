/*
 * Turns a JSON response string into a PDF details model. The body is deserialized into
 * PdfDetailsResponse, and its Page supplies the page type, heading and PDF data along with the
 * texts used for emailing and saving. The ResponseInfo becomes a business-error model. convert
 * only forwards to parse, so generic Converter callers get the same typed model as a BaseResponse.
 */
package unnamed;

import com.cybemex.mobilefirst.commons.models.pdf.PDFDetailsModel;
import com.cybemex.mobilefirst.commons.models.pdf.PDFExtraData;
import com.cybemex.mobilefirst.commons.models.pdf.PDFPage;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class PdfDetailsConverter2 implements Converter {

    @Override
    public BaseResponse convert(String response) {
        return parse(response);
    }

    public PDFDetailsModel parse(String response) {
        // Precondition: the JSON must contain "Page", because page is dereferenced below without a
        // null check.
        PdfDetailsResponse responseObject = JsonHelper.deserializeObject(PdfDetailsResponse.class, response);
        EmailPdfInfo page = responseObject.getPage();
        PDFExtraData pdfData = buildExtraData(page);
        return new PDFDetailsModel(page.getPageType(), page.getScreenHeading(), buildPage(page),
                page.getPdfData(), pdfData, BusinessErrorConverter.toModel(responseObject.getResponseInfo()));
    }

    // Starts from default texts and replaces those the server sent
    private PDFExtraData buildExtraData(EmailPdfInfo page) {
        PDFExtraData pdfData = new PDFExtraData("My Verizon receipt agreement pdf", "Attaching receipt agreement pdf",
                "Receipts", "Receipt is saved at: ");

        if(isPresent(page.getEmailSubject())) {
            pdfData.setSubject(page.getEmailSubject());
        }

        // Server fields fill differently named slots: the dialog title becomes the footer,
        // emailExtra the body and saveMsg the note.
        if(isPresent(page.getDialogTitle())) {
            pdfData.setFooter(page.getDialogTitle());
        }

        if(isPresent(page.getEmailExtra())) {
            pdfData.setBody(page.getEmailExtra());
        }

        if(isPresent(page.getSaveMsg())) {
            pdfData.setNote(page.getSaveMsg());
        }

        return pdfData;
    }

    /**
     * Null and "" count as absent, so an empty server value keeps the default text rather than
     * blanking it.
     */
    private boolean isPresent(String subject) {
        return subject != null && !subject.isEmpty();
    }

    /**
     * The third and fifth constructor arguments are always empty strings.
     */
    private PDFPage buildPage(EmailPdfInfo emailPdfInfo) {
        return new PDFPage(emailPdfInfo.getPageType(), emailPdfInfo.getScreenHeading(), "",
                emailPdfInfo.getPresentationStyle(), "");
    }
}
