/*
 * Request body for every recovery operation, filled by chained setters that return this and turned
 * into a JsonObject by toJSON. Gson writes SessionData through a custom serializer that emits its
 * map as a plain JSON object. Fields left unset stay null, which Gson omits by default.
 */
package com.dorrotro.android.client.appsdk.recovery;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;
import com.dorrotro.android.client.appsdk.AppSDKException;
import com.dorrotro.android.client.appsdk.ResultType;
import com.dorrotro.android.client.appsdk_plus.SessionData;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class RecoveryRequest {
    @Expose
    public RecoveryOperation operation;

    @Expose
    public String id;

    @Expose
    public String userName;

    @Expose
    public RecoveryMethod method;

    @Expose
    public List<RecoveryMethod> methods;

    @Expose
    public SessionData sessionData;

    /**
     * Captured at construction from the default locale as a language code, such as "en".
     */
    @Expose
    public String locale = Locale.getDefault().getLanguage();

    @Expose
    public String message;

    public enum RecoveryOperation {
        GET_POLICY,
        INIT_SETUP,
        SETUP,
        CANCEL_SETUP,
        LIST_METHODS,
        DELETE_METHODS,
        INIT_VERIFY,
        VERIFY,
        CANCEL_VERIFY
    }

    public RecoveryRequest setOperation(RecoveryOperation operation) {
        this.operation = operation;
        return this;
    }

    public RecoveryRequest setId(String id) {
        this.id = id;
        return this;
    }

    public RecoveryRequest setMethod(RecoveryMethod method) {
        this.method = method;
        return this;
    }

    public RecoveryRequest setMethods(List<RecoveryMethod> methods) {
        this.methods = methods;
        return this;
    }

    public RecoveryRequest setUserName(String userName) {
        this.userName = userName;
        return this;
    }

    public RecoveryRequest setSessionData(SessionData sessionData) {
        this.sessionData = sessionData;
        return this;
    }

    public JsonObject toJSON() {

        JsonObject jo;

        // Writes SessionData as its getMap() contents rather than by reflecting over its fields.
        JsonSerializer<SessionData> sessionDataSerializer = new JsonSerializer<SessionData>() {

            @Override
            public JsonElement serialize(SessionData src, Type typeOfSrc, JsonSerializationContext context) {

                Gson gson = new Gson();

                return gson.toJsonTree(src.getMap(), HashMap.class);
            }
        };

        try {
            Gson gson = new GsonBuilder().registerTypeAdapter(SessionData.class, sessionDataSerializer).create();
            JsonElement json = gson.toJsonTree(this, RecoveryRequest.class);
            // A non-null RecoveryRequest serializes to a JSON object, so this conversion yields
            // the request's fields.
            jo = json.getAsJsonObject();
        } catch (JsonParseException e) {
            // Gson errors surface as an AppSDKException with FAILURE.
            throw new AppSDKException(ResultType.FAILURE, "Failed while converting to json.");
        }

        return jo;
    }
}
