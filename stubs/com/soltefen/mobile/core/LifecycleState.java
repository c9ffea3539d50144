// Stand-in for com.soltefen.mobile.core.LifecycleState (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.core;

/** The SDK's service registry seen by its listeners: services by numeric id. */
public interface LifecycleState {
    Object get(int serviceId);
}
