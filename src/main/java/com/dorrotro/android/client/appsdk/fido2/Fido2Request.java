/*
 * Gson model of the JSON request that the proxy passes to the helper activity. serverData is
 * copied unchanged into the response, and options holds the WebAuthn parameters that the helper
 * maps onto the Play services builders.
 */
package com.dorrotro.android.client.appsdk.fido2;

import com.google.gson.annotations.Expose;

import java.util.List;

public class Fido2Request {
    public @Expose String serverData;
    public @Expose String server;
    public @Expose Options options;

    public static class Options {
        public @Expose String challenge;
        /**
         * In milliseconds; zero, which is also the value when the key is missing, means no timeout
         * is set.
         */
        public @Expose double timeout;
        /**
         * Used only for authentication; registration takes the relying party from rp.
         */
        public @Expose String rpId;
        public @Expose Rp rp;
        public @Expose User user;
        public @Expose List<PubKeyCredParam> pubKeyCredParams;
        /**
         * allowCredentials must be non-empty for authentication, while excludeCredentials applies
         * only to registration.
         */
        public @Expose List<Credential> allowCredentials;
        public @Expose List<Credential> excludeCredentials;
        public @Expose String attestation;
        public @Expose AuthenticatorSelectionCriteria authenticatorSelection;
    }

    public static class PubKeyCredParam {
        public @Expose String type;
        /**
         * COSE algorithm identifier; a value Play services rejects drops this entry.
         */
        public @Expose int alg;
    }

    public static class Rp {
        public @Expose String id;
        public @Expose String name;
    }

    public static class User {
        public @Expose String id;
        public @Expose String name;
        public @Expose String displayName;
    }

    public static class Credential {
        public @Expose String type;
        public @Expose String id;
        public @Expose List<String> transports;
    }

    public static class AuthenticatorSelectionCriteria {
        public @Expose String authenticatorAttachment;
    }
}
