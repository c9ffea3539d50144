/*
 * Adapts an org.json JSONObject to the Json.JsonObject2 interface. Put methods write into the
 * wrapped object, turn JSONException into LoadException and return this so calls can chain. Opt
 * methods return the fallback or null instead of throwing. Get methods throw LoadException when a
 * key is missing or holds the wrong type. Nested objects and arrays that are read back come out
 * wrapped in a new JsonObjectAdapter or JsonArrayWrapper.
 */
package unnamed;

import java.util.Iterator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonFactory.JsonArray2;
import unnamed.JsonFactory.JsonObject2;

class JsonObjectAdapter implements Json.JsonObject2 {

    /**
     * The constructor stores the given reference, so writes through this adapter are visible to
     * any other holder of the same JSONObject.
     */
    private JSONObject json;

    JsonObjectAdapter(JSONObject json) {
        this.json = json;
    }


    @Override
    public double optDouble(String key, double fallback) {
        return json.optDouble(key, fallback);
    }

    @Override
    public long optLong(String key, long fallback) {
        return json.optLong(key, fallback);
    }

    @Override
    public String optString(String key, String fallback) {
        return json.optString(key, fallback);
    }

    @Override
    public String toString() {
        return json.toString();
    }

    @Override
    public JsonObject2 putBoolean(String key, boolean value) throws LoadException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    @Override
    public JsonObject2 putLong(String key, long value) throws LoadException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    /**
     * Interface wrappers are not stored as they are. They are serialised with toString and parsed
     * again, so the stored value is a separate org.json copy, and later changes to the wrapper do
     * not reach it. Any other value, null included, goes straight to JSONObject.put; in org.json a
     * null value removes the key.
     */
    public JsonObject2 putValue(String key, Object value) throws LoadException {
        try {
            if (value instanceof JsonObject2) {
                json.put(key, new JSONObject(value.toString()));
            } else if (value instanceof JsonArray2) {
                json.put(key, new JSONArray(value.toString()));
            } else {
                json.put(key, value);
            }
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    @Override
    public JsonObject2 putInt(String key, int value) throws LoadException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    @Override
    public int optInt(String key, int fallback) {
        return json.optInt(key, fallback);
    }

    @Override
    public JsonObject2 putDouble(String key, double value) throws LoadException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    @Override
    public Iterator<String> keys() {
        return json.keys();
    }

    @Override
    public void remove(String key) {
        json.remove(key);
    }

    @Override
    public Object opt(String key) {
        return json.opt(key);
    }

    /**
     * A null array goes through putValue with null. Otherwise the array's text is parsed into a
     * JSONArray, which putValue then stores directly because it is no longer a JsonArray2. A parse
     * failure becomes a LoadException.
     */
    @Override
    public JsonObject2 putArray(String key, JsonArray2 array) throws LoadException {
        if (array == null) {
            return putValue(key, null);
        }
        try {
            return putValue(key, new JSONArray(array.toString()));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public JsonObject2 putString(String key, String value) throws LoadException {
        try {
            json.put(key, value);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
        return this;
    }

    /**
     * Mirrors putArray: null goes through putValue with null, and any other object is copied by
     * re-parsing its text into a JSONObject.
     */
    @Override
    public JsonObject2 putObject(String key, JsonObject2 object) throws LoadException {
        if (object == null) {
            return putValue(key, null);
        }
        try {
            return putValue(key, new JSONObject(object.toString()));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    /**
     * Counts only top-level keys; nested entries are not included.
     */
    @Override
    public int size() {
        return json.length();
    }

    /**
     * Returns null both when the key is missing and when its value is not an object.
     */
    @Override
    public JsonObject2 optObject(String key) {
        JSONObject item = json.optJSONObject(key);
        return item != null ? new JsonObjectAdapter(item) : null;
    }

    /**
     * Returns null both when the key is missing and when its value is not an array.
     */
    @Override
    public JsonArray2 optArray(String key) {
        JSONArray item = json.optJSONArray(key);
        return item != null ? new JsonArrayWrapper(item) : null;
    }

    @Override
    public boolean getBoolean(String key) throws LoadException {
        try {
            return json.getBoolean(key);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public double getDouble(String key) throws LoadException {
        try {
            return json.getDouble(key);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public int getInt(String key) throws LoadException {
        try {
            return json.getInt(key);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    /**
     * Nested objects and arrays are wrapped so callers only see the interface types. Strings,
     * numbers, booleans and JSONObject.NULL come back as org.json returns them.
     */
    @Override
    public Object get(String key) throws LoadException {
        try {
            Object value = json.get(key);
            if(value instanceof JSONObject){
                return new JsonObjectAdapter((JSONObject) value);
            } else if(value instanceof JSONArray){
                return new JsonArrayWrapper((JSONArray) value);
            }else {
                return json.get(key);
            }
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    /**
     * Throws LoadException if the key is missing or its value is not an object; the result wraps
     * the nested JSONObject itself.
     */
    @Override
    public JsonObject2 getObject(String key) throws LoadException {
        try {
            return new JsonObjectAdapter(json.getJSONObject(key));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public JsonArray2 getArray(String key) throws LoadException {
        try {
            return new JsonArrayWrapper(json.getJSONArray(key));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public long getLong(String key) throws LoadException {
        try {
            return json.getLong(key);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public String getString(String key) throws LoadException {
        try {
            return json.getString(key);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

}
