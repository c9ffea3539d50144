/*
 * Wraps an Android EdgeEffect, the overscroll glow, behind pull, absorb, release and draw calls
 * that mostly pass straight through. The instance methods are marked deprecated. The static
 * pullEdgeEffect works on any caller's EdgeEffect and picks the onPull form by platform level.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.os.Build;
import android.widget.EdgeEffect;

public final class EdgeGlow {

    private EdgeEffect edgeEffect;

    @Deprecated
    public EdgeGlow(Context context) {
        edgeEffect = new EdgeEffect(context);
    }

    @Deprecated
    public void setSize(int width, int height) {
        edgeEffect.setSize(width, height);
    }

    @Deprecated
    public boolean isFinished() {
        return edgeEffect.isFinished();
    }

    /**
     * Always returns true whatever the effect does, as absorb also does.
     */
    @Deprecated
    public boolean pull(float deltaDistance) {
        edgeEffect.onPull(deltaDistance);
        return true;
    }

    public static void pullEdgeEffect(EdgeEffect edge, float deltaDistance, float displacement) {
        // The two-argument onPull is used from API 21 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            edge.onPull(deltaDistance, displacement);
        } else {
            // Below API 21 the displacement argument is dropped, so the glow cannot follow the
            // touch point.
            edge.onPull(deltaDistance);
        }
    }

    @Deprecated
    public boolean release() {
        edgeEffect.onRelease();
        return edgeEffect.isFinished();
    }

    @Deprecated
    public boolean absorb(int velocity) {
        edgeEffect.onAbsorb(velocity);
        return true;
    }

    @Deprecated
    public boolean draw(Canvas canvas) {
        return edgeEffect.draw(canvas);
    }
}
