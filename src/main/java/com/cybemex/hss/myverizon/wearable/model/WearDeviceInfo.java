package com.cybemex.hss.myverizon.wearable.model;

import android.content.Context;
import android.os.Build;

/**
 * Describes this watch to the phone. toString gives the form the phone splits on ':' -
 * device:model:ostype:osversion:manufacturer.
 */
public class WearDeviceInfo {

    private final String device;
    private final String model;
    private final String osType;
    private final String osVersion;
    private final String manufacturer;

    public WearDeviceInfo(Context context) {
        device = clean(Build.DEVICE);
        model = clean(Build.MODEL);
        osType = "Android Wear";
        osVersion = clean(Build.VERSION.RELEASE);
        manufacturer = clean(Build.MANUFACTURER);
    }

    /**
     * A field must not carry the ':' separator, and a missing value is sent as an empty field.
     */
    private static String clean(String value) {
        return value == null ? "" : value.replace(':', ' ');
    }

    @Override
    public String toString() {
        return device + ":" + model + ":" + osType + ":" + osVersion + ":" + manufacturer;
    }
}
