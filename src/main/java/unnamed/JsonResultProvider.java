/*
 * Acts as one shared factory whose get returns the JSON result supplier from ApplicationModule,
 * checked non-null by Preconditions2.
 */
package unnamed;

import com.google.android.agera.Result;

import org.json.JSONObject;

public final class JsonResultProvider implements Factory2 {

    public static JsonResultProvider create() {
        return InstanceHolder.getInstance();
    }

    /**
     * Holds the single instance, created when this nested class is first initialized, which
     * happens on the first create() call.
     */
    public static final class InstanceHolder {
        public static final JsonResultProvider INSTANCE = new JsonResultProvider();

        public static JsonResultProvider getInstance() {
            return INSTANCE;
        }
    }

    public static Supplier<Result<JSONObject>> provideJsonResultSupplier() {
        return Preconditions2.checkNotNullProvided(ApplicationModule.provideJsonResultSupplier());
    }

    public Supplier<Result<JSONObject>> getJsonResultSupplier() {
        // Asks the module again on every call; nothing is cached here.
        return provideJsonResultSupplier();
    }

    @Override
    public Object get() {
        return getJsonResultSupplier();
    }
}
