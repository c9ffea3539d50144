package unnamed;

import android.content.Context;

import androidx.fragment.app.Fragment;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.io.File;

/**
 * Saves a Base64 PDF handed over by the web page (the "openPDF" bridge call) into the cache
 * directory and opens it once written. The task starts as soon as it is constructed; the file is
 * named after the document type ("<type>.pdf", "doc.pdf" when no type is given).
 */
public class PdfSaveTask implements DocumentSaveTask.OnDocumentSavedListener {
    private static final String TAG = "PdfSaveTask";
    private final Context context;

    public PdfSaveTask(String docString, Fragment fragment, String type) {
        this.context = fragment != null && fragment.getContext() != null
                ? fragment.getContext().getApplicationContext()
                : MobileFirstApplication.getAppContext();
        String fileName = (type == null || type.trim().isEmpty()) ? "doc.pdf" : type.trim() + ".pdf";
        new DocumentSaveTask(context, this).execute(docString, fileName);
    }

    @Override
    public void onDocumentSaved(File file) {
        // A null file means nothing was written, so nothing is opened.
        if (file == null) {
            return;
        }
        MobileFirstApplication.getLogHandler().d(TAG, "PDF saved to " + file.getAbsolutePath());
        DeviceUtils.openPdfFile(file.getAbsolutePath(), context);
    }
}
