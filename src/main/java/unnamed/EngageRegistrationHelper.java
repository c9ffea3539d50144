/*
 * Keeps a stored map from hashed phone number to Engage user UUID, saved in settings under
 * "engageRegistrationMap", in step with Engage registrations and the remembered-user list.
 * registerUser chooses the UUID to register with: the first Engage user or a random UUID when no
 * map exists, otherwise the mapped UUID once entries matching no Engage user have been pruned.
 * removeDisconnectedUsers and logout both end in sendUserEvent, which looks up a hashed number's
 * UUID in the map and issues an Engage logout or deregister. Each path reads the map fresh through
 * loadUserMap rather than caching it.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.cybemex.hss.mvm.common.datameter.MMGReceiver;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.database.FIDODatabase;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.net.tos.RememberMeHashMap;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public final class EngageRegistrationHelper {
    private static EngageRegistrationHelper sInstance;

    /**
     * Lazily created singleton; synchronized so that concurrent first calls share one instance.
     */
    public static synchronized EngageRegistrationHelper getInstance() {
        if (sInstance == null) {
            sInstance = new EngageRegistrationHelper();
        }
        return sInstance;
    }

    public void removeDisconnectedUsers(AppPreferences appPreferences) {
        try {
            List<RememberMeHashMap> userList = appPreferences.getRememberMeHashMapList();

            JSONObject rememberedUsers = null;

            // A null remembered list leaves rememberedUsers null and skips the loop below, so
            // nothing is deregistered; an empty list instead yields an empty object, and every
            // stored user except the current one is deregistered.
            if (userList != null) {
                rememberedUsers = new JSONObject();
                for (int i = 0; i < userList.size(); i++) {
                    // Keys pass through the same MMGReceiver.getPhoneNumber conversion used for
                    // map lookups, so has() compares like with like.
                    String mdn = MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), userList.get(i).getM());
                    rememberedUsers.put(mdn, userList.get(i).getH());
                }
            }

            JSONObject userMap = loadUserMap();
            // The current user is identified from the device MDN, not from the session page name
            // that registerUser uses.
            String currentUserMdn = MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), DeviceUtils5.getMDN(MobileFirstApplication.getAppContext()));
            if (userMap != null && userMap.length() > 0 && rememberedUsers != null) {
                for (int i = 0; i < userMap.names().length(); i++) {
                    // The current user's own entry is never deregistered. Each other stored user
                    // missing from the remembered list is deregistered.
                    String user = userMap.names().getString(i);
                    if (!user.equals(currentUserMdn)) {
                        if (!rememberedUsers.has(user)) { //logout and remove
                            deregisterUser(user);
                        }

                    }
                }
            }
        } catch (JSONException e) {
            // A JSONException stops the loop partway, and users already deregistered stay
            // deregistered.
            FileLogger.e("EngageRegistrationHelper", "Error removing disconnected remembered users");
        }
    }


    public void registerUser(Context context, FIDODatabase fidoDB, AppPreferences appPreferences) {
        // Adobe registration runs outside the try, so it happens even when Engage registration
        // throws.
        AdobeRegistration.getInstance().register(context, DeviceUtils5.getMDN(context));
        try {
            Engage.setDebugEnabled(shouldRegister(context, fidoDB, appPreferences));
            List<User> engageUsers = Engage.getUserRegistrations(MobileFirstApplication.getAppContext());
            JSONObject userMap = loadUserMap();
            UUID userId;
            // With no stored map, an existing Engage registration is reused: if
            // getUserRegistrations returns users [U1, U2], U1's id is registered; with none, the
            // random UUID created here is used.
            if (userMap == null) {
                // Reuse the first registered Engage user if there is one, else a random UUID
                userId = UUID.randomUUID();

                if (engageUsers != null && engageUsers.size() > 0) {
                    userId = engageUsers.get(0).getUserId();
                } else {
                    FileLogger.d("EngageRegistrationHelper", String.format(Locale.US, "Generating random UUID for Engage registration UserId=%s", userId));
                    FileLogger.i("EngageRegistrationHelper", "Generating Engage user");
                }
                FileLogger.d("EngageRegistrationHelper", String.format(Locale.US, "Triggering Engage registration UserId=%s", userId));
                FileLogger.i("EngageRegistrationHelper", "Triggering Engage registration");

                Engage.register(MobileFirstApplication.getAppContext(), userId, SessionStore2.getInstance()
                        .getPageName());
            } else {
                // The lookup key comes from the session page name, the same value passed to
                // Engage.register.
                String userMdn = MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), SessionStore2.getInstance().getPageName());
                // Pruning runs and is saved before the lookup, so a mapped UUID that Engage no
                // longer knows is dropped and this user falls through to a fresh random UUID.
                removeStaleUsers(engageUsers, userMap);

                if (userMap.has(userMdn)) {
                    try {
                        Engage.register(MobileFirstApplication.getAppContext(), UUID.fromString(userMap.getString(userMdn)), SessionStore2.getInstance()
                                .getPageName());
                    } catch (JSONException e) {
                        FileLogger.e("EngageRegistrationHelper", "Error retrieving Engage userId from map for registration");
                    }
                } else {
                    Engage.register(MobileFirstApplication.getAppContext(), UUID.randomUUID(), SessionStore2.getInstance()
                            .getPageName());
                }
            }
        } catch (NullPointerException e) {
            // Any NullPointerException along the way, such as a null engageUsers list reaching
            // removeStaleUsers, abandons Engage registration with only a warning.
            FileLogger.w("EngageRegistrationHelper", "Unable to trigger Engage registration", e);
        }
    }

    private boolean shouldRegister(Context context, FIDODatabase dataBaseHelper, AppPreferences appPreferences) {
        // All three must hold: fingerprint hardware, no stored FIDO record and an empty touch ID
        // hash; equalsIgnoreCase("") is simply an emptiness test.
        return CommonUtils.hasFingerprintSupport(context) && FidoUtils.fetchFido(dataBaseHelper) == null && appPreferences.getTouchIdHash()
                .equalsIgnoreCase("");

    }

    /**
     * Function to clean up the userId map of any userIds that do not match engage users
     *
     * @param engageUsers
     *         the users registered with Engage
     * @param userMap
     *         the stored map of hashed MDN to Engage userId
     */
    private void removeStaleUsers(List<User> engageUsers, JSONObject userMap) {

        try {

            if (userMap == null || userMap.length() <= 0) {
                return;
            }


            // names() is rebuilt after each remove, so later keys shift left by one per deletion.
            // Example: keys [a, b, c] with b stale: i=0 reads a; i=1 reads b and removes it; i=2
            // reads index 1, which is now c.
            int deletions = 0; //allows us to keep track of array indices in case additional deletions are found
            // The count is fixed before the loop so that removals do not shorten the iteration.
            int count = userMap.length();
            for (int i = 0; i < count; i++) {
                boolean match = false;
                String mdn = userMap.names()
                        .getString(i - deletions);
                for (User engageUser : engageUsers) {
                    if (engageUser.getUserId()
                            .toString()
                            .equals(userMap.getString(mdn))) {
                        match = true;
                        break;
                    }
                }
                if (!match) {
                    userMap.remove(mdn);
                    deletions++;
                }
            }
            //always save the parsed map
            MvmSettings.getInstance(MobileFirstApplication.getAppContext())
                    .putString3("engageRegistrationMap", userMap.toString(), true);

        } catch (JSONException e) {
            FileLogger.e("EngageRegistrationHelper", "Error cleaning up MVM Engage users");
        }
    }

    private JSONObject loadUserMap() {

        String userMapString = MvmSettings.getInstance(MobileFirstApplication.getAppContext())
                .getString("engageRegistrationMap");
        // Stays null when the setting is missing, empty or not valid JSON; callers treat null as
        // no stored map.
        JSONObject userMap = null;
        try {
            if (!TextUtils.isEmpty(userMapString)) {
                userMap = new JSONObject(userMapString);
            }
        } catch (JSONException je) {
            FileLogger.d("EngageRegistrationHelper", String.format(Locale.US, "Error building Engage user map. JSON=%s", userMapString), je);
            FileLogger.e("EngageRegistrationHelper", "Error building Engage user map");
        }
        return userMap;
    }

    /**
     * Logout from Engage currently connected user
     */
    public void logout() {
        String pageName = SessionStore2.getInstance().getPageName();

        if (TextUtils.isEmpty(pageName)) {
            // Without a page name there is no user to log out.
            return;
        }
        String userMdn = MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), pageName);
        sendUserEvent(userMdn, "logout");
    }

    /**
     * Logout and remove user from Engage
     *
     * @param hashedMdn
     *         the hashed MDN of the user to deregister
     */
    public void deregisterUser(String hashedMdn) {
        sendUserEvent(hashedMdn, "deregister");
    }

    public void sendUserEvent(String hashedMdn, String event) {
        JSONObject userMap = loadUserMap();

        if (TextUtils.isEmpty(hashedMdn) || userMap == null) {
            return;
        }
        // The device's own user and numbers absent from the map are skipped silently.
        if (!hashedMdn.equals(MMGReceiver.getPhoneNumber(MobileFirstApplication.getAppContext(), BaseActivity.getMDN(MobileFirstApplication.getAppContext()))) && userMap.has(hashedMdn)) {
            try {
                // Event names other than "logout" and "deregister" do nothing.
                if ("logout".equals(event)) {
                    UUID userId = UUID.fromString(userMap.getString(hashedMdn));
                    Engage.logout(MobileFirstApplication.getAppContext(), userId);
                } else if ("deregister".equals(event)) {
                    UUID userId = UUID.fromString(userMap.getString(hashedMdn));
                    Engage.deregister(MobileFirstApplication.getAppContext(), userId);
                }
            } catch (JSONException je) {
                FileLogger.d("EngageRegistrationHelper", String.format(Locale.US, "Error retrieving Engage userId from map. Event=%s, HashedMDN=%s", event, hashedMdn), je);
                FileLogger.e("EngageRegistrationHelper", "Error retrieving Engage userId from map");
            } catch (IllegalArgumentException ie) {
                FileLogger.d("EngageRegistrationHelper", String.format(Locale.US, "Error parsing UUID. Event=%s, HashedMDN=%s", event, hashedMdn), ie);
                FileLogger.e("EngageRegistrationHelper", "Error parsing UUID");
            }
        }
    }
}
