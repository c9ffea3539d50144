package unnamed;

/**
 * the enum used to specify various digest algorithm supported by this library.
 */
public enum DigestAlgorithm {
    /**
     * the MD5 digest algorithm.
     */
    MD5("MD5"),
    /**
     * the SHA-256 digest algorithm.
     */
    SHA_256("SHA-256");

    /**
     * the name of the digest algorithm used when calculating MessageDigest.
     */
    private String algorithmName;

    /**
     * constructs the instance of DigestAlgorithm with the specified name.
     * @param algorithmName the name of the algorithm associated with this instance of DigestAlgorithm.
     */
    private DigestAlgorithm(final String algorithmName) {
        // Kept apart from the constant name because a Java identifier cannot hold the hyphen in
        // "SHA-256".
        this.algorithmName = algorithmName;
    }

    /**
     * gets the name of this instance of DigestAlgorithm.
     * @return the name of the algorithm.
     */
    public String getAlgorithmName() {
        // Returns the hyphenated algorithm name, not name().
        return this.algorithmName;
    }
}
