/*
 * Shows the system print dialog for a local file and closes the activity when the print job ends.
 * onCreate reads the path from the intent and checks that the file exists and that the print
 * service is available; if either check fails, the activity closes at once. Otherwise the file
 * goes to PrintManager through the inner adapter. The adapter reports a single layout, copies the
 * file's bytes unchanged into the framework's destination, and finishes the activity from
 * onFinish.
 */
package com.cybemex.mobilefirst.commons.views.activities;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Prints the PDF document whose path comes in the "printFilePath" extra: the system print dialog
 * opens on it, and this activity closes once printing is finished or cancelled.
 */
public class CustomPrintActivity extends Activity {

    public static final String EXTRA_PRINT_FILE_PATH = "printFilePath";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getStringExtra gives null when the extra is absent, so a missing path and a missing
        // intent both reach the same finish() branch.
        String filePath = getIntent() != null ? getIntent().getStringExtra(EXTRA_PRINT_FILE_PATH) : null;
        // The file is checked only here; if it disappears later, opening it in onWrite throws
        // FileNotFoundException, which the IOException handler reports through onWriteFailed.
        if (filePath == null || !new File(filePath).exists()) {
            finish();
            return;
        }
        PrintManager printManager = (PrintManager) getSystemService(Context.PRINT_SERVICE);
        if (printManager == null) {
            finish();
            return;
        }
        File file = new File(filePath);
        // The attributes builder is left empty, so the print dialog fills in media size, margins
        // and resolution.
        printManager.print(file.getName(), new FileDocumentAdapter(file), new PrintAttributes.Builder().build());
    }

    /** Hands the PDF file to the print framework as it is. */
    private class FileDocumentAdapter extends PrintDocumentAdapter {

        private final File file;

        FileDocumentAdapter(File file) {
            this.file = file;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // A layout that is already cancelled must answer through onLayoutCancelled, not
            // onLayoutFinished.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            // No page count is set, so the framework treats the count as unknown.
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(file.getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();
            // Passing true marks the layout as changed, so the framework follows with an onWrite
            // call.
            callback.onLayoutFinished(info, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try (InputStream in = new FileInputStream(file);
                 OutputStream out = new FileOutputStream(destination.getFileDescriptor())) {
                byte[] buffer = new byte[8192];
                int read;
                // read returns -1 at end of file and never 0 for a non-empty buffer, so the loop
                // copies until end of file.
                while ((read = in.read(buffer)) > 0) {
                    // Cancellation is checked once per 8192-byte chunk; returning early still
                    // closes both streams through try-with-resources.
                    if (cancellationSignal.isCanceled()) {
                        callback.onWriteCancelled();
                        return;
                    }
                    out.write(buffer, 0, read);
                }
                // ALL_PAGES is reported whatever range was requested, because the whole file has
                // been copied.
                callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
            } catch (IOException e) {
                callback.onWriteFailed(e.getMessage());
            }
        }

        @Override
        public void onFinish() {
            // The framework calls onFinish after printing completes or is cancelled, so the
            // activity stays open only while the print job is active.
            finish();
        }
    }
}
