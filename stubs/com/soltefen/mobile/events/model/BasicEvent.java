// Stand-in for com.soltefen.mobile.events.model.BasicEvent (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.events.model;

import java.util.HashMap;
import java.util.Map;

public class BasicEvent implements Event {
    public final Map<String, String> values = new HashMap<>();
}
