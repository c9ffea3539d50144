/*
 * Persists the SDK's state in one private SharedPreferences file. This covers per-user records
 * stored as JSON under "User-" keys, smart-link and install requests, a queue of in-app
 * notifications sorted by sent date, polling and index dates, and a pending unregistered
 * notification. getInstance lazily builds one shared instance with double-checked locking, and
 * rebuilds it if its preferences handle is missing; initialize then folds old single-user keys
 * into one User record. Most writes use apply, which returns before the disk write, while the Sync
 * variants use commit. Reads that parse JSON or UUIDs return null or an empty list on bad data
 * instead of throwing.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Log;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class EngagePreferences {

    private final String prefsName = "ENGAGE-Preferences";
    /**
     * volatile is needed for the double-checked locking in getInstance, so another thread never
     * sees a half-built instance.
     */
    private static volatile EngagePreferences instance;
    /**
     * Null until the Context constructor runs; getInstance treats an instance with a null handle
     * as not yet built and replaces it.
     */
    public SharedPreferences preferences;

    /**
     * Only logs, so an instance made through this constructor alone has no preferences handle.
     */
    EngagePreferences() {
        Log.i(prefsName, "Initializing Preferences");
    }

    public static EngagePreferences getInstance(Context context) {
        // The outer check keeps the common path lock-free, and the inner check stops two threads
        // that both saw null from each building an instance.
        if (instance == null || instance.preferences == null) {
            synchronized (EngagePreferences.class) {
                if (instance == null || instance.preferences == null) {
                    instance = new EngagePreferences(context);
                }
            }

        }

        return instance;
    }

    private EngagePreferences(Context context) {
        this();
        preferences = context.getSharedPreferences("com.cybemex.engage", Context.MODE_PRIVATE);
    }

    /**
     * Migration reads through this object's own preferences, so it must run on an instance whose
     * handle is set, such as the one getInstance returns.
     */
    final void initialize(Context context) {
        if (instance == null) {
            instance = new EngagePreferences(context);
        }

        // Migrate legacy single-user data into multi-user persistence.
        migrateLegacyData(context);
    }

    //region Setters and Getters
    final void clearPreferences() {

        for (String key : preferences.getAll().keySet()) {

            // These three keys survive a clear: the update-state queue, the device instance id and
            // the anonymous-registration flag.
            if (!key.equals("updateStateQueue") && !key.equals("deviceInstanceId") && !key.equals("anonymousRegistrationsEnabled")) {
                removePreference(key);
            }
        }
    }

    final void putString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    final void putStringSync(String key, String value) {
        // commit blocks until the value is written, unlike putString, so the value is on disk
        // before the caller goes on.
        preferences.edit().putString(key, value).commit();
    }

    final void removePreference(String key) {
        preferences.edit().remove(key).apply();
    }

    final String getString(String key) {
        // A missing key reads as "", which callers test with TextUtils.isEmpty; use
        // getStringOrNull when absence must be told apart from an empty value.
        return preferences.getString(key, "");
    }

    final String getStringOrNull(String key) {
        return preferences.getString(key, null);
    }

    private int getInt(String key) {
        // A missing key reads as 0, so a migrated user with no stored retry count starts at zero.
        return preferences.getInt(key, 0);
    }

    public final boolean getBoolean(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    final void putBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    // The SDK's other classes store and read through these names.
    final void putString2(String key, String value) {
        putString(key, value);
    }

    final String getString3(String key) {
        return getString(key);
    }

    final void putBoolean2(String key, boolean value) {
        putBoolean(key, value);
    }
    //endregion

    //region Public Properties
    final UUID getReferrerUserId() {
        try {
            // UUID.fromString throws on both null and malformed text, and either case becomes null
            // here.
            return UUID.fromString(getStringOrNull("referrerUserId"));
        } catch (Exception ex) {
            return null;
        }
    }

    final void setReferrerUserId(UUID value) {
        // value must be non-null, or toString throws.
        putString("referrerUserId", value.toString());
    }

    final String getAppVersion() {
        return EngageUtils.normalizeVersion(getString("appVersion"));
    }

    final AuthToken getAuthToken() {
        try {
            // A missing token reads as "", which JSONObject rejects, so both an absent and a
            // corrupt token return null.
            return new AuthToken(new JSONObject(getString("authToken")));
        } catch (Exception ex) {
            return null;
        }
    }

    final UUID getDeviceInstanceId() {
        try {
            return UUID.fromString(getStringOrNull("deviceInstanceId"));
        } catch (Exception ex) {
            return null;
        }
    }
    //endregion

    //region User Queue
    final void saveUser(User user) {
        // The "User-" prefix is how hasUser and getUsers find user records among all the other
        // keys.
        String key = String.format("User-%s", user.getUserId());
        String value = user.toJson().toString();
        putString(key, value);
    }

    final void saveUserSync(User user) {
        String key = String.format("User-%s", user.getUserId());
        String value = user.toJson().toString();
        putStringSync(key, value);
    }

    final User getUser(UUID userId) {
        // A record that exists but fails to parse also yields null.
        if (hasUser(userId)) {
            try {
                return User.fromJson(getString(String.format("User-%s", userId.toString())));
            } catch (Exception ex) {
                return null;
            }
        } else {
            return null;
        }
    }

    final void removeUser(UUID userId) {
        removePreference(String.format("User-%s", userId));
        // Also drops the last-authenticated marker if it names this user, so the marker does not
        // outlive the record.
        clearLastAuthenticatedUserIdIfMatches(userId);
    }

    final boolean hasUsers() {
        List<User> users = getUsers();
        if (users != null && users.size() > 0) {
            return true;
        }

        return false;
    }

    /**
     * Joins every stored user id with commas, for example two users give "id1,id2". With no users
     * it returns the result of EngageUtils.generateDeviceInstanceId instead.
     */
    final String getUserIdsString() {
        List<String> users = new ArrayList<>();
        if (hasUsers()) {
            List<User> allUsers = getUsers();
            if (allUsers != null) {
                for (User u : getUsers()) {
                    users.add(u.getUserId().toString());
                }
            }
        }

        if (users.size() > 0) {
            return TextUtils.join(",", users);
        }

        return EngageUtils.generateDeviceInstanceId().toString();
    }

    final boolean hasUser(UUID userId) {
        boolean result = false;
        if (userId != null) {
            // Scans every stored key for the user's key text and stops at the first hit; a null id
            // is simply reported as absent.
            for (String key : preferences.getAll().keySet()) {
                if (key.contains(String.format("User-%s", userId.toString()))) {
                    result = true;
                    break;
                }
            }
        }
        return result;
    }

    /**
     * Parses every record whose key contains "User-", and logs and skips those that fail. It
     * returns null rather than an empty list when nothing parses, so callers must null-check, as
     * hasUsers does.
     */
    final List<User> getUsers() {
        List<User> users = new ArrayList<>();

        for (String key : preferences.getAll().keySet()) {
            if (key.contains("User-")) {
                String json = getString(key);
                User user = User.fromJson(json);
                if (user != null) {
                    users.add(user);
                } else {
                    String.format(Locale.US, "Unable to parse Engage User: Key=%s, User=%s", key, json);
                    Log.w(prefsName, "Unable to parse Engage User");
                }
            }
        }

        if (users.size() > 0) {
            return users;
        }

        return null;
    }
    //endregion

    //region Legacy Data

    // Migrate legacy single-user persistent data to the per-user persistence format
    private void migrateLegacyData(Context context) {
        // Runs only when no per-user records exist yet and the legacy "userId" key is set.
        // Clearing the legacy keys at the end stops it from running again.
        if (!hasUsers() && !TextUtils.isEmpty(getString("userId"))) {
            try {
                User user = new User();

                if (!TextUtils.isEmpty(getString("userId"))) {
                    user.userId = UUID.fromString(getString("userId"));
                }

                if (!TextUtils.isEmpty(getString("registrationStatus"))) {
                    // The stored status is upper-cased to match the enum constant names. An
                    // unknown value throws, and the outer catch then abandons the whole migration
                    // with the legacy keys left in place.
                    user.registrationState = RegistrationState.valueOf(getString("registrationStatus").toUpperCase(Locale.US));
                }

                user.registrationRetry = getInt("registrationRetry");

                if (!TextUtils.isEmpty(getString("campaign"))) {
                    user.campaign = new JSONObject(getString("campaign"));
                }

                if (!TextUtils.isEmpty(getString("delayedQueue"))) {
                    user.delayedQueue = getString("delayedQueue");
                }

                if (!TextUtils.isEmpty(getString("activeNotifications"))) {
                    user.activeNotifications = new JSONArray(getString("activeNotifications"));
                }

                if (!TextUtils.isEmpty(getString("appVersion"))) {
                    user.appVersion = getString("appVersion");
                }

                if (!TextUtils.isEmpty(getString("osVersion"))) {
                    user.osVersion = getString("osVersion");
                }

                user.pushEnabled = getBoolean("pushEnabled", false);

                if (!TextUtils.isEmpty(getString("pushToken"))) {
                    user.pushToken = getString("pushToken");
                }

                if (!TextUtils.isEmpty(getString("sdkVersion"))) {
                    user.sdkVersion = getString("sdkVersion");
                }

                // The user is saved before the logout queue is converted, so a failed conversion
                // still leaves the migrated user record.
                EngagePreferences.getInstance(context).saveUser(user);

                if (!TextUtils.isEmpty(getString("logoutQueue"))) {
                    JSONObject masterQueue = new JSONObject();
                    try {
                        JSONObject upgradeQueue = new JSONObject(EngagePreferences.getInstance(context).getString("logoutQueue"));
                        // Each name in the legacy logout queue becomes a DEREGISTRATION entry. For
                        // example, {"a":..,"b":..} becomes a:DEREGISTRATION, b:DEREGISTRATION. A
                        // conversion error is logged, and whatever entries were gathered are still
                        // written.
                        for (int y = 0; y < upgradeQueue.names().length(); y++) {
                            masterQueue.put(upgradeQueue.names().getString(y), RegistrationChangeType.DEREGISTRATION);
                        }
                    } catch (Exception ex) {
                        Log.e(prefsName, "Error converting failed logout failed queue to update state queue", ex);
                    }
                    // Replaces any existing updateStateQueue value rather than merging with it.
                    EngagePreferences.getInstance(context).putString("updateStateQueue", masterQueue.toString());
                }

                // "appVersion" is not among the cleared keys, so getAppVersion keeps reading it
                // after migration.
                clearLegacyKeys();
            } catch (Exception ex) {
                // migration errors are ignored
            }
        }
    }

    private void clearLegacyKeys() {
        removePreference("userId");
        removePreference("registrationStatus");
        removePreference("registrationRetry");
        removePreference("campaign");
        removePreference("delayedQueue");
        removePreference("imageQueue");
        removePreference("activeNotifications");
        removePreference("osVersion");
        removePreference("pushEnabled");
        removePreference("pushToken");
        removePreference("sdkVersion");
        removePreference("logoutQueue");
    }
    //endregion

    //region Smart Links
    final AppInstall getAppInstall() {
        // The contains check tells an absent value apart from one that fails to parse; both end in
        // null, but only the second is logged.
        if (preferences.contains("appInstall")) {
            try {
                return AppInstall.fromJson(getString("appInstall"));
            } catch (JSONException ex) {
                Log.e(prefsName, "Error parsing App Install from cache", ex);
            }
        }

        return null;
    }

    final void saveAppInstallRequest(AppInstallRequest request) {
        putString("appInstallRequest", request.toJson().toString());
    }

    final AppInstallRequest getAppInstallRequest(Context context, boolean removeCachedRequest) {
        if (preferences.contains("appInstallRequest")) {
            try {
                AppInstallRequest request = AppInstallRequest.fromJson(context, getString("appInstallRequest"));
                // The cached request is removed only after it parses, so an unparseable one stays
                // in storage.
                if (removeCachedRequest) {
                    removePreference("appInstallRequest");
                }
                return request;
            } catch (JSONException ex) {
                Log.e(prefsName, "Error retrieving App Install Request from cache", ex);
            }
        }
        return null;
    }

    final AppInstallRequest getAppUpdateRequest(Context context) {
        if (preferences.contains("appUpdateRequest")) {
            try {
                AppInstallRequest request = AppInstallRequest.fromJson(context, getString("appUpdateRequest"));
                // Unlike the install request, a successfully parsed update request is always
                // consumed.
                removePreference("appUpdateRequest");
                return request;
            } catch (JSONException ex) {
                Log.e(prefsName, "Error retrieving App Update Request from cache", ex);
            }
        }
        return null;
    }

    final SmartLink getPendingSmartLink(boolean removeCachedLink) {

        if (preferences.contains("pendingSmartLink")) {
            try {
                String smartLinkUrl = getString("pendingSmartLink");
                SmartLink smartLink = new SmartLink(smartLinkUrl);
                // As with the install request, the link is removed only after a SmartLink is built
                // from it.
                if (removeCachedLink) {
                    removePreference("pendingSmartLink");
                }
                return smartLink;
            } catch (JSONException ex) {
                Log.e(prefsName, "Error retrieving pending SmartLink from cache", ex);
            }
        }

        return null;
    }

    final void setPendingSmartLink(String smartLink) {
        // First write wins: later links are ignored until the pending one is consumed through
        // getPendingSmartLink.
        if (!preferences.contains("pendingSmartLink")) {
            putString("pendingSmartLink", smartLink);
        }
    }

    final void setFirstSmartLink(String smartLink) {
        // Never overwritten here, so it keeps the earliest link that was recorded.
        if (!preferences.contains("firstSmartLink")) {
            putString("firstSmartLink", smartLink);
        }
    }

    final boolean wasInstallReferrerProcessed() {
        return preferences.getBoolean("processedInstallReferrer", false);
    }

    //endregion

    //region In-App Notifications
    final InAppPayload getInAppNotification(UUID userId, String destination) {

        // Payloads are keyed by their user id followed by their destination, e.g. id U and
        // destination "D1" give "UD1". A payload without a destination gets the bare id, which is
        // the fallback. The list is oldest first, so on equal keys the newest payload wins.
        List<InAppPayload> notifications = getInAppNotifications();
        // The queue comes oldest first, so a later put with the same key replaces an earlier one
        // and the newest payload survives.
        Map<String, InAppPayload> lookup = new TreeMap<>();

        for (int i = 0; i < notifications.size(); i++) {
            InAppPayload item = notifications.get(i);
            String key = String.format("%s%s", item.userId, TextUtils.isEmpty(item.content3.destination) ? "" : item.content3.destination);
            lookup.put(key, item);
        }

        // userId must be non-null, or toString throws.
        String userIdOnlyKey = userId.toString();
        InAppPayload userOnly = lookup.containsKey(userIdOnlyKey) ? lookup.get(userIdOnlyKey) : null;
        String destinationKey = !TextUtils.isEmpty(destination) ? String.format("%s%s", userId, destination) : userIdOnlyKey;

        // The destination-specific payload is preferred, and the bare-id payload is the fallback.
        // For example, with entries for "U" and "UD1", asking for "D2" finds no "UD2" and returns
        // the "U" payload. With an empty destination, both keys are the bare id.
        InAppPayload result = lookup.containsKey(destinationKey) ? lookup.get(destinationKey) : null;

        if (result == null && userOnly != null) {
            result = userOnly;
        }


        return result;
    }

    /**
     * Returns the stored queue sorted oldest first by sent date. An absent key, an empty array or
     * bad JSON all give an empty list, and the sort requires every payload to have a sent date.
     */
    final List<InAppPayload> getInAppNotifications() {
        if (preferences.contains("inAppNotifications")) {
            try {
                JSONArray inAppMessagesJson = new JSONArray(preferences.getString("inAppNotifications", "[]"));

                if (inAppMessagesJson.length() > 0) {
                    List<InAppPayload> notifications = new ArrayList<>();
                    for (int i = 0; i < inAppMessagesJson.length(); i++) {
                        notifications.add(InAppPayload.parseFromJson(inAppMessagesJson.getJSONObject(i)));
                    }

                    // sort in-app messages based on sent date
                    Collections.sort(notifications, new Comparator<InAppPayload>() {
                        @Override
                        public int compare(InAppPayload o1, InAppPayload o2) {
                            return o1.getSentDate().compareTo(o2.getSentDate());
                        }
                    });
                    return notifications;
                }
            } catch (JSONException ex) {
                Log.e(prefsName, "Error retrieving in app notification from cache", ex);
            }
        }

        return new ArrayList<>();
    }

    /**
     * Removes at most the first match: an entry with the same transaction id and user id, or, when
     * the flag is set, one with the same non-empty collapse key. It returns the remaining queue in
     * sorted order, and writes it back only when updateCache is true.
     */
    final JSONArray removeInAppNotification(InAppPayload notification, boolean updateCache, boolean matchTransactionOrCollapseKey) {
        List<InAppPayload> inAppQueue = getInAppNotifications();
        for (int i = 0; i < inAppQueue.size(); i++) {
            InAppPayload item = inAppQueue.get(i);
            if ((item.transactionId.equals(notification.transactionId) && item.userId.equals(notification.userId))
                    || (matchTransactionOrCollapseKey  && !TextUtils.isEmpty(notification.collapseKey) && notification.collapseKey.equals(item.collapseKey))) {
                inAppQueue.remove(item);
                break;
            }
        }

        JSONArray inAppQueueJson = new JSONArray();
        for (InAppPayload inAppPayload : inAppQueue) {
            inAppQueueJson.put(inAppPayload.toJson());
        }

        if (updateCache) {
            preferences.edit().putString("inAppNotifications", inAppQueueJson.toString()).apply();
        }
        return inAppQueueJson;
    }

    final void addInAppNotification(InAppPayload notification) {
        try {
            // Removing without saving, then appending and saving once, swaps out any older
            // payload. For example, with queue [A (collapse key x), B], adding C (collapse key x)
            // stores [B, C].
            JSONArray inAppQueueJson = removeInAppNotification(notification, false, true);

            // queue new notification
            inAppQueueJson.put(notification.toJson());

            preferences.edit().putString("inAppNotifications", inAppQueueJson.toString()).apply();
        } catch (Exception ex) {
            Log.e(prefsName, "Error adding In-App notification", ex);
            String.format(Locale.US, "Error adding In-App notification TransactionId=%s, UserId=%s", notification.transactionId, notification.userId);
        }
    }

    /**
     * A stored value wins, and if it fails to parse the result is null with no fallback. When
     * nothing is stored and the first user from getUsers is AUTHENTICATED, that user's id is
     * persisted and returned.
     */
    final UUID getLastAuthenticatedUserId() {
        if (preferences.contains("lastAuthenticatedUserId")) {
            try {
                return UUID.fromString(getString("lastAuthenticatedUserId"));
            } catch (Exception ex) {
                String.format(Locale.US, "Error parsing Last Authentication UserId UUID=%s", getString("lastAuthenticatedUserId"));
            }
        } else {
            List<User> users = getUsers();
            if (users != null && users.size() > 0) {
                // fall back to the first stored user if it is authenticated, and remember it
                User authenticated = users.get(0);
                if (authenticated != null && authenticated.getRegistrationState() == RegistrationState.AUTHENTICATED) {
                    UUID authenticatedId = users.get(0).getUserId();
                    setLastAuthenticatedUserId(authenticatedId);
                    return authenticatedId;
                }
            }
        }

        return null;
    }

    final void setLastAuthenticatedUserId(UUID userId) {
        // Passing null removes the key rather than storing an empty value.
        if (userId == null) {
            removePreference("lastAuthenticatedUserId");
        } else {
            preferences.edit().putString("lastAuthenticatedUserId", userId.toString()).apply();
        }
    }

    final void clearLastAuthenticatedUserIdIfMatches(UUID userId) {
        if (userId == null) {
            return;
        }

        // When nothing is stored, this read may first persist the fallback id from
        // getLastAuthenticatedUserId, which is then removed if it matches.
        UUID currentlyStored = this.getLastAuthenticatedUserId();
        if (userId.equals(currentlyStored)) {
            this.removePreference("lastAuthenticatedUserId");
        }
    }

    //endregion

    final void setPollingEnabled(boolean isEnabled) {
        preferences.edit().putBoolean("pollingEnabled", isEnabled).apply();
    }

    final Date getLastPolledDate() {
        long value = preferences.getLong("lastPolledDate", 0);
        // A stored 0, or no value, means never polled, so the result is null.
        return value == 0 ? null : new Date(value);
    }

    final void updateLastPolledDate() {
        // Stores the current time in epoch milliseconds.
        setLastPolledDate(new Date().getTime());
    }

    final void setLastPolledDate(long time) {
        preferences.edit().putLong("lastPolledDate", time).apply();
    }

    final void updateLastIndexDate() {
        setLastIndexDate(new Date().getTime());
    }

    private void setLastIndexDate(long time) {
        preferences.edit().putLong("lastIndexDate", time).apply();
    }

    final List<AppIndexItem> getAppIndexItems() {

        if (preferences.contains("appIndexItems")) {
            try {
                JSONArray jsonItems = new JSONArray(preferences.getString("appIndexItems", ""));
                List<AppIndexItem> items = new ArrayList<>();

                for (int i = 0; i < jsonItems.length(); i++) {
                    AppIndexItem item = AppIndexItem.fromJson(jsonItems.getJSONObject(i));
                    if (item != null) {
                        items.add(item);
                    }
                }

                return items;
            } catch (Exception ex) {
                Log.e(prefsName, "Error retrieving app index items");
            }
        }

        return new ArrayList<>();
    }

    final void setAppIndexItems(List<AppIndexItem> appIndexItems) {
        // An empty list is ignored, so it never clears the stored items.
        if (appIndexItems.size() > 0) {
            JSONArray items = new JSONArray();

            try {
                for (AppIndexItem item : appIndexItems) {
                    items.put(item.toJson());
                }

                if (items.length() > 0) {
                    preferences.edit().putString("appIndexItems", items.toString()).apply();
                }
            } catch (Exception ex) {
                Log.e(prefsName, "Error setting app index items", ex);
            }
        }
    }

    final void setPendingUnregisteredNotification(JSONObject notification) {
        // A null notification leaves any earlier pending value untouched.
        if (notification == null) {
            return;
        }

        // Written with commit so the notification is on disk before the call returns.
        putStringSync("pendingUnregisteredNotification", notification.toString());
    }

    final JSONObject getPendingUnregisteredNotification() {
        if (preferences.contains("pendingUnregisteredNotification")) {
            try {
                return new JSONObject(getStringOrNull("pendingUnregisteredNotification"));
            } catch (JSONException ex) {
                String.format(Locale.US, "Error retrieving %s", "pendingUnregisteredNotification");
            }
        }

        return null;
    }

    final void saveInAppNotification(InAppPayload notification) {
        // Removes any payload matching by transaction and user, or by collapse key, and writes the
        // shorter queue back.
        removeInAppNotification(notification, true, true);
    }
}
