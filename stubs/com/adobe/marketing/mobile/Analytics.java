// Stand-in for com.adobe.marketing.mobile.Analytics (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Analytics extension.
 */
public final class Analytics {

    private Analytics() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Analytics");
    }

    /**
     * Calls back with the legacy analytics tracking identifier. No Analytics server hands one out
     * here, so the answer is null, as for an install that never had one.
     */
    public static void getTrackingIdentifier(final AdobeCallback<String> callback) {
        if (callback == null) {
            return;
        }
        MobileCore.runOnHub(new Runnable() {
            @Override
            public void run() {
                callback.call(null);
            }
        });
    }
}
