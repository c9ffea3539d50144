// Stand-in for com.adobe.marketing.mobile.ExtensionApi (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

import java.lang.reflect.Constructor;

/**
 * The services the event hub offers one registered extension.
 */
public class ExtensionApi {

    ExtensionApi() {
    }

    /**
     * Creates a listener of the given class for the type and source and adds it to the event hub.
     * Returns false, and tells errorCallback, when the type or source is missing or the listener
     * cannot be created.
     */
    public <T extends ExtensionListener> boolean registerEventListener(String eventType, String eventSource,
            Class<T> extensionListenerClass, ExtensionErrorCallback<ExtensionError> errorCallback) {
        if (eventType == null || eventType.isEmpty() || eventSource == null || eventSource.isEmpty()
                || extensionListenerClass == null) {
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.LISTENER_TYPE_NULL);
            }
            return false;
        }
        ExtensionListener listener;
        try {
            Constructor<T> constructor = extensionListenerClass.getDeclaredConstructor(ExtensionApi.class,
                    String.class, String.class);
            constructor.setAccessible(true);
            listener = constructor.newInstance(this, eventType, eventSource);
        } catch (Exception e) {
            MobileCore.log(LoggingMode.ERROR, "ExtensionApi", "Unable to create listener " + extensionListenerClass.getName() + ": " + e);
            if (errorCallback != null) {
                errorCallback.error(ExtensionError.UNEXPECTED_ERROR);
            }
            return false;
        }
        MobileCore.addListener(listener);
        return true;
    }
}
