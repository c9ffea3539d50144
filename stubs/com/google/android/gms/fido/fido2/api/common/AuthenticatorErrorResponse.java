// Stand-in for com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse (Play services FIDO):
// only the members this app calls. A failed request: error code and message, carried as bytes.
package com.google.android.gms.fido.fido2.api.common;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Serializes the code and optional message in its own layout behind a header int, not the
 * library's SafeParcelable bytes.
 */
public class AuthenticatorErrorResponse {
    private static final int FORMAT = 0x46324552;

    private final ErrorCode errorCode;
    private final String errorMessage;

    public AuthenticatorErrorResponse(ErrorCode errorCode, String errorMessage) {
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
    }

    public ErrorCode getErrorCode() {
        return errorCode;
    }

    public int getErrorCodeAsInt() {
        return errorCode.getCode();
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public byte[] serializeToBytes() {
        try {
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bytes);
            out.writeInt(FORMAT);
            out.writeInt(errorCode.getCode());
            out.writeBoolean(errorMessage != null);
            if (errorMessage != null) {
                // writeUTF throws for a message longer than 65535 encoded bytes, which surfaces
                // here as IllegalStateException; the library's parcel form has no such limit.
                out.writeUTF(errorMessage);
            }
            out.flush();
            return bytes.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public static AuthenticatorErrorResponse deserializeFromBytes(byte[] serializedBytes) {
        try {
            DataInputStream in = new DataInputStream(new ByteArrayInputStream(serializedBytes));
            if (in.readInt() != FORMAT) {
                throw new IllegalArgumentException("Not an error response");
            }
            ErrorCode code = ErrorCode.toErrorCode(in.readInt());
            String message = in.readBoolean() ? in.readUTF() : null;
            return new AuthenticatorErrorResponse(code, message);
        } catch (IOException e) {
            throw new IllegalArgumentException("Malformed error response", e);
        }
    }
}
