// Stand-in for com.auth0.android.jwt.JWT (JWTDecode.Android): only the members this app calls.
package com.auth0.android.jwt;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Date;

/**
 * A decoded JSON Web Token. The token's three dot-separated parts are split, the header and
 * payload are base64url-decoded and parsed as JSON; the signature is kept but not verified.
 */
public class JWT {

    private final String token;
    private final JsonObject header;
    private final JsonObject payload;
    private final String signature;

    /**
     * Throws DecodeException when the token has not three parts or its header or payload is not
     * base64url-encoded JSON.
     */
    public JWT(String token) {
        if (token == null) {
            throw new DecodeException("The token was null.");
        }
        String[] parts = token.split("\\.", -1);
        if (parts.length != 3) {
            throw new DecodeException(String.format("The token was expected to have 3 parts, but got %s.", parts.length));
        }
        this.token = token;
        this.header = parseJson(base64UrlDecode(parts[0]));
        this.payload = parseJson(base64UrlDecode(parts[1]));
        this.signature = parts[2];
    }

    /**
     * The "iat" claim (seconds since the epoch) as a Date, or null when absent.
     */
    public Date getIssuedAt() {
        return getDate("iat");
    }

    /**
     * The "exp" claim (seconds since the epoch) as a Date, or null when absent.
     */
    public Date getExpiresAt() {
        return getDate("exp");
    }

    private Date getDate(String claimName) {
        JsonElement value = payload.get(claimName);
        if (value == null || value.isJsonNull()) {
            return null;
        }
        try {
            return new Date(value.getAsLong() * 1000L);
        } catch (RuntimeException e) {
            throw new DecodeException("The claim '" + claimName + "' is not a date.", e);
        }
    }

    private static String base64UrlDecode(String part) {
        try {
            byte[] bytes = Base64.decode(part, Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING);
            return new String(bytes, StandardCharsets.UTF_8);
        } catch (IllegalArgumentException e) {
            throw new DecodeException("Received bytes didn't correspond to a valid Base64 encoded string.", e);
        }
    }

    private static JsonObject parseJson(String json) {
        try {
            JsonElement element = JsonParser.parseString(json);
            if (!element.isJsonObject()) {
                throw new DecodeException("The token's payload had an invalid JSON format.");
            }
            return element.getAsJsonObject();
        } catch (DecodeException e) {
            throw e;
        } catch (RuntimeException e) {
            throw new DecodeException("The token's payload had an invalid JSON format.", e);
        }
    }

    @Override
    public String toString() {
        return token;
    }
}
