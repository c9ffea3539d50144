// Stand-in for androidx.loader.app.LoaderManager (AndroidX Loader): only the members this app calls.
package androidx.loader.app;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;

import androidx.loader.content.Loader;

import java.util.WeakHashMap;

/**
 * Keeps a screen's loaders by id: creates each through its callbacks, starts it, and passes its
 * results back on the main thread.
 */
public abstract class LoaderManager {

    /** Creates a loader and hears of its results. */
    public interface LoaderCallbacks<D> {
        Loader<D> onCreateLoader(int id, Bundle args);

        void onLoadFinished(Loader<D> loader, D data);

        void onLoaderReset(Loader<D> loader);
    }

    private static final WeakHashMap<Object, LoaderManager> INSTANCES = new WeakHashMap<>();

    /** The loader manager of a fragment or activity. */
    public static synchronized LoaderManager getInstance(Object owner) {
        // Any object serves as owner, kept in a weak map. AndroidX binds the manager to the
        // owner's lifecycle, so its loaders start and stop with that owner.
        LoaderManager manager = INSTANCES.get(owner);
        if (manager == null) {
            manager = new Impl();
            INSTANCES.put(owner, manager);
        }
        return manager;
    }

    public abstract <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback);

    public abstract void destroyLoader(int id);

    public abstract <D> Loader<D> getLoader(int id);

    private static final class Impl extends LoaderManager {
        private final Handler mHandler = new Handler(Looper.getMainLooper());
        private final SparseArray<Entry<?>> mLoaders = new SparseArray<>();

        private final class Entry<D> implements Loader.OnLoadCompleteListener<D> {
            final Loader<D> loader;
            final LoaderCallbacks<D> callbacks;

            Entry(int id, Loader<D> loader, LoaderCallbacks<D> callbacks) {
                this.loader = loader;
                this.callbacks = callbacks;
                loader.registerListener(id, this);
            }

            @Override
            public void onLoadComplete(final Loader<D> l, final D data) {
                mHandler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (mLoaders.get(l.getId()) == Entry.this && !l.isReset()) {
                            callbacks.onLoadFinished(l, data);
                        }
                    }
                });
            }

            void destroy() {
                loader.cancelLoad();
                loader.stopLoading();
                loader.unregisterListener(this);
                // Called even if no result was ever delivered; AndroidX calls onLoaderReset only
                // after onLoadFinished.
                callbacks.onLoaderReset(loader);
                loader.reset();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <D> Loader<D> initLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
            Entry<?> existing = mLoaders.get(id);
            // The new callbacks are ignored and no result is redelivered; AndroidX switches to the
            // new callbacks and resends the last data to them.
            if (existing != null) {
                return (Loader<D>) existing.loader;
            }
            return create(id, args, callback);
        }

        private <D> Loader<D> create(int id, Bundle args, LoaderCallbacks<D> callback) {
            Loader<D> loader = callback.onCreateLoader(id, args);
            if (loader == null) {
                throw new IllegalArgumentException("Object returned from onCreateLoader must not be null");
            }
            Entry<D> entry = new Entry<>(id, loader, callback);
            mLoaders.put(id, entry);
            loader.startLoading();
            return loader;
        }

        @Override
        public <D> Loader<D> restartLoader(int id, Bundle args, LoaderCallbacks<D> callback) {
            destroyLoader(id);
            return create(id, args, callback);
        }

        @Override
        public void destroyLoader(int id) {
            Entry<?> entry = mLoaders.get(id);
            if (entry != null) {
                mLoaders.remove(id);
                entry.destroy();
            }
        }

        @Override
        @SuppressWarnings("unchecked")
        public <D> Loader<D> getLoader(int id) {
            Entry<?> entry = mLoaders.get(id);
            return entry != null ? (Loader<D>) entry.loader : null;
        }
    }
}
