/*
 * Turns the status fields of an agent JSON reply into an AppSDKException, or into null on success.
 */
package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import org.json.JSONException;
import org.json.JSONObject;

public class FidoAgentApiMessage {
    private static final String TAG = FidoAgentApiMessage.class.getSimpleName();


    /**
     * Returns null only when ResultType names SUCCESS. A null root, a missing or unknown
     * ResultType, an unreadable ExceptionCause, or AdditionalData that isn't a JSON object yields
     * a PROTOCOL_ERROR exception, which drops the reported type. Otherwise the exception carries
     * the reported type, the parsed remote cause if present, and the additional data.
     */
    static AppSDKException buildExceptionFromJson(JSONObject rootJson) {

        if (rootJson == null) {
            return new AppSDKException(ResultType.PROTOCOL_ERROR,"null message json");
        }

        if (!rootJson.has("ResultType")) {
            return new AppSDKException(ResultType.PROTOCOL_ERROR,"json message missing ResultType");
        }

        ResultType responseType;
        try {
            responseType = ResultType.valueOf(rootJson.getString("ResultType"));
        } catch (JSONException | RuntimeException e) {
            return new AppSDKException(ResultType.PROTOCOL_ERROR,"malformed ResultType", e);
        }

        if (responseType.equals(ResultType.SUCCESS)) {
            return null;
        }

        AppSDKRemoteException exceptionCause = null;
        try {
            if (rootJson.has("ExceptionCause")) {
                String desc = rootJson.getString("ExceptionCause");
                exceptionCause = RemoteExceptionParser.parseException(desc);
            }
        } catch (JSONException e) {
            Logger.w(TAG, "malformed exception cause ", e);
            return new AppSDKException(ResultType.PROTOCOL_ERROR,"malformed exception data");
        }

        AppSDKException exception = new AppSDKException(responseType,exceptionCause);

        try {
            if (rootJson.has("AdditionalData")) {
                String additionalDataStr = rootJson.getString("AdditionalData");
                // Gson parses the string and getAsJsonObject then requires an object; a non-object
                // value throws a RuntimeException that is caught below.
                JsonElement element = new JsonParser().parse(additionalDataStr);
                exception.setAdditionalData(element.getAsJsonObject());
            }
        } catch (RuntimeException | JSONException e) {
            Logger.w(TAG,"Unexpected additional data property", e);
            return new AppSDKException(ResultType.PROTOCOL_ERROR,"malformed additional data");
        }

        return exception;
    }

}
