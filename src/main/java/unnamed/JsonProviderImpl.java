/*
 * Builds and reads JSON through org.json. It parses text into wrapper objects, turns Java maps
 * into wrapped JSON objects, and turns wrappers back into lists and string maps. The way into JSON
 * is toJsonValue, which keeps wrappers, boxed primitives and strings, converts collections, arrays
 * and maps into org.json containers, and turns every other type into null. The way back is
 * toNativeValue, which recurses into nested wrappers through toStringMap and arrayToList. Parsing
 * fails by returning null, not by throwing.
 */
package unnamed;

import static unnamed.Constants.TAG;
import static unnamed.Logger2.logDebug;
import static unnamed.Logger2.logWarning;

import android.os.Build;

import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonProviderImpl implements Json {

    /**
     * Keys are converted with toString, and an entry with a null key is skipped. Values go through
     * toJsonValue, so a nested Map becomes a nested JSONObject, e.g. {1: [a, b]} becomes {"1":
     * ["a","b"]}.
     */
    private JSONObject toJsonObject(Map<?,?> source) {
        if (source == null) {
            return null;
        }
        Map<Object, Object> newMap = new HashMap<Object, Object>();
        for (Map.Entry<?, ?> entry : source.entrySet()) {
            Object value = entry.getValue();
            if (entry.getKey() != null) {
                newMap.put(entry.getKey().toString(), toJsonValue(value));
            }
        }
        return new JSONObject(newMap);
    }

    /**
     * An object wrapper becomes a Map<String,String>, an array wrapper becomes a List, and any
     * other value is returned unchanged.
     */
    private Object toNativeValue(Object value) {
        if(value == null){
            return null;
        }
        if(value instanceof Json.JsonObject2){
            return toStringMap((Json.JsonObject2) value);
        } else if (value instanceof Json.JsonArray2){
            return arrayToList((Json.JsonArray2) value);
        }else {
            return value;
        }
    }

    /**
     * Input that is not an array returns null. Reading through reflection with
     * java.lang.reflect.Array also handles primitive arrays: new int[]{1, 2} gives [1,2], with
     * each element passed through toJsonValue.
     */
    private JSONArray toJsonArray(Object array) {
        if (array == null) {
            return null;
        }
        if (!array.getClass().isArray()) {
            return null;
        }
        JSONArray newArray = new JSONArray();
        for (int i = 0, length = Array.getLength(array); i < length; i++) {
            Object newValue = toJsonValue(Array.get(array, i));
            newArray.put(newValue);
        }
        return newArray;
    }

    /**
     * The type checks run in order: any value that is not a wrapper, a boxed primitive or a String
     * falls through to the Collection, array and Map branches. A type outside all of them, e.g. a
     * Date, yields null.
     */
    private Object toJsonValue(Object value) {
        if (value == null) {
            return null;
        }
        if (value instanceof JsonArray2 ||
                value instanceof JsonObject2 ||
                value instanceof Boolean ||
                value instanceof Byte ||
                value instanceof Character ||
                value instanceof Double ||
                value instanceof Float ||
                value instanceof Integer ||
                value instanceof Long ||
                value instanceof Short ||
                value instanceof String) {
            return value;
        } else if (value instanceof Collection) {
            return new JSONArray((Collection) value);
        } else if (value.getClass().isArray()) {
            return toJsonArray(value);
        } else if (value instanceof Map) {
            return toJsonObject((Map<?, ?>) value);
        } else {
            return null;
        }
    }


    @Override
    public JsonObject2 jsonFromMap(Map map) {
        if (map == null) {

            return null;
        }
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            return new JsonObjectAdapter(toJsonObject(map));
        }else {
            return new JsonObjectAdapter(new JSONObject(map));
        }
    }

    @Override
    public JsonObject2 jsonFromRawMap(Map<?,?> map){
        try {
            JSONObject newObject = new JSONObject("{}");
            for (Map.Entry<?, ?> entry : map.entrySet()) {
                String key = (String) entry.getKey();
                if (key == null) {
                    throw new NullPointerException("key == null");
                }
                newObject.put(key, toJsonValue(entry.getValue()));
            }
            return new JsonObjectAdapter(newObject);
        }catch (JSONException e){
            logDebug(TAG, "JsonException while converting map to json object " + e);
            return null;
        }
    }

    @Override
    @SuppressWarnings("unchecked")
    public List arrayToList(Json.JsonArray2 jsonArray) {
        if(jsonArray == null){
            return new ArrayList<>();
        }
        List arrayList = new ArrayList<>();
        for(int i=0; i < jsonArray.size(); i++){
            try {
                arrayList.add(toNativeValue(jsonArray.get(i)));
            } catch (LoadException e) {
                logWarning(TAG, "Unable to convert jsonArray into list: " + e);
            }
        }
        return arrayList;
    }

    /**
     * Null input returns null. Each value is converted and turned into its String form. Keys whose read fails
     * are logged and left out.
     */
    @Override
    public Map<String, String> toStringMap(Json.JsonObject2 jsonObject) {
        if (jsonObject == null) {
            return null;
        }
        Iterator<String> keys = jsonObject.keys();
        Map<String, String> hashMap = new HashMap<>();
        while (keys.hasNext()) {
            String key = keys.next();
            try {
                Object value = toNativeValue(jsonObject.get(key));
                // A nested object ends up as the toString of the map built for it, so
                // {"a":{"b":1}} gives key a with the text {b=1}.
                hashMap.put(key, value == null ? null : value.toString());
            } catch (LoadException e) {
                logWarning(TAG, "Unable to convert jsonObject key %s into map, %s" + key + e);
            }

        }
        return hashMap;
    }

    @Override
    public JsonObject2 parseObject(String json) {
        if(json == null){
            return null;
        }
        try {
            JSONObject object = new JSONObject(json);
            return new JsonObjectAdapter(object);
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public JsonArray2 parseArray(String json) {
        if(json == null){
            return null;
        }
        try {
            JSONArray array = new JSONArray(json);
            return new JsonArrayWrapper(array);
        } catch (JSONException e) {
            return null;
        }
    }
}
