/*
 * Draws a vertical page indicator: a gray rounded track filling the view and a white rounded thumb
 * one slot tall, where the view height minus two inner margins is split into mCount equal slots.
 * setCount sets the slot count and shows the view. setSelectedIndex stores the new slot, sets
 * mThreshold to one slot of offset and starts a 1200 ms animator. Each onDraw places the thumb
 * through computeMargin, which also steps mThreshold 0.1 toward zero, so the thumb slides into its
 * slot over ten draws.
 */
package com.cybemex.hss.myverizon.wearable.mvm;

import android.animation.ValueAnimator;
import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.hss.myverizon.wearable.UtilDevice;

import java.text.DecimalFormat;

public class VzwPagerScrollView extends View {
    private Paint mGrayPaint;
    private Paint mWhiteyPaint;
    private float mOuterMargin;
    private float mTopMargin;
    private int mSelectedIndex;
    private int mCount;
    private float mInnerRectHeight;
    private float mInnerMargin;
    private double mSelectedRectHeight ;
    private static final String TAG = "VzwPagerScroll";
    /**
     * Offset, in slots, between the drawn thumb and the selected slot: from -1 to 1, and 0 once
     * settled.
     */
    double mThreshold;
    /**
     * Used only to round mThreshold to one decimal after each step.
     */
    DecimalFormat decimalFormat;

    public VzwPagerScrollView(Context context) {
        super(context);
        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mWhiteyPaint = new Paint();
        mWhiteyPaint.setARGB(255, 255, 255, 255);
        mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mSelectedIndex = 0;
        mThreshold = 0d;
        decimalFormat = new DecimalFormat("###.#");

    }

    public VzwPagerScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mWhiteyPaint = new Paint();
        mWhiteyPaint.setARGB(255, 255, 255, 255);
        mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mSelectedIndex = 0;
        mThreshold = 0d;
        decimalFormat = new DecimalFormat("###.#");

    }

    public VzwPagerScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mWhiteyPaint = new Paint();
        mWhiteyPaint.setARGB(255, 255, 255, 255);
        mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mSelectedIndex = 0;
        mThreshold = 0d;
        decimalFormat = new DecimalFormat("###.#");
    }
    
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public VzwPagerScrollView(Context context, AttributeSet attrs, int defStyle, int style) {
        super(context, attrs, defStyle, style);
        mGrayPaint = new Paint();
        mGrayPaint.setARGB(255, 189, 189, 189);
        mGrayPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mWhiteyPaint = new Paint();
        mWhiteyPaint.setARGB(255, 255, 255, 255);
        mWhiteyPaint.setFlags(Paint.ANTI_ALIAS_FLAG);

        mSelectedIndex = 0;
        mThreshold = 0d;
        decimalFormat = new DecimalFormat("###.#");
    }


    /**
     * drawRoundRect with separate float coordinates needs API 21.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 255, 255);
        mInnerMargin = UtilDevice.getInstance(getContext()).dpToPx(1);
        // Slot height; for example a height of 100 px, a 2 px inner margin and a count of 4 give
        // 24 px per slot.
        mInnerRectHeight = (getHeight() - 2f * mInnerMargin) / (float)mCount;
        mOuterMargin = UtilDevice.getInstance(getContext()).dpToPx(3);
        mTopMargin = computeMargin();
        // The 3 dp outer margin is used as the corner radius of both the track and the thumb.
        canvas.drawRoundRect(0, 0, getWidth(), getHeight(), mOuterMargin, mOuterMargin, mGrayPaint);
        canvas.drawRoundRect(mInnerMargin, mTopMargin,
                getWidth() - mInnerMargin, mTopMargin + mInnerRectHeight, mOuterMargin, mOuterMargin, mWhiteyPaint);
    }

    public void setSelectedIndex(int index) {
        if (index != mSelectedIndex) {
            MVMLog.d(TAG, "setSelectedIndex ");
            // The offset is one slot however far the index jumps, so moving from 0 to 3 starts the
            // thumb at slot 2 and slides it to 3.
            mThreshold = (index > mSelectedIndex) ? 1.0d : -1.0d;
            mSelectedIndex = index;
            ValueAnimator mAnimator = ValueAnimator.ofFloat(0f, 1f);
            mAnimator.setDuration(1200);
            mAnimator.addUpdateListener(new SelectionUpdateListener(this));
            mAnimator.addListener(new SelectionAnimatorListener(this));
            mAnimator.start();
        }
    }

    private float computeMargin() {
        // Example: index 2, threshold 1, slot 24 and margin 2 give a top of 26; the next draw,
        // with threshold 0.9, gives 28.4, and after ten draws the top settles at 50.
        float margin = (float) ((mSelectedIndex - mThreshold) * mInnerRectHeight + mInnerMargin);

        // Step the threshold 0.1 toward zero
        try {
            if (mThreshold != 0) {
                mThreshold = (mThreshold > 0) ? mThreshold - 0.1d : mThreshold
                        + 0.1d;
                // Rounding to one decimal removes float drift so the value lands exactly on 0 and
                // stepping stops. The text is read back with the same format, so it does not depend
                // on the locale's decimal separator.
                mThreshold = decimalFormat.parse(decimalFormat.format(mThreshold)).doubleValue();
            }
        } catch (Exception e) {
            // If formatting or parsing fails, the thumb snaps straight to its slot on the next
            // draw.
            mThreshold = 0;
        }
        MVMLog.d(TAG, "Value " + margin + "mThres " + mThreshold);
        return margin;
    }

    public void setCount(int count) {
        // Counts below 2 are ignored, keeping the earlier count and visibility.
        if(count >= 2){
            mCount = count;
            setVisibility(View.VISIBLE);
            intilizeProp();
            invalidate();
        }

    }
    
    private void intilizeProp(){
        
    }
}
