/*
 * Downloads one trigger image on a background thread and hands the result to a Handler. run
 * fetches the image URL from the TriggerImgLst, decodes it into a Bitmap, stores the bitmap on the
 * trigger and posts the trigger as a Message whose what is threadNo. If the download or the decode
 * fails, nothing is posted, so the handler hears only about successes.
 */
package com.cybemex.mobilefirst.inStore;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.util.Log;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;
import com.cybemex.mobilefirst.inStore.net.tos.Ar.TriggerImgLst;

import java.io.InputStream;
import java.net.URL;

import unnamed.Logger6;

/**
 * Thread to download Remote Images.
 */
public class RetailTriggerImageDownloadThread implements Runnable {
    public static final String TAG = "ARFragment";
    //Handler is used to send message to Main Thread when Thread Completes.
    Handler handler;
    /**
     * Used as Message.what, so the receiving handler can tell which download finished.
     */
    int threadNo;
    TriggerImgLst trigger;
    public RetailTriggerImageDownloadThread() {
    }

    public RetailTriggerImageDownloadThread(int threadNo, TriggerImgLst trigger, Handler handler) {
        this.threadNo = threadNo;
        this.handler = handler;
        this.trigger = trigger;
    }

    public void run() {
        Log.i(TAG, "Starting Thread : " + threadNo);
        Bitmap bitmap = getBitmap(trigger.getImgURL());
        // A null bitmap means getBitmap failed; run then returns quietly and sends no message.
        if (bitmap != null) {
            try {
                // Logs the size in thousands of bytes; for example, 4,000,000 bytes logs 4000.
                Logger6.d(TAG, "downloaded bitmap size: " + bitmap.getByteCount() / 1000);
                trigger.setBitmap(bitmap);
                sendMessage(threadNo, trigger);
                Log.i(TAG, "Thread Completed " + threadNo);
            } catch (NullPointerException npx) {
                Logger6.e(TAG, npx.getMessage());
            }
        }
    }

    //sends a Message to Main Thread that represents Completion.
    public void sendMessage(int threadNo, TriggerImgLst trigger) {
        // Passes the trigger itself as Message.obj, so the receiver gets the object that now holds
        // the bitmap.
        handler.obtainMessage(threadNo, trigger).sendToTarget();
    }

    private Bitmap getBitmap(String url) {
        Bitmap bitmap = null;
        try {
            URL aURL = new URL(url);
            // Try-with-resources closes the stream even when decoding throws.
            try (InputStream is = FirebasePerfUrlConnection.openStream(aURL)) {
                if (is != null) {
                    bitmap = BitmapFactory.decodeStream(is);
                }
            }
        } catch (Exception e) {
            Logger6.e(TAG, e.getMessage());
        }
        return bitmap;
    }
}
