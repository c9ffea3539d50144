// Stand-in for com.soltefen.mobile.logging.Logger (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.logging;

import android.util.Log;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/** Writes the SDK's log lines to the Android log (level chars: v d i w e s). */
public class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag.length() > 23 ? tag.substring(0, 23) : tag;
    }

    public void log(char level, String message, Object... args) {
        Throwable error = null;
        List<Object> values = new ArrayList<>();
        if (args != null) {
            for (Object arg : args) {
                if (arg instanceof Throwable && error == null) {
                    error = (Throwable) arg;
                } else {
                    values.add(arg);
                }
            }
        }
        String text = message;
        if (message != null && !values.isEmpty()) {
            try {
                text = String.format(message, values.toArray());
            } catch (RuntimeException e) {
                text = message + " " + values;
            }
        }
        int priority;
        switch (level) {
            case 'v': priority = Log.VERBOSE; break;
            case 'd': priority = Log.DEBUG; break;
            case 'i': priority = Log.INFO; break;
            case 'w': priority = Log.WARN; break;
            default: priority = Log.ERROR; break;
        }
        if (error != null) {
            text = text + "\n" + Log.getStackTraceString(error);
        }
        Log.println(priority, tag, String.valueOf(text));
    }

    public boolean isDebugEnabled() {
        return Log.isLoggable(tag, Log.DEBUG);
    }

    public void logViewHierarchy(View view) {
        if (view != null) {
            log('d', "view %s", view);
        }
    }

    public void logClassHierarchy(Class<?> cls) {
        for (Class<?> c = cls; c != null; c = c.getSuperclass()) {
            log('d', "class %s", c.getName());
        }
    }
}
