/*
 * Runs a background job on an AsyncTask. onPreExecute shows the optional progress view.
 * doInBackground downloads from params[0] into a zip named after
 * CheckScanUtils.getLibraryFolderName() inside the folder at params[1], then unpacks it there.
 * onPostExecute hides the view and passes "success" or "failure" to the activity. Any exception in
 * either step becomes "failure", so the activity gets one of those two strings on every run.
 * download, unzip and copy share no state.
 */
package unnamed;

import android.os.AsyncTask;
import android.view.View;

import com.cybemex.hss.mvm.scan.CheckScanningActivity;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

/**
 * Downloads the check scanner's OCR library archive (params: the archive's URL, the folder to
 * unpack it in) and unpacks it there. The result, "success" or "failure", goes to the scanner's
 * handleDownloadResult. A progress view, when given, shows while the download runs.
 */
public class LibraryDownloadTask extends AsyncTask<String, Void, String> {

    private static final String TAG = "LibraryDownloadTask";

    private final CheckScanningActivity activity;
    private final View progressView;

    public LibraryDownloadTask(CheckScanningActivity activity, View progressView) {
        this.activity = activity;
        this.progressView = progressView;
    }

    @Override
    protected void onPreExecute() {
        if (progressView != null) {
            progressView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected String doInBackground(String... params) {
        String url = params[0];
        File folder = new File(params[1]);
        // The archive is written into the same folder it is unpacked into, and it stays there next
        // to the extracted files.
        File archive = new File(folder, CheckScanUtils.getLibraryFolderName() + ".zip");
        try {
            // The result of mkdirs is not checked. If the folder cannot be made, opening the
            // output file throws and the task returns "failure".
            folder.mkdirs();
            download(url, archive);
            unzip(archive, folder);
            return "success";
        } catch (Exception e) {
            Logger.e(TAG, "Library download failed: " + e.getMessage());
            return "failure";
        }
    }

    @Override
    protected void onPostExecute(String result) {
        if (progressView != null) {
            progressView.setVisibility(View.GONE);
        }
        activity.handleDownloadResult(result);
    }

    private static void download(String url, File target) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            // Any status other than 200 throws before the file is opened, so an error body is
            // never saved as the archive.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            try (InputStream in = new BufferedInputStream(connection.getInputStream());
                 OutputStream out = new FileOutputStream(target)) {
                copy(in, out);
            }
        } finally {
            connection.disconnect();
        }
    }

    private static void unzip(File archive, File folder) throws IOException {
        String root = folder.getCanonicalPath() + File.separator;
        try (ZipInputStream zip = new ZipInputStream(new FileInputStream(archive))) {
            ZipEntry entry;
            while ((entry = zip.getNextEntry()) != null) {
                File file = new File(folder, entry.getName());
                // The entry's canonical path must start with the folder path plus a separator. For
                // example, with folder /data/lib, the entry ../x resolves to /data/x and aborts
                // the unzip. The trailing separator also rejects a sibling such as /data/lib2.
                if (!file.getCanonicalPath().startsWith(root)) {
                    throw new IOException("Bad entry " + entry.getName());
                }
                if (entry.isDirectory()) {
                    file.mkdirs();
                } else {
                    // Parent folders are made for file entries too, because an archive may list a
                    // file before its directory entry or without one.
                    file.getParentFile().mkdirs();
                    try (OutputStream out = new FileOutputStream(file)) {
                        // Reading from the ZipInputStream stops at the end of the current entry,
                        // so each file receives only its own bytes.
                        copy(zip, out);
                    }
                }
            }
        }
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int read;
        while ((read = in.read(buffer)) != -1) {
            out.write(buffer, 0, read);
        }
    }
}
