package com.cybemex.esim.server;

import android.content.Context;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.Volley;
import com.cybemex.esim.common.server.request.BaseRequest;
import com.cybemex.esim.util.EsimLog;

import java.nio.charset.StandardCharsets;

/**
 * Posts the activation server commands: the request bytes go out as a JSON body and the answer
 * comes back as text to the command, which is both its listener and error listener.
 */
public class DataCommunicator {

    private static final String TAG = "DataCommunicator";
    private static final int TIMEOUT_MS = 60000;

    private static DataCommunicator sInstance;

    private final RequestQueue mRequestQueue;

    private DataCommunicator(Context context) {
        mRequestQueue = Volley.newRequestQueue(context.getApplicationContext());
    }

    /**
     * The shared communicator, created with the first caller's application context.
     */
    public static synchronized DataCommunicator getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new DataCommunicator(context);
        }
        return sInstance;
    }

    /**
     * A communicator with its own request queue, not shared with the other commands.
     */
    public static DataCommunicator newInstance(Context context) {
        return new DataCommunicator(context);
    }

    public void executePostRequest(String url, final BaseRequest request, final Response.Listener listener,
                                   Response.ErrorListener errorListener) {
        EsimLog.d(TAG, "POST " + url);
        Request<String> postRequest = new Request<String>(Request.Method.POST, url, errorListener) {
            @Override
            public byte[] getBody() {
                return request.getRequestString();
            }

            @Override
            public String getBodyContentType() {
                return "application/json; charset=utf-8";
            }

            @Override
            protected Response<String> parseNetworkResponse(NetworkResponse response) {
                String body = new String(response.data, StandardCharsets.UTF_8);
                return Response.success(body, HttpHeaderParser.parseCacheHeaders(response));
            }

            @Override
            @SuppressWarnings("unchecked")
            protected void deliverResponse(String response) {
                listener.onResponse(response);
            }
        };
        postRequest.setRetryPolicy(new DefaultRetryPolicy(TIMEOUT_MS, 0, DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
        postRequest.setShouldCache(false);
        mRequestQueue.add(postRequest);
    }
}
