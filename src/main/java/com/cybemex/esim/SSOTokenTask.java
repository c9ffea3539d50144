/*
 * Requests a sign-on token from a background thread and hands the outcome to a delegate as a JSON
 * object. The task is its own listener: SsoTokenProvider reports back through the callback
 * methods, each of which writes into the shared sso object. onPostExecute passes that same object
 * to the delegate. On success the object holds a "token" with "error" 0; each failure callback
 * records 303, and 304 means storing the token failed.
 */
package com.cybemex.esim;

import android.content.Context;
import android.os.AsyncTask;

import org.json.JSONObject;

import unnamed.FileLogger2;
import unnamed.SsoTokenProvider;

public class SSOTokenTask extends AsyncTask<Integer, JSONObject, JSONObject> implements SsoTokenProvider.TokenListener {

    private static String TAG = "SSOTokenTask";
    public AsyncResponse delegate = null;
    private SsoTokenProvider loginClient;
    /**
     * Created in onPreExecute, which runs before doInBackground starts the request, so the
     * callbacks never write into a null field.
     */
    public JSONObject sso;
    private Context context;
    public interface AsyncResponse {
        void processFinish(JSONObject output);
    }

    public SSOTokenTask(Context context, AsyncResponse delegate) {
        this.delegate = delegate;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        sso = new JSONObject();
    }

    @Override
    protected JSONObject doInBackground(Integer... params) {
        FileLogger2.debug(TAG, " doInBackground 00");


        // Only request code 10 starts a request; any other value returns the empty object, so the
        // delegate gets no "error" key. Calling with no arguments throws
        // ArrayIndexOutOfBoundsException.
        if (params[0] == 10) {
            FileLogger2.debug(TAG, " doInBackground FETCH_TOKEN");
            loginClient = new SsoTokenProvider(context, this);
            loginClient.requestToken();
        }
        // Returned right after requestToken, so it holds only what the callbacks have written by
        // this point.
        return sso;
    }

    // Delivers the collected token result to the delegate.
    @Override
    protected void onPostExecute(JSONObject result) {
        super.onPostExecute(result);

        // opt returns null when no error code has been recorded.
        FileLogger2.debug(TAG, " onPostExecute result error " + sso.opt("error"));

        if (delegate != null) {
            FileLogger2.debug(TAG, " onPostExecute delegate is not null");
            // Passes the field, which is the same object doInBackground returned as result.
            delegate.processFinish(sso);
        } else
            FileLogger2.debug(TAG, " onPostExecute delegate is null");
    }


    @Override
    public void onTokenSuccess(String s) {
        FileLogger2.debug(TAG, " QueryToken token available ");
        try {
            // If storing the token throws, the catch below records 304 instead of 0.
            sso.put("token", s);
            sso.put("error", 0);
        } catch (Exception ex) {
            FileLogger2.debug(TAG, " QueryToken error in token " + ex.toString());
            try {
                sso.put("error", 304);
            } catch (Exception ex1) {

            }
        }
    }

    @Override
    public void onTokenFailure() {
        FileLogger2.debug(TAG, " QueryToken error in token:onTokenFailure");
        try {
            // All five failure callbacks record the same 303 code, so the delegate cannot tell
            // them apart; only the log lines differ.
            sso.put("error", 303);
        } catch (Exception ex1) {

        }
    }

    @Override
    public void onTokenTimeout() {
        FileLogger2.debug(TAG, " QueryToken error in token:onTokenTimeout");
        try {
            sso.put("error", 303);
        } catch (Exception ex1) {

        }
    }

    @Override
    public void onNotAuthorized(SecurityException e) {
        FileLogger2.debug(TAG, " QueryToken error in token:onNotAuthorized");
        try {
            sso.put("error", 303);
        } catch (Exception ex1) {

        }

    }

    @Override
    public void onDeviceNotCapable() {
        FileLogger2.debug(TAG, " QueryToken error in token:onDeviceNotCapable");
        try {
            sso.put("error", 303);
        } catch (Exception ex1) {

        }

    }
    @Override
    public void onLoginEngineNotFound() {
        FileLogger2.debug(TAG, " QueryToken error in token:onLoginEngineNotFound");
        try {
            sso.put("error", 303);
        } catch (Exception ex1) {

        }
    }
}
