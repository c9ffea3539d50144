package unnamed;

import java.util.WeakHashMap;

/** A registry of {@link CallbackRecord} instances. Callbacks in the registry are associated with their tokens
 * through a weak reference.
 */
public final class CallbackRegistry {

    /** The singleton instance. */
    private static CallbackRegistry instance;

    /**
     * Get the singleton instance of the {@code CallbackRegistry}.
     * @return the single instance of {@code CallbackRegistry}.
     */
    public static synchronized CallbackRegistry getInstance() {
        // Created lazily; the synchronized method makes every caller get the same instance.
        if (instance == null) {
            instance = new CallbackRegistry();
        }

        return instance;
    }

    /**
     * a map of tokens to {@link CallbackRecord} instances. The tokens are only weakly referenced
     * through the {@link WeakHashMap}.
     */
    private final WeakHashMap<Object, CallbackRecord> callbacks = new WeakHashMap<Object, CallbackRecord>();

    /**
     * the package-private constructor.
     */
    CallbackRegistry() {
        // nothing to do by default.
    }

    /**
     * Registers a particular {@link CallbackRecord} under a token so that it can be retrieved later.
     *
     * @param token a token to keep a callback that could be retrieved later.
     *
     * @param callback the {@link CallbackRecord} associated with the token.
     */
    public void register(final Object token, final CallbackRecord callback) {
        // A second registration with an equal token replaces the earlier record. The entry lasts
        // only while something outside this map still holds the token.
        this.callbacks.put(token, callback);
    }

    /**
     * retrieves the {@link CallbackRecord} associated with a token.
     *
     * @param token a token to keep a callback that could be retrieved later.
     *
     * @return the {@link CallbackRecord} associated with the token, or null if there is none.
     */
    public CallbackRecord lookup(final Object token) {
        // Returns null when no record was registered under this token.
        return this.callbacks.get(token);
    }
}
