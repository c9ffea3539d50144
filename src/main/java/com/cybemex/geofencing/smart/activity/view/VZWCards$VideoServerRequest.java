/*
 * Downloads one video file in the background and hands the result to a callback on the UI thread.
 * doInBackground treats the first argument as the URL, downloads it through Utils and then changes
 * the stored file's permissions. onPostExecute logs the result and passes it to the listener given
 * at construction.
 */
package com.cybemex.geofencing.smart.activity.view;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.Utils;

import java.net.URL;

public class VZWCards$VideoServerRequest extends AsyncTask<String, Integer, String> {

    final VZWCards outerCards;

    private VZWCards$IVideoDownloadResponse serverResponse;
    private Context context;

    public VZWCards$VideoServerRequest(final VZWCards gCards, Context context,
            VZWCards$IVideoDownloadResponse response) {
    super();
    outerCards = gCards;

    this.serverResponse = response;
    this.context = context;

    }

    @Override
    protected void onPreExecute() {


    }

    @Override
    protected String doInBackground(String... params) {
        return sendRequest(params[0]);

    }

    private String sendRequest(String url) {
        String response = null;
        // Any failure, including a malformed URL, is caught and printed. The method then returns
        // null, or the download result if only the permission step failed.
        try {
            URL videoURL = new URL(url);
            response = Utils.downloadFile(context, videoURL);
            Utils.chModInternallyMemory(context, videoURL);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return response;

    }

    @Override
    protected void onPostExecute(String result) {

        SmartLogger.d(VZWCards.getLogTag(), "Response :: " + result);

        serverResponse.onServerResponse(result);

    }

}
