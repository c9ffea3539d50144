/*
 * Maps points through a matrix that a MatrixProvider computes from a size and a rotation.
 * updateMatrix replaces the matrix on the main thread while mapPoint reads it, and both take the
 * instance lock.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;
import android.util.Size;

public class ViewPointMapper extends RationalPointMapper {

    static final PointF DEFAULT_POINT = new PointF(2f, 2f); // Returned while no transform is available

    private final MatrixProvider matrixSource;

    private Matrix mMatrix;

    public ViewPointMapper(MatrixProvider matrixSource) {
        this.matrixSource = matrixSource;
    }

    @Override
    protected PointF mapPoint(float x, float y) {
        float[] out = new float[]{x, y};

        synchronized (this) {
            // Before the first usable update, and after a zero width or height clears the matrix,
            // the same shared DEFAULT_POINT instance is returned.
            if (mMatrix == null) return DEFAULT_POINT;
            // The points are mapped in place inside the lock, so a concurrent update cannot swap
            // the matrix mid-call.
            mMatrix.mapPoints(out);
        }

        return new PointF(out[0], out[1]);
    }


    public void updateMatrix( Size size, int rotationDegrees )
    {
        ThreadUtils.checkMainThread();

        synchronized (this) {
            // A zero dimension clears the matrix instead of asking the provider to compute one.
            if ( size.getWidth() == 0 || size.getHeight() == 0) {
                mMatrix = null;
            } else {
                mMatrix = matrixSource.computeMatrix( size, rotationDegrees );

            }
        }
    }
}
