// Stand-in for android.support.wearable.view.DelayedConfirmationView (Wearable Support library): only
// the members this app calls.
package android.support.wearable.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

/**
 * A circled image with a countdown ring. After start(), the ring fills over the total time and the
 * listener hears onTimerFinished; a tap on the view meanwhile is reported as onTimerSelected.
 */
public class DelayedConfirmationView extends CircledImageView {

    /** Hears the end of the countdown and taps on the view. */
    public interface DelayedConfirmationListener {
        void onTimerFinished(View view);

        void onTimerSelected(View view);
    }

    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private DelayedConfirmationListener mListener;
    private long mTotalTimeMs;
    private long mStartTime;
    private boolean mRunning;

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            if (!mRunning) {
                return;
            }
            invalidate();
            if (SystemClock.uptimeMillis() - mStartTime >= mTotalTimeMs) {
                mRunning = false;
                if (mListener != null) {
                    mListener.onTimerFinished(DelayedConfirmationView.this);
                }
            } else {
                postOnAnimation(this);
            }
        }
    };

    public DelayedConfirmationView(Context context) {
        this(context, null);
    }

    public DelayedConfirmationView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DelayedConfirmationView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.WHITE);
        mProgressPaint.setStrokeWidth(4f * context.getResources().getDisplayMetrics().density);
        setClickable(true);
        super.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mListener != null) {
                    mListener.onTimerSelected(DelayedConfirmationView.this);
                }
            }
        });
    }

    public void setListener(DelayedConfirmationListener listener) {
        mListener = listener;
    }

    public void setTotalTimeMs(long totalTimeMs) {
        mTotalTimeMs = totalTimeMs;
    }

    /** Starts (or restarts) the countdown from zero. */
    public void start() {
        removeCallbacks(mTick);
        mStartTime = SystemClock.uptimeMillis();
        mRunning = true;
        post(mTick);
    }

    @Override
    protected void onDetachedFromWindow() {
        mRunning = false;
        removeCallbacks(mTick);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mRunning && mTotalTimeMs > 0) {
            float done = Math.min(1f, (SystemClock.uptimeMillis() - mStartTime) / (float) mTotalTimeMs);
            float inset = mProgressPaint.getStrokeWidth();
            float size = Math.min(getWidth(), getHeight());
            float left = (getWidth() - size) / 2f + inset;
            float top = (getHeight() - size) / 2f + inset;
            mOval.set(left, top, left + size - 2 * inset, top + size - 2 * inset);
            canvas.drawArc(mOval, -90f, 360f * done, false, mProgressPaint);
        }
    }
}
