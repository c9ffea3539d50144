// Stand-in for com.adobe.marketing.mobile.UserProfile (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * User profile extension. The stand-in only registers it.
 */
public final class UserProfile {

    private UserProfile() {
    }

    /**
     * Registers the extension with MobileCore; MobileCore.setApplication must come first.
     */
    public static void registerExtension() throws InvalidInitException {
        MobileCore.registerBuiltInExtension("UserProfile");
    }
}
