/*
 * Draws a half-circle usage gauge: a background half-disc, a progress wedge whose sweep is
 * mProgress/max of 180 degrees, concentric hub circles, a rectangle over the lower half, and two
 * centered text lines below. Colors start from resources, and XML attributes can override them.
 * The text setters resize their paints against mViewWidth, so they depend on onSizeChanged having
 * recorded a size. Only progress and max are carried across state saves, through SavedState.
 */
package com.cybemex.hss.datameter.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.widget.Button;

import unnamed.R;

/**
 * Half-circle progress gauge that shows the data usage and a date below it.
 */
public class ProgressWheel extends Button {

    //Texts (with defaults)
    private String dataUsageText = "0.000/00.0 GB";
    private String dateText =  "11/11/11";

    private int max;
    private int mProgress;
    private float density;

    private Context mContext;

    //Rectangles
    private RectF mTempRectF = new RectF();
    private RectF outerRect = new RectF();
    private RectF bottomRect = new RectF();

    //Paints
    private Paint innerCirclePaint;
    private Paint outerCirclePaint;
    private Paint rectPaint;
    private Paint backgroundCirclePaint;
    private Paint progressPaint;
    private Paint datePaint;
    private Paint dataUsagePaint;

    //Dimensions
    private float strokeWidth;
    private float baseStrokeWidth = 3.33f;
    private int mViewHeight;
    private int mViewWidth;

    //Vertical spacing between the gauge and the text lines
    private float spacing;


