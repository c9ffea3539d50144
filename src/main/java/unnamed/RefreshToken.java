package unnamed;

import java.util.Date;

/**
 * the class representing a refresh token.
 */
public class RefreshToken extends AuthorizationToken {

    /**
     * Constructor for an RefreshToken dated now.
     *
     * @param token The refresh token
     * @param extendedTokenData Extended data required for this refresh token
     */
    public RefreshToken(final String regionId, final String deviceId, final String token, final byte[] extendedTokenData)
    {
        // Passes the current time, which becomes both start and expiry.
        this(regionId, deviceId, token, new Date(), extendedTokenData);
    }

    /**
     * Constructor for an RefreshToken.
     *
     * @param token The refresh token
     * @param expiresAt date used as both the start and the expiry date of this refresh token
     * @param extendedTokenData Extended data required for this refresh token
     */
    public RefreshToken(final String regionId, final String deviceId, final String token, final Date expiresAt, final byte[] extendedTokenData) {
        // The one date is used as both start and expiry, so a refresh token has no validity span
        // of its own.
        super(regionId, deviceId, token, expiresAt, expiresAt, extendedTokenData, TokenType.REFRESH);
    }

    /**
     * Empty constructor that only sets the token type.
     */
    public RefreshToken() {
        this.tokenType = TokenType.REFRESH;
    }
}
