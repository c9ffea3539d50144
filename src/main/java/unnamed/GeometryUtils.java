package unnamed;

import android.graphics.Rect;

/**
 * Clips view bounds (left, top, width, height) to a clip area given as left, top, right and
 * bottom.
 */
public class GeometryUtils {

    /**
     * The visible part of the bounds, and whether any of them was cut off.
     */
    public static class ClipResult {
        public final Rect rect;
        public final boolean clipped;

        public ClipResult(Rect rect, boolean clipped) {
            this.rect = rect;
            this.clipped = clipped;
        }
    }

    /**
     * Bounds wholly outside the clip area give an empty rect at the clip's edge.
     */
    public ClipResult clipToBounds(int x, int y, int width, int height, int clipLeft, int clipTop, int clipRight, int clipBottom) {
        int left = Math.min(Math.max(x, clipLeft), clipRight);
        int top = Math.min(Math.max(y, clipTop), clipBottom);
        int right = Math.max(left, Math.min(x + width, clipRight));
        int bottom = Math.max(top, Math.min(y + height, clipBottom));
        Rect rect = new Rect(left, top, right, bottom);
        boolean clipped = left != x || top != y || right != x + width || bottom != y + height;
        return new ClipResult(rect, clipped);
    }

    public boolean intersects(int x, int y, int width, int height, int clipLeft, int clipTop, int clipRight, int clipBottom) {
        return x < clipRight && clipLeft < x + width && y < clipBottom && clipTop < y + height;
    }
}
