/*
 * Holds one user's registration record and converts it to and from JSON. fromJson rebuilds a User
 * from JSON text and returns null on any parse error, while toJson writes the fields back, leaving
 * out empty optional ones. The active-notification helpers turn the stored JSONArray into
 * ActiveNotif objects and replace it with a new list, saving the whole user through
 * EngagePreferences.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Class used locally with relation to a user and their registration lifecycle.
 */
public class User {
    UUID userId;
    String appVersion;
    String osVersion;
    String pushToken;
    String sdkVersion;
    String locale;
    boolean pushEnabled;
    RegistrationState registrationState;
    JSONObject campaign;
    JSONArray activeNotifications;
    int registrationRetry;
    long registrationTimestamp;
    String delayedQueue;

    /**
     * userId, appVersion, osVersion, pushToken, sdkVersion and pushEnabled are required; a missing
     * key or an invalid UUID throws, is logged, and gives null rather than a partly built user.
     */
    static User fromJson(String jsonString) {
        User user = null;
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            user = new User();
            user.userId = UUID.fromString(jsonObject.getString("userId"));
            // A missing state defaults to ANONYMOUS, but a present label that matches no constant
            // becomes NONE through fromLabel.
            user.registrationState = RegistrationState.fromLabel(jsonObject.optString("registrationState", RegistrationState.ANONYMOUS.toString()));
            user.appVersion = jsonObject.getString("appVersion");
            user.osVersion = jsonObject.getString("osVersion");
            user.pushToken = jsonObject.getString("pushToken");
            user.sdkVersion = jsonObject.getString("sdkVersion");
            // A missing locale comes back as an empty string, which toJson then leaves out again.
            user.locale = jsonObject.optString("locale");
            user.pushEnabled = jsonObject.getBoolean("pushEnabled");
            if (jsonObject.has("campaign"))
                user.campaign = jsonObject.getJSONObject("campaign");
            if (jsonObject.has("delayedQueue")) {
                user.delayedQueue = jsonObject.getString("delayedQueue");
            }
            if (jsonObject.has("activeNotifications")) {
                user.activeNotifications = jsonObject.getJSONArray("activeNotifications");
            }
            user.registrationRetry = jsonObject.optInt("registrationRetry", 0);
            user.registrationTimestamp = jsonObject.optLong("registrationTimestamp", 0);
        } catch (Exception e) {
            Log.e("ENGAGE-User", "Error parsing user json", e);
            return null;
        }
        return user;
    }

    final JSONObject toJson() {
        JSONObject jsonUser = new JSONObject();
        try {
            // A null userId or registrationState throws here; the catch logs it and returns an
            // object without any of the later keys.
            jsonUser.put("userId", getUserId().toString());
            jsonUser.put("registrationState", getRegistrationState().toString());
            jsonUser.put("appVersion", appVersion);
            jsonUser.put("osVersion", osVersion);
            jsonUser.put("pushToken", pushToken);
            jsonUser.put("sdkVersion", sdkVersion);
            jsonUser.put("pushEnabled", pushEnabled);
            // Empty locale, null campaign, empty delayedQueue and null activeNotifications are
            // left out, so fromJson gives "" for locale and null for the others.
            if (!TextUtils.isEmpty(locale))
                jsonUser.put("locale", locale);
            if (campaign != null)
                jsonUser.put("campaign", campaign);
            if (!TextUtils.isEmpty(delayedQueue)) {
                jsonUser.put("delayedQueue", delayedQueue);
            }
            if (null != activeNotifications) {
                jsonUser.put("activeNotifications", activeNotifications);
            }
            jsonUser.put("registrationRetry", registrationRetry);
            jsonUser.put("registrationTimestamp", registrationTimestamp);
        } catch (final Exception e) {
            Log.e("ENGAGE-User", "Error populating user json", e);
        }
        return jsonUser;
    }

    public UUID getUserId() {
        return userId;
    }

    public RegistrationState getRegistrationState() {
        return registrationState;
    }

    /**
     * Builds a new list on each call and gives an empty list when no array is stored. An element
     * that fails to convert stops the loop, so only the entries before it are returned.
     */
    final List<ActiveNotifManager.ActiveNotif> parseActiveNotifications() {
        List<ActiveNotifManager.ActiveNotif> activeNotifs = new ArrayList<>();
        if (null != activeNotifications) {
            try {
                for (int i = 0; i < activeNotifications.length(); i++) {
                    activeNotifs.add(new ActiveNotifManager.ActiveNotif(activeNotifications.getJSONObject(i)));
                }
            } catch (final Exception ex) {
                Log.e("ENGAGE-User", "Error creating list of active notifications", ex);
            }
        }
        return activeNotifs;
    }

    /**
     * Replaces the stored array with exactly the given list, with no merging, then saves the whole
     * user; an empty list stores an empty array, not null.
     */
    final void saveActiveNotifications(Context context, List<ActiveNotifManager.ActiveNotif> savedActiveNotifications) {
        JSONArray updatedActiveNotifications = new JSONArray();
        for (ActiveNotifManager.ActiveNotif activeNotif : savedActiveNotifications) {
            updatedActiveNotifications.put(activeNotif.toJson());
        }
        activeNotifications = updatedActiveNotifications;
        EngagePreferences.getInstance(context).saveUser(this);
    }
}
