// Stand-in for com.soltefen.mobile.lifecycle.LifecycleState (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.lifecycle;

import java.util.Map;

/** Holder of the session tokens of the recording service. */
public interface LifecycleState {
    void setSessionTokens(Map<String, String> tokens);
}
