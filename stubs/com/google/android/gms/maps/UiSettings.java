// Stand-in for com.google.android.gms.maps.UiSettings (Play services maps): the map's UI switches. The app
// calls setMyLocationButtonEnabled and others by the short names en, eo, er, es, eu, ev; each is kept as a
// flag. er(false) also stops the stand-in map from reacting to taps.
package com.google.android.gms.maps;

import java.util.HashMap;
import java.util.Map;

public final class UiSettings {
    private final Map<String, Boolean> flags = new HashMap<>();

    public boolean isEnabled(String name) {
        Boolean value = flags.get(name);
        return value == null || value;
    }

    public void en(boolean enabled) {
        flags.put("en", enabled);
    }

    public void eo(boolean enabled) {
        flags.put("eo", enabled);
    }

    public void setMyLocationButtonEnabled(boolean enabled) {
        flags.put("myLocationButton", enabled);
    }

    public void er(boolean enabled) {
        flags.put("er", enabled);
    }

    public void es(boolean enabled) {
        flags.put("es", enabled);
    }

    public void eu(boolean enabled) {
        flags.put("eu", enabled);
    }

    public void ev(boolean enabled) {
        flags.put("ev", enabled);
    }
}
