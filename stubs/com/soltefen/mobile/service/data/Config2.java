// Stand-in for com.soltefen.mobile.service.data.Config2 (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.data;

import java.util.HashMap;
import java.util.Map;

/** Configuration held by the recording service. */
public class Config2 {
    public final Map<String, Object> values = new HashMap<>();

    public Object get(String key) {
        return values.get(key);
    }
}
