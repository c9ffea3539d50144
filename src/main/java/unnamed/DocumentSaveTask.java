/*
 * Decodes a Base64 string into a file in the app's cache directory on a background thread, then
 * hands the file, or null, to a listener. saveDocument takes the data as the first argument and an
 * optional file name as the second, defaulting to "doc.pdf". It deletes any existing file of that
 * name, ensures the parent directory exists and writes the file through writeBase64ToFile.
 * onPostExecute then forwards the result through notifyDocumentSaved.
 */
package unnamed;

import android.content.Context;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.Base64;

import com.cybemex.mobilefirst.MobileFirstApplication;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class DocumentSaveTask extends AsyncTask<String, String, File> {
    private static final String TAG = "itu";
    private Context mContext;
    private OnDocumentSavedListener listener;

    @Override
    protected File doInBackground(String... inputStrings) {
        return saveDocument(inputStrings);
    }

    @Override
    protected void onPostExecute(File file) {
        notifyDocumentSaved(file);
    }


    public interface OnDocumentSavedListener {
        public void onDocumentSaved(File file);
    }

    public DocumentSaveTask(Context context, OnDocumentSavedListener listener) {
        mContext = context;
        this.listener = listener;
    }

    /**
     * Returns null when there is no context, the data argument is null or empty, or
     * writeBase64ToFile reports a failure. Otherwise it returns the target file.
     */
    protected File saveDocument(String... inputStrings) {
        File file = null;
        MobileFirstApplication.getLogHandler().d(TAG, " doInBackground");

        if (null != mContext) {
            //check if string is null or empty.
            if(null != inputStrings && !TextUtils.isEmpty(inputStrings[0])) {

                //check if file name is there, else use default.
                String fileName;
                // Arguments after the second are ignored; a name such as "docs/a.pdf" places the
                // file in a cache subfolder that ensureParentDirectory creates.
                if(inputStrings.length > 1) {
                    fileName = inputStrings[1];
                } else {
                    fileName = "doc.pdf";
                }

                //delete the file if it already exists.
                file = new File(mContext.getCacheDir(), fileName);
                MobileFirstApplication.getLogHandler().d(TAG, "file.exists()>>>>>" + file.exists());
                if (file.exists()) {
                    // The result of delete is only logged; the write below truncates the file
                    // anyway when it opens it.
                    boolean delete = file.delete();
                    MobileFirstApplication.getLogHandler().d(TAG, "file.delete()>>>>>" + delete);
                }

                //if parent dir doesn't exists, create it.
                ensureParentDirectory(file);


                String inputStr = inputStrings[0];
                // On failure the partly written file is removed, so the listener receives null
                // both for missing input and for a failed write or decode.
                if (!writeBase64ToFile(inputStr, file)) {
                    file.delete();
                    file = null;
                }
            }
        }

        return file;
    }

    protected void notifyDocumentSaved(File file) {
        super.onPostExecute(file);
        MobileFirstApplication.getLogHandler().d(TAG, " onPostExecute");
        if (null != listener) {
            MobileFirstApplication.getLogHandler().d(TAG, " calling onDocumentSaved file = " + file);
            listener.onDocumentSaved(file);
        }
    }

    public final boolean writeBase64ToFile(String base64Data, File file) {
        if (null == file) {
            return false;
        }
        BufferedOutputStream bufferedOutputStream = null;
        try {
            // The stream is opened before decoding, so invalid Base64, for which Base64.decode
            // throws IllegalArgumentException, still leaves an empty file that saveDocument then
            // deletes.
            bufferedOutputStream = new BufferedOutputStream(
                    new FileOutputStream(file));
            byte[] decDataAlert = Base64.decode(base64Data,
                    Base64.DEFAULT);
            bufferedOutputStream.write(decDataAlert);
            bufferedOutputStream.close();
        } catch (Exception e) {
            MobileFirstApplication.getLogHandler().d(TAG, e.getMessage());
            e.printStackTrace();
            return false;
        } finally {
            if (null != bufferedOutputStream) {
                try {
                    bufferedOutputStream.close();
                } catch (IOException e) {
                    MobileFirstApplication.getLogHandler().d(TAG, e.getMessage());
                    e.printStackTrace();
                }
            }
        }
        return true;
    }

    public void ensureParentDirectory(File file) {

        if (file != null) {
            File parentDir = file.getParentFile();
            // The result of mkdirs is ignored; if it fails, opening the stream throws and
            // writeBase64ToFile returns false.
            if (parentDir != null && !parentDir.exists()) {
                parentDir.mkdirs();
            }
        }
    }
}
