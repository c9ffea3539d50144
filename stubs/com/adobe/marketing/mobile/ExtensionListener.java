// Stand-in for com.adobe.marketing.mobile.ExtensionListener (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Hears the events of one type and source. Subclasses are created by ExtensionApi through their
 * (ExtensionApi, String, String) constructor.
 */
public abstract class ExtensionListener {

    private final ExtensionApi extensionApi;
    private final String type;
    private final String source;

    protected ExtensionListener(ExtensionApi extension, String type, String source) {
        this.extensionApi = extension;
        this.type = type;
        this.source = source;
    }

    public abstract void hear(Event event);

    protected void onUnregistered() {
    }

    protected ExtensionApi getParentExtension() {
        return extensionApi;
    }

    String getType() {
        return type;
    }

    String getSource() {
        return source;
    }
}
