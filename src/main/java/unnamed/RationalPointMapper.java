/*
 * Template for point mapping: subclasses implement mapPoint, and convertPoint wraps the mapped x
 * and y, the size and the stored rational, which may be null, into a ScreenPoint.
 */
package unnamed;

import android.graphics.PointF;
import android.util.Rational;

public abstract class RationalPointMapper {
    private Rational rational;

    public RationalPointMapper() {
        this((Rational) null);
    }

    public RationalPointMapper(Rational rational) {
        this.rational = rational;
    }

    public final ScreenPoint convertPoint(float x, float y, float size) {
        PointF point = mapPoint(x, y);
        return new ScreenPoint(point.x, point.y, size, this.rational);
    }

    protected abstract PointF mapPoint(float x, float y);
}
