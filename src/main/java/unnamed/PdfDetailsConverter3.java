/*
 * Converts a JSON receipt response into a PDFDetailsModel. The text is deserialized into PageRef,
 * whose receipt response supplies the page type, the screen heading, the PDFPage built by
 * toPdfPage and the receipt data, while its response info becomes the business error. The texts in
 * PDFExtraData are fixed strings and are not read from the response.
 */
package unnamed;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.models.pdf.PDFDetailsModel;
import com.cybemex.mobilefirst.commons.models.pdf.PDFExtraData;
import com.cybemex.mobilefirst.commons.models.pdf.PDFPage;
import com.cybemex.mobilefirst.core.assemblers.BusinessErrorConverter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Converter;

public class PdfDetailsConverter3 implements Converter {

    private static final String TAG = "ogb";

    @Override
    public BaseResponse convert(String jsonString) {
        return convertPdfDetails(jsonString);
    }

    public PDFDetailsModel convertPdfDetails(String json) {
        MobileFirstApplication.getLogHandler().debug(TAG, " inside convert ");
        final PageRef pageRef = JsonHelper.deserializeObject(PageRef.class, json);

        // The receipt response is used without a check, so JSON lacking it throws
        // NullPointerException on the next line.
        final ReceiptResponse receiptResponse = pageRef.getReceiptResponse();

        final String pageType = receiptResponse.getPageType();
        final String screenHeading = receiptResponse.getScreenHeading();

        final PDFPage pdfPage = toPdfPage(receiptResponse);

        final String pdfContent = pageRef.getReceiptResponse().getReceiptData();
        // When the receipt data is absent, the conditional yields null and the message logs the
        // text null instead of a length.
        MobileFirstApplication.getLogHandler()
                .debug(TAG,
                        "pdf content length = " + (pdfContent == null ? pdfContent
                                : pdfContent.length()));

        final PDFExtraData pdfExtraData = new PDFExtraData("My Example order receipt pdf",
                "Attaching order receipt pdf", "Order Receipt", "Order Receipt is saved at: ");

        return new PDFDetailsModel(pageType, screenHeading, pdfPage, pdfContent, pdfExtraData,
                BusinessErrorConverter.toModel(pageRef.getResponseInfo()));
    }

    /**
     * Page type and screen heading end up both inside this PDFPage and as separate arguments of
     * the PDFDetailsModel.
     */
    private PDFPage toPdfPage(ReceiptResponse receiptResponse) {
        return new PDFPage(receiptResponse.getPageType(), receiptResponse.getScreenHeading(),
                receiptResponse.getTitle(), receiptResponse.getPresentationStyle(),
                receiptResponse.getParentPageType());
    }
}
