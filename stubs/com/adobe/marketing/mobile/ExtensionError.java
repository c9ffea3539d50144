// Stand-in for com.adobe.marketing.mobile.ExtensionError (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * An error reported to an ExtensionErrorCallback.
 */
public class ExtensionError {

    public static final ExtensionError UNEXPECTED_ERROR = new ExtensionError("extension.unexpected", 0);
    public static final ExtensionError DUPLICATE_NAME = new ExtensionError("extension.dup_extension_name", 2);
    public static final ExtensionError EVENT_NULL = new ExtensionError("extension.event_null", 6);
    public static final ExtensionError LISTENER_TYPE_NULL = new ExtensionError("extension.listener_type_null", 8);

    private final String errorName;
    private final int errorCode;

    private ExtensionError(String errorName, int errorCode) {
        this.errorName = errorName;
        this.errorCode = errorCode;
    }

    public String getErrorName() {
        return errorName;
    }

    public int getErrorCode() {
        return errorCode;
    }
}
