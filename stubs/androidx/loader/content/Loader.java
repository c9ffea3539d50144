// Stand-in for androidx.loader.content.Loader (AndroidX Loader): only the members this app and the
// app's loaders call.
package androidx.loader.content;

import android.content.Context;

/**
 * Loads data for a screen. Subclasses do the loading in onStartLoading/onForceLoad and hand the
 * result to deliverResult, which passes it to the registered listener.
 */
public class Loader<D> {

    /** Told when the loader has a result. */
    public interface OnLoadCompleteListener<D> {
        void onLoadComplete(Loader<D> loader, D data);
    }

    private final Context mContext;
    private int mId;
    private OnLoadCompleteListener<D> mListener;
    private boolean mStarted;
    private boolean mAbandoned;
    private boolean mReset = true;
    private boolean mContentChanged;

    public Loader(Context context) {
        mContext = context.getApplicationContext();
    }

    public Context getContext() {
        return mContext;
    }

    public int getId() {
        return mId;
    }

    public void registerListener(int id, OnLoadCompleteListener<D> listener) {
        if (mListener != null) {
            throw new IllegalStateException("There is already a listener registered");
        }
        mListener = listener;
        mId = id;
    }

    public void unregisterListener(OnLoadCompleteListener<D> listener) {
        if (mListener == listener) {
            mListener = null;
        }
    }

    /** Hands a result to the listener (on the thread that calls it). */
    public void deliverResult(D data) {
        if (mListener != null) {
            mListener.onLoadComplete(this, data);
        }
    }

    public boolean isStarted() {
        return mStarted;
    }

    public boolean isAbandoned() {
        return mAbandoned;
    }

    public boolean isReset() {
        return mReset;
    }

    public final void startLoading() {
        mStarted = true;
        mReset = false;
        mAbandoned = false;
        onStartLoading();
    }

    protected void onStartLoading() {
    }

    public boolean cancelLoad() {
        return onCancelLoad();
    }

    protected boolean onCancelLoad() {
        return false;
    }

    public void forceLoad() {
        onForceLoad();
    }

    protected void onForceLoad() {
    }

    public void stopLoading() {
        mStarted = false;
        onStopLoading();
    }

    protected void onStopLoading() {
    }

    public void abandon() {
        mAbandoned = true;
        onAbandon();
    }

    protected void onAbandon() {
    }

    public void reset() {
        onReset();
        mReset = true;
        mStarted = false;
        mAbandoned = false;
        mContentChanged = false;
    }

    protected void onReset() {
    }

    public boolean takeContentChanged() {
        boolean res = mContentChanged;
        mContentChanged = false;
        return res;
    }

    /** The data changed: a started loader reloads, a stopped one remembers to. */
    public void onContentChanged() {
        if (mStarted) {
            forceLoad();
        } else {
            mContentChanged = true;
        }
    }
}
