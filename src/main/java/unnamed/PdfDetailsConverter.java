/*
 * Turns a PDF response JSON string into a PDFDetailsModel. convert hands off to
 * convertToPdfDetails, which deserializes into PdfResponse and builds a PDFPage from the page. It
 * then packages the page, the PDF content string, fixed extra-data labels and business errors.
 * Debug messages are logged under TAG.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.pdf.PDFDetailsModel;
import com.cybemex.mobilefirst.commons.models.pdf.PDFExtraData;
import com.cybemex.mobilefirst.commons.models.pdf.PDFPage;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;
import com.cybemex.mobilefirst.core.net.tos.Page;

public class PdfDetailsConverter implements Converter {

    private static final String TAG = "hjn";

    @Override
    public BaseResponse convert(String jsonString) {
        return convertToPdfDetails(jsonString);
    }

    public PDFDetailsModel convertToPdfDetails(String jsonString) {
        MobileFirstApplication.getLogHandler().d(TAG, " inside convert ");
        PdfResponse response = JsonHelper.deserializeObject(PdfResponse.class, jsonString);
        Page page = response.getPage();
        String pageType = page.getPageType();
        String screenHeading = page.getScreenHeading();
        PDFPage pdfpage = buildPdfPage(page);
        // The PDF data and its content object must be present, since both are dereferenced without
        // checks.
        String pdfContent = response.getPdfData().getPdfContent().getContent();
        // Logs the length without calling length() on a null string. A 1200-character content logs
        // "pdf content length = 1200", and a null content logs "null".
        MobileFirstApplication.getLogHandler().d(TAG, "pdf content length = " + ((pdfContent != null) ? pdfContent.length() : pdfContent));
        // These labels are fixed strings and are not read from the response.
        PDFExtraData extraData = new PDFExtraData("My Acmetel bill pdf", "Attaching bill pdf", "Paper Bill", "Paper bill is saved at: " );
        return new PDFDetailsModel(pageType, screenHeading, pdfpage, pdfContent, extraData, BusinessErrorConverter.toModel(response.getResponseInfo()));
    }

    /**
     * Uses the full constructor only when title, heading, presentation style and parent page type
     * are all non-null. With a null parent page type, for example, only the page type is kept.
     */
    private PDFPage buildPdfPage(Page page) {
        boolean hasMetadata = (page.getTitle() != null && page.getScreenHeading() != null && page.getPresentationStyle() != null && page.getParentPageType() != null);
        return hasMetadata ? new PDFPage(page.getPageType(), page.getScreenHeading(), page.getTitle(), page.getPresentationStyle(), page.getParentPageType()) : new PDFPage(page.getPageType());
    }

}
