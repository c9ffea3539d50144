// Stand-in for com.pelvatix.provider.Settings (device vendor's unified settings provider): only the members this app calls.
package com.pelvatix.provider;

import android.content.ContentResolver;
import android.content.Context;

/**
 * Reads a device setting by its key. Without the vendor provider, the key is looked up among the
 * platform's global and system settings; a key found in neither is reported as unsupported.
 */
public class Settings {

    private static volatile String errorReason = "";

    /** The setting's value, or null when the device does not have it (then getErrorReason() is "unsupported"). */
    public static String getSetting(Context context, String key) {
        ContentResolver resolver = context.getContentResolver();
        String value = android.provider.Settings.Global.getString(resolver, key);
        if (value == null) {
            value = android.provider.Settings.System.getString(resolver, key);
        }
        errorReason = value == null ? "unsupported" : "";
        return value;
    }

    /** Why the last getSetting call gave no value: "unsupported", or empty when it gave one. */
    public static String getErrorReason() {
        return errorReason;
    }
}
