package unnamed;

import android.content.Context;

import java.util.WeakHashMap;

/**
 * Caches one instance per Context; the contexts are held weakly.
 */
public final class ContextInstanceCache
{
    /**
     * WeakHashMap is not thread-safe, so it is only touched under its own lock.
     */
    private static final WeakHashMap<Context, ContextInstanceCache> instanceCache = new WeakHashMap<>();

    private final Context mContext;

    /**
     * Constructor
     * @param ctx Context that this instance corresponds to
     */
    private ContextInstanceCache(final Context ctx)
    {
        final Context appContext = ctx.getApplicationContext();
        mContext = appContext != null ? appContext : ctx;
    }

    /**
     * Instantiates the Cache if null, otherwise load from cache
     * @param ctx Context to get Cache for
     * @return Cache instance for context
     */
    public static ContextInstanceCache getInstance(final Context ctx)
    {
        // Lookup and insert happen under one lock, so concurrent callers with the same context get
        // the same instance.
        synchronized (instanceCache)
        {
            ContextInstanceCache ret = instanceCache.get(ctx);
            if (ret == null)
            {
                ret = new ContextInstanceCache(ctx);
                instanceCache.put(ctx, ret);
            }

            return ret;
        }
    }

}
