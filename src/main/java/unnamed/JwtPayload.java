/*
 * Holds the registered JWT claims read by JwtPayloadDeserializer, alongside a map of every
 * top-level claim, which includes the registered ones again.
 */
package unnamed;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class JwtPayload {
    final String issuer;
    final String sub;
    public final Date expiresAt;
    final Date notBefore;
    public final Date issuedAt;
    final String jwtId;
    final List<String> audience;
    public final Map<String, JsonValue> claims;

    JwtPayload(String issuer, String sub, Date expiresAt, Date notBefore, Date issuedAt, String jwtId, List<String> audience, Map<String, JsonValue> claims) {
        this.issuer = issuer;
        this.sub = sub;
        this.expiresAt = expiresAt;
        this.notBefore = notBefore;
        this.issuedAt = issuedAt;
        this.jwtId = jwtId;
        this.audience = audience;
        // Callers get a read-only view over the passed map; the audience list is stored as given.
        this.claims = Collections.unmodifiableMap(claims);
    }
}
