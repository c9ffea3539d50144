// Stand-in for com.cybemex.apnlib.VZWAPNLib (the carrier's on-device APN shared library): only the members this app calls.
package com.cybemex.apnlib;

import android.content.Context;
import android.net.Network;

import java.net.InetAddress;

/**
 * Requests the carrier's special APN. This device has no such APN: every request answers that the
 * APN type is not available, the APN never connects, and no network or route is given.
 */
public class VZWAPNLib {
    /** Result of startUsingNetworkFeature when the device offers no such APN. */
    private static final int APN_TYPE_NOT_AVAILABLE = 2;

    private static VZWAPNLib instance;

    private VZWAPNLib() {
    }

    public static synchronized VZWAPNLib getInstance(Context context) {
        if (instance == null) {
            instance = new VZWAPNLib();
        }
        return instance;
    }

    public int startUsingNetworkFeature() {
        return APN_TYPE_NOT_AVAILABLE;
    }

    public int startUsingNetworkFeature(boolean requestNetwork) {
        return APN_TYPE_NOT_AVAILABLE;
    }

    public boolean isConnected() {
        return false;
    }

    public Network getNetwork() {
        return null;
    }

    public boolean requestRouteToHost(InetAddress address) {
        return false;
    }
}
