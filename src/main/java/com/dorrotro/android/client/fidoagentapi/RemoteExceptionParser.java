/*
 * Turns a JSON array of serialized exceptions into one chained AppSDKRemoteException, in which
 * each entry becomes the cause of the entry before it. parseException walks the array from its end
 * and passes each object, together with the chain built so far, to
 * buildRemoteExceptionFromJsonObj. That method uses buildStackTrace for the optional frames.
 */
package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

public class RemoteExceptionParser {
    private static final String TAG = "RemoteExceptionParser";

    /**
     * Returns null for null or empty input. Any runtime failure from Gson is logged and rethrown
     * as IllegalArgumentException, such as malformed JSON, a root that is not an array, or a
     * missing className. Example: [A, B] yields A with cause B.
     */
    public static AppSDKRemoteException parseException(String jsonStr) {
        if (jsonStr == null || jsonStr.isEmpty()) {
            return null;
        }
        JsonParser parser = new JsonParser();
        try {
            JsonArray array = parser.parse(jsonStr).getAsJsonArray();
            AppSDKRemoteException exception = null;
            // Build the cause chain from the innermost (last) entry outward
            for (int i = array.size() - 1; i >= 0; i--) {
                JsonObject obj = array.get(i).getAsJsonObject();
                exception = buildRemoteExceptionFromJsonObj(obj, exception);
            }
            return exception;
        } catch (RuntimeException e) {
            Logger.e(TAG, "error parsing exception data string", e);
            throw new IllegalArgumentException("invalid exception data string", e);
        }
    }

    private static AppSDKRemoteException buildRemoteExceptionFromJsonObj(JsonObject obj, AppSDKRemoteException cause) {
        if (obj == null) {
            return null;
        }
        // className is required, while message and stackTrace are optional and become null when
        // absent.
        return new AppSDKRemoteException(obj.get("className").getAsString(), obj.has("message") ? obj.get("message").getAsString() : null, cause, obj.has("stackTrace") ? buildStackTrace(obj.get("stackTrace").getAsJsonArray()) : null);
    }

    private static StackTraceElement[] buildStackTrace(JsonArray arr) {
        if (arr == null || arr.size() == 0) {
            return null;
        }
        StackTraceElement[] stack = new StackTraceElement[arr.size()];
        for (int i = 0; i < arr.size(); i++) {
            JsonObject obj = arr.get(i).getAsJsonObject();
            // fileName defaults to null and lineNumber to -1 when absent, but className and
            // methodName must be present.
            StackTraceElement elem = new StackTraceElement(obj.get("className").getAsString(), obj.get("methodName").getAsString(), obj.has("fileName") ? obj.get("fileName").getAsString() : null, obj.has("lineNumber") ? obj.get("lineNumber").getAsInt() : -1);
            stack[i] = elem;
        }
        return stack;
    }
}
