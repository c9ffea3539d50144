// Stand-in for com.zenrivio.android.mdm.sdk.MdmServiceDeadException (device-security MDM client SDK): only the members this app calls.
package com.zenrivio.android.mdm.sdk;

/** Thrown when the MDM connection manager service is not alive. */
public class MdmServiceDeadException extends Exception {
    public MdmServiceDeadException(String message) {
        super(message);
    }
}
