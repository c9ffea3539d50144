/*
 * Runs one out-of-band request (a push message or scanned QR text) through a server round trip and
 * the AppSDK2 instance held by the OobReceiver singleton, which must be set before any request.
 * The caller sets the REST client and URLs, then calls processMessage, which checks connectivity
 * and that the message is non-empty on the calling thread, and reports any failure to the
 * completion listener at once. Otherwise ProcessQRAsync parses the text and sends an INIT request
 * built from AppSDK2.initOperation. It passes the server's reply to AppSDK2.process, sends a
 * FINISH request with the result, processes the server's final message and maps its status code.
 * The activity, listener, URLs and parsed operation live in fields that the background task reads,
 * so one processor serves one request at a time.
 */
package com.dorrotro.android.client.oobsdk.service;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.util.Base64;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.dorrotro.android.client.appsdk.AppSDK2;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ExtensionList;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk.jsonapi.Message;
import com.dorrotro.android.client.appsdk_plus.IRestClient;
import com.dorrotro.android.client.appsdk_plus.RestParams;
import com.dorrotro.android.client.appsdk_plus.RestRequest;
import com.dorrotro.android.client.appsdk_plus.RestResponse;
import com.dorrotro.android.client.oobsdk.OobReceiver;
import com.dorrotro.android.client.fidoagentapi.Charsets;
import com.dorrotro.android.client.utils.Logger;

import java.net.URI;
import java.net.URISyntaxException;
import java.util.HashMap;
import java.util.Map;

public class OOBRequestProcessor {

    public static final String TAG = "OOBRequestProcessor";
    /**
     * Stored by processMessage and passed to AppSDK2 as the caller activity for both initOperation
     * and process.
     */
    public Activity activity = null;
    public OobReceiver.ICompletionListener completionListener;
    public IRestClient restClient;
    public String registrationUrl = null;
    /**
     * Override URLs copied from OobReceiver; a null here means the server URL comes from the QR
     * text.
     */
    public String authenticationUrl = null;

    /**
     * Assigned only by the background task when it parses the text, then read again in
     * onPostExecute and in the early-failure path.
     */
    public AppSDK2.Operation operation;

    public void processMessage(Activity context, String message, OobReceiver.ICompletionListener listener) {
        processMessage(context, message, listener, null);
    }

    /**
     * WITH_RESPONSE marks a step whose AppSDK2 output must be sent on to the server, so a
     * successful result with a null message is treated as FAILURE.
     */
    public enum CommandMode { WITH_RESPONSE, WITHOUT_RESPONSE }

    public OOBRequestProcessor setRestClient(IRestClient restClient) {
        this.restClient = restClient;
        return this;
    }

    /**
     * Returns void, so in a chained call it must come last, after setRestClient.
     */
    public void setURLs(String registrationUrl, String authenticationUrl ){
        this.registrationUrl = registrationUrl;
        this.authenticationUrl = authenticationUrl;
    }

