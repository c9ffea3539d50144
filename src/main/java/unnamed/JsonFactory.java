/*
 * Defines a JSON abstraction, so that callers build and read JSON objects and arrays without
 * depending on one JSON library. ActivityOverlayManager calls it to build requests, turn maps into
 * objects and parse sync messages.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

public interface JsonFactory {

    /**
     * Indexed array. ActivityOverlayManager reads sync messages by calling getObject for each
     * index from 0 to size() - 1.
     */
    interface JsonArray2 {
        int size();

        Object get(int id) throws LoadException;

        JsonArray2 addObject(JsonObject2 value) throws LoadException;

        JsonArray2 addString(String value) throws LoadException;

        JsonObject2 getObject(int key) throws LoadException;
    }

    /**
     * The get methods declare LoadException. The opt methods declare none and take a default
     * instead, which ViewAction.fromJson uses for absent fields.
     */
    interface JsonObject2 {

        Iterator<String> keys();

        JsonObject2 putDouble(String key, double value) throws LoadException;

        JsonObject2 putArray(String key, JsonArray2 array) throws LoadException;

        JsonObject2 putObject(String key, JsonObject2 object) throws LoadException;

        Object get(String key) throws LoadException;

        double optDouble(String key, double defaultValue);

        int size();

        String optString(String key, String defaultValue);

        long optLong(String key, long defaultValue);

        int getInt(String key) throws LoadException;

        JsonObject2 getObject(String key) throws LoadException;

        JsonArray2 getArray(String key) throws LoadException;

        long getLong(String key) throws LoadException;

        double getDouble(String key) throws LoadException;

        String getString(String key) throws LoadException;

        boolean getBoolean(String key) throws LoadException;

        Object opt(String key);

        JsonObject2 optObject(String key);

        JsonArray2 optArray(String key);

        JsonObject2 putBoolean(String key, boolean value) throws LoadException;

        JsonObject2 putLong(String key, long value) throws LoadException;

        void remove(String key);

        JsonObject2 putString(String key, String value) throws LoadException;

        JsonObject2 putInt(String key, int value) throws LoadException;

        int optInt(String key, int defaultValue);
    }

    /**
     * buildMetadataRequest passes each view description map through this method.
     */
    JsonObject2 jsonFromMap(Map<?, ?> map);

    JsonObject2 jsonFromRawMap(Map<?, ?> data);

    List<?> arrayToList(JsonArray2 array);

    Map<String, String> toStringMap(JsonObject2 object);

    /**
     * createBaseRequest passes "{}" here to start an empty object.
     */
    JsonObject2 parseObject(String json);

    JsonArray2 parseArray(String json);
}
