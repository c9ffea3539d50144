/*
 * Holds a PDF bill response: the PDF content as a string, page info, a heading and optional extra
 * text. It turns into an event that replaces the current fragment with a PdfBillFragment built
 * from this model. savePdf hands the content to a DocumentSaveTask under a fixed file name, and
 * its listener opens the saved file. The model opts out of cache updates, and it parcels its own
 * fields after the base fields in a fixed order.
 */
package com.cybemex.mobilefirst.commons.models.pdf;

import android.os.Parcel;
import android.os.Parcelable;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.events.ResponseHandlingEvent;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;

import java.io.File;

import unnamed.DeviceUtils;
import unnamed.DocumentSaveTask;
import unnamed.PdfBillFragment;

public class PDFDetailsModel extends BaseResponse implements Parcelable {

    /**
     * Log tag used by every debug line in this class.
     */
    private static final String TAG = "PDFDetailsModel";
    private final PDFPage pdfPage;
    private final String pdfMessage;
    private final String screenHeading;
    /**
     * Unlike the other fields this one is not final, because the Parcel constructor and the main
     * constructor both assign it once.
     */
    private PDFExtraData extraData;

    public PDFDetailsModel(String pageType, String screenHeading, PDFPage pdfPage, String pdfMessage, PDFExtraData extraData,  BusinessError businessError) {
        super(pageType, screenHeading);
        MobileFirstApplication.getLogHandler().d(TAG, " inside PDFDetailsModel ");
        this.screenHeading = screenHeading;
        this.pdfPage = pdfPage;
        this.pdfMessage = pdfMessage;
        this.extraData = extraData;
        // businessError is an inherited field; this constructor sets it directly after the base
        // constructor has run.
        this.businessError = businessError;
    }

    @Override
    public boolean disableUpdateInCache() {
        return true;
    }

    public String getPdfMessage() {
        // Logs only the length, or null when there is no content, rather than the content itself.
        MobileFirstApplication.getLogHandler().d(TAG, " pdf message length  = " + (pdfMessage != null ? pdfMessage.length() : pdfMessage));
        return pdfMessage;
    }

    public String getScreenHeading() {
        MobileFirstApplication.getLogHandler().d(TAG, " screen heading  = " + screenHeading);
        return screenHeading;
    }

    public PDFExtraData getExtraData() {
        return extraData;
    }

    /**
     * The callback receives the saved File. A null file stops the flow before anything is opened.
     * Otherwise the absolute path is opened with the application context.
     */
    public void savePdf() {
        DocumentSaveTask documentSaveTask = new DocumentSaveTask(MobileFirstApplication.getAppContext(), new DocumentSaveTask.OnDocumentSavedListener() {

            @Override
            public void onDocumentSaved(File file) {
                MobileFirstApplication.getLogHandler().d(TAG, " onDocumentSaved");
                if (file == null)
                    return;
                String pdfFilePath = file.getAbsolutePath();
                MobileFirstApplication.getLogHandler().d(TAG, " OnDocumentSaved Called>>> file mPdfFilePath" + pdfFilePath);
                DeviceUtils.openPdfFile(pdfFilePath, MobileFirstApplication.getAppContext());
            }
        });

        //File name for the pdf document.
        String fileName = "view_bill.pdf";

        // The content goes first and the file name second. Every call uses the same name,
        // view_bill.pdf.
        documentSaveTask.execute(this.pdfMessage, fileName);
    }

    @Override
    public ResponseHandlingEvent buildResponseHandlingEven() {
        return ResponseHandlingEvent.createEventToReplaceFragment(PdfBillFragment.newInstance(this), this);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Order is pdfMessage, pdfPage, screenHeading, extraData after the base fields. The Parcel
     * constructor must read them in that same order.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.pdfMessage);
        dest.writeParcelable(this.pdfPage, flags);
        dest.writeString(this.screenHeading);
        dest.writeParcelable(this.extraData, flags);
    }

    /**
     * Mirrors writeToParcel. pdfPage and extraData each use their own class loader to resolve the
     * parcelable type.
     */
    protected PDFDetailsModel(Parcel in) {
        super(in);
        this.pdfMessage = in.readString();
        this.pdfPage = in.readParcelable(PDFPage.class.getClassLoader());
        this.screenHeading = in.readString();
        this.extraData = in.readParcelable(PDFExtraData.class.getClassLoader());
    }

    public static final Creator<PDFDetailsModel> CREATOR = new Creator<PDFDetailsModel>() {
        @Override
        public PDFDetailsModel createFromParcel(Parcel source) {
            return new PDFDetailsModel(source);
        }

        @Override
        public PDFDetailsModel[] newArray(int size) {
            return new PDFDetailsModel[size];
        }
    };
}
