/*
 * Token response for a code-for-token exchange, reusing BaseTokenResponse parsing but making a
 * missing token an error.
 */
package unnamed;

import com.amazon.identity.auth.device.AuthError;

import org.json.JSONObject;

class OauthCodeForTokenResponse extends BaseTokenResponse {
    private static final String LOG_TAG;

    static {
        LOG_TAG = "amy";
    }

    OauthCodeForTokenResponse(AuthRequestContext reqContext, String revision, String responseBody) {
        super(reqContext, revision, responseBody);
        // The revision value is logged under the label appId.
        Logger3.i(LOG_TAG, "Creating OauthCodeForTokenResponse appId=" + revision);
    }

    @Override
    public RefreshToken parseToken(JSONObject jsonResponse) throws AuthError {
        RefreshToken returnToken = super.parseToken(jsonResponse);
        // A null from the superclass parse becomes an ERROR_JSON AuthError, so callers never get a
        // null token.
        if (returnToken == null) {
            throw new AuthError("JSON response did not contain an AccessAtzToken", AuthError.ERROR_TYPE.ERROR_JSON);
        }
        return returnToken;
    }

    @Override
    boolean accepts(String serverUri, String userAgent) {
        // Returns false for every server URI and user agent.
        return false;
    }
}
