/*
 * Tracks the project, user, session, page and request counters for recording uploads and turns
 * them into a request URL. refreshSession reloads the user id and session number from ClientConfig
 * and resets the request index when the session is new. buildUrl then reads these fields into
 * query parameters on the base URL. incrementRequestIndex advances the index between requests, so
 * the working order is refresh, build, then increment.
 */
package unnamed;

import android.net.Uri;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class RecordingSession {
    public long pageNumber;
    public final ClientConfig settings;
    public final String recordingType;
    public final int projectId;
    public String userUuid;
    public long sessionNumber;
    public long lastSessionNumber;
    public long lastPageNumber;
    public String version;
    public int requestIndex;

    public static Logger4 log = new Logger4("SrUrlParameter");

    public RecordingSession(ClientConfig settingsStore, ConfigurationManager configurationManager) {
        settings = settingsStore;
        recordingType = "5";
        // Falls back to project 0 when the configuration manager has no configuration yet.
        projectId = configurationManager.getConfiguration() != null ? configurationManager.getConfiguration().getProjectId() : 0;
        // Starts as the raw stored USER_ID value, or "unknown"; refreshSession later replaces it
        // with the parsed uid field.
        userUuid = settings.getString(ClientFlags.USER_ID, "unknown");
        version = "4.1.0";
        requestIndex = 1;
    }

    public String buildUrl() {
        // A HashMap gives no fixed order, so the query parameters may appear in any order in the
        // URL.
        Map<String, String> params = new HashMap();
        params.put("pid", String.valueOf(projectId));
        params.put("uu", userUuid);
        params.put("sn", String.valueOf(sessionNumber));
        params.put("pn", String.valueOf(pageNumber));
        params.put("ri", String.valueOf(requestIndex));
        params.put("v", version);
        params.put("rt", recordingType);
        Uri.Builder uriBuilder = Uri.parse(baseUrl() + "/v2/recording-mobile").buildUpon();
        Iterator iterator = params.entrySet().iterator();

        while(iterator.hasNext()) {
            Map.Entry uriParam = (Map.Entry)iterator.next();
            uriBuilder.appendQueryParameter((String)uriParam.getKey(), (String)uriParam.getValue());
        }

        return uriBuilder.build().toString();
    }

    // Uses the developer override URL when enabled, otherwise the emulator host address.
    public final String baseUrl() {
        return settings.getBoolean(ClientFlags.DEVELOPER_SESSION_REPLAY_OVERRIDE_URL, false) ? settings.getString(ClientFlags.DEVELOPER_SESSION_REPLAY_URL, "") : "http://10.0.2.2:3457";
    }

    public void incrementRequestIndex() {
        ++requestIndex;
    }

    public final String parseUserUid() {
        JSONObject json = null;

        try {
            // Parse failures are logged rather than thrown, and the method then returns an empty
            // string.
            json = JsonFactory2.parse(settings.getString(ClientFlags.USER_ID, ""));
        } catch (JSONException e) {
            log.error(e, "Cannot parse the user id.");
        }

        // An empty string also results when the parsed object has no "uid" field.
        return json != null ? json.optString("uid", "") : "";
    }

    // Returns true when the session or page changed since the last call; the request index is then reset.
    public boolean refreshSession() {
        userUuid = parseUserUid();
        sessionNumber = settings.getLong(ClientFlags.SESSION_ID, 0);
        pageNumber = 1L;
        // The first call finds lastPageNumber still 0, so it resets the index and returns true
        // even for session 0. A later call with an unchanged session number returns false and
        // leaves requestIndex counting.
        if (lastSessionNumber == sessionNumber && lastPageNumber == 1L) {
            lastSessionNumber = sessionNumber;
            lastPageNumber = 1;
            return false;
        } else {
            requestIndex = 1;
            lastSessionNumber = sessionNumber;
            lastPageNumber = 1;
            return true;
        }
    }
}
