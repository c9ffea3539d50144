// Stand-in for com.adobe.marketing.mobile.AdobeCallbackWithError (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * An AdobeCallback that is told when no answer can be given.
 */
public interface AdobeCallbackWithError<T> extends AdobeCallback<T> {
    void fail(AdobeError error);
}
