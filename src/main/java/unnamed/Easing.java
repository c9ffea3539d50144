package unnamed;

/**
 * The easing curve of the pagination tab indicator: a cubic Bezier from (0,0) to (1,1) with the
 * control points (x1,y1) and (x2,y2).
 */
public final class Easing {

    public static final float x1 = 0.0F;
    public static final float y1 = 0.0F;
    public static final float x2 = 0.2F;
    public static final float y2 = 1.0F;

    private Easing() {
    }

    /**
     * The eased value of the linear progress (0..1) on the curve with the given control points.
     */
    public static float interpolate(float x1, float y1, float x2, float y2, float progress) {
        // Control points on the diagonal give the identity curve.
        if (x1 == y1 && x2 == y2) {
            return progress;
        }
        return sample(solveT(progress, x1, x2), y1, y2);
    }

    // One coordinate of the curve at t, with end points 0 and 1.
    private static float sample(float t, float p1, float p2) {
        float c = 3.0F * p1;
        float b = 3.0F * (p2 - p1) - c;
        float a = 1.0F - c - b;
        return ((a * t + b) * t + c) * t;
    }

    private static float derivative(float t, float p1, float p2) {
        float c = 3.0F * p1;
        float b = 3.0F * (p2 - p1) - c;
        float a = 1.0F - c - b;
        return (3.0F * a * t + 2.0F * b) * t + c;
    }

    // Finds the t whose x is the given progress, by Newton's method.
    private static float solveT(float x, float p1, float p2) {
        float t = x;
        for (int i = 0; i < 8; i++) {
            float slope = derivative(t, p1, p2);
            if (slope == 0.0F) {
                break;
            }
            t -= (sample(t, p1, p2) - x) / slope;
        }
        return Math.max(0.0F, Math.min(1.0F, t));
    }
}
