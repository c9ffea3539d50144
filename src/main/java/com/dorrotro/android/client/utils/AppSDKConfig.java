/*
 * Builds one shared JSON object on the first getInstance call, filling the defaults before reading
 * the file so that keys in the file replace them and keys the file lacks keep them. Later callers
 * get that same object whatever context they pass. get and set are synchronized on the instance,
 * and get hands out a reparsed copy, so changing a returned element never changes the stored
 * settings.
 */
package com.dorrotro.android.client.utils;

import android.content.Context;
import android.content.res.Resources;

import com.dorrotro.android.client.fidoagentapi.Charsets;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.util.Map;

/**
 * Process-wide settings of the SDK: the raw resource "mfac_config" laid over built-in defaults.
 * A first call with a null context keeps the defaults only; setting a value replaces it for all.
 */
public class AppSDKConfig {

    private static final String TAG = AppSDKConfig.class.getSimpleName();

    /**
     * Created once, lazily, by getInstance.
     */
    private static AppSDKConfig sInstance;

    /**
     * Used both to read the resource and to copy values in get.
     */
    private final JsonParser mParser = new JsonParser();
    private final JsonObject mConfig = new JsonObject();

    public enum Key {
        usePreloadedOnly,
        useAidlService,
        customClient,
        defaultExtensions,
        /**
         * customClient gets no default below, so get returns null for it unless the file or set
         * supplies it.
         */
        fido2ExcludeCredentials
    }

    private AppSDKConfig(Context context) {
        mConfig.addProperty(Key.usePreloadedOnly.name(), false);
        mConfig.addProperty(Key.useAidlService.name(), false);
        mConfig.add(Key.defaultExtensions.name(), new JsonArray());
        mConfig.addProperty(Key.fido2ExcludeCredentials.name(), true);
        if (context == null) {
            return;
        }
        InputStreamReader reader;
        try {
            Resources resources = context.getResources();
            // getIdentifier gives 0 when no such raw resource exists, and openRawResource then
            // throws NotFoundException, which leaves only the defaults.
            int resourceId = resources.getIdentifier("mfac_config", "raw", context.getPackageName());
            reader = new InputStreamReader(resources.openRawResource(resourceId), Charsets.utf8Charset);
        } catch (Resources.NotFoundException ex) {
            Logger.w(TAG, "MFAC configuration file not found");
            return;
        }
        try {
            // The whole file is parsed before any key is copied, so malformed JSON, or a top level
            // that is not an object, keeps every default.
            JsonObject config = (JsonObject) mParser.parse(reader);
            for (Map.Entry<String, JsonElement> entry : config.entrySet()) {
                // add replaces a key already present, which is how file values override defaults;
                // keys outside Key are kept but get cannot reach them.
                mConfig.add(entry.getKey(), entry.getValue());
            }
        } catch (JsonParseException | ClassCastException ex) {
            Logger.w(TAG, "Could not read MFAC configuration file");
        } finally {
            try {
                // Closed in finally so the stream is released whether or not parsing worked.
                reader.close();
            } catch (IOException ex) {
                Logger.w(TAG, "Could not close MFAC configuration file");
            }
        }
    }

    public static AppSDKConfig getInstance(Context context) {
        if (sInstance == null) {
            synchronized (AppSDKConfig.class) {
                if (sInstance == null) {
                    // Only the first call's context is used; later ones are ignored.
                    sInstance = new AppSDKConfig(context == null ? null : context.getApplicationContext());
                }
            }
        }
        return sInstance;
    }

    public synchronized JsonElement get(Key key) {
        JsonElement element = mConfig.get(key.name());
        return element == null ? null : mParser.parse(element.toString());
    }

    public synchronized void set(Key key, JsonElement value) {
        // Seen by every later get in the process; nothing is written back to the resource.
        mConfig.add(key.name(), value);
    }
}
