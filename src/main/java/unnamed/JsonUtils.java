package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * utilities to handle JSON objects.
 */
public class JsonUtils {

    /**
     * the tag associated with this class.
     */
    private static final String LOG_TAG = "aod";

    /**
     * get an array of strings corresponding to {@code key}.
     *
     * @param json the JSONObject used to retrieve the value.
     * @param key the string representing the key in the JSONObject.
     * @return the array of strings in the JSONObject. Returns null if KEY does not
     *  exist in {@code json} or if any of the elements cannot be read as a String
     */
    public static String[] getStringArray(final JSONObject json, final String key) {
        final List<String> array = getStringList(json, key);
        if (array == null) {
            return null;
        }
        // An empty JSON array yields an empty array, not null, so callers can tell it from a
        // missing key.
        return array.toArray(new String[array.size()]);
    }

    /**
     * get a list of strings corresponding to {@code key}.
     *
     * @param json the json associated with the object whose key refers to an array of string.
     * @param key the key to the value of the array.
     * @return a list of string if it exists, null if the key does not exist or if an element
     * of the array cannot be read as a {@link String}.
     */
    public static List<String> getStringList(final JSONObject json, final String key) {

        // Null when the key is absent or its value is not a JSON array; a null json throws
        // NullPointerException.
        final JSONArray array = json.optJSONArray(key);
        if (array == null) {
            return null;
        }
        final List<String> out = new ArrayList<String>(array.length());
        for (int i = 0; i < array.length(); ++i) {
            try {
                out.add(array.getString(i));
            } catch (final JSONException je) {
                Logger3.i(LOG_TAG, key + " has no mapping in json, returning null array");
                // One unreadable element discards the whole list, so callers never see a partial
                // result.
                return null;
            }
        }
        return out;
    }
}
