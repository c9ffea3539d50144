// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorAttestationResponse (Play services FIDO):
// only the members this app calls. A registration result; it is carried as bytes in a result intent.
package com.google.android.gms.fido.fido2.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Serializes to its own layout: a header int, then each of the three fields as a length and its
 * bytes. The library writes SafeParcelable bytes, so the two formats do not read each other's
 * output.
 */
public class AuthenticatorAttestationResponse {
    private static final int FORMAT = 0x46325254;

    private final byte[] keyHandle;
    private final byte[] clientDataJSON;
    private final byte[] attestationObject;

    public AuthenticatorAttestationResponse(byte[] keyHandle, byte[] clientDataJSON, byte[] attestationObject) {
        if (keyHandle == null || clientDataJSON == null || attestationObject == null) {
            throw new NullPointerException("keyHandle, clientDataJSON and attestationObject are required");
        }
        this.keyHandle = keyHandle;
        this.clientDataJSON = clientDataJSON;
        this.attestationObject = attestationObject;
    }

    public byte[] getKeyHandle() {
        return keyHandle;
    }

    public byte[] getClientDataJSON() {
        return clientDataJSON;
    }

    public byte[] getAttestationObject() {
        return attestationObject;
    }

    public byte[] serializeToBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(FORMAT);
            for (byte[] field : new byte[][] {keyHandle, clientDataJSON, attestationObject}) {
                out.writeInt(field.length);
                out.write(field);
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AuthenticatorAttestationResponse deserializeFromBytes(byte[] serializedBytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(serializedBytes));
            if (in.readInt() != FORMAT) {
                throw new IllegalArgumentException("Not an attestation response");
            }
            byte[][] fields = new byte[3][];
            for (int i = 0; i < fields.length; i++) {
                fields[i] = new byte[in.readInt()];
                in.readFully(fields[i]);
            }
            return new AuthenticatorAttestationResponse(fields[0], fields[1], fields[2]);
        } catch (IOException | NegativeArraySizeException e) {
            throw new IllegalArgumentException("Malformed attestation response", e);
        }
    }
}
