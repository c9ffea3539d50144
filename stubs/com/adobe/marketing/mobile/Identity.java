// Stand-in for com.adobe.marketing.mobile.Identity (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Identity (visitor ID service) extension. Synced identifiers are kept by type. The Experience
 * Cloud ID is handed out by the Adobe identity server, which the stand-in does not reach, so
 * requests for it get no ID.
 */
public final class Identity {

    private static final Map<String, VisitorID> syncedIdentifiers = new LinkedHashMap<>();

    private Identity() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Identity");
    }

    /**
     * Calls fail(CALLBACK_TIMEOUT) on an AdobeCallbackWithError, else call(null).
     */
    public static void getExperienceCloudId(final AdobeCallback<String> callback) {
        if (callback == null) {
            return;
        }
        MobileCore.runOnHub(new Runnable() {
            @Override
            public void run() {
                if (callback instanceof AdobeCallbackWithError) {
                    ((AdobeCallbackWithError<String>) callback).fail(AdobeError.CALLBACK_TIMEOUT);
                } else {
                    callback.call(null);
                }
            }
        });
    }

    /**
     * Keeps the identifier under its type; an identifier of the same type is replaced. Null or
     * empty types are ignored.
     */
    public static void syncIdentifier(String identifierType, String identifier,
            VisitorID.AuthenticationState authenticationState) {
        if (identifierType == null || identifierType.isEmpty()) {
            return;
        }
        synchronized (syncedIdentifiers) {
            syncedIdentifiers.put(identifierType,
                    new VisitorID("d_cid_ic", identifierType, identifier, authenticationState));
        }
    }
}
