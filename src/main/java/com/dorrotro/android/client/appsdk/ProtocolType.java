package com.dorrotro.android.client.appsdk;

/**
 * The protocol an SDK implementation speaks.
 */
public enum ProtocolType {
    UAF,
    FIDO2
}
