/*
 * Renders a rotating busy indicator on a dark gray background: a gray circular band with a white
 * quarter. Three shapes are drawn in order, a full gray disc, a white 90-degree wedge on top, and
 * an inner dark gray disc that masks the centre, so only a band remains. Each constructor builds
 * the same paints and endless rotation and hides the view, and showProgress is what reveals it and
 * starts turning. The two bounding squares come from the view width and the device's dp conversion
 * on the first draw.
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

import com.cybemex.hss.myverizon.wearable.UtilDevice;

public class VzwProgressView extends View {

    /**
     * setRotation needs API 11; resetting it to 0 keeps the animation turning the upright drawing.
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
     * Rotates 0 to 360 degrees around the view's centre, restarting each 800 ms turn forever with
     * no easing.
     */
    private RotateAnimation mRotate;

    public VzwProgressView(Context context) {
        super(context);
        // The view starts hidden and stays hidden until showProgress is called.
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

    public VzwProgressView(Context context, AttributeSet attrs) {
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

    public VzwProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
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
    public VzwProgressView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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

    private void updateRect() {
        mWidth = getWidth();
        // The dp conversion result is truncated to whole pixels by the int cast, so a converted
        // 27.5 becomes 27.
        int margin =(int) UtilDevice.getInstance(getContext()).dpToPx(10);
        // Width is used for both axes, giving top-left anchored squares; with width 200 and margin
        // 20 the outer square spans 20 to 180 and the inner one 40 to 160, a band 20 px thick.
        ovalRect = new RectF(margin, margin, mWidth - margin, mWidth - margin);
        ovalRect2 = new RectF(2 * margin, 2 * margin, mWidth - 2 * margin, mWidth - 2 * margin);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 109, 110, 113);
        // Sizes are taken on the first draw, once layout has given the view a width; resizing
        // afterwards keeps the first sizes.
        if (ovalRect == null) {
            updateRect();
        }
        // Angles start at 3 o'clock and run clockwise: a full 360-degree gray disc, then a white
        // quarter from 3 to 6 o'clock over it.
        canvas.drawArc(ovalRect, 90, 360, true, mGrayPaint);
        canvas.drawArc(ovalRect, 00, 90, true, mWhitePaint);

        // Painted in the background colour, this inner disc hides the middle of both shapes so the
        // quarter reads as part of a band.
        canvas.drawArc(ovalRect2, 0, 360, true, mDarkGrayPaint);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
