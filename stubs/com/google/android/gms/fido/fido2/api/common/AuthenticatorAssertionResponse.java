// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse (Play services FIDO):
// only the members this app calls. A sign-in result; it is carried as bytes in a result intent.
package com.google.android.gms.fido.fido2.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Serializes to its own layout: a header int, then each field as a length and its bytes. The
 * library writes SafeParcelable bytes instead, so output from one cannot be read by the other.
 */
public class AuthenticatorAssertionResponse {
    private static final int FORMAT = 0x46324153;

    private final byte[] keyHandle;
    private final byte[] clientDataJSON;
    private final byte[] authenticatorData;
    private final byte[] signature;
    private final byte[] userHandle;

    public AuthenticatorAssertionResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] authenticatorData,
            byte[] signature, byte[] userHandle) {
        if (keyHandle == null || clientDataJSON == null || authenticatorData == null || signature == null) {
            throw new NullPointerException("keyHandle, clientDataJSON, authenticatorData and signature are required");
        }
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.authenticatorData = authenticatorData;
        this.signature = signature;
        this.userHandle = userHandle;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    public byte[] getClientDataJSON() {
        return clientDataJSON;
    }

    public byte[] getAuthenticatorData() {
        return authenticatorData;
    }

    public byte[] getSignature() {
        return signature;
    }

    /** Null when the authenticator gave none. */
    public byte[] getUserHandle() {
        return userHandle;
    }

    public byte[] serializeToBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(FORMAT);
            for (byte[] field : new byte[][] {keyHandle, clientDataJSON, authenticatorData, signature, userHandle}) {
                // A null user handle is stored as length -1, and deserializeFromBytes turns any
                // negative length back into null.
                out.writeInt(field == null ? -1 : field.length);
                if (field != null) {
                    out.write(field);
                }
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AuthenticatorAssertionResponse deserializeFromBytes(byte[] serializedBytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(serializedBytes));
            if (in.readInt() != FORMAT) {
                throw new IllegalArgumentException("Not an assertion response");
            }
            byte[][] fields = new byte[5][];
            for (int i = 0; i < fields.length; i++) {
                int length = in.readInt();
                if (length >= 0) {
                    fields[i] = new byte[length];
                    in.readFully(fields[i]);
                }
            }
            return new AuthenticatorAssertionResponse(fields[0], fields[1], fields[2], fields[3], fields[4]);
        } catch (IOException e) {
            throw new IllegalArgumentException("Malformed assertion response", e);
        }
    }
}
