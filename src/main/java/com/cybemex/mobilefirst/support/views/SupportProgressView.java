/*
 * Draws a row of dots in which one dot is highlighted and the highlight moves on every 400 ms.
 * onMeasure sizes the view from dot count, dot size and padding. The first onDraw builds the
 * paints and dot rectangles once and starts a Handler runnable that advances activeIndex and
 * invalidates. Attaching the view re-posts the ticker and detaching removes it.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.mobilefirst.support.utils.SupportUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.R;

public class SupportProgressView extends View {
    private Paint nextPaint;
    private Paint inactivePaint;
    private Paint activePaint;
    private Handler mHandler;
    private Runnable mTicker;
    private int currentDotX;
    private List<RectF> dotRects = new ArrayList<>();
    private int numberOfDot = 3;
    private int activeIndex = 0;
    /**
     * Field initializers run after the View constructor, so getContext() is already usable here.
     */
    private int dotSize = SupportUtils.dpToPx(getContext(), 6);
    private int dotSpacing = SupportUtils.dpToPx(getContext(), 6);

    public SupportProgressView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the defaults this gives 3 × 6dp + 2 × 6dp = 30dp plus padding. The spacing term
        // uses a fixed 6dp, not the dotSpacing field.
        int desiredWidth = getPaddingLeft() + //left padding
                (numberOfDot * getDotSize()) + // dot view width
                ((numberOfDot - 1) * SupportUtils.dpToPx(getContext(), 6)) + // dot spacing
                getPaddingRight();//right padding
        int desiredHeight = getPaddingTop() + getPaddingBottom() + getDotSize();
        // setMeasuredDimension replaces what super computed, so the parent's measure specs do not
        // limit the result.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    public SupportProgressView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * initDrawing calls this to reset currentDotX to the left padding, where the first dot starts.
     */
    private int calculateMaxDots() {
        int availableArea = getWidth()-getPaddingLeft()-getPaddingRight();
        int n = availableArea / (dotSize + dotSpacing);
        currentDotX = getPaddingLeft();
        return n;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawARGB(255, 255, 255, 255);
        // nextPaint stays null until the first draw. Deferring setup until then means getWidth and
        // getHeight already hold the laid-out size, and the rectangles are built only once.
        if (nextPaint==null)
            initDrawing();
        for (int i = 0; i < numberOfDot; i++) {
            canvas.drawArc(dotRects.get(i), 0, 360, true, getDotPaint(i));
        }
    }

    /**
     * With three dots and activeIndex 2, dot 2 gets activePaint, dot (2+1)%3 = 0 gets nextPaint,
     * and dot 1 gets inactivePaint.
     */
    private Paint getDotPaint(int position) {
        if (activeIndex == position) return activePaint;
        else if ((activeIndex+1) % numberOfDot == position) return nextPaint;
        else return inactivePaint;
    }

    private void initDrawing() {
        calculateMaxDots();
        nextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        inactivePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        activePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        nextPaint.setColor(getResources().getColor(R.color.mf_switch_grey));
        inactivePaint.setColor(getResources().getColor(R.color.mf_styleguide_black));
        activePaint.setColor(getResources().getColor(R.color.mf_styleguide_lightgray));
        // Each dot's box is 6dp tall and centred vertically, whatever dotSize is.
        float top=getHeight()/2- SupportUtils.dpToPx(getContext(), 3);
        float bottom=getHeight()/2+SupportUtils.dpToPx(getContext(), 3);
        for (int i = 0; i < numberOfDot; i++) {
            RectF rectF=new RectF(currentDotX, top, currentDotX + getDotSize(), bottom);
            currentDotX+=getDotSize()+dotSpacing;
            dotRects.add(rectF);
        }
        // Reposts itself every 400 ms while attached. numberOfDot must stay above 0 for the modulo.
        mHandler = new Handler();
        mTicker = new Runnable(){
            public void run() {
                activeIndex = (activeIndex+1)%numberOfDot;
                invalidate();
                mHandler.postDelayed(this, 400);
            }
        };
        mHandler.postDelayed(mTicker, 400);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // mHandler is null until the first draw. Removing the ticker before posting it keeps only
        // one post pending.
        if (mHandler != null) {
            mHandler.removeCallbacks(mTicker);
            mHandler.postDelayed(mTicker, 400);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mHandler != null) mHandler.removeCallbacks(mTicker);
        super.onDetachedFromWindow();
    }

    public int getNumberOfDot() {
        return numberOfDot;
    }

    public void setNumberOfDot(int numberOfDot) {
        this.numberOfDot = numberOfDot;
        invalidate();
    }

    public int getDotSize() {
        return dotSize;
    }

    public void setDotSize(int dotSize) {
        this.dotSize = dotSize;
        invalidate();
    }
}
