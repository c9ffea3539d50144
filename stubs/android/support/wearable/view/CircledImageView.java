// Stand-in for android.support.wearable.view.CircledImageView (Wearable Support library): only the
// members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * An image drawn in the middle of a filled circle with an optional border ring. Without a radius set,
 * the circle fills the view.
 */
public class CircledImageView extends ImageView {
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float mCircleRadius = -1f;
    private float mBorderWidth;

    public CircledImageView(Context context) {
        this(context, null);
    }

    public CircledImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CircledImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Circle attributes set in XML are not read here, unlike the library view, which takes its
        // colour and radius from them; only the setters change these.
        mCirclePaint.setStyle(Paint.Style.FILL);
        mCirclePaint.setColor(Color.BLACK);
        mBorderPaint.setStyle(Paint.Style.STROKE);
        mBorderPaint.setColor(Color.TRANSPARENT);
        mBorderWidth = 2f * context.getResources().getDisplayMetrics().density;
        mBorderPaint.setStrokeWidth(mBorderWidth);
        setScaleType(ScaleType.CENTER_INSIDE);
        setWillNotDraw(false);
    }

    public void setCircleColor(int color) {
        mCirclePaint.setColor(color);
        invalidate();
    }

    public void setCircleBorderColor(int color) {
        mBorderPaint.setColor(color);
        invalidate();
    }

    public void setCircleRadius(float radius) {
        if (radius != mCircleRadius) {
            mCircleRadius = radius;
            invalidate();
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy) - mBorderWidth / 2f;
        float radius = mCircleRadius < 0 ? max : Math.min(mCircleRadius, max);
        if (radius > 0) {
            canvas.drawCircle(cx, cy, radius, mCirclePaint);
            if (Color.alpha(mBorderPaint.getColor()) != 0) {
                canvas.drawCircle(cx, cy, radius, mBorderPaint);
            }
        }
        super.onDraw(canvas);
    }
}
