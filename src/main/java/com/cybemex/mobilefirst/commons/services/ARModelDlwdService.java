/*
 * Downloads an AR model file in a bound service and stores it in the app cache. A client binds,
 * takes the service from LocalBinder, hands over its ServiceConnection and a
 * ModelDownloadListener, then calls startDownload. A new thread runs run(), which queues a GET for
 * the configured AR URL on the shared network requestor. On success the bytes are written to
 * cache/ar/graph.tflite, the configured model version is saved to preferences and the listener is
 * told of success. On a request error or a failed write the listener is told of failure, and each
 * of these endings unbinds through the stored connection.
 */
package com.cybemex.mobilefirst.commons.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Binder;
import android.os.IBinder;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.net.resources.ApnResourceServiceRequestor;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import unnamed.AppConfig5;
import unnamed.AppPreferences;
import unnamed.ByteArrayRequest;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.NetworkRequestor2;

public class ARModelDlwdService extends Service implements Runnable {

    private final static String TAG = ARModelDlwdService.class.getSimpleName();

    public ApnResourceServiceRequestor apnResourceRequestor;

    private final IBinder binder = new LocalBinder();
    /**
     * Set by the client through setDownloadListener; every callback is null-checked, so a download
     * also runs with no listener.
     */
    private ModelDownloadListener downloadListener;

    public EventBus2 unusedRequestor;

    /**
     * Kept only so the service can unbind itself when the download ends; it is cleared after
     * unbinding.
     */
    private ServiceConnection serviceConnection;

    /**
     * Read in saveModelFile to record the downloaded model version; onCreate passes this service
     * to the dependency graph's inject before any client can bind.
     */
    public AppPreferences sharedPreferencesUtil;

    public interface ModelDownloadListener {
        void onDownloadSucceeded();

        void onDownloadFailed();
    }

    /**
     * Looked up from the application's dependency graph on every call rather than kept in a field.
     */
    public NetworkRequestor2 getNetworkRequestor(){
        return MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getNetworkRequestor();
    }

    private void downloadModel(Context context) {
        // The request is only queued here; the result arrives later in onModelDownloaded or
        // onModelDownloadFailed, and both are given the same log message.
        ByteArrayRequest byteArrayRequest = new ByteArrayRequest(Request.Method.GET, AppConfig5.getInstance().getArDownloadURL(),
                (byte[] response) -> onModelDownloaded(context, "Unable to dwnload AR model file!", response),
                error -> onModelDownloadFailed("Unable to dwnload AR model file!", error), null);
        getNetworkRequestor().add(byteArrayRequest);
    }

    private void onModelDownloaded(Context context,String s,byte[] response) {
        // A null response ends here with no listener call and no unbind.
        if (response != null) {
            try {
                FileLogger2.debug(TAG, "download success");
                saveModelFile(context , response);
            } catch (IOException e) {
                FileLogger2.debug(TAG, s);
                if (downloadListener != null) {
                    downloadListener.onDownloadFailed();
                }
                // Unbinding after a failed write mirrors the end of the success path in
                // saveModelFile.
                unbindDownloadService();
            }
        }
    }

    private void onModelDownloadFailed(String s,VolleyError error) {
        FileLogger2.debug(TAG, s);
        unbindDownloadService();
        if (downloadListener != null) {
            downloadListener.onDownloadFailed();
        }
    }

    private void unbindDownloadService() {
        // The null check and the reset below make a second call a no-op, so each stored connection
        // is unbound at most once.
        if(serviceConnection != null) {
            FileLogger2.debug(TAG, "service unbound success");
            MobileFirstApplication.getAppContext().unbindService(serviceConnection);
            serviceConnection = null;
        }
    }

    private void saveModelFile(Context context, byte[] bytes) throws IOException {

        File mydir = new File(context.getCacheDir().getAbsolutePath() + "/ar");
        if (!mydir.exists()) {
            mydir.mkdir();
        }

        File modelFile = new File(mydir.getPath(), "graph.tflite");
        // Deleting and re-creating the file drops any earlier model before the new bytes go in.
        if(modelFile.exists()){
            modelFile.delete();
        }
        modelFile.createNewFile();
        if (bytes != null) {
            final FileOutputStream output = new FileOutputStream(modelFile);
            try {
                output.write(bytes);
            } finally {
                output.close();
            }
            // The version is stored only after the bytes were written, so a failed write leaves
            // the earlier recorded version in place.
            sharedPreferencesUtil.setArModelDownloadedVersion(AppConfig5.getInstance().getArModelVersion());
        }
        // The listener is notified before the service unbinds itself.
        if (downloadListener != null) {
            downloadListener.onDownloadSucceeded();
        }
        unbindDownloadService();

    }

    public void setServiceConnection(ServiceConnection serviceConnection) {
        this.serviceConnection = serviceConnection;
    }


    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void run() {
        downloadModel(getApplicationContext());
    }

    public void setDownloadListener(ModelDownloadListener downloadListener) {
        this.downloadListener = downloadListener;
    }

    /**
     * downloadModel only queues the request, so this thread ends soon after starting and the
     * result callbacks do not run on it.
     */
    public void startDownload() {
        Thread thread = new Thread(this);
        thread.start();
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Injection is requested once per service instance, before onBind hands out the binder.
        MobileFirstApplication.dependencyGraphOf(this.getApplicationContext()).inject(this);
    }

    /**
     * Lets a client in the same process reach this service instance directly after binding.
     */
    public class LocalBinder extends Binder {
        public ARModelDlwdService getService() {
            return ARModelDlwdService.this;
        }
    }
}
