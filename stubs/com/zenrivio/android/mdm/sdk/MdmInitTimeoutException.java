// Stand-in for com.zenrivio.android.mdm.sdk.MdmInitTimeoutException (device-security MDM client SDK): only the members this app calls.
package com.zenrivio.android.mdm.sdk;

/** Thrown when the MDM service did not connect in time. */
public class MdmInitTimeoutException extends Exception {
    public MdmInitTimeoutException(String message) {
        super(message);
    }
}
