package unnamed;

import android.content.Context;

import com.pelvatix.mips.selfdiagnostic.uploadtable.UploadSelfDiagnosticFeedbackToServer;

/**
 * Body of the feedback upload thread: builds the request from the stored feedback records and
 * sends it. With no records stored nothing is sent.
 */
public class BackgroundUploadRunnable implements Runnable {

    private final UploadSelfDiagnosticFeedbackToServer uploader;
    private final Context context;

    public BackgroundUploadRunnable(UploadSelfDiagnosticFeedbackToServer uploader, Context context) {
        this.uploader = uploader;
        this.context = context;
    }

    @Override
    public void run() {
        String data = uploader.feedbackRequest();
        if (data != null) {
            UploadSelfDiagnosticFeedbackToServer.backgroundUpload(context, data, "feedbacktable");
        }
    }
}
