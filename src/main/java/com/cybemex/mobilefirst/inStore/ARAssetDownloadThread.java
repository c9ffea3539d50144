package com.cybemex.mobilefirst.inStore;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cybemex.mobilefirst.inStore.views.fragments.RetailArLandingFragment;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.Objects;

import unnamed.FileLogger;
import unnamed.AppResources;

/**
 * Downloads the asset at url into the app's files directory, under the folder named by the
 * ar_promo_folder string, always as model.sfb, then notifies handler. Each run replaces the file
 * left by the previous one.
 */
public class ARAssetDownloadThread implements Runnable {
    int threadIndex;
    public static final int BYTE_SIZE = 1024;
    Handler handler;
    Context context;
    String url;

    public ARAssetDownloadThread(int threadIndex, String url, Handler handler, Context context) {
        this.threadIndex = threadIndex;
        this.url = url;
        this.handler = handler;
        this.context = context;
    }

    @Override
    public void run() {
        downloadModel(url);
    }


    /**
     * Errors are logged and swallowed; after an I/O error or a malformed URL no message reaches
     * handler.
     */
    private void downloadModel(String result) {
        try {
            URL url = new URL(result);
            File dir = context.getFilesDir();
            //create the folder that is going to contain all data files
            File assetDir = new File(dir, Objects.requireNonNull(context.getString(AppResources.Font2.ar_promo_folder)));
            //make directory for asset download only if it's not created
            if (!assetDir.exists()) {
                // mkdir creates one level only, which is enough here because the parent comes from
                // getFilesDir.
                assetDir.mkdir();
            }
            File to = new File(assetDir, "model.sfb");
            if (!dir.exists()) {
                dir.mkdir();
            }
            try (InputStream in = new BufferedInputStream(FirebasePerfUrlConnection.openStream(url))) {

                // Opening this stream truncates any earlier model.sfb, so a download that fails
                // midway leaves a partial file.
                try (OutputStream out = new FileOutputStream(to)) {
                    byte buffer[];

                    HttpURLConnection ucon = (HttpURLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                    try {
                    ucon.setRequestMethod("HEAD");
                    ucon.setDoInput(true);
                    // the length from the HEAD request is not used; the size is always reported as 0
                    long contentLength = 0;
                    ucon.getInputStream();
                    if (ucon != null) {
                        ucon.getContentLength();
                    }
                    Log.d("ARFragment", "download url  is: " + url + " size is: " + contentLength);
                    buffer = new byte[BYTE_SIZE];

                    int chunkSize;

                    // Copies in chunks of at most BYTE_SIZE bytes until read returns -1 at end of
                    // stream; a failed write of one chunk is logged and ends the copy.
                    while ((chunkSize = in.read(buffer, 0, buffer.length)) != -1) {
                        try {
                            out.write(buffer, 0, chunkSize);
                        } catch (IOException e) {
                            FileLogger.e("ARFragment", e.getMessage());
                            throw e;
                        } catch (NullPointerException e2) {
                            FileLogger.e("ARFragment", e2.getMessage());
                        }
                    }
                    out.flush();

                    FileLogger.d("ARFragment", "bytes read: " + chunkSize);
                    Message msgObj = handler.obtainMessage(RetailArLandingFragment.messageCode, buffer);
                    msgObj.obj = contentLength;
                    msgObj.sendToTarget();
                    } finally {
                        ucon.disconnect();
                    }


                }

            } catch (IOException e) {
                FileLogger.e("ARFragment", e.getMessage());
            } catch (NullPointerException e) {
                FileLogger.e("ARFragment", e.getMessage());
            }
        } catch (
                MalformedURLException e) {
            // maybe give the user a warning here about the strange URL?
        }
    }

    //Parse the file name from url that ends with .sfb
    //for example: "https://assets.example/content/modeling_layer.sfb",
    //parse url to get "modeling_layer".
    private String parseUrlFileName(String url) {

        int fileExtSepIndex = url.lastIndexOf('.');
        int startIndex = url.lastIndexOf('/') + 1;
        url = url.substring(startIndex, fileExtSepIndex);
        return url;
    }

}
