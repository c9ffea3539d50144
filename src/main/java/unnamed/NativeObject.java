/*
 * Base for Java wrappers of native handles: it keeps the handle and whether this wrapper owns it,
 * and releases owned handles once through the subclass's release hook.
 */
package unnamed;

public abstract class NativeObject {
    protected long mNative;
    protected boolean mOwnsHandle;

    protected NativeObject(long pointer, boolean ownsHandle) {
        this.mNative = pointer;
        this.mOwnsHandle = ownsHandle;
    }

    protected NativeObject(long pointer) {
        this(pointer, true);
    }

    /**
     * Synchronized and zeroing the handle afterwards, so repeat calls, the finalizer's included,
     * do nothing; handles it does not own are dropped without release.
     */
    synchronized void destroy() {
        if (mOwnsHandle && mNative != 0) {
            try {
                release(mNative);
            } catch (Exception e) {
                // release failures are ignored; the handle is dropped anyway
            }
        }
        mNative = 0;
    }

    public long getHandle() {
        return mNative;
    }

    @Override
    protected void finalize() throws Throwable {
        destroy();
        super.finalize();
    }

    protected abstract void release(long ptr);
}
