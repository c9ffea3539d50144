package unnamed;

import android.content.Context;

/**
 * Resolves the {@link AppComponent3} from a context.
 */
public final class ComponentLocator {

    /**
     * Holds the context from the most recent fromContext call and is overwritten each time.
     */
    static Context context;

    /**
     * Resolves the {@link AppComponent3}.
     *
     * @param context a context implementing {@link ComponentHost}.
     * @return the application component.
     */
    public static AppComponent3 fromContext(Context context) {

        // Stored before resolution, so it is updated even when resolution throws.
        ComponentLocator.context = context;
        return resolveCacheComponent(context);

    }

    /**
     * Resolves the {@link AppComponent3}.
     * @param context a context implementing {@link ComponentHost}.
     * @return the application component.
     */
    private static AppComponent3 resolveCacheComponent(Context context) {
        return requireComponentHost(context).getAppComponent3();
    }

    /**
     * Same graph as fromContext, for the home setup screens.
     */
    public static AppComponent3 getHomeSetupComponent(Context context) {
        return fromContext(context);
    }

    /**
     * The prepay graph; see ComponentLocator3.
     */
    public static AppComponent4 componentOf(Context context) {
        return ComponentLocator3.componentOf(context);
    }

    /**
     * Throws UnsupportedOperationException unless the context itself implements
     * ComponentProvider2; wrapping contexts are not unwrapped.
     */
    public static CommonViewsComponent getComponent(Context context) {
        return getComponentFromHost(context);
    }

    private static CommonViewsComponent getComponentFromHost(Context context) {
        return getComponentHost(context).getInjector2();
    }

    // Only contexts that host the component can supply it.
    private static ComponentProvider2 getComponentHost(Context context) {
        if (!(context instanceof ComponentProvider2)) {
            throw new UnsupportedOperationException();
        }
        return (ComponentProvider2) context;
    }

    private static ComponentHost requireComponentHost(Context context) {
        // Any context that is not a ComponentHost, including null, throws
        // UnsupportedOperationException with no message.
        if (!(context instanceof ComponentHost)) {
            throw new UnsupportedOperationException();
        }

        return (ComponentHost)context;
    }

}