    public ProgressWheel(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ProgressWheel(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

    private void init(Context context, AttributeSet attrs, int defStyle) {
        mContext = context;
        max = 100;
        mProgress = 0;

        // Compute the density
        final DisplayMetrics metrics = getResources().getDisplayMetrics();
        // For this one model string, a fixed density replaces the display metrics. Every size
        // derived from density follows it, including the stroke width and the initial 125-unit
        // layout below.
        if (Build.MODEL.equalsIgnoreCase("C6750")) {
            density = 2.25f;
        } else {
            density = metrics.density;
        }

        // The stroke width sets the inset between the background arc and the progress arc. For
        // example, at density 3 it is about 10 px.
        strokeWidth = baseStrokeWidth * density;
        // dipToPixels uses densityDpi from the display metrics, not the overridden density field,
        // so the spacing ignores the model override.
        spacing = dipToPixels(2, context);

        //reading colors from res
        Resources resources = getResources();
        int circleColor = resources.getColor(R.color.progress_wheel_default_circle_color);
        int outerCircleColor = resources.getColor(R.color.progress_wheel_default_outer_circle_color);
        int dataUsageColor = resources.getColor(R.color.white);
        int backgroundColor = resources.getColor(R.color.progress_wheel_default_bg_circle_color);
        int progressColor = resources.getColor(R.color.progress_wheel_default_progress_color);
        int textColor = resources.getColor(R.color.progress_wheel_default_text_color);

        // Each XML attribute keeps the resource or default value read above when it is absent.
        // Text color and the white rectangle color cannot be set from XML.
        if (attrs != null) {

            // Retrieve the values from the XML
            final TypedArray a = context.obtainStyledAttributes(attrs,
                    R.styleable.ProgressWheelButton, defStyle, 0);

            max = a.getInteger(R.styleable.ProgressWheelButton_max, max);
            mProgress = a.getInteger(R.styleable.ProgressWheelButton_progress, mProgress);
            circleColor = a.getColor(R.styleable.ProgressWheelButton_circleColor, circleColor);
            outerCircleColor = a.getColor(R.styleable.ProgressWheelButton_outerCircleColor, outerCircleColor);
            backgroundColor = a.getColor(R.styleable.ProgressWheelButton_bgCircleColor, backgroundColor);
            progressColor = a.getColor(R.styleable.ProgressWheelButton_progressColor, progressColor);

            a.recycle();
        }


        innerCirclePaint = new Paint();
        innerCirclePaint.setColor(circleColor);
        innerCirclePaint.setAntiAlias(true);

        outerCirclePaint = new Paint();
        outerCirclePaint.setColor(outerCircleColor);
        outerCirclePaint.setAntiAlias(true);

        rectPaint = new Paint();
        rectPaint.setColor(dataUsageColor);
        rectPaint.setAntiAlias(true);

        backgroundCirclePaint = new Paint();
        backgroundCirclePaint.setColor(backgroundColor);
        backgroundCirclePaint.setAntiAlias(true);

        progressPaint = new Paint();
        progressPaint.setColor(progressColor);
        progressPaint.setAntiAlias(true);

        dataUsagePaint = new Paint();
        dataUsagePaint.setColor(textColor);
        dataUsagePaint.setTypeface( Typeface.DEFAULT_BOLD);
        dataUsagePaint.setAntiAlias(true);
        dataUsagePaint.setTextAlign(Paint.Align.CENTER);
        dataUsagePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dataUsageFontSize));

        datePaint = new Paint();
        datePaint.setColor(textColor);
        datePaint.setAntiAlias(true);
        datePaint.setTextAlign(Paint.Align.CENTER);
        datePaint.setTextSize(getResources().getDimensionPixelSize(R.dimen.dateFontSize));
        // The inner circle starts in the registered color, which replaces any circleColor taken
        // from XML or resources above.
        setRegisteredColor(true);


        // Measures and lays out the view at 125 × density px before it is attached. The size
        // change goes through onSizeChanged, so mViewWidth and mViewHeight are nonzero before the
        // first real layout.
        int mWidth = (int) (125 * getmDensity()), mHeight = (int) (125 * getmDensity());
        this.measure(MeasureSpec.makeMeasureSpec(mWidth, MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(mHeight, MeasureSpec.AT_MOST));
        this.layout(0, 0, mWidth, mHeight);

    }

    public float getmDensity() {
        return density;
    }

    public int getMax() {
        return max;
    }

    public int getProgress() {
        return mProgress;
    }

    public void setProgress(int progress) {
        mProgress = progress;
        invalidate();
    }

    /**
     * Sets the max value for progress calculation
     * @param max
     */
    public void setMax(int max) {
        this.max = max;
        invalidate();
    }

    /**
     * Set Data use Value
     * @param dataUsageText
     */
    public void setDataUsageText(String dataUsageText) {
        this.dataUsageText = dataUsageText;
        // Resizes the shared paint in place so the text spans the current view width but stays at
        // most 20 dp tall. The result depends on mViewWidth at call time, and a later resize does
        // not refit the text.
        dataUsagePaint = fitTextSize(dataUsagePaint, dataUsageText, mViewWidth, (int) dipToPixels(20, mContext));
        invalidate();
    }

    /**
     * Set Date Value
     * @param dateText
     */
    public void setDateText(String dateText) {
        this.dateText = dateText;
        // Same fitting as the usage text, with an 18 dp height limit.
        datePaint = fitTextSize(datePaint, dateText, mViewWidth, (int) dipToPixels(18, mContext));
        invalidate();
    }

    /**
     * function to manage the resizing of text
     *
     * @param paint  -paint to  be used
     * @param text   -text whose size to be fit into the view
     * @param Width  -desired width
     * @param Height -desired height
     * @return final paint to be used
     */
    public static Paint fitTextSize(Paint paint, String text, int Width, int Height) {
        // Scales the size so the measured width equals Width, then truncates it to an int. For
        // example, text measuring 150 px at size 20 with Width 300 gives size 40.
        float finalSize = (int) ((Width / paint.measureText(text)) * paint.getTextSize()); //width correction
        paint.setTextSize(finalSize);

        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        float textHeight = fm.descent - fm.ascent;

        // If the fitted text is too tall, the size shrinks by Height/textHeight. For example, a
        // height of 50 at size 40 with a limit of 30 gives 40 × 30 / 50 = 24.
        if (textHeight > Height) {
            finalSize *= (float) Height / textHeight; //height correction
            paint.setTextSize((int) finalSize);
        }
        // Returns the same Paint object it was given, now mutated.
        return paint;
    }

    /**
     * Set the color of the center circle to reflect the registered state
     * @param registered
     */
    public void setRegisteredColor(boolean registered) {
        if (registered) {
            innerCirclePaint.setColor(getResources().getColor(R.color.progress_wheel_registered_circle_color));
        } else {
            innerCirclePaint.setColor(getResources().getColor(R.color.progress_wheel_default_circle_color));
        }
    }

    /**
     * Changes only the paint. The new color shows on the next redraw.
     */
    public void setProgressColor(int color) {
        progressPaint.setColor(color);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        int height = getMeasuredHeight();
        int width = getMeasuredWidth();
        float ratio = 0;
        // The gauge keeps a 4:3 width-to-height ratio inside the padding. The axis with room to
        // spare is shrunk to match the other.
        ratio = (float) 4 / (float) 3;
        int availableWidth = width - getPaddingLeft() - getPaddingRight();
        int availableHeight = height - getPaddingTop() - getPaddingBottom();
        int widthFromRatio = (int) (availableHeight * ratio);
        int heightFromRatio = (int) (availableWidth / ratio);

        // For example, an available 400 × 200 area gives widthFromRatio 266, so the width becomes
        // 266 plus padding. An available 300 × 300 area gives widthFromRatio 400, so the height
        // becomes 225 plus padding.
        if (availableWidth > widthFromRatio) {
            width = widthFromRatio + getPaddingLeft() + getPaddingRight();
        } else {
            height = heightFromRatio + getPaddingTop() + getPaddingBottom();
        }

        setMeasuredDimension(width, height);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // These sizes drive all drawing and the text fitting in the setters.
        mViewWidth = w;
        mViewHeight = h;


    }

    public static float dipToPixels(float dipValue, Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        // 160 dpi is the baseline density. For example, 480 dpi gives a factor of 3, so 2 dp
        // becomes 6 px.
        return dipValue * (metrics.densityDpi / 160f);
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#getDrawingCache()
     */
    @Override
    public Bitmap getDrawingCache() {
        return super.getDrawingCache();
    }

    /*
     * (non-Javadoc)
     * @see android.view.View#onDraw(android.graphics.Canvas)
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The progress arc and the center circles use the same rect, inset by the stroke width.
        mTempRectF.set(0, 0, mViewWidth, mViewHeight);
        mTempRectF.inset(strokeWidth, strokeWidth);
        outerRect.set(0, 0, mViewWidth, mViewHeight);
        outerRect.offset(0, 0);
        // The rectangle spans from just outside the left and top edges down to half the height
        // minus the stroke. After the half-height translate below, it covers the lower half of the
        // view down to one stroke above the bottom.
        bottomRect.set(-0.5f, -0.5f, mViewWidth, mViewHeight / 2 - strokeWidth);

        bottomRect.inset(0, 0);
        // Both arcs start at 180 degrees, the left side, and sweep clockwise over the top. With
        // useCenter set to true they draw as filled wedges.
        canvas.drawArc(outerRect, 180, 180, true, backgroundCirclePaint);
        // The sweep uses integer arithmetic. For example, progress 50 with max 100 gives 9000 /
        // 100 = 90 degrees, and progress 1 with max 3 truncates to 60.
        canvas.drawArc(mTempRectF, 180, 180 * mProgress / max, true, progressPaint);
        // The hub circles have radii of one third, 1/3.5 and one quarter of the inner rect's
        // half-width. They are drawn largest first, so each smaller one sits on top of the last
        // and covers the wedge's center.
        canvas.drawCircle(mTempRectF.centerX(), mTempRectF.centerY(), mTempRectF.width() / 2 / 3, backgroundCirclePaint);
        // Cover the lower half of the view
        canvas.translate(0, mViewHeight / 2);
        canvas.drawRect(bottomRect, rectPaint);
        canvas.translate(0, -mViewHeight / 2);
        canvas.drawCircle(mTempRectF.centerX(), mTempRectF.centerY(), mTempRectF.width() / 2 / 3.5f, outerCirclePaint);
        canvas.drawCircle(mTempRectF.centerX(), mTempRectF.centerY(), mTempRectF.width() / 2 / 4f, innerCirclePaint);
        // The translations accumulate. The usage baseline lands at the rect's center (half height)
        // plus a quarter height plus spacing, that is three quarters of the height plus spacing.
        // The date sits one usage text size plus spacing lower.
        canvas.translate(0, mViewHeight / 4 + spacing);
        canvas.drawText(dataUsageText, mTempRectF.centerX(), mTempRectF.centerY(), dataUsagePaint);
        canvas.translate(0, dataUsagePaint.getTextSize() + spacing);
        canvas.drawText(dateText, mTempRectF.centerX(), mTempRectF.centerY(), datePaint);

    }

    /**
     * Save the wheel widget's state
     */
    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();

        // Only overwrite properties that we have to.
        if (isSaveEnabled()) {
            SavedState newState = new SavedState(superState);
            newState.max = this.max;
            newState.mProgress = this.mProgress;
            return newState;
        }
        return superState;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Any state that is not a SavedState goes straight to the superclass, and the current max
        // and progress stay as they are.
        if (!(state instanceof SavedState)) {
            super.onRestoreInstanceState(state);
            return;
        }
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        this.max = savedState.max;
        this.mProgress = savedState.mProgress;
    }

    /**
     * A simple parcelable for saving states during layout operations
     *
     */
    public static class SavedState extends BaseSavedState {

        private int mProgress;
        private int max;

        public SavedState(Parcelable superState) {
            super(superState);
        }

        /**
         * The fields are read in the same order writeToParcel writes them, progress then max.
         * Changing either order alone would swap the two values.
         */
        private SavedState(Parcel in) {
            super(in);
            this.mProgress = in.readInt();
            this.max = in.readInt();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeInt(this.mProgress);
            out.writeInt(this.max);
        }

        /**
         * The Creator rebuilds a SavedState from a parcel through the private constructor.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

}
