package unnamed;

/**
 * Read-only view of one claim value as held in JwtPayload.claims.
 */
public interface JsonValue {

    /**
     * Returns the value as a String or null if it cannot
     *
     * @return the claim as String
     */
    String asString();
}
