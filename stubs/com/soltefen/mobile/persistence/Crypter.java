// Stand-in for com.soltefen.mobile.persistence.Crypter (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.persistence;

public interface Crypter {
    String encrypt(String data);

    String encrypt(byte[] data);

    String decrypt(String data);

    byte[] encryptBytes(byte[] data);

    byte[] encryptBytes(String data);

    byte[] decryptBytes(byte[] data);
}
