/*
 * When the stored settings contain a "tags" key, sends a "logData" request through the shared
 * NetworkRequestor. On success it re-runs LoggingHandler setup with the application context.
 * Errors are ignored, and no request is made when the key is absent.
 */
package com.cybemex.hss.mvm.service;

import android.app.IntentService;
import android.content.Intent;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.cybemex.hss.mvm.network.MVMRequest;
import com.cybemex.hss.mvm.network.NetworkRequestor;

import unnamed.LoggingHandler;
import unnamed.FileLogger2;
import unnamed.MvmSettings;

public class TagReportingService extends IntentService
{

    public TagReportingService()
    {
        super("TagReportingService");
    }

    @Override
    protected void onHandleIntent(Intent intent)
    {
        sendLogsToServer();
    }

    public void sendLogsToServer()
    {
        MvmSettings mvmSettings;
        // peekInstance only returns an existing instance, and the result is used directly, so the
        // settings must already be created before this service runs.
        mvmSettings = MvmSettings.peekInstance();
        if(mvmSettings.containsKey("tags"))
        {
            FileLogger2.debug("TagReportingService", "on stop activity sending log to server");
            MVMRequest mvmRequest = new MVMRequest(this);
            // The request carries a single property, logData, set to the text "true".
            mvmRequest.putProperty("logData", String.valueOf(true));
            Response.Listener successListener = new Response.Listener() {

                @Override
                public void onResponse(Object obj)
                {
                    // Runs on the Volley response callback, once the server has accepted the log
                    // data.
                    LoggingHandler.setup(getApplicationContext());
                }
            };
            // Errors are dropped without retry; the next intent tries again only if "tags" is
            // still stored.
            Response.ErrorListener errorListener = new Response.ErrorListener() {

                @Override
                public void onErrorResponse(VolleyError volleyerror)
                {
                }

            };
            NetworkRequestor networkRequestor = NetworkRequestor.getInstance(this);
            networkRequestor.requestContent("logData", mvmRequest.build(), successListener, errorListener, false);
        }
    }
}