    public void processMessage(Activity context, String message, OobReceiver.ICompletionListener listener, HashMap<String, String> extras){

        activity = context;
        completionListener = listener;

        ResultType resultType;

        // With no active network, or one that is not connected, the result is CONNECTION_ERROR and
        // no server request is made.
        ConnectivityManager conManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = conManager.getActiveNetworkInfo();

        if (networkInfo != null && networkInfo.isConnected()) {

            if (message == null || message.length() == 0) {
                Logger.e(TAG, "Scanned QR code is not valid");
                resultType = ResultType.INVALID_QR;
            } else {
                resultType = ResultType.SUCCESS;
            }
        } else {
            // notify user and update UI if required
            Logger.e(TAG, "Device is not connected to internet");
            resultType = ResultType.CONNECTION_ERROR;
        }

        // Early failures reach the listener synchronously on the calling thread. No text has been
        // parsed yet, so operation is whatever the field already holds, which is null for a new
        // processor.
        if (resultType != ResultType.SUCCESS) {
            if (completionListener != null) {
                completionListener.onComplete(resultType, null, operation);
            } else
                Logger.w(TAG, "OobSDKListener is not initialized");
            return;
        }

        NotificationManager notificationManager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        // Dismisses the notification with id 1 before work starts.
        notificationManager.cancel(1);

        ProcessQRAsync mProcessQR = new ProcessQRAsync();
        mProcessQR.extras = extras;
        // THREAD_POOL_EXECUTOR lets this task run alongside other AsyncTasks instead of queuing
        // behind them on the default serial executor.
        mProcessQR.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, message);
    }

    /**
     * The inner, non-static task reads the enclosing processor's fields (activity, listener, URLs,
     * REST client, operation) and writes operation.
     */
    @SuppressLint("StaticFieldLeak")
    public class ProcessQRAsync extends AsyncTask<Object, Void, ProcessQRAsync.ResultData> {

        public HashMap<String, String> extras;

        /**
         * Failures carry a status and message with a null refId; the single-argument form is the
         * only success result.
         */
        public class ResultData {
            public final ResultType status;
            public final String message;
            public final String refId;

            public ResultData(ResultType status, String message) {
                this.status = status;
                this.message = message;
                this.refId = null;
            }
            public ResultData(String refId) {
                this.status = ResultType.SUCCESS;
                this.message = "Succeeded";
                this.refId = refId;
            }
        }

        @Override
        public void onPreExecute() {
            super.onPreExecute();
            Logger.e(TAG, "Processing QR");
        }

        @Override
        public ResultData doInBackground(Object... args) {

            Logger.i(ProcessQRAsync.class.getSimpleName(), "doInBackground()");

            String szQRCodeText = (String) args[0];

            try {
                if (szQRCodeText == null || szQRCodeText.length() == 0)
                    return new ResultData(ResultType.FAILURE, "failure");

                // QR code text is split by '|': [serverUrl|]operation[|...|oobRefId]
                String[] parts = szQRCodeText.split("\\|");
                // Examples: "r|x" gives two parts, so operation is OOB_REG and there is no server
                // URL. "S|a|x|R" gives four parts: server S, OOB_AUTH and refId R, with the third
                // part not read here. "a|" splits to one part because split drops trailing empty
                // strings, so it fails with SERVER_ERROR.
                String serverUrlFromQR = null;
                String oobRefId = null;
                if (parts.length == 2) {
                    operation = parseOperation(parts[0]);
                }
                else if (parts.length > 2) {
                    serverUrlFromQR = parts[0];
                    operation = parseOperation(parts[1]);
                    if(parts.length > 3) {
                        oobRefId = parts[3];
                    }
                }
                else {
                    throw new AppSDKException(ResultType.SERVER_ERROR);
                }

                String processOperationUrl = serverUrlFromQR;
                // A configured URL replaces the one from the QR text only for the matching
                // operation; otherwise the QR server URL is used, which is null for a two-part
                // text.
                if( operation == AppSDK2.Operation.OOB_REG && registrationUrl != null )
                    processOperationUrl = registrationUrl;
                else if( operation == AppSDK2.Operation.OOB_AUTH && authenticationUrl != null )
                    processOperationUrl = authenticationUrl;


                // The presence of the key alone sets remote; its value is never read.
                boolean remote = extras !=null && extras.containsKey(OobReceiver.OOB_EXTRAS_REMOTE)?true:false;

                // contact server and process returned message
                RestResponse response = RestResponse.fromJSON(
                        restClient.sendRequest(buildRequest(extras)
                                        .setOperation("INIT_" + operation.toString())
                                        .setRequest(initProtocol(operation, szQRCodeText, remote))
                                        .setOobRefId(oobRefId)
                                        .toJSON(),
                                new RestParams().setServerUrl(processOperationUrl).setExtras(extras)
                        ).toString()
                );

                String responseCode = response.statusCode;
                // A cancel code in the INIT reply ends processing as CANCELED before any
                // client-side work.
                if ("4450".equals(responseCode)) { // Server operation canceled
                    throw new AppSDKException(ResultType.CANCELED);
                }

                String authFinish = response.message;

                if (authFinish == null)
                    throw new AppSDKException(ResultType.SERVER_ERROR);

                // JSON-API message to Java object conversion
                JsonParser jsonParser = new JsonParser();
                // The server message is URL-safe Base64 holding UTF-8 JSON. An oobRefId inside it
                // replaces any refId taken from the QR text, and malformed JSON ends up in the
                // JsonParseException handler as SERVER_ERROR.
                JsonObject jsonObj = jsonParser.parse(
                        new String( Base64.decode(authFinish.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset)).getAsJsonObject();

                if(jsonObj.has("oobRefId")){
                    oobRefId = jsonObj.get("oobRefId").getAsString();
                }

                AppSDK2.RPData rpdata = new AppSDK2.RPData();
                rpdata.remote = remote;
                // The domain extension is added only when OobReceiver has no configured URLs, so
                // the domain comes from the server named in the QR text.
                if (!OobReceiver.instance().areUrlsSet()) {
                    addDomainExtension(rpdata, processOperationUrl);
                }

                AppSDK2.ResponseData data = processProtocolMessage(CommandMode.WITH_RESPONSE, authFinish, rpdata);
                // When the client step fails, the server is sent a cancel request before the
                // failure is returned. The message reads "Operation Canceled" for CANCELED and is
                // the status name otherwise.
                if (data.status != ResultType.SUCCESS) { // authentication client-side failed

                    // send OOB cancel to server
                    Logger.e(getTag(), "Client error: " + data.status.name());
                    sendCancelRequest(operation, authFinish, processOperationUrl, oobRefId, extras);
                    return new ResultData(data.status, (data.status == ResultType.CANCELED ? "Operation Canceled" :  data.status.name()));
                }

                response = RestResponse.fromJSON(
                        restClient.sendRequest(buildRequest(extras)
                                        .setOperation("FINISH_" + operation.toString())
                                        .setRequest(data.message)
                                        .setOobRefId(oobRefId)
                                        .toJSON(),
                                new RestParams().setServerUrl(processOperationUrl).setExtras(extras)
                        ).toString()
                );

                // process finish message with AppSDK2
                if (response.message != null) {
                    // The final server message needs no reply, so a successful result with a null
                    // message is accepted here.
                    AppSDK2.ResponseData finishData = processProtocolMessage(CommandMode.WITHOUT_RESPONSE, response.message, null);
                    if (finishData.status != ResultType.SUCCESS) {
                        Logger.e(getTag(), "Client error: " + finishData.status.name());
                        return new ResultData(finishData.status, finishData.status.name());
                    }
                }

                // Only codes 4000 and 4002 end in success, and additionalInfo may still replace
                // the refId. 4450 maps to CANCELED, 4400 to SERVER_REG_NOT_FOUND, and any other
                // code to SERVER_ERROR.
                switch (response.statusCode) {
                    case "4000":
                    case "4002":
                        JsonObject additionalInfo = response.additionalInfo;
                        if (additionalInfo != null && additionalInfo.has("oobRefId")) {
                            oobRefId = response.additionalInfo.get("oobRefId").getAsString();
                        }
                        break;
                    case "4450":
                        throw new AppSDKException(ResultType.CANCELED);
                    case "4400":
                        throw new AppSDKException(ResultType.SERVER_REG_NOT_FOUND);
                    default:
                        throw new AppSDKException(ResultType.SERVER_ERROR);
                }

                return new ResultData(oobRefId);

            } catch (JsonParseException e) {
                Logger.w(getTag(), "Failed to parse the JSON");
                return new ResultData(ResultType.SERVER_ERROR, e.getMessage());
            } catch (AppSDKException e) {
                Logger.e(getTag(), "Failed to extract Protocol Message", e);
                return new ResultData(e.getResultType(), e.getMessage());
            } catch (IllegalArgumentException e){
                Logger.w(getTag(),"Failed due to illegal arguments");
                return new ResultData(ResultType.FAILURE, e.getMessage());
            }
        }

        @Override
        public void onPostExecute(ResultData resultData) {
            super.onPostExecute(resultData);

            // Runs on the main thread after doInBackground and passes its status and refId, with
            // the operation parsed there, to the listener.
            if (resultData.message != null)
                Logger.e(TAG, resultData.message);
            Logger.i(TAG, "refID: " + resultData.refId);
            if (completionListener != null) {
                completionListener.onComplete(resultData.status, resultData.refId, operation);
            } else
                Logger.w(TAG, "OobSDKListener is not initialized");
        }

        public final void sendCancelRequest(AppSDK2.Operation operation, String authStart, String processOperationUrl, String oobRefId, HashMap<String, String> extras) {
            // Reads server.nnlData from the decoded INIT reply; with no such data the cancel
            // request is skipped, and any response is ignored.
            String nnlData = new Gson().fromJson(new String( Base64.decode(authStart.getBytes(Charsets.utf8Charset), Base64.URL_SAFE), Charsets.utf8Charset), Message.class).server.nnlData;
            if (nnlData != null && !nnlData.isEmpty()) {
                restClient.sendRequest(buildRequest(extras)
                                .setOperation("CANCEL_" + operation.toString())
                                .setNnlData(nnlData).setOobRefId(oobRefId).toJSON(),
                        new RestParams().setServerUrl(processOperationUrl).setExtras(extras)
                );
            }
        }

        /**
         * The full QR text goes to AppSDK2 as OOBData. Any non-success status is thrown as
         * FAILURE, which doInBackground catches and returns as a failed result.
         */
        public final String initProtocol(AppSDK2.Operation op, String qrCode, boolean remote)  {
            AppSDK2.RPData rpdata = new AppSDK2.RPData();
            rpdata.remote = remote;
            rpdata.OOBData = qrCode;
            rpdata.callerActivity = activity;

            AppSDK2.ResponseData data = OobReceiver.instance().getAppSDK2().initOperation(op, rpdata);

            if (data.status != ResultType.SUCCESS) {
                throw new AppSDKException(ResultType.FAILURE);
            }
            return data.message;
        }

        public final AppSDK2.ResponseData processProtocolMessage(CommandMode mode, String message, AppSDK2.RPData rpdata) {
            if( rpdata == null ) {
                rpdata = new AppSDK2.RPData();
            }
            // All four channel-binding keys are sent with null values.
            rpdata.callerActivity = activity;
            rpdata.channelBindings = new HashMap<>();
            rpdata.channelBindings.put("serverEndPoint",null);
            rpdata.channelBindings.put("tlsServerCertificate",null);
            rpdata.channelBindings.put("cid_pubkey", null);
            rpdata.channelBindings.put("tlsUnique",null);

            AppSDK2.ResponseData data = OobReceiver.instance().getAppSDK2().process(rpdata, message);

            // SUCCESS, USER_NOT_ENROLLED, NO_MATCH and CANCELED are passed through; every other
            // status becomes FAILURE, so callers see only these five.
            switch (data.status) {
                case SUCCESS:
                    if (mode == CommandMode.WITH_RESPONSE && data.message == null) {
                        data.status = ResultType.FAILURE;
                    }
                    // OK
                    break;
                case USER_NOT_ENROLLED:case NO_MATCH:case CANCELED:
                break;
                default:
                    // map all other statuses to FAILURE
                    data.status = ResultType.FAILURE;
                    break;
            }

            return data;
        }

        /**
         * Example: host "auth.login.example.com" splits into four labels, and the last two give
         * "example.com". A host with no dot yields no domain, and no extension is added.
         */
        public final void addDomainExtension(AppSDK2.RPData data, String url) {
            String domain = null;

            try {
                String[] host = (new URI(url)).getHost().split("[.]");
                if (host.length > 1) domain = host[host.length-2] + "." + host[host.length-1];
            } catch (URISyntaxException ignored) {
                Logger.e(TAG, "unable to get domain for URL :" + url, ignored);
            }

            // The extension list is created even when no domain is found, so afterwards it is
            // never null.
            if (data.extensions == null) {
                data.extensions = new ExtensionList();
            }

            if(domain==null){
                return;
            }

            // The domain is encoded as URL-safe Base64 without padding or line breaks before it is
            // stored as a non-critical extension.
            data.extensions.addExtension("dorrotro.oobdomain",
                    new String(Base64.encode(domain.getBytes(Charsets.utf8Charset), Base64.NO_PADDING | Base64.NO_WRAP | Base64.URL_SAFE), Charsets.utf8Charset), false);
        }

        /**
         * Only "a" (authentication) and "r" (registration) are accepted; any other token is
         * reported as SERVER_ERROR.
         */
        public final AppSDK2.Operation parseOperation(String operation) {

            switch (operation) {
                case "a":
                    return AppSDK2.Operation.OOB_AUTH;

                case "r":
                    return AppSDK2.Operation.OOB_REG;
            }

            throw new AppSDKException(ResultType.SERVER_ERROR);
        }

        /**
         * A new request is built for each call. The options string from the extras is parsed as
         * JSON, and a malformed string throws JsonParseException.
         */
        public final RestRequest buildRequest(Map<String, String> extras) {

            RestRequest request = new RestRequest();

            if (extras != null) {
                String optionsJsonString = extras.get(OobReceiver.OOB_EXTRAS_OPTIONS);

                if (optionsJsonString != null) {
                    request.setOptionsData(new JsonParser().parse(optionsJsonString).getAsJsonObject());
                }
            }
            return request;
        }
    }

    public static String getTag() {
        return OOBRequestProcessor.TAG;
    }

    /**
     * Listener notified when a registration ID has been received
     **/
    public interface RegistrationIdListener {
        /**
         *
         * @param regId the received registration ID
         *
         */
        void onRegIdReceived(String regId);
    }
}
