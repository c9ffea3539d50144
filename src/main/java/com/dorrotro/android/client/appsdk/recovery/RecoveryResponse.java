/*
 * Parsed form of a server reply. fromJson maps a JsonObject onto these fields with Gson, using a
 * custom deserializer that reads SessionData as a string-to-string map and copies it into a new
 * SessionData. Callers read statusCode, method or methods, userNames, sessionData or policies,
 * depending on the operation sent.
 */
package com.dorrotro.android.client.appsdk.recovery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.annotations.Expose;
import com.google.gson.reflect.TypeToken;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

public class RecoveryResponse {
    @Expose
    public String id;
    @Expose
    public int statusCode;
    @Expose
    public List<RecoveryMethod> methods;
    @Expose
    public RecoveryMethod method;
    @Expose
    public List<String> userNames;
    @Expose
    public SessionData sessionData;
    @Expose
    public HashMap<String, RecoveryPolicy> policies;

    public static RecoveryResponse fromJson(JsonObject jo) {
        
        RecoveryResponse recoveryResponse = null;

        JsonDeserializer<SessionData> sessionDataDeserializer = new JsonDeserializer<SessionData>() {
            @Override
            public SessionData deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
                // A TypeToken keeps the HashMap<String, String> type arguments that erasure would
                // otherwise lose.
                Type toType = new TypeToken<HashMap<String, String>>(){}.getType();
                Gson gson = new Gson();
                HashMap<String, String> map = gson.fromJson(json, toType);

                SessionData sessionData = new SessionData();
                sessionData.putAll(map);

                return sessionData;
            }
        };

        try {
            Gson gson = new GsonBuilder().registerTypeAdapter(SessionData.class, sessionDataDeserializer).create();
            // Fields missing from the JSON keep their defaults. statusCode then becomes 0, which
            // matches no RecoveryStatus and so reads as INTERNAL_SERVER_ERROR in
            // RecoveryJob.getStatus.
            recoveryResponse = gson.fromJson(jo, RecoveryResponse.class);
        } catch (JsonParseException e) {
            // Parse errors, including those raised inside the deserializer, surface as a FAILURE
            // AppSDKException.
            throw new AppSDKException(ResultType.FAILURE, "Failed while converting from json.");
        }

        return recoveryResponse;
    }
}
