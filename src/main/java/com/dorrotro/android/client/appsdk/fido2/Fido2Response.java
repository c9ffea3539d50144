package com.dorrotro.android.client.appsdk.fido2;

import com.google.gson.annotations.Expose;

/**
 * Gson model of the FIDO2 response JSON sent back to the server: the request's serverData and the
 * public key credential, all binary values base64url without padding. The fields of Response that
 * an operation does not produce stay null and are left out of the JSON.
 */
public class Fido2Response {
    public @Expose String serverData;
    public @Expose PublicKeyCredential publicKeyCredential;

    public static class PublicKeyCredential {
        public @Expose String id;
        public @Expose String rawId;
        public @Expose String type;
        public @Expose Response response;
    }

    public static class Response {
        public @Expose String clientDataJSON;
        /** Registration only. */
        public @Expose String attestationObject;
        /** Authentication only. */
        public @Expose String authenticatorData;
        public @Expose String signature;
        public @Expose String userHandle;
    }
}
