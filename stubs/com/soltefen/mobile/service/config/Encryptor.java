// Stand-in for com.soltefen.mobile.service.config.Encryptor (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

import java.nio.charset.Charset;

/** Encrypts field values before upload; without a server key nothing is encrypted here. */
public class Encryptor {
    public byte[] encrypt(String value, String key) {
        return null;
    }

    public Object flush() {
        return null;
    }
}
