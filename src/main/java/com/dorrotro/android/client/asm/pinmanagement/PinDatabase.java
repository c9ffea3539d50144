package com.dorrotro.android.client.asm.pinmanagement;

import android.content.Context;
import android.content.SharedPreferences;

import org.json.JSONArray;
import org.json.JSONException;

import java.util.ArrayList;
import java.util.List;

/**
 * Storage of PINs: per scope (one AAID, or the global PIN shared by all PIN authenticators) the
 * salted hash of the current PIN and the hashes of the PINs used before it.
 */
public class PinDatabase {

    public static final String PREFERENCES = "nnl_asm_pin_db";
    public static final int HISTORY_SIZE = 5;

    /** The PIN rules. Periods are in seconds, 0 meaning none. */
    public static class PinConfig {
        public int pinLength = 6;
        public int maxFalseAttempts = 5;
        public long lockoutPeriod = 300;
        public long probationPeriod = 0;
        public int maxRepeatDigits = 2;
        public int maxSequentialDigits = 3;
    }

    public final SharedPreferences preferences;

    public PinDatabase(Context context) {
        preferences = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE);
    }

    public PinConfig getPinConfig(String scope) {
        return new PinConfig();
    }

    /** "salt:hash" of the current PIN, or null. */
    public String getPinHash(String scope) {
        return preferences.getString("pin." + scope, null);
    }

    public void storePinHash(String scope, String saltedHash) {
        preferences.edit().putString("pin." + scope, saltedHash).commit();
    }

    public List<String> getPinHistory(String scope) {
        List<String> history = new ArrayList<>();
        String value = preferences.getString("history." + scope, null);
        if (value != null) {
            try {
                JSONArray array = new JSONArray(value);
                for (int i = 0; i < array.length(); i++) {
                    history.add(array.getString(i));
                }
            } catch (JSONException e) {
                // unreadable history counts as empty
            }
        }
        return history;
    }

    public void addToHistory(String scope, String saltedHash) {
        List<String> history = getPinHistory(scope);
        history.add(0, saltedHash);
        JSONArray array = new JSONArray();
        for (int i = 0; i < history.size() && i < HISTORY_SIZE; i++) {
            array.put(history.get(i));
        }
        preferences.edit().putString("history." + scope, array.toString()).commit();
    }

    /** Removes the PIN and its history. */
    public void remove(String scope) {
        preferences.edit().remove("pin." + scope).remove("history." + scope).commit();
    }
}
