package com.dorrotro.android.client.asm.sdk;

import android.content.Context;

import java.util.Map;

/**
 * Chooses which authenticator kernel (key store) an authenticator uses on this device, among the
 * labels its descriptor lists. Implementations need a public no-argument constructor.
 */
public interface IAKSelector {

    /**
     * @param context  the application context
     * @param aaidInfo the descriptor's AAIDs keyed by kernel label
     * @return the chosen AAID, or null if none can be used here
     */
    IAuthenticatorDescriptor.AAIDInfo selectAK(Context context, Map<String, IAuthenticatorDescriptor.AAIDInfo> aaidInfo);
}
