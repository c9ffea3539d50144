/*
 * Builds pending feedback rows into one JSON request and posts it to the feedback endpoint for the
 * stored home site, deleting the stored feedback only after the server confirms. feedbackRequest
 * reads rows from UploadDatabaseHandler, adds device identity extras from getExtras, and
 * serialises the result with Gson. backgroundUpload is the static entry point: it routes the APN
 * to the feedback host and, once the APN is up or outside production, passes the request string to
 * uploadRDDPortalRequestUsingExecutorService. That method adds identity headers, runs the POST on
 * the calling thread and checks the reply. The Context constructor starts a
 * BackgroundUploadRunnable on a new thread.
 */
package com.pelvatix.mips.selfdiagnostic.uploadtable;

import android.annotation.TargetApi;
import android.content.Context;

import com.google.gson.Gson;
import com.pelvatix.mips.selfdiagnostic.util.LogUtil;

import java.net.HttpURLConnection;
import java.net.URL;

import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.StringEntity;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.BasicHttpParams;
import org.apache.http.params.HttpConnectionParams;

import unnamed.BackgroundUploadRunnable;
import unnamed.ApnConfigurator;
import unnamed.DeviceIdentity;

public class UploadSelfDiagnosticFeedbackToServer {

    /**
     * Used by feedbackRequest and getExtras; the no-argument constructor leaves it null, so a
     * caller must assign it before calling them.
     */
    public Context mContext;


    public UploadSelfDiagnosticFeedbackToServer(Context mContext)
    {
        this.mContext = mContext;
        // The runnable receives this instance and the context, and the constructor returns right
        // after starting the thread, so that work runs alongside the caller.
        Thread t = new Thread(new BackgroundUploadRunnable(this,this.mContext));
        t.start();
    }

    public UploadSelfDiagnosticFeedbackToServer(){

    }


    /**
     * Returns null, not an empty JSON string, when there is no feedback, so callers must check
     * before sending. The database is queried twice: once for the size test and again for the
     * body.
     */
    public String feedbackRequest() {

        SelfFeedbackRequest selfFeedReq = new SelfFeedbackRequest();
        FeedbackBody selfFBBody = new FeedbackBody();
        String jsonString = null;
        if(UploadDatabaseHandler.getInstance().getFeedbackData(mContext).size() <= 0) {
            return jsonString;
        }else{
            selfFBBody.setBody(UploadDatabaseHandler.getInstance().getFeedbackData(mContext));
            selfFBBody.setExtras(getExtras());
            selfFeedReq.setRequest(selfFBBody);
            jsonString = new Gson().toJson(selfFeedReq);
            return jsonString;
        }

    }


    /*
 * Getting all the header information
 */
    @TargetApi(9)
    public Extras getExtras(){

        Extras extras = new  Extras();
        // Identifiers are filled in order; if any lookup throws, the rest are skipped and the
        // partly filled Extras is still returned, with the exception only logged.
        try {
            extras.setMDN(DeviceIdentity.getMDN(mContext));
            extras.setAPPVERSION(UploadUtility.getAppVersion(mContext));
            // GSM devices report IMSI, ICCID and IMEI; others report only MEID. A null or empty
            // live IMEI or MEID falls back to the copy stored in preferences, and stays unset if
            // that is also null or empty.
            if (DeviceIdentity.isGsmDevice(mContext)) {
                extras.setIMSI(DeviceIdentity.getIMSI(mContext));
                extras.setICCID(DeviceIdentity.getICCID(mContext));
                String imei = DeviceIdentity.getIMEI(mContext);
                if (imei == null || imei.isEmpty()) {

                    imei = UploadUtility.getIMEI(mContext);
                    if(imei != null && !imei.isEmpty()) {
                        extras.setIMEI(imei);
                    }
                } else {
                    extras.setIMEI(imei);
                }
            } else {
                String meid = DeviceIdentity.getMEID(mContext);
                if (meid == null || meid.isEmpty()) {
                    meid = UploadUtility.getMEID(mContext);
                    if(meid != null && !meid.isEmpty()) {
                        extras.setMEID(meid);
                    }
                } else {
                    extras.setMEID(meid);
                }
            }
        } catch (Exception e) {
            LogUtil.d("Exception in retriving the MEID " + e.getMessage());
        }
    return  extras;
    }


    /**
     * data is the JSON body to post, such as the output of feedbackRequest. Any exception here,
     * such as a malformed feedback URL, is logged and nothing is sent.
     */
    public static void backgroundUpload(Context context, String data, String tableName) {

        try {
            final String uploadURL = UploadUtility.getServerFeedbackUrl(context);
            String host = new URL(uploadURL).getHost();

            ApnConfigurator.setRouteType(5);
            ApnConfigurator.setRoutingHost(host);
            LogUtil.d("Set APN routing hostname: " + host);


            // UPLOAD_ENV is PROD, so isLowerEnv is false and startApn must return true for
            // anything to be sent; otherwise the feedback stays in the database, because deletion
            // only follows a confirmed upload.
            if (UploadUtility.isLowerEnv() || ApnConfigurator.startApn(context)) {
                // No need to start APN on lower env
                uploadRDDPortalRequestUsingExecutorService(context, data, tableName);
            } else {
                LogUtil.d("Can't start APN, using mobile data");
            }

        } catch (Exception e) {
            LogUtil.d("Exception "+e.getMessage());
        }

    }


