// Stand-in for com.facebook.react.bridge.JavaOnlyArray (React Native): the Java-side array behind Arguments.createArray.
package com.facebook.react.bridge;

import java.util.ArrayList;
import java.util.List;

/**
 * A ReadableArray/WritableArray held in a plain Java list.
 */
public class JavaOnlyArray implements WritableArray {

    private final List<Object> backingList = new ArrayList<>();

    public JavaOnlyArray() {
    }

    @Override
    public int size() {
        return backingList.size();
    }

    @Override
    public ArrayList<Object> toArrayList() {
        ArrayList<Object> result = new ArrayList<>(backingList.size());
        for (Object value : backingList) {
            result.add(toPlainValue(value));
        }
        return result;
    }

    @Override
    public void pushMap(WritableMap map) {
        backingList.add(map);
    }

    /**
     * Nested maps become HashMap and nested arrays ArrayList; other values are kept.
     */
    static Object toPlainValue(Object value) {
        if (value instanceof ReadableMap) {
            return ((ReadableMap) value).toHashMap();
        }
        if (value instanceof ReadableArray) {
            return ((ReadableArray) value).toArrayList();
        }
        return value;
    }

    @Override
    public String toString() {
        return toArrayList().toString();
    }
}
