// Stand-in for com.google.android.gms.wearable.DataMap (Play services wearable): only the members this app
// calls. A typed key/value map; getters answer the type's default when the key is missing or holds
// another type.
package com.google.android.gms.wearable;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class DataMap {
    /**
     * LinkedHashMap keeps put order for keySet and toString here; the real DataMap uses a hash map
     * with no set order.
     */
    private final Map<String, Object> values = new LinkedHashMap<>();

    public int size() {
        return values.size();
    }

    public boolean isEmpty() {
        return values.isEmpty();
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    public Set<String> keySet() {
        return values.keySet();
    }

    @SuppressWarnings("unchecked")
    public <T> T get(String key) {
        return (T) values.get(key);
    }

    public Object remove(String key) {
        return values.remove(key);
    }

    public void putAll(DataMap dataMap) {
        values.putAll(dataMap.values);
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public void putLong(String key, long value) {
        values.put(key, value);
    }

    public void putDouble(String key, double value) {
        values.put(key, value);
    }

    public void putBoolean(String key, boolean value) {
        values.put(key, value);
    }

    public void putAsset(String key, Asset value) {
        values.put(key, value);
    }

    public void putDataMap(String key, DataMap value) {
        values.put(key, value);
    }

    public void putDataMapArrayList(String key, ArrayList<DataMap> value) {
        values.put(key, value);
    }

    /**
     * A key holding another type gives the default silently here; the real DataMap gives the same
     * default but also logs a warning.
     */
    private <T> T typed(String key, Class<T> type, T defaultValue) {
        Object value = values.get(key);
        return type.isInstance(value) ? type.cast(value) : defaultValue;
    }

    public String getString(String key) {
        return typed(key, String.class, null);
    }

    public int getInt(String key) {
        return typed(key, Integer.class, 0);
    }

    public long getLong(String key) {
        return typed(key, Long.class, 0L);
    }

    public double getDouble(String key) {
        return typed(key, Double.class, 0.0);
    }

    public boolean getBoolean(String key) {
        return typed(key, Boolean.class, false);
    }

    public Asset getAsset(String key) {
        return typed(key, Asset.class, null);
    }

    public DataMap getDataMap(String key) {
        return typed(key, DataMap.class, null);
    }

    @SuppressWarnings("unchecked")
    public ArrayList<DataMap> getDataMapArrayList(String key) {
        return typed(key, ArrayList.class, null);
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
