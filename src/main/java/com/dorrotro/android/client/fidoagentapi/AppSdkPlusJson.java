/*
 * Request payload that combines the server settings with session keys, method, extras, session
 * data, extensions and registration info, and turns them into a JSON string through Gson. Callers
 * fill the public fields and then call serialize.
 */
package com.dorrotro.android.client.fidoagentapi;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.annotations.Expose;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;

public class AppSdkPlusJson {

    @Expose
    public String authServerURL;

    @Expose
    public String regServerURL;

    @Expose
    public boolean sendDiscoveryInfo = true;

    @Expose
    public IAppSDKPlus.ServerAdapter serverAdapter;

    @Expose
    public List<String> sessionKeys;

    @Expose
    public String method;

    @Expose
    public HashMap<String, String> extras;

    @Expose
    public SessionData sessionData;

    @Expose
    public List<Extension> extensions;

    @Expose
    public JSONObject jsonRegAuthrInfo;

    /**
     * Applies the same null-adapter fallback to JSON as AppSdkPlusConfig.
     */
    public AppSdkPlusJson(String regServerURL, String authServerURL, IAppSDKPlus.ServerAdapter serverAdapter, boolean sendDiscoveryInfo)
    {
        this.regServerURL = regServerURL;
        this.authServerURL = authServerURL;
        this.sendDiscoveryInfo = sendDiscoveryInfo;

        if (serverAdapter != null)
        {
            this.serverAdapter = serverAdapter;
        }
        else
        {
            this.serverAdapter = IAppSDKPlus.ServerAdapter.JSON;
        }
    }

    public AppSdkPlusJson(AppSdkPlusConfig config)
    {
        // Only these four settings are carried over; the remote flag is not.
        this(config.regServerURL, config.authServerURL, config.serverAdapter, config.sendDiscoveryInfo);
    }

    public String serialize()
    {
        // SessionData is written as the plain map from getMap rather than through its own fields.
        JsonSerializer<SessionData> serializer = new JsonSerializer<SessionData>()
        {
            @Override
            public JsonElement serialize(SessionData input, Type type, JsonSerializationContext context)
            {
                // Uses a fresh default Gson for the map's contents.
                return new Gson().toJsonTree(input.getMap(), HashMap.class);
            }
        };

        // The builder does not turn on Expose filtering, so those annotations don't restrict which
        // fields are written. Gson's default also omits fields that are null.
        GsonBuilder builder = new GsonBuilder();
        builder.registerTypeAdapter(SessionData.class, serializer);
        Gson gson = builder.create();

        return gson.toJson(this, AppSdkPlusJson.class);
    }
}
