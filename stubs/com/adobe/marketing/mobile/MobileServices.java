// Stand-in for com.adobe.marketing.mobile.MobileServices (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Mobile Services extension: acquisition from the Play Store install referrer.
 */
public final class MobileServices {

    private static volatile String installReferrer;

    private MobileServices() {
    }

    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("MobileServices");
    }

    /**
     * Keeps the install referrer for acquisition; there is no acquisition server to send it to.
     */
    public static void processGooglePlayInstallReferrerUrl(String referrerUrl) {
        installReferrer = referrerUrl;
    }
}
