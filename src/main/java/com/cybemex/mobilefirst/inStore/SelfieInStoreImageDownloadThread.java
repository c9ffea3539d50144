/*
 * Downloads one image from a fixed URL on a background thread and posts the decoded Bitmap to a
 * Handler. Unlike the trigger download, it always posts a message, under the id MESSAGE_ID, even
 * when the download fails, in which case the bitmap is null.
 */
package com.cybemex.mobilefirst.inStore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cybemex.mobilefirst.inStore.views.fragments.SelfieInStoreFragment;

import java.io.InputStream;
import java.net.URL;

import unnamed.Logger6;

public class SelfieInStoreImageDownloadThread implements Runnable {
    //Handler is used to send message to Main Thread when Thread Completes.
    Handler handler;
    String url;
    /**
     * Sent as Message.what; it is public, static and not final, so any code can change it and
     * every later download will use the new value.
     */
    public static int MESSAGE_ID = 5373;

    public SelfieInStoreImageDownloadThread(Handler handler, String url) {
        this.handler = handler;
        this.url = url;
    }

    public void run() {
        Log.i(SelfieInStoreFragment.TAG, "Starting Thread : " + MESSAGE_ID);
        Bitmap bitmap = getBitmap(url);
        // Runs even when the bitmap is null, so the handler must accept a null Message.obj.
        sendMessage(MESSAGE_ID, bitmap);
        Log.i(SelfieInStoreFragment.TAG, "Thread Completed " + MESSAGE_ID);
    }

    //sends a Message to Main Thread that represents Completion.
    public void sendMessage(int threadNo, Bitmap bitmap) {
        handler.obtainMessage(threadNo, bitmap).sendToTarget();
    }

    private Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL aURL = new URL(url);
            try (InputStream is = FirebasePerfUrlConnection.openStream(aURL)) {
                // The stream is closed after decoding by the try-with-resources block.
                bitmap = BitmapFactory.decodeStream(is);
            }

        } catch (Exception e) {
            // Logs under the "ARFragment" tag, not the fragment tag that run uses.
            Logger6.e("ARFragment", e.getMessage());
        }
        return bitmap;
    }
}
