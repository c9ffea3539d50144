package com.dorrotro.android.client.asm.sdk;

/**
 * The protocol a matcher is created for. Matchers receive it in their constructor.
 */
public enum ProtocolType {
    UAF,
    FIDO2
}
