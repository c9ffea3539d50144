/*
 * Stores feature settings and user flags in one SharedPreferences instance. It keeps a map of JSON
 * elements as one Gson string that new saves merge into, and a wrapped system-params object stored
 * only when it has a next self-install step. It also keeps a set of Base64 SHA-256 hashes of
 * phone-number strings, an accumulated time counter, drop-pin coordinates, tutorial and feedback
 * flags, and Gson objects by key. Reads that find nothing return null, "" or false. Saves that
 * report success use commit, which writes synchronously; the rest use apply.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;
import com.cybemex.mobilefirst.core.utils.MFBase64Coder;

import java.lang.reflect.Type;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Class is responsible for storing fiveg configuration
 * which comes from the SystemParams model
 */
public class FivegPreferences  {
    public static final String TAG = "juz";
    private SharedPreferences preferences;

    public SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS", Locale.US);
    public SimpleDateFormat sdft = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss z", Locale.US);

    public FivegPreferences(SharedPreferences pref) {
        this.preferences = pref;
    }

    /**
     * Hashes accumulate and are never replaced: the stored set is copied into a new set, the new
     * hash is added, and the whole set is written back. The copy matters because the set returned
     * by getStringSet must not be modified in place.
     */
    public void saveMdnHash(String mdn) {
        if (mdn != null) {
            SharedPreferences.Editor editor = preferences.edit();
            Set<String> mdnHashSet = new HashSet<>();
            Set<String> storedHashMDN = preferences.getStringSet("mdnhashmap", null);
            mdnHashSet.addAll((storedHashMDN == null) ? new HashSet<String>() : storedHashMDN);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
                try {
                    MessageDigest msgDigest = MessageDigest.getInstance("SHA-256");
                    // getBytes uses the platform default charset; the 32-byte digest is
                    // Base64-encoded so it fits in a string set.
                    byte[] bytes = msgDigest.digest(mdn.getBytes());
                    mdnHashSet.add(new String(MFBase64Coder.encode(bytes)));
                } catch (NoSuchAlgorithmException e) {
                    // If SHA-256 is unavailable, the existing set is still written back unchanged.
                    FileLogger2.debug(TAG, "failed to get sha-256 algorithm", e);
                }
            }
            editor.putStringSet("mdnhashmap", mdnHashSet);
            boolean commit = editor.commit();
            FileLogger2.debug(TAG, " saveMDNHash " + commit);
        }
    }

    // Save all the params in gson format
    public boolean saveFivegParams(Map<String, JsonElement> fivegParams) {
        // Merges into the stored map with putAll, so keys in the argument overwrite stored keys of
        // the same name and all other stored keys are kept. A null argument saves nothing and
        // returns false.
        if (fivegParams != null) {
            Map<String, JsonElement> configMap = getFivegParams();
            if (configMap == null) configMap = new HashMap<>();
            configMap.putAll(fivegParams);
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            String paramsString = gson.toJson(configMap);
            editor.putString("FIVEG_PARAMS", paramsString);
            boolean commit = editor.commit();
            FileLogger2.debug(TAG, " saveFivegParams string:  " + paramsString + " commit is: "+commit);
            return commit;
        }
        return false;
    }

    public boolean putFivegParam(String key, JsonElement jsonElement) {
        Map<String, JsonElement> configMap = getFivegParams();
        if (configMap == null) configMap = new HashMap<>();
        configMap.put(key, jsonElement);
        // saveFivegParams reads and merges again, which gives the same result as writing this map
        // directly.
        return saveFivegParams(configMap);
    }

    // Read all the params stored in gson format
    public Map<String, JsonElement> getFivegParams() {
        String fivegParams = preferences.getString("FIVEG_PARAMS", "");
        Gson gson = new Gson();
        Type type = new TypeToken<Map<String, JsonElement>>() {}.getType();

        // An empty stored string makes Gson return null, so callers must handle a null map when
        // nothing has been saved.
        return gson.fromJson(fivegParams, type);
    }

    public void clearFivegParams(){
        deletePreference("FIVEG_PARAMS");
    }

    /**
     * Returns the new running total; for example, a stored 300 plus 120 writes and returns 420.
     * The write uses apply, so the value may reach disk after this returns.
     */
    public long addUserTimeSpent(long totalTime) {
        long current = preferences.getLong("totalUserTimeSpentIn5G", 0);
        current += totalTime;
        preferences.edit().putLong("totalUserTimeSpentIn5G", current).apply();
        return current;
    }

    public boolean saveSelfInstallParams(SystemParamsWrapper systemParams) {
        // Saves nothing unless the nested system params carry a next self-install step.
        if (systemParams != null && systemParams.getSystemParams() != null && systemParams.getSystemParams().getSelfInstallNextStep() != null) {
            SharedPreferences.Editor editor = preferences.edit();
            Gson gson = new Gson();
            String paramsString = gson.toJson(systemParams);
            editor.putString("SELF_INSTALL_FIVEG", paramsString);
            boolean commit = editor.commit();
            FileLogger2.debug(TAG, " saveSelfInstallSystemParams string:  " + paramsString + " commit is: " + commit);
            return commit;
        }
        return false;
    }

    public SystemParamsWrapper getSelfInstallParams() {
        String selfInstallParamString = preferences.getString("SELF_INSTALL_FIVEG", "");
        Gson gson1 = new Gson();

        SystemParamsWrapper selfInstallSystemParams = gson1.fromJson(selfInstallParamString, SystemParamsWrapper.class);
        // Null when nothing was stored, since Gson parses the "" default to null.
        if (selfInstallSystemParams == null) {
            return null;
        }
        FileLogger2.debug(TAG,"getSelfInstallSystemParams success");
        return selfInstallSystemParams;
    }

    private void deletePreference(String key) {
        SharedPreferences.Editor editor = preferences.edit();
        editor.remove(key);
        editor.apply();
    }

    /**
     * Removes the key from the context's default SharedPreferences, not from the instance this
     * class wraps.
     */
    public void removeDefaultPreference(String key, Context context) {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.apply();
    }

    public void saveDropPinLocation(JsonArray coordinatesArray) {
        if (coordinatesArray == null || preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        // An empty array leaves any earlier drop-pin value in place rather than clearing it.
        if (coordinatesArray.size() == 0) return;
        String coordinatesString = new Gson().toJson(coordinatesArray);
        if (TextUtils.isEmpty(coordinatesString)) return;
        editor.putString("gemini_drop_pin_location", coordinatesString);
        editor.apply();
    }

    public String getDropPinLocation(){
       return  preferences.getString("gemini_drop_pin_location","");
    }

    public void setTutorialShown(boolean isShown) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("gemini_tutorial_shown", isShown);
        editor.apply();
    }

    public boolean isTutorialShown () {
        boolean isShown = false;
        if (preferences != null) {
            isShown = preferences.getBoolean("gemini_tutorial_shown", false);
        }
        return isShown;
    }

    public void setFeedbackShown(boolean isShown) {
        if (preferences == null) return;
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("gemini_feedback_shown", isShown);
        editor.apply();
    }

    public boolean isFeedbackShown () {
        boolean isShown = false;
        if (preferences != null) {
            isShown = preferences.getBoolean("gemini_feedback_shown", false);
        }
        return isShown;
    }

    public <T> void putObject(String key, T object) {
        if(preferences != null) {
            preferences.edit().putString(key, new Gson().toJson(object)).apply();
        }
    }

    /**
     * Returns null for a missing key; otherwise Gson maps the stored JSON back to clazz, so clazz
     * must match what putObject stored.
     */
    public <T> T getObject(String key, Class<T> clazz) {
        if(preferences != null && preferences.contains(key)) {
            return new Gson().fromJson(preferences.getString(key, ""), clazz);
        }
        return null;
    }
}
