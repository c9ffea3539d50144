package unnamed;

import android.content.Context;

/**
 * Hands the prepay screens their graph, the {@link AppComponent4} that the application context
 * holds; see ComponentLocator3.
 */
public final class PrepayInjector {

    private PrepayInjector() {
    }

    /**
     * @param context the application context, which implements {@link ComponentHolder}.
     * @return the prepay component.
     */
    public static AppComponent4 getComponent(Context context) {
        return ComponentLocator3.componentOf(context);
    }

    /**
     * Same graph as {@link #getComponent(Context)}.
     */
    public static AppComponent4 componentOf(Context context) {
        return ComponentLocator3.componentOf(context);
    }
}
