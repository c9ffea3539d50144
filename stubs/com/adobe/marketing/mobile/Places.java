// Stand-in for com.adobe.marketing.mobile.Places (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Places (points of interest) extension. The stand-in only registers it.
 */
public final class Places {

    private Places() {
    }

    /**
     * Registers the extension with MobileCore; MobileCore.setApplication must come first.
     */
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Places");
    }
}
