// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialCreationOptions (Play services FIDO):
// only the members this app calls. What a registration asks for.
package com.google.android.gms.fido.fido2.api.common;

import java.util.List;

public class PublicKeyCredentialCreationOptions {
    private final PublicKeyCredentialRpEntity rp;
    private final PublicKeyCredentialUserEntity user;
    private final byte[] challenge;
    private final List<PublicKeyCredentialParameters> parameters;
    private final Double timeoutSeconds;
    private final List<PublicKeyCredentialDescriptor> excludeList;
    private final AuthenticatorSelectionCriteria authenticatorSelection;
    private final AttestationConveyancePreference attestationConveyancePreference;

    PublicKeyCredentialCreationOptions(Builder b) {
        this.rp = b.rp;
        this.user = b.user;
        this.challenge = b.challenge;
        this.parameters = b.parameters;
        this.timeoutSeconds = b.timeoutSeconds;
        this.excludeList = b.excludeList;
        this.authenticatorSelection = b.authenticatorSelection;
        this.attestationConveyancePreference = b.attestationConveyancePreference;
    }

    public PublicKeyCredentialRpEntity getRp() {
        return rp;
    }

    public PublicKeyCredentialUserEntity getUser() {
        return user;
    }

    public byte[] getChallenge() {
        return challenge.clone();
    }

    public List<PublicKeyCredentialParameters> getParameters() {
        return parameters;
    }

    public Double getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public List<PublicKeyCredentialDescriptor> getExcludeList() {
        return excludeList;
    }

    public AuthenticatorSelectionCriteria getAuthenticatorSelection() {
        return authenticatorSelection;
    }

    public AttestationConveyancePreference getAttestationConveyancePreference() {
        return attestationConveyancePreference;
    }

    public static class Builder {
        private PublicKeyCredentialRpEntity rp;
        private PublicKeyCredentialUserEntity user;
        private byte[] challenge;
        private List<PublicKeyCredentialParameters> parameters;
        private Double timeoutSeconds;
        private List<PublicKeyCredentialDescriptor> excludeList;
        private AuthenticatorSelectionCriteria authenticatorSelection;
        private AttestationConveyancePreference attestationConveyancePreference;

        public Builder setRp(PublicKeyCredentialRpEntity rp) {
            this.rp = rp;
            return this;
        }

        public Builder setUser(PublicKeyCredentialUserEntity user) {
            this.user = user;
            return this;
        }

        public Builder setChallenge(byte[] challenge) {
            this.challenge = challenge;
            return this;
        }

        public Builder setParameters(List<PublicKeyCredentialParameters> parameters) {
            this.parameters = parameters;
            return this;
        }

        public Builder setTimeoutSeconds(Double timeoutSeconds) {
            this.timeoutSeconds = timeoutSeconds;
            return this;
        }

        public Builder setExcludeList(List<PublicKeyCredentialDescriptor> excludeList) {
            this.excludeList = excludeList;
            return this;
        }

        public Builder setAuthenticatorSelection(AuthenticatorSelectionCriteria authenticatorSelection) {
            this.authenticatorSelection = authenticatorSelection;
            return this;
        }

        public Builder setAttestationConveyancePreference(AttestationConveyancePreference preference) {
            this.attestationConveyancePreference = preference;
            return this;
        }

        public PublicKeyCredentialCreationOptions build() {
            if (rp == null || user == null || challenge == null || parameters == null) {
                throw new NullPointerException("rp, user, challenge and parameters are required");
            }
            return new PublicKeyCredentialCreationOptions(this);
        }
    }
}
