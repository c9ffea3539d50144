// Stand-in for com.adobe.marketing.mobile.Extension (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Base of a third-party extension. MobileCore.registerExtension creates it with the
 * ExtensionApi through which it registers its listeners.
 */
public abstract class Extension {

    private final ExtensionApi extensionApi;

    protected Extension(ExtensionApi extensionApi) {
        this.extensionApi = extensionApi;
    }

    protected abstract String getName();

    protected String getVersion() {
        return null;
    }

    protected void onUnregistered() {
    }

    public final ExtensionApi getApi() {
        return extensionApi;
    }
}
