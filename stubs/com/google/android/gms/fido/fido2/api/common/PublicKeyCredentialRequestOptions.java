// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions (Play services FIDO):
// only the members this app calls. What a sign-in asks for.
package com.google.android.gms.fido.fido2.api.common;

import java.util.List;

public class PublicKeyCredentialRequestOptions {
    private final byte[] challenge;
    private final Double timeoutSeconds;
    private final String rpId;
    private final List<PublicKeyCredentialDescriptor> allowList;

    PublicKeyCredentialRequestOptions(byte[] challenge, Double timeoutSeconds, String rpId,
            List<PublicKeyCredentialDescriptor> allowList) {
        this.challenge = challenge;
        this.timeoutSeconds = timeoutSeconds;
        this.rpId = rpId;
        this.allowList = allowList;
    }

    public byte[] getChallenge() {
        return challenge.clone();
    }

    public Double getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public String getRpId() {
        return rpId;
    }

    public List<PublicKeyCredentialDescriptor> getAllowList() {
        return allowList;
    }

    public static class Builder {
        private byte[] challenge;
        private Double timeoutSeconds;
        private String rpId;
        private List<PublicKeyCredentialDescriptor> allowList;

        public Builder setChallenge(byte[] challenge) {
            this.challenge = challenge;
            return this;
        }

        public Builder setTimeoutSeconds(Double timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public Builder setRpId(String rpId) {
            this.rpId = rpId;
            return this;
        }

        public Builder setAllowList(List<PublicKeyCredentialDescriptor> allowList) {
            this.allowList = allowList;
            return this;
        }

        public PublicKeyCredentialRequestOptions build() {
            if (challenge == null) {
                throw new NullPointerException("challenge is required");
            }
            return new PublicKeyCredentialRequestOptions(challenge, timeoutSeconds, rpId, allowList);
        }
    }
}
