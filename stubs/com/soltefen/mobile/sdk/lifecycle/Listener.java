// Stand-in for com.soltefen.mobile.sdk.lifecycle.Listener (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.sdk.lifecycle;

import com.soltefen.mobile.core.LifecycleState;
import com.soltefen.mobile.service.config.Config2;

import java.util.Collection;
import java.util.Collections;

/** Agent life-cycle listener; every callback defaults to nothing. */
public interface Listener {
    default void onFlush() {
    }

    default void applyConfig(Config2 config) {
    }

    default void onSessionStart(LifecycleState lifecycleState) {
    }

    default void onAgentStopped() {
    }

    default Collection<Integer> getCapabilities() {
        return Collections.emptyList();
    }
}
