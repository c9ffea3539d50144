/*
 * Obtains the ViewInjector by casting the given context to InjectorProvider.
 */
package unnamed;

import android.content.Context;

/**
 * Retrieves the application's {@link ViewInjector}.
 */
public final class InjectorLocator {
    /**
     * Holds the context from the most recent fromContext call.
     */
    static Context context;

    public static ViewInjector fromContext(Context context) {
        InjectorLocator.context = context;
        return resolveInjector(context);
    }

    private static ViewInjector resolveInjector(Context context) {
        return resolveInjectorProvider(context).getInjector();
    }

    private static InjectorProvider resolveInjectorProvider(Context context) {
        // A context that does not implement InjectorProvider throws UnsupportedOperationException
        // with no message.
        if (!(context instanceof InjectorProvider)) {
            throw new UnsupportedOperationException();
        }
        return (InjectorProvider) context;
    }
}
