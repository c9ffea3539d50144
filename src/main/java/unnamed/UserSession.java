package unnamed;

import java.util.Map;

/**
 * What the signed-in session carries between requests: the Glassbox data kept from the launch
 * response and the session parameters (such as "SessionID") stored in the session store.
 */
public class UserSession {

    private final Map<String, String> glassBoxData;
    private final Map<String, Object> sessionParams;

    public UserSession(Map<String, String> glassBoxData, Map<String, Object> sessionParams) {
        this.glassBoxData = glassBoxData;
        this.sessionParams = sessionParams;
    }

    public Map<String, String> getGlassBoxData() {
        return glassBoxData;
    }

    public Map<String, Object> getSessionParams() {
        return sessionParams;
    }
}
