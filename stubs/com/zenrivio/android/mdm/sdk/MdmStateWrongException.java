// Stand-in for com.zenrivio.android.mdm.sdk.MdmStateWrongException (device-security MDM client SDK): only the members this app calls.
package com.zenrivio.android.mdm.sdk;

/** Thrown when the MDM security manager was not initialised. */
public class MdmStateWrongException extends Exception {
    public MdmStateWrongException(String message) {
        super(message);
    }
}
