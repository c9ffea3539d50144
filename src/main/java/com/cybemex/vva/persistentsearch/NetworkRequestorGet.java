/*
 * Sends a request through NetworkRequestor for the first URL passed to execute, working from a
 * background thread. The success and error listeners handed to sendRequest are built around this
 * task, while callback is set by the constructor and kept public.
 */
package com.cybemex.vva.persistentsearch;

import android.content.Context;
import android.os.AsyncTask;

import com.cybemex.hss.mvm.network.NetworkRequestor;

import unnamed.Logger2;
import unnamed.RequestErrorListener;
import unnamed.RequestSuccessListener;

public class NetworkRequestorGet extends AsyncTask<String, Integer, Void> {
    private static String TAG = NetworkRequestorGet.class.getSimpleName();
    Context context;

    public INetworkRequestGetCallback callback;


    public NetworkRequestorGet(Context context, INetworkRequestGetCallback iNetworkRequestGetCallback){
        Logger2.d(TAG, "NetworkRequestorGet");
        this.context = context;
        this.callback = iNetworkRequestGetCallback;

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected Void doInBackground(String... params) {

        // Only the first parameter is read, so calling execute with no arguments throws
        // ArrayIndexOutOfBoundsException.
        String url = params[0];

        // The task returns null right after sendRequest returns, so outcomes come back only
        // through the two listeners.
        NetworkRequestor.getInstance(context).sendRequest(url, null, new RequestSuccessListener(this), new RequestErrorListener(this), false, 0);

        return null;
    }
}
