package unnamed;

import java.util.Date;

/**
 * the class representing an access token.
 */
public class AccessToken extends AuthorizationToken {

    /**
     * Constructor for an AccessToken issued now.
     *
     * @param token The access token
     * @param expiresInMSec The duration in msec which this access token is valid for
     * @param extendedTokenData Extended data required for this access token
     */
    public AccessToken(final String regionId, final String deviceId, final String token,
                       final long expiresInMSec,
                       final byte[] extendedTokenData)
    {
        // The token counts as issued at construction time, so expiry is measured from now.
        this(regionId, deviceId, token, new Date(), expiresInMSec, extendedTokenData);
    }

    /**
     * Constructor for an AccessToken.
     *
     * @param token The access token
     * @param startDate date at which this token was issued
     * @param expiresInMSec The duration in msec which this access token is valid for
     * @param extendedTokenData Extended data required for this access token
     */
    public AccessToken(final String regionId, final String deviceId, final String token, final Date startDate,
                       final long expiresInMSec, final byte[] extendedTokenData) {
        // Expiry is start plus duration: a start at 1,000,000 ms and expiresInMSec 3,600,000 give
        // expiry at 4,600,000 ms. A null startDate throws NullPointerException; a negative
        // duration puts expiry before the start.
        this(regionId, deviceId, token, startDate, new Date(startDate.getTime() + expiresInMSec), extendedTokenData);
    }

    /**
     * Constructor for an AccessToken.
     *
     * @param token The access token
     * @param startDate date at which this token was issued
     * @param expiresAt date at which this access token expires
     * @param extendedTokenData Extended data required for this access token
     */
    public AccessToken(final String regionId, final String deviceId, final String token,
                       final Date startDate, final Date expiresAt,
                       final byte[] extendedTokenData)
    {
        super(regionId, deviceId, token, startDate, expiresAt, extendedTokenData, TokenType.ACCESS);
    }

    /**
     * Empty constructor that only sets the token type.
     */
    public AccessToken() {
        // Other fields keep their defaults; only the type is set.
        this.tokenType = TokenType.ACCESS;
    }
}
