/*
 * Holds four authorisation strings and turns non-empty ones into a JSON object through one shared
 * JsonProviderImpl.
 */
package unnamed;

import static unnamed.Constants.TAG;
import static unnamed.Logger2.logDebug;
import static unnamed.TargetUtils.isNullOrEmpty;

public class AuthData {
    private static final Json jsonFactory = new JsonProviderImpl();
    private String clientId;
    private String authToken;
    private String tenantId;
    private String imsOrgId;

    public AuthData(){
    }

    public AuthData(String clientId, String authToken, String tenantId, String imsOrgId) {
        this.clientId = clientId;
        this.authToken = authToken;
        this.tenantId = tenantId;
        this.imsOrgId = imsOrgId;
    }

    /**
     * buildAuthData reads its values from the argument, not from this instance. Null input returns
     * null. Starting from an empty parsed object, it adds authToken, clientId, tenantId and
     * imsOrgId, each only when isNullOrEmpty is false. For example, a token alone gives
     * {"authToken":...}. A LoadException while adding is logged at debug level, and null is
     * returned.
     */
    public Json.JsonObject2 buildAuthData(AuthData authData) {
        if(authData == null){
            return null;
        }
        try {
            final Json.JsonObject2 authJson = jsonFactory.parseObject("{}");
            if (!isNullOrEmpty(authData.getAuthToken())) {
                authJson.putString("authToken", authData.getAuthToken());
            }
            if (!isNullOrEmpty(authData.getClientId())) {
                authJson.putString("clientId", authData.getClientId());
            }
            if (!isNullOrEmpty(authData.getTenantId())) {
                authJson.putString("tenantId", authData.getTenantId());
            }
            if (!isNullOrEmpty(authData.getImsOrgId())) {
                authJson.putString("imsOrgId", authData.getImsOrgId());
            }
            return authJson;
        }catch (LoadException le){
            logDebug(TAG,"Unable to create authData" + le);
            return null;
        }
    }

    String getClientId() {
        return clientId;
    }

    public String getAuthToken() {
        return authToken;
    }

    String getTenantId() {
        return tenantId;
    }

    String getImsOrgId() {
        return imsOrgId;
    }
}
