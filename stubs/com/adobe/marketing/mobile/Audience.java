// Stand-in for com.adobe.marketing.mobile.Audience (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Audience Manager extension. The stand-in only registers it; no segments are requested.
 */
public final class Audience {

    private Audience() {
    }

    /**
     * Registers the extension with MobileCore; MobileCore.setApplication must come first.
     */
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Audience");
    }
}
