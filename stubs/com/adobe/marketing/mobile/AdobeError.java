// Stand-in for com.adobe.marketing.mobile.AdobeError (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Why an AdobeCallbackWithError got no answer.
 */
public class AdobeError {

    /** The service that owns the answer did not give one. */
    public static final AdobeError CALLBACK_TIMEOUT = new AdobeError("general.callback.timeout", 1);

    private final String errorName;
    private final int errorCode;

    private AdobeError(String errorName, int errorCode) {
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
