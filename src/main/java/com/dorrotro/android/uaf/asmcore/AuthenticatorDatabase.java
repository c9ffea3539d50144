/*
 * Each instance wraps one private shared-preferences file named from the prefix plus the
 * authenticator name. Counters and configuration are plain string entries, and each registration
 * is one JSON string stored under "reg." plus its key id. Every write uses commit, so it is on
 * storage before the method returns. Two instances with the same name share one file.
 */
package com.dorrotro.android.uaf.asmcore;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Storage of one authenticator (one AAID): its anti-hammering counters, the chosen kernel
 * configuration and its registrations (key id, app id, user name, key alias or software key,
 * counters). Values are kept as strings in the authenticator's own shared preferences file.
 */
public class AuthenticatorDatabase {

    /**
     * For example a name "ABCD#0001" becomes the file "nnl_asm_db_ABCD_0001".
     */
    public static final String PREFIX = "nnl_asm_db_";

    public static final String KEY_FAILED_ATTEMPTS = "antiHammeringFailedAttempts";
    public static final String KEY_FAILED_TIME = "antiHammeringFailedTime";
    public static final String KEY_AK_CONFIG = "akConfig";
    public static final String KEY_REG_COUNTER = "regCounter";
    /**
     * getRegistrations tells registrations apart only by this prefix, so no other key may start
     * with "reg."; "regCounter" does not, as it lacks the dot.
     */
    public static final String REG_PREFIX = "reg.";

    /** One registration of this authenticator. */
    public static class Registration {
        public String keyID;
        public String appID;
        public String username;
        public String keyAlias;
        public String softwareKey;
        public long signCounter;
        public long timeStamp;

        /**
         * org.json drops a key whose value is null, and fromJson turns the missing key back into
         * null through optString's fallback.
         */
        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("keyID", keyID);
            json.put("appID", appID);
            json.put("username", username);
            json.put("keyAlias", keyAlias);
            json.put("softwareKey", softwareKey);
            json.put("signCounter", signCounter);
            json.put("timeStamp", timeStamp);
            return json;
        }

        public static Registration fromJson(JSONObject json) {
            Registration registration = new Registration();
            registration.keyID = json.optString("keyID", null);
            registration.appID = json.optString("appID", null);
            registration.username = json.optString("username", null);
            registration.keyAlias = json.optString("keyAlias", null);
            registration.softwareKey = json.optString("softwareKey", null);
            // Missing numbers come back as 0.
            registration.signCounter = json.optLong("signCounter", 0);
            registration.timeStamp = json.optLong("timeStamp", 0);
            return registration;
        }
    }

    public final SharedPreferences preferences;

    public AuthenticatorDatabase(Context context, String name) {
        preferences = context.getSharedPreferences(PREFIX + name.replace('#', '_'), Context.MODE_PRIVATE);
    }

    public String getAntiHammeringFailedAttempts() {
        // Null until a value has been stored; the string is stored and returned as given.
        return preferences.getString(KEY_FAILED_ATTEMPTS, null);
    }

    public void storeAntiHammeringFailedAttempts(String value) {
        preferences.edit().putString(KEY_FAILED_ATTEMPTS, value).commit();
    }

    public String getAntiHammeringFailedTime() {
        return preferences.getString(KEY_FAILED_TIME, null);
    }

    public void storeAntiHammeringFailedTime(String value) {
        preferences.edit().putString(KEY_FAILED_TIME, value).commit();
    }

    public String getAKConfig() {
        return preferences.getString(KEY_AK_CONFIG, null);
    }

    public void storeAKConfig(String value) {
        preferences.edit().putString(KEY_AK_CONFIG, value).commit();
    }

    /** Next registration counter value (counts every registration ever made here). */
    public long nextRegCounter() {
        // The first call reads the default 0, then stores and returns 1; the next returns 2.
        long counter = preferences.getLong(KEY_REG_COUNTER, 0) + 1;
        preferences.edit().putLong(KEY_REG_COUNTER, counter).commit();
        return counter;
    }

    public void storeRegistration(Registration registration) {
        try {
            // Storing a second registration with the same key id replaces the first one.
            preferences.edit().putString(REG_PREFIX + registration.keyID, registration.toJson().toString()).commit();
        } catch (JSONException e) {
            // toJson's checked JSONException is wrapped so callers need not handle it.
            throw new IllegalStateException("Cannot store registration", e);
        }
    }

    public Registration getRegistration(String keyID) {
        String value = preferences.getString(REG_PREFIX + keyID, null);
        if (value == null) {
            return null;
        }
        try {
            return Registration.fromJson(new JSONObject(value));
        } catch (JSONException e) {
            // A stored value that is not valid JSON counts as no registration.
            return null;
        }
    }

    public List<Registration> getRegistrations() {
        List<Registration> registrations = new ArrayList<>();
        // Scans every entry in the file; the list follows the map order of getAll, and non-string
        // values under the prefix are skipped.
        for (Map.Entry<String, ?> entry : preferences.getAll().entrySet()) {
            if (entry.getKey().startsWith(REG_PREFIX) && entry.getValue() instanceof String) {
                try {
                    registrations.add(Registration.fromJson(new JSONObject((String) entry.getValue())));
                } catch (JSONException e) {
                    // unreadable entry: skipped
                }
            }
        }
        return registrations;
    }

    public void removeRegistration(String keyID) {
        // Removing an unknown key id changes nothing.
        preferences.edit().remove(REG_PREFIX + keyID).commit();
    }

    /** Removes everything stored for this authenticator. */
    public void eraseDatabase() {
        // Also drops the counters and the configuration, so nextRegCounter starts again at 1.
        preferences.edit().clear().commit();
    }
}
