/*
 * Holds an access token, refresh token, type and expiry, parsed either from a token response or
 * from its own saved JSON, and writes it back in the saved form.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Log;

import java.util.Date;

import org.json.JSONObject;

final class AuthToken {

    String accessToken;
    String tokenType;
    Date expirationDate;
    private String refreshToken;

    /**
     * Saved JSON has "expirationDate"; a token response has "expires_in" seconds, made absolute,
     * so 3600 gives now plus 3,600,000 ms. A missing required key stops parsing there and leaves
     * the remaining fields null; the failure is only logged.
     */
    AuthToken(JSONObject json) {
        super();
        try {
            accessToken = json.getString("access_token");
            refreshToken = json.getString("refresh_token");
            tokenType = json.getString("token_type");
            if (json.has("expirationDate")) {
                expirationDate = EngageUtils.parseDate(EngageConstants.Config.dateFormat, json.getString("expirationDate"));
            } else {
                expirationDate = new Date(System.currentTimeMillis() + (json.getLong("expires_in") * 1000L));
            }
        } catch (Exception e) {
            Log.e("ENGAGE-AuthToken", "Error parsing JSON Auth Token", e);
        }
    }

    final boolean hasAccessToken() {
        return !TextUtils.isEmpty(accessToken);
    }

    final String toJson() {
        JSONObject json = new JSONObject();
        try {
            json.put("access_token", accessToken);
            json.put("refresh_token", refreshToken);
            json.put("token_type", tokenType);
            // toJson always writes expirationDate, so reparsing its output takes the first branch.
            json.put("expirationDate", EngageUtils.formatDate(EngageConstants.Config.dateFormat, expirationDate));
        } catch (Exception e) {
            Log.e("ENGAGE-AuthToken", "Error creating JSON Auth Token", e);
        }
        return json.toString();
    }
}
