package unnamed;

import com.cybemex.mobilefirst.core.net.tos.Page;
import com.cybemex.mobilefirst.core.net.tos.ResponseInfo;
import com.google.gson.annotations.SerializedName;

/**
 * Gson target of a PDF bill page: the page, its response info and the PDF data, whose content
 * string is the PDF itself.
 */
public class PdfResponse {
    @SerializedName("ResponseInfo")
    private ResponseInfo responseInfo;

    @SerializedName("Page")
    private Page page;

    @SerializedName(value = "PdfData", alternate = "pdfData")
    private PdfData pdfData;

    public ResponseInfo getResponseInfo() {
        return responseInfo;
    }

    public Page getPage() {
        return page;
    }

    public PdfData getPdfData() {
        return pdfData;
    }

    public static class PdfData {
        @SerializedName("pdfContent")
        private PdfContent pdfContent;

        public PdfContent getPdfContent() {
            return pdfContent;
        }
    }

    public static class PdfContent {
        @SerializedName("content")
        private String content;

        public String getContent() {
            return content;
        }
    }
}
