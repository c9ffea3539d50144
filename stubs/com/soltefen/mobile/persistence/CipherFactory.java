// Stand-in for com.soltefen.mobile.persistence.CipherFactory (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.persistence;

import android.content.Context;

public interface CipherFactory {
    Crypter createCipher(Context context, String secretKey);

    byte[] encodeKey(String secret);
}
