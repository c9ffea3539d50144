// Stand-in for androidx.camera.core.UseCase (AndroidX CameraX): the base of the use cases this app
// binds.
package androidx.camera.core;

/** Something done with a camera's frames (preview, analysis). */
public abstract class UseCase {
    private boolean mBound;

    UseCase() {
    }

    void onBind() {
        mBound = true;
    }

    void onUnbind() {
        mBound = false;
    }

    boolean isBound() {
        return mBound;
    }
}
