// Stand-in for android.support.wearable.activity.ConfirmationActivity (Wearable Support library): only
// the members this app calls.
package android.support.wearable.activity;

import android.app.Activity;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A short full-screen confirmation: a success tick, a failure cross or a phone sign with an
 * optional message, shown for a moment before the activity finishes by itself.
 */
public class ConfirmationActivity extends Activity {
    public static final String EXTRA_MESSAGE = "message";
    public static final String EXTRA_ANIMATION_TYPE = "animation_type";

    public static final int SUCCESS_ANIMATION = 1;
    public static final int OPEN_ON_PHONE_ANIMATION = 2;
    public static final int FAILURE_ANIMATION = 3;

    private static final long SHOW_TIME_MS = 1500L;

    private View mRoot;

    private final Runnable mFinish = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int type = getIntent().getIntExtra(EXTRA_ANIMATION_TYPE, SUCCESS_ANIMATION);
        String message = getIntent().getStringExtra(EXTRA_MESSAGE);

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(Color.BLACK);

        int size = (int) (72 * getResources().getDisplayMetrics().density);
        // A still sign is drawn here, where the library plays an animation.
        root.addView(new SignView(this, type), new LinearLayout.LayoutParams(size, size));
        if (message != null) {
            TextView text = new TextView(this);
            text.setText(message);
            text.setTextColor(Color.WHITE);
            text.setGravity(Gravity.CENTER);
            root.addView(text, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT));
        }
        setContentView(root);
        mRoot = root;
        root.postDelayed(mFinish, SHOW_TIME_MS);
    }

    @Override
    protected void onDestroy() {
        mRoot.removeCallbacks(mFinish);
        super.onDestroy();
    }

    /** Draws the sign of the confirmation kind inside a circle. */
    private static final class SignView extends View {
        private final int mType;
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        SignView(Activity context, int type) {
            super(context);
            mType = type;
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
        }

        @Override
        protected void onDraw(Canvas canvas) {
            float w = getWidth();
            float h = getHeight();
            float stroke = w / 14f;
            mPaint.setStrokeWidth(stroke);
            mPaint.setColor(mType == FAILURE_ANIMATION ? Color.RED : Color.rgb(0x4C, 0xAF, 0x50));
            canvas.drawCircle(w / 2f, h / 2f, Math.min(w, h) / 2f - stroke, mPaint);
            mPaint.setColor(Color.WHITE);
            if (mType == FAILURE_ANIMATION) {
                canvas.drawLine(w * 0.35f, h * 0.35f, w * 0.65f, h * 0.65f, mPaint);
                canvas.drawLine(w * 0.65f, h * 0.35f, w * 0.35f, h * 0.65f, mPaint);
            } else if (mType == OPEN_ON_PHONE_ANIMATION) {
                canvas.drawRoundRect(w * 0.38f, h * 0.28f, w * 0.62f, h * 0.72f, stroke, stroke, mPaint);
            } else {
                canvas.drawLine(w * 0.3f, h * 0.52f, w * 0.45f, h * 0.66f, mPaint);
                canvas.drawLine(w * 0.45f, h * 0.66f, w * 0.72f, h * 0.36f, mPaint);
            }
        }
    }
}
