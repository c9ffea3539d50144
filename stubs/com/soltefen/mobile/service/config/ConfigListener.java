// Stand-in for com.soltefen.mobile.service.config.ConfigListener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service.config;

import java.util.Collection;
import java.util.Collections;

/** Told when the agent configuration changes. */
public interface ConfigListener {
    default void onConfigChanged(Config2 config) {
    }

    default Collection<Integer> getFeatureIds() {
        return Collections.emptyList();
    }
}
