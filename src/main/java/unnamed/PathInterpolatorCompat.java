package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * Interpolator that follows a path from (0,0) to (1,1), for releases without PathInterpolator.
 * The path is sampled once into points; getInterpolation finds the x by binary search and
 * interpolates the y between the two nearest samples.
 */
public class PathInterpolatorCompat implements Interpolator {

    private static final float PRECISION = 0.002f;

    private final float[] mX;
    private final float[] mY;

    public PathInterpolatorCompat(Path path) {
        PathMeasure pathMeasure = new PathMeasure(path, false);
        float pathLength = pathMeasure.getLength();
        int numPoints = (int) (pathLength / PRECISION) + 1;
        mX = new float[numPoints];
        mY = new float[numPoints];
        float[] position = new float[2];
        for (int i = 0; i < numPoints; ++i) {
            float distance = (i * pathLength) / (numPoints - 1);
            pathMeasure.getPosTan(distance, position, null);
            mX[i] = position[0];
            mY[i] = position[1];
        }
    }

    /**
     * Cubic curve from (0,0) to (1,1) with the control points (x1,y1) and (x2,y2).
     */
    public PathInterpolatorCompat(float x1, float y1, float x2, float y2) {
        this(createCubic(x1, y1, x2, y2));
    }

    private static Path createCubic(float x1, float y1, float x2, float y2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(x1, y1, x2, y2, 1f, 1f);
        return path;
    }

    @Override
    public float getInterpolation(float t) {
        if (t <= 0.0f) {
            return 0.0f;
        } else if (t >= 1.0f) {
            return 1.0f;
        }
        int startIndex = 0;
        int endIndex = mX.length - 1;
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (t < mX[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }
        float xRange = mX[endIndex] - mX[startIndex];
        if (xRange == 0) {
            return mY[startIndex];
        }
        float fraction = (t - mX[startIndex]) / xRange;
        return mY[startIndex] + fraction * (mY[endIndex] - mY[startIndex]);
    }
}
