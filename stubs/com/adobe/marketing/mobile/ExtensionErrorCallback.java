// Stand-in for com.adobe.marketing.mobile.ExtensionErrorCallback (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Told when an extension call fails.
 */
public interface ExtensionErrorCallback<T extends ExtensionError> {
    void error(T extensionError);
}