    /**
     * Builds its own client with the same 61-second timeouts instead of UploadUtility's shared
     * one, and shuts it down afterwards. The outcome shows only in whether the stored feedback
     * gets deleted.
     */
    @TargetApi(9)
    public static void uploadRDDPortalRequestUsingExecutorService(Context context, String sendRequest, String tableName) {
        try {
            boolean success = false;
            String responseJSon = null;

            // Set DefaultHttpClient timeout parameters
            BasicHttpParams params = new BasicHttpParams();
            HttpConnectionParams.setConnectionTimeout(params, UploadUtility.HTTP_CONNECTION_TIME_OUT);
            HttpConnectionParams.setSoTimeout(params, UploadUtility.HTTP_CONNECTION_TIME_OUT);
            DefaultHttpClient httpClient = new DefaultHttpClient(params);
            // Create a new HTTP POST request
            HttpPost httpPost = new HttpPost(UploadUtility.getServerFeedbackUrl(context));
            try {
                // Set the text as the entity for the HTTP POST
                StringEntity stringEntity = new StringEntity(sendRequest);
                LogUtil.d("sendRequest URL: " + UploadUtility.getServerFeedbackUrl(context));
                LogUtil.d("sendRequest: " + sendRequest);
                httpPost.setEntity(stringEntity);
                httpPost.setHeader("Accept", "application/json");

                // Add headers
                httpPost.addHeader(UploadUtility.HEADER_PUSHID_KEY, DeviceIdentity.getMDN(context));
                // PUSHID carries the MDN, and the MDN is sent again under its own key. Identity
                // headers follow the same split and fallback as getExtras, and a failure here only
                // drops the remaining identity headers.
                try {
                    if (DeviceIdentity.isGsmDevice(context)) {
                        httpPost.addHeader("IMSI", DeviceIdentity.getIMSI(context));
                        httpPost.addHeader(UploadUtility.HEADER_ICCID_KEY, DeviceIdentity.getICCID(context));
                        String imei = DeviceIdentity.getIMEI(context);
                        if (imei == null || imei.isEmpty()) {
                            imei = UploadUtility.getIMEI(context);
                            if(imei != null && !imei.isEmpty()) {
                                httpPost.addHeader(UploadUtility.HEADER_IMEI_KEY, imei);
                            }
                        } else {
                            httpPost.addHeader(UploadUtility.HEADER_IMEI_KEY, imei);
                        }
                    } else {
                        String meid = DeviceIdentity.getMEID(context);
                        if (meid == null || meid.isEmpty()) {
                            meid = UploadUtility.getMEID(context);
                            if(meid != null && !meid.isEmpty()) {
                                httpPost.addHeader(UploadUtility.HEADER_MEID_KEY, meid);
                            }
                        } else {
                            httpPost.addHeader(UploadUtility.HEADER_MEID_KEY, meid);
                        }
                    }
                } catch (Exception e) {
                    LogUtil.d("Exception in retriving the MEID " + e.getMessage());
                }

                httpPost.addHeader(UploadUtility.HEADER_APPVERSION_KEY, UploadUtility.getAppVersion(context));
                httpPost.addHeader(UploadUtility.HEADER_MDN_KEY, DeviceIdentity.getMDN(context));
                httpPost.setHeader("Content-type", "application/json");

                // Blocks until a reply arrives or the timeout expires. readIt can throw the raw
                // IOException, which lands in the catch below.
                HttpResponse response = httpClient.execute(httpPost);
                responseJSon = UploadUtility.readIt(response);

                LogUtil.d("responseJSon : " + response.getStatusLine().getStatusCode());
                // Needs HTTP 200 and a body containing FBS or fbs in exactly one of those two
                // cases. A 200 reply lacking both leaves the records for a later upload.
                if (response.getStatusLine().getStatusCode() == HttpURLConnection.HTTP_OK && responseJSon != null && (responseJSon.contains("FBS") || responseJSon.contains("fbs"))) {
                    success = true;
                }

            } catch (Exception e) {
                LogUtil.d("Exception : " + e.getMessage());

            }finally {
                LogUtil.d("success: " + success + "//responseJSon ==" + responseJSon);
                // Runs whether or not execute threw. Records are deleted only when success was
                // set, and the connection manager is always shut down.
                if(success){
                    UploadDatabaseHandler.getInstance().deleteFeedbackRecord(context);
                }
                httpClient.getConnectionManager().shutdown();
           }
        } catch (Exception e) {

        }

    }

}
