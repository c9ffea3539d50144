// Stand-in for com.soltefen.mobile.logging.LogFactory (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.logging;

public final class LogFactory {
    private LogFactory() {
    }

    public static Logger getLogger(Class<?> cls) {
        return new Logger(cls.getSimpleName());
    }
}
