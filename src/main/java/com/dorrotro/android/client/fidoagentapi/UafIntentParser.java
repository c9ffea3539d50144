/*
 * Converts a result intent from a FIDO UAF client into a FidoOut that holds response data, an
 * AppSDKException, or both. parseUafResponseIntent first checks that the intent, its extras and
 * the mandatory keys exist, then decodes the intent type and copies the message or discovery data
 * for the types that carry them. Last, it reads the error code through parseExceptionIntentExtras.
 * That helper maps the code to a ResultType, attaches a remote cause chain and optional JSON
 * additional data, and substitutes a PROTOCOL_ERROR when either of those is malformed. Validation
 * failures return early with a PROTOCOL_ERROR instead of throwing.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

public class UafIntentParser {
    /**
     * Only the presence of each key is checked, not its value.
     */
    private static final String[] IEN_MANDATORY_EXTRAS = {"componentName", "errorCode", "UAFIntentType"};
    private static final String TAG = "UafIntentParser";

    public static FidoOut parseUafResponseIntent(Intent uafResponseIntent) {
        FidoOut fidoResponse = new FidoOut();
        if (uafResponseIntent == null) {
            Logger.e(TAG, "Malformed response: data is missing");
            fidoResponse.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "missing UAF intent");
            return fidoResponse;
        }
        Bundle intentExtras = uafResponseIntent.getExtras();
        if (intentExtras == null) {
            Logger.e(TAG, "Malformed response: UAF intent must have extras");
            fidoResponse.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "missing UAF intent extras");
            return fidoResponse;
        }
        for (String mandatoryExtra : IEN_MANDATORY_EXTRAS) {
            if (!intentExtras.containsKey(mandatoryExtra)) {
                Logger.e(TAG, "Malformed response: mandatory field '" + mandatoryExtra + "' is missing");
                fidoResponse.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "UAF intent extras missing mandatory field: " + mandatoryExtra);
                return fidoResponse;
            }
        }
        String uafIntentTypeStr = intentExtras.getString("UAFIntentType");
        UAFIntentType uafIntentType;
        try {
            // An unknown name makes valueOf throw, which turns into a PROTOCOL_ERROR result.
            uafIntentType = UAFIntentType.valueOf(uafIntentTypeStr);
        } catch (IllegalArgumentException e) {
            Logger.e(TAG, "Error while processing value of IEN_UAF_INTENT_TYPE: " + uafIntentTypeStr, e);
            fidoResponse.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "invalid UAF intent type: " + uafIntentTypeStr);
            return fidoResponse;
        }
        switch (uafIntentType) {
            // These types carry no payload, so only the error code is read for them.
            case CHECK_POLICY_RESULT:
            case UAF_OPERATION_COMPLETION_STATUS:
                break;
            case UAF_OPERATION_RESULT:
                // A missing message is only logged. If Gson yields null for the message string,
                // the response fields also stay null.
                if (intentExtras.containsKey("message")) {
                    UAFMessage uafMessageDto = deserializeUafMessage(intentExtras.getString("message"));
                    if (uafMessageDto != null) {
                        fidoResponse.fidoResponse = uafMessageDto.uafProtocolMessage;
                        fidoResponse.responseParams = uafMessageDto.getAdditionalData();
                        break;
                    }
                } else {
                    Logger.i(TAG, "IEN_MESSAGE is not set");
                    break;
                }
                break;
            case DISCOVER_RESULT:
                // A missing discoveryData key is only logged and leaves discoveryData unset.
                if (intentExtras.containsKey("discoveryData")) {
                    fidoResponse.discoveryData = intentExtras.getString("discoveryData");
                    break;
                } else {
                    Logger.i(TAG, "IEN_DISCOVERY_DATA is not set");
                    break;
                }
            // Returns before the error code is read, so no outcome mapping happens for unsupported
            // types.
            default:
                Logger.e(TAG, "Unsupported IEN_UAF_INTENT_TYPE " + uafIntentType);
                fidoResponse.fidoException = new AppSDKException(ResultType.PROTOCOL_ERROR, "unsupported UAF intent type: " + uafIntentType);
                return fidoResponse;
        }
        // Every supported type reaches this line, so a success code leaves fidoException null even
        // when no payload was found.
        fidoResponse.fidoException = parseExceptionIntentExtras(intentExtras);
        return fidoResponse;
    }

    private static AppSDKException parseExceptionIntentExtras(Bundle intentExtras) {
        // The code is read as a short and interpreted by Outcome.fromUafErrorCode.
        // ResultType.fromOutcome then maps any outcome without a constant to FAILURE.
        short errorCode = intentExtras.getShort("errorCode");
        Outcome parsedOutcome = Outcome.fromUafErrorCode(errorCode);
        ResultType resultType = ResultType.fromOutcome(parsedOutcome);
        // On SUCCESS, errorCause and errorAdditionalData are ignored.
        if (resultType.equals(ResultType.SUCCESS)) {
            return null;
        }
        AppSDKRemoteException exceptionCause;
        try {
            String exceptionCauseString = intentExtras.getString("errorCause");
            exceptionCause = RemoteExceptionParser.parseException(exceptionCauseString);
        } catch (IllegalArgumentException e2) {
            Logger.w(TAG, "malformed exception cause ", e2);
            return new AppSDKException(ResultType.PROTOCOL_ERROR, "malformed exception data");
        }
        AppSDKException resultException = new AppSDKException(resultType, exceptionCause);
        JsonParser parser = new JsonParser();
        // Additional data, when present and non-empty, must be a JSON object. An array or a
        // primitive makes getAsJsonObject throw IllegalStateException, which also yields a
        // PROTOCOL_ERROR and drops the parsed cause chain.
        String additionalDataStr = intentExtras.getString("errorAdditionalData");
        if (additionalDataStr != null && !additionalDataStr.isEmpty()) {
            try {
                JsonObject additionalData = parser.parse(additionalDataStr).getAsJsonObject();
                resultException.setAdditionalData(additionalData);
            } catch (IllegalStateException | JsonParseException e) {
                Logger.w(TAG, "UAF intent contains malformed additional data", e);
                return new AppSDKException(ResultType.PROTOCOL_ERROR, "malformed additional data");
            }
        }
        return resultException;
    }

    private static UAFMessage deserializeUafMessage(String uafMsgStr) {
        // Gson fills uafProtocolMessage and additionalData by field name. Keys missing from the
        // JSON keep their null defaults.
        Gson gson = new Gson();
        return gson.fromJson(uafMsgStr, UAFMessage.class);
    }
}
