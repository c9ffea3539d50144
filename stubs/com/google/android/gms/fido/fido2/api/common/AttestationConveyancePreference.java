// Stand-in for com.google.android.gms.fido.fido2.api.common.AttestationConveyancePreference (Play services FIDO):
// only the members this app calls.
package com.google.android.gms.fido.fido2.api.common;

public enum AttestationConveyancePreference {
    NONE("none"),
    INDIRECT("indirect"),
    DIRECT("direct");

    /** The name is not a known preference. */
    public static class UnsupportedAttestationConveyancePreferenceException extends Exception {
        public UnsupportedAttestationConveyancePreferenceException(String preference) {
            super(String.format("Attestation conveyance preference %s not supported", preference));
        }
    }

    private final String value;

    AttestationConveyancePreference(String value) {
        this.value = value;
    }

    public static AttestationConveyancePreference fromString(String preference)
            throws UnsupportedAttestationConveyancePreferenceException {
        for (AttestationConveyancePreference p : values()) {
            if (p.value.equals(preference)) {
                return p;
            }
        }
        throw new UnsupportedAttestationConveyancePreferenceException(preference);
    }

    @Override
    public String toString() {
        return value;
    }
}
