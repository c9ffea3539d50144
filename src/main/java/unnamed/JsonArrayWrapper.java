/*
 * Adapts an org.json JSONArray to the JsonArray2 interface. Reads wrap nested objects and arrays,
 * writes convert wrapper values back to org.json types, and JSONException and other failures are
 * rethrown as LoadException. addObject and addString append by putting at the current length.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.JsonFactory.JsonArray2;
import unnamed.JsonFactory.JsonObject2;

class JsonArrayWrapper implements JsonArray2 {

    private JSONArray array;

    JsonArrayWrapper(JSONArray array) {
        this.array = array;
    }

    @Override
    public int size() {
        return this.array.length();
    }

    @Override
    public Object get(int i) throws LoadException {
        try {
            // Nested containers are returned wrapped, so callers stay on the JsonObject2 and
            // JsonArray2 interfaces; other values are returned as stored.
            Object o = array.get(i);
            if (o instanceof JSONObject) {
                return new JsonObjectAdapter((JSONObject) o);
            } else if (o instanceof JSONArray) {
                return new JsonArrayWrapper((JSONArray) o);
            }
            return array.get(i);
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public JsonObject2 getObject(int i) throws LoadException {
        try {
            // getJSONObject throws for an index out of range or a value that is not an object, and
            // that becomes a LoadException.
            return new JsonObjectAdapter(array.getJSONObject(i));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    // # Writers

    public JsonArray2 putItem(final int index, final Object object) throws LoadException {
        try {
            if (object instanceof JsonObject2) {
                // Wrappers are copied by reparsing their toString, so later changes to the
                // caller's wrapper don't reach this array; an object printing {"a":1} becomes a
                // new JSONObject with key a.
                array.put(index, new JSONObject(object.toString()));
            } else if (object instanceof JsonArray2) {
                array.put(index, new JSONArray(object.toString()));
            } else {
                array.put(index, object);
            }

            return this;
        } catch (Exception e) {
            throw new LoadException(e);
        }
    }

    public JsonArray2 putString(final int index, final String value) throws LoadException {
        try {
            array.put(index, value);
            return this;
        } catch (Exception e) {
            throw new LoadException(e);
        }
    }

    public JsonArray2 putObject(final int index, final JsonObject2 object) throws LoadException {
        if (object == null) {
            return putItem(index, null);
        }

        try {
            // The object is reparsed once here, so putItem receives a JSONObject, not a
            // JsonObject2, and stores it directly.
            return putItem(index, new JSONObject(object.toString()));
        } catch (JSONException e) {
            throw new LoadException(e);
        }
    }

    @Override
    public JsonArray2 addObject(final JsonObject2 object) throws LoadException {
        return putObject(array.length(), object);
    }

    @Override
    public JsonArray2 addString(final String value) throws LoadException {
        return putString(array.length(), value);
    }

    @Override
    public String toString() {
        return array.toString();
    }
}
