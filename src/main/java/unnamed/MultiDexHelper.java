package unnamed;

import android.content.Context;

/**
 * Makes the classes of secondary dex files loadable before the dependency graph is built.
 */
public final class MultiDexHelper {

    private MultiDexHelper() {
    }

    /**
     * The runtimes this app supports (ART, VM version 2 and later) open every classes*.dex of the
     * APK at install time, so there is nothing left to add to the class loader.
     * The context is kept in the signature for the callers in attachBaseContext.
     */
    public static void install(Context context) {
    }
}
