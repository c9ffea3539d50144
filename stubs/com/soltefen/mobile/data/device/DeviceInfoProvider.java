// Stand-in for com.soltefen.mobile.data.device.DeviceInfoProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.data.device;

import android.content.Context;
import android.provider.Settings;

import java.util.UUID;

/** Device id and session key of the recording agent. */
public class DeviceInfoProvider {
    private final String sessionKey = UUID.randomUUID().toString();

    public String getDeviceId(Context context) {
        String id = context != null ? Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID) : null;
        return id != null ? id : "unknown";
    }

    public String getSessionKey() {
        return sessionKey;
    }
}
