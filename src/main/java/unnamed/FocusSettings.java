/*
 * Mutable settings object for camera focus: a mode defaulting to CONTINUOUS, an optional
 * rectangular region in fractions of the frame, and focus and exposure lock flags. The public
 * fields are written and read directly; FocusRegion clamps its inputs once in its constructor and
 * is read-only afterwards.
 */
package unnamed;

/*
 * FocusSettings encapsulates information about how to focus an Android camera.
 */
public class FocusSettings {

    public enum FocusMode {
        INFINITY,
        MACRO,
        AUTO,
        CONTINUOUS,
        OFF,
        IGNORE,
    }

    public static class FocusRegion {
        float mTop;
        float mLeft;
        float mWidth;
        float mHeight;

        /**
         * Top and left below 0 become 0, and at or above 1 become 0.9; height and width are then
         * cut so the region ends at 1, e.g. top 1.3 with height 0.5 gives top 0.9 and height about
         * 0.1. Negative sizes are kept as given.
         */
        public FocusRegion(float top, float left, float width, float height) {
            if (top < 0.0f)
                top = 0.0f;
            else if (top >= 1.0f)
                top = 0.9f;
            if (left < 0.0f)
                left = 0.0f;
            else if (left >= 1.0f)
                left = 0.9f;
            if (top + height > 1.0f)
                height = 1.0f - top;
            if (left + width > 1.0f)
                width = 1.0f - left;

            mTop = top;
            mLeft = left;
            mWidth = width;
            mHeight = height;
        }

        public float getTop() {
            return mTop;
        }

        public float getLeft() {
            return mLeft;
        }

        public float getWidth() {
            return mWidth;
        }

        public float getHeight() {
            return mHeight;
        }

        /**
         * Compares all four clamped values with exact float equality.
         */
        @Override
        public boolean equals(Object o) {
            if (!(o instanceof FocusRegion)) {
                return false;
            }
            final FocusRegion region = (FocusRegion) o;
            return region.getTop() == getTop()
                    && region.getLeft() == getLeft()
                    && region.getWidth() == getWidth()
                    && region.getHeight() == getHeight();
        }
    }

    // focus region, null when not set
    public FocusRegion focusRegion = null;

    public boolean lockedFocus = false;

    public boolean lockedExposure = false;

    public FocusMode focusMode = FocusMode.CONTINUOUS;

    public boolean hasFocusRegion() {
        return focusRegion != null;
    }
}
