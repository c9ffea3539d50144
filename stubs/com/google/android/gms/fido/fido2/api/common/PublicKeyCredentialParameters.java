// Stand-in for com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialParameters (Play services FIDO):
// only the members this app calls. A credential type and COSE algorithm; an unknown type or
// algorithm is refused with IllegalArgumentException.
package com.google.android.gms.fido.fido2.api.common;

public class PublicKeyCredentialParameters {
    private static final String PUBLIC_KEY = "public-key";
    /** ES256, ES384, ES512, EdDSA, PS256, PS384, PS512, RS256, RS384, RS512, RS1. */
    private static final int[] SUPPORTED_ALGORITHMS = {-7, -35, -36, -8, -37, -38, -39, -257, -258, -259, -65535};

    private final String type;
    private final int algorithm;

    public PublicKeyCredentialParameters(String type, int algorithm) {
        if (!PUBLIC_KEY.equals(type)) {
            throw new IllegalArgumentException("Unsupported credential type " + type);
        }
        boolean supported = false;
        for (int alg : SUPPORTED_ALGORITHMS) {
            supported |= alg == algorithm;
        }
        if (!supported) {
            throw new IllegalArgumentException("Algorithm with COSE value " + algorithm + " not supported");
        }
        this.type = type;
        this.algorithm = algorithm;
    }

    public String getTypeAsString() {
        return type;
    }

    public int getAlgorithmIdAsInteger() {
        return algorithm;
    }
}
