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

    private static ComponentHost requireComponentHost(Context context) {
        // Any context that is not a ComponentHost, including null, throws
        // UnsupportedOperationException with no message.
        if (!(context instanceof ComponentHost)) {
            throw new UnsupportedOperationException();
        }

        return (ComponentHost)context;
    }

}
