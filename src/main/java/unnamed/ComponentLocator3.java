/*
 * Finds the app-wide AppComponent4 for an Android Context by treating the context object itself as
 * a ComponentHolder. componentOf is the only entry point and goes through resolveComponent and
 * then asComponentHolder.
 */
package unnamed;

import android.content.Context;

public final class ComponentLocator3 {

    public static AppComponent4 componentOf(Context context) {
        return resolveComponent(context);
    }


    private static AppComponent4 resolveComponent(Context context) {
        return asComponentHolder(context)
                .getAppComponent4();
    }

    /**
     * Only the passed object is checked, never its application context; a null context also fails
     * instanceof and so throws UnsupportedOperationException rather than NullPointerException.
     */
    private static ComponentHolder asComponentHolder(Context context) {
        if (context instanceof ComponentHolder) {
            return (ComponentHolder)context;
        } else {
            throw new UnsupportedOperationException();
        }
    }


}
