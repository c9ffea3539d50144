// Stand-in for com.soltefen.mobile.service.config.Config2 (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/** A section of the agent configuration: a map of values, sections and lists of sections. */
public class Config2 {
    public static final Collection<Integer> FEATURE_IDS = Collections.unmodifiableList(Arrays.asList(1));
    public static final Collection<Integer> PERFORMANCE_FEATURE_IDS = Collections.unmodifiableList(Arrays.asList(2));
    public static final Collection<Integer> REFERRER_FEATURE_IDS = Collections.unmodifiableList(Arrays.asList(3));

    public final Map<String, Object> values;

    public Config2() {
        this(new HashMap<String, Object>());
    }

    public Config2(Map<String, Object> values) {
        this.values = values != null ? values : new HashMap<String, Object>();
    }

    public Object get(String key) {
        return values.get(key);
    }

    public Object get(String key, Object defaultValue) {
        Object value = values.get(key);
        return value != null ? value : defaultValue;
    }

    @SuppressWarnings("unchecked")
    public <T> T getOrDefault(String key, T defaultValue) {
        Object value = values.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }

    public Object getObject(String key) {
        return values.get(key);
    }

    public Integer getInteger(String key, int defaultValue) {
        Object value = values.get(key);
        return value instanceof Number ? ((Number) value).intValue() : defaultValue;
    }

    public boolean containsKey(String key) {
        return values.containsKey(key);
    }

    @SuppressWarnings("unchecked")
    public Config2 getSection(String key) {
        Object value = values.get(key);
        if (value instanceof Config2) {
            return (Config2) value;
        }
        return new Config2(value instanceof Map ? (Map<String, Object>) value : null);
    }

    @SuppressWarnings("unchecked")
    public Collection<Config2> getList(String key) {
        Object value = values.get(key);
        List<Config2> list = new ArrayList<>();
        if (value instanceof Collection) {
            for (Object item : (Collection<Object>) value) {
                if (item instanceof Config2) {
                    list.add((Config2) item);
                } else if (item instanceof Map) {
                    list.add(new Config2((Map<String, Object>) item));
                }
            }
        }
        return list;
    }

    @Override
    public String toString() {
        return values.toString();
    }
}
