// Stand-in for com.facebook.react.bridge.Promise (React Native): only the members this app calls.
package com.facebook.react.bridge;

/**
 * A JavaScript promise handed to a module method; it is settled once.
 */
public interface Promise {
    void resolve(Object value);

    void reject(String code, String message);
}
