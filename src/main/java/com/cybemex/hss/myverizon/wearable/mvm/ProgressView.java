/*
 * Draws a spinning loading indicator: a dark gray square background and a gray ring with one white
 * quarter. The ring comes from stacking a full gray disc, a white 90-degree wedge and a smaller
 * dark gray disc that hides the middle. Every constructor sets up the same paints and rotation and
 * hides the view, so nothing shows until showProgress makes it visible and starts the spin. The
 * ring geometry is sized from the view width on the first draw only.
 */
package com.cybemex.hss.myverizon.wearable.mvm;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

public class ProgressView extends View {

    /**
     * setRotation needs API 11; clearing any rotation set on the view keeps the spin centred on
     * the upright drawing.
     */
    @TargetApi(11)
    public void showProgress() {
        setRotation(0);
        setVisibility(View.VISIBLE);
        this.startAnimation(mRotate);
    }

    private int mWidth;
    private Paint mWhitePaint;
    private Paint mDarkGrayPaint;
    private Paint mGrayPaint;
    private RectF ovalRect;
    private RectF ovalRect2;
    /**
     * One full turn about the view's own centre (pivot at half its width and height), repeated
     * without end, 800 ms per turn at constant speed.
     */
    private RotateAnimation mRotate;

    public ProgressView(Context context) {
        super(context);
        // Hidden from creation; only showProgress makes the view visible.
        setVisibility(View.GONE);
        mWhitePaint = new Paint();
        mWhitePaint.setARGB(255, 255, 255, 255);
        mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mDarkGrayPaint = new Paint();
        mDarkGrayPaint.setARGB(255, 109, 110, 113);
        mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        mRotate.setRepeatCount(Animation.INFINITE);
        mRotate.setRepeatMode(Animation.RESTART);
        mRotate.setDuration(800);
        mRotate.setInterpolator(new LinearInterpolator());
    }

    public ProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setVisibility(View.GONE);
        mWhitePaint = new Paint();
        mWhitePaint.setARGB(255, 255, 255, 255);
        mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mDarkGrayPaint = new Paint();
        mDarkGrayPaint.setARGB(255, 109, 110, 113);
        mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        mRotate.setRepeatCount(Animation.INFINITE);
        mRotate.setRepeatMode(Animation.RESTART);
        mRotate.setDuration(800);
        mRotate.setInterpolator(new LinearInterpolator());
    }

    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setVisibility(View.GONE);
        mWhitePaint = new Paint();
        mWhitePaint.setARGB(255, 255, 255, 255);
        mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mDarkGrayPaint = new Paint();
        mDarkGrayPaint.setARGB(255, 109, 110, 113);
        mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        mRotate.setRepeatCount(Animation.INFINITE);
        mRotate.setRepeatMode(Animation.RESTART);
        mRotate.setDuration(800);
        mRotate.setInterpolator(new LinearInterpolator());
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public ProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        setVisibility(View.GONE);
        mWhitePaint = new Paint();
        mWhitePaint.setARGB(255, 255, 255, 255);
        mWhitePaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mDarkGrayPaint = new Paint();
        mDarkGrayPaint.setARGB(255, 109, 110, 113);
        mDarkGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mRotate = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, .5f);
        mRotate.setRepeatCount(Animation.INFINITE);
        mRotate.setRepeatMode(Animation.RESTART);
        mRotate.setDuration(800);
        mRotate.setInterpolator(new LinearInterpolator());
    }
    
    /**
     * Converts with the display's horizontal physical dpi over 160, rounded to the nearest pixel;
     * for example xdpi 320 and 10 dp give 20 px.
     */
    public static int dpToPx(int dp, Context c) {
        return Math.round(c.getResources().getDisplayMetrics().xdpi * (float) dp / 160);
    }

    /**
     * Both rects take the width for right and bottom, so they are square and anchored at the
     * top-left. Example: width 200 and a 20 px margin give an outer square from 20 to 180 and an
     * inner one from 40 to 160, leaving a ring 20 px wide.
     */
    private void updateRect() {
        mWidth = getWidth();
        int margin = dpToPx(10, getContext());
        ovalRect = new RectF(margin, margin, mWidth - margin, mWidth - margin);
        ovalRect2 = new RectF(2 * margin, 2 * margin, mWidth - 2 * margin, mWidth - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 109, 110, 113);
        // Built lazily on the first draw because the width is only known after layout; a later
        // size change does not rebuild them.
        if (ovalRect == null) {
            updateRect();
        }
        // Canvas angles run clockwise from 3 o'clock: the first arc sweeps 360 degrees into a full
        // gray disc, then a white wedge from 3 o'clock to 6 o'clock is painted over it.
        canvas.drawArc(ovalRect, 90, 360, true, mGrayPaint);
        canvas.drawArc(ovalRect, 00, 90, true, mWhitePaint);

        // The inner disc uses the background colour and covers the centre of both wedges, so only
        // the outer ring stays visible.
        canvas.drawArc(ovalRect2, 0, 360, true, mDarkGrayPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
