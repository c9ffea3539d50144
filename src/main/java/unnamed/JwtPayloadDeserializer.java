/*
 * Turns a Gson element holding a decoded token payload into a JwtPayload. It reads the registered
 * claims by their standard short names and wraps every top-level entry as a JsonValue. Once
 * registered with Gson as a type adapter, Gson calls deserialize, which simply delegates to parse.
 * Non-object input raises DecodeException, and missing claims become null or an empty audience
 * list.
 */
package unnamed;

import com.auth0.android.jwt.DecodeException;
import com.google.gson.JsonArray;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class JwtPayloadDeserializer implements JsonDeserializer<JwtPayload> {

    @Override
    public JwtPayload deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        return parse(json, typeOfT, context);
    }

    public JwtPayload parse(JsonElement json, Type typeOfT, JsonDeserializationContext context) {
        // Arrays, primitives and JSON null all fail here, before any claim is read.
        if (json.isJsonNull() || !json.isJsonObject()) {
            throw new DecodeException("The token's payload had an invalid JSON format.");
        }

        JsonObject jwtObject = json.getAsJsonObject();

        String issuer = getString(jwtObject, "iss");
        String sub = getString(jwtObject, "sub");
        // exp, nbf and iat are read as seconds and turned into milliseconds for Date.
        Date expiresAt = getDate(jwtObject, "exp");
        Date notBefore = getDate(jwtObject, "nbf");
        Date issuedAt = getDate(jwtObject, "iat");
        String jwtId = getString(jwtObject, "jti");

        // aud may be a single string or an array; both come back as a list.
        List<String> audience = getStringList(jwtObject, "aud");

        Map<String, JsonValue> additionalClaims = new HashMap<>();
        // Every entry is kept, including iss, exp and the other registered claims, so claims holds
        // the fields above as well.
        for (Map.Entry<String, JsonElement> entry : jwtObject.entrySet()) {
            additionalClaims.put(entry.getKey(), new JsonElementValue(entry.getValue()));
        }

        return new JwtPayload(issuer, sub, expiresAt, notBefore, issuedAt, jwtId, audience, additionalClaims);
    }


    private List<String> getStringList(JsonObject objectNode, String claimName) {
        // An absent claim gives the shared immutable empty list.
        List<String> list = Collections.emptyList();
        if (objectNode.has(claimName)) {
            JsonElement claimValue = objectNode.get(claimName);
            if (claimValue.isJsonArray()) {
                JsonArray arrayNode = claimValue.getAsJsonArray();
                list = new ArrayList<>(arrayNode.size());
                for (int i = 0; i < arrayNode.size(); i++) {
                    // Each element goes through getAsString, so a non-primitive element in aud can
                    // make Gson throw.
                    list.add(arrayNode.get(i).getAsString());
                }
            } else {
                // A lone string such as "api" becomes a one-element list.
                list = Collections.singletonList(claimValue.getAsString());
            }
        }
        return list;
    }

    private Date getDate(JsonObject objectNode, String claimName) {
        if (!objectNode.has(claimName)) {
            return null;
        }
        // The multiply is done in long, so for example 1500 seconds becomes 1500000 ms without int
        // overflow.
        long dateValue = objectNode.get(claimName).getAsLong() * 1000;
        return new Date(dateValue);
    }

    private String getString(JsonObject objectNode, String claimName) {
        if (!objectNode.has(claimName)) {
            return null;
        }
        // Numbers come back as their text; objects and an explicit JSON null make Gson throw.
        return objectNode.get(claimName).getAsString();
    }
}
