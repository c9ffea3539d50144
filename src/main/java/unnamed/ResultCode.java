/*
 * Result codes carrying a display label returned by toString; unlike the sibling enums, there is
 * no fromLabel to turn a label back into a code.
 */
package unnamed;

/**
 * Describes different result codes
 */
public enum ResultCode {
    AUTHENTICATION_FAILED("AuthenticationFailed"),
    INVALID_API_KEY("InvalidApiKey"),
    NO_CONNECTION("NoConnection"),
    SSL_HANDSHAKE_FAILED("SSLHandshakeFailed"),
    BLACKLISTED_TAGS("BlacklistedTags"),
    INVALID_TAGS("InvalidTags"),
    SUCCESS("Success"),
    ERROR("Error");

    private String label;

    ResultCode(String label) {
        this.label = label;
    }

    @Override
    public final String toString() {
        return label;
    }
}
