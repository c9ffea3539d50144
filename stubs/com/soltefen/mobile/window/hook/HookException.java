// Stand-in for com.soltefen.mobile.window.hook.HookException (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window.hook;

public class HookException extends RuntimeException {
    public HookException(String message) {
        super(message);
    }
}
