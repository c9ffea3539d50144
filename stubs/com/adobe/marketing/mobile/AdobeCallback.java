// Stand-in for com.adobe.marketing.mobile.AdobeCallback (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Receives the answer of an asynchronous SDK call.
 */
public interface AdobeCallback<T> {
    void call(T value);
}
