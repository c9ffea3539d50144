// Stand-in for com.adobe.marketing.mobile.Signal (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Signal (postback) extension. The stand-in only registers it.
 */
public final class Signal {

    private Signal() {
    }

    /**
     * Registers the extension with MobileCore; MobileCore.setApplication must come first.
     */
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("Signal");
    }
}
