// Stand-in for com.soltefen.mobile.service.ServiceProvider (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.service;

/** Agent settings by key. */
public interface ServiceProvider {
    Object get(String key);
}
