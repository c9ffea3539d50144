/*
 * Keeps a single shared map of support payload values that callers set once and read later through
 * the lazily created singleton.
 */
package unnamed;

import java.util.HashMap;

/**
 *  Holds the support payload.
 */
public final class SupportPayloadUtils {
    private String logTag = "HomesetupSupportPayloadUtils ";
    private static SupportPayloadUtils instance;
    private HashMap<String, String> supportPayload;

    private SupportPayloadUtils() {

    }

    public static SupportPayloadUtils getInstance() {
        if (instance == null) {
            instance = new SupportPayloadUtils();
        }
        return instance;
    }

    public void setSupportPayload(HashMap<String, String> payload) {

        FileLogger2.debug("5GHome", logTag + " initSupportPayload called ");

        if (payload != null) {
            // A null payload is ignored, so clearSupportPayload is the only way to empty it; the
            // stored map is the caller's own reference.
            supportPayload = payload;
        }
    }

    public void clearSupportPayload() {
        supportPayload = null;
    }

    /**
     * Returns null until a payload is set or after it is cleared.
     */
    public HashMap<String, String> getSupportPayload() {
        return supportPayload;
    }

}
