// Stand-in for com.adobe.marketing.mobile.InvalidInitException (Adobe Experience Platform Mobile SDK, v1 API): only the members this app calls.
package com.adobe.marketing.mobile;

/**
 * Thrown when an extension is registered before MobileCore.setApplication.
 */
public class InvalidInitException extends Exception {

    public InvalidInitException(String message) {
        super(message);
    }
}
