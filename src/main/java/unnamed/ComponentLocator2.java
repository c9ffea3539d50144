package unnamed;

import android.content.Context;

/**
 * Resolves the {@link AppComponent3} of the home setup, 5G home and router management screens
 * from a context. Both lookups go through {@link ComponentLocator}, so they return the graph that
 * the application hosts.
 */
public final class ComponentLocator2 {

    private ComponentLocator2() {
    }

    /**
     * @param context a context implementing {@link ComponentHost}, normally the application.
     * @return the application's home setup component.
     */
    public static AppComponent3 fromContext(Context context) {
        return ComponentLocator.fromContext(context);
    }

    /**
     * Same graph as {@link #fromContext(Context)}.
     */
    public static AppComponent3 getComponent(Context context) {
        return ComponentLocator.fromContext(context);
    }
}
