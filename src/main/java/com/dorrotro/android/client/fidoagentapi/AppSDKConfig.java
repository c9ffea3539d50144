/*
 * Loads a JSON configuration from the app's raw resource named mfac_config and lays its top-level
 * properties over defaults of false for usePreloadedOnly and useAidlService. getInstance builds a
 * single instance per process with double-checked locking, so the Context of later calls is
 * ignored. get hands back a deep copy of a stored value, so callers never change the shared tree.
 * A missing resource or malformed JSON only logs a warning and leaves the defaults in place.
 */
package com.dorrotro.android.client.fidoagentapi;

import android.content.Context;
import android.content.res.Resources;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

public class AppSDKConfig
{
    private static final String TAG = AppSDKConfig.class.getSimpleName();

    /**
     * Volatile so that the unlocked null check in getInstance sees a fully constructed instance.
     */
    private static volatile AppSDKConfig sInstance;

    /**
     * Shared by loading and cloning.
     */
    private final JsonParser mParser = new JsonParser();
    private JsonObject mConfig = new JsonObject();

    public enum Key
    {
        usePreloadedOnly,
        useAidlService,
        customClient
    }

    private AppSDKConfig(Context context)
    {
        // Defaults go in before the file is read, so they survive an absent or unparseable file. A
        // file value for the same key replaces them.
        mConfig.addProperty(Key.usePreloadedOnly.name(), false);
        mConfig.addProperty(Key.useAidlService.name(), false);
        InputStreamReader inputStreamReader;
        try
        {
            Resources resources = context.getResources();
            // Yields 0 when no such resource exists, and openRawResource(0) then throws the
            // NotFoundException caught below.
            int resourceId = resources.getIdentifier("mfac_config", "raw", context.getPackageName());
            inputStreamReader = new InputStreamReader(resources.openRawResource(resourceId), Charsets.utf8Charset);
        }
        catch (Resources.NotFoundException ex)
        {
            Logger.w(TAG, "MFAC configuration file not found");
            // Returning here skips the finally block, since no reader was opened.
            return;
        }

        try
        {
            // The cast requires the file's top level to be a JSON object.
            JsonObject config = (JsonObject) mParser.parse(inputStreamReader);
            for (Map.Entry<String, JsonElement> entry : config.entrySet())
            {
                // Nested values replace whole entries rather than merging; e.g. a file with
                // useAidlService true and customClient set gives usePreloadedOnly false,
                // useAidlService true, customClient.
                mConfig.add(entry.getKey(), entry.getValue());
            }
        }
        catch (JsonParseException ex)
        {
            Logger.w(TAG, "Could not read MFAC configuration file");
        }
        finally
        {
            try
            {
                inputStreamReader.close();
            }
            catch (IOException ex)
            {
                Logger.w(TAG, "Could not close MFAC configuration file");
            }
        }
    }

    public static AppSDKConfig getInstance(Context context)
    {
        if(sInstance == null)
        {
            synchronized(AppSDKConfig.class)
            {
                if(sInstance == null)
                    sInstance = new AppSDKConfig(context);
            }
        }

        return sInstance;
    }

    public synchronized JsonElement get(Key key)
    {
        // A key absent from both the defaults and the file, such as customClient, returns null.
        return clone(mConfig.get(key.name()));
    }

    private JsonElement clone(JsonElement element)
    {
        if (element != null)
            return mParser.parse(element.toString());
        else
            return null;
    }
}
