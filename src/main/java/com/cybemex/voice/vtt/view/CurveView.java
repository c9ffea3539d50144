/*
 * Draws one horizontal sine curve across the view, damped towards both edges so that it tapers to
 * a near-flat line at the sides. Each onDraw advances the shared phase field and then calls
 * drawCurve. drawCurve samples the wave at about 400 points from -2 to 2 and joins them with line
 * segments: computeWave gives each y, and attenuation supplies a cached damping factor. The
 * curve's height is proportional to the offset field, so at offset 0 it is a straight line through
 * the vertical centre. The phase moves only when the view is redrawn.
 */
package com.cybemex.voice.vtt.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import java.util.HashMap;
import java.util.Map;

import unnamed.R;

public class CurveView extends View {

    protected Paint paint2;
    protected Paint paint3;
    protected Paint paint4;
    protected Paint paint5;
    protected Paint mPaint;
    private static final String TAG = "CurveView";
    /**
     * Scales the wave height: computeWave multiplies maxAmplitude by this value, so 0 gives a flat
     * line and 1 gives a centre peak of maxAmplitude/3.
     */
    float offset;
    int ampstring = 0;
    int layerCount = 1;
    int waveCount = 0;
    int pointCount = 3;
    float speed = 0;
    float[] xValues;
    float[] yValues;
    float amplitude;
    int offsetX;
    int offsetY;
    /**
     * Phase shift in radians, subtracted inside the sine; onDraw keeps it within [0, 2*PI).
     */
    double phase;
    /**
     * Multiplies canvas width and height before onDraw halves or quarters them; at 1 the curve
     * spans the canvas.
     */
    int scale;
    /**
     * Angular factor on the sample position: sin(6 * fx) over fx from -2 to 2 covers 24 radians,
     * just under four full cycles.
     */
    int frequency;
    /**
     * Memo of attenuation results keyed by boxed Float sample positions; drawCurve steps fx the
     * same way each frame, so the keys repeat and the map stops growing after the first draw.
     */
    Map<Float, Double> attenuationCache;

    {
        xValues = new float[pointCount];
        yValues = new float[pointCount];
        amplitude = 80f;
        offsetX = 0;
        offsetY = 0;
        phase = 0d;
        scale = 1;
        frequency = 6;
        attenuationCache = new HashMap<Float, Double>();
    }

    public CurveView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CurveView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * Called from both constructors, so every paint exists before the first draw.
     */
    protected void init(final Context context) {

        this.mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.mPaint.setColor(Color.parseColor("#ED1C24"));
        // Of the two style calls the later one, STROKE, is the one in effect.
        this.mPaint.setStyle(Paint.Style.FILL);
        this.mPaint.setStyle(Paint.Style.STROKE);
        this.mPaint.setAntiAlias(true);
        this.mPaint.setStrokeWidth(6);
        this.mPaint.setAlpha(255);

        ampstring = getResources().getInteger(R.integer.ampstring);

        // The four lighter paints step their alpha down through 200, 150, 100 and 50, with 3px
        // strokes.
        this.paint2 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint2.setColor(Color.parseColor("#F06165"));
        this.paint2.setStyle(Paint.Style.FILL);
        this.paint2.setStyle(Paint.Style.STROKE);
        this.paint2.setAntiAlias(true);
        this.paint2.setAlpha(200);
        this.paint2.setStrokeWidth(3);

        this.paint3 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint3.setColor(Color.parseColor("#F06D72"));
        this.paint3.setStyle(Paint.Style.FILL);
        this.paint3.setStyle(Paint.Style.STROKE);
        this.paint3.setAntiAlias(true);
        this.paint3.setAlpha(150);
        this.paint3.setStrokeWidth(3);

        this.paint4 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint4.setColor(Color.parseColor("#F2868A"));
        this.paint4.setStyle(Paint.Style.FILL);
        this.paint4.setStyle(Paint.Style.STROKE);
        this.paint4.setAntiAlias(true);
        this.paint4.setAlpha(100);
        this.paint4.setStrokeWidth(3);

        this.paint5 = new Paint(Paint.ANTI_ALIAS_FLAG);
        this.paint5.setColor(Color.parseColor("#F5A2A4"));
        this.paint5.setStyle(Paint.Style.FILL);
        this.paint5.setStyle(Paint.Style.STROKE);
        this.paint5.setAntiAlias(true);
        this.paint5.setAlpha(50);
        this.paint5.setStrokeWidth(3);
    }

   @Override
    protected void onDraw(Canvas canvas) {
        // For a 400x200 canvas at scale 1, the centre x is 200, the horizontal half-span is 100
        // and the baseline is 100.
        int width = canvas.getWidth();
        int height = canvas.getHeight();
        int halfWidth = (scale * width) / 2;
        int quarterWidth = (scale * width) / 4;
        int halfHeight = (scale * height) / 2;

        // advance the wave phase a little on every frame, wrapping at 2*PI
        float f = (float) Math.min(0.25f, 0.20);
        this.phase = (this.phase + Math.PI * f) % (2 * Math.PI);

        // maxAmplitude is halfHeight-4 so that when the level equals the divisor 3, the peak stays
        // 4px short of the top and bottom edges.
        drawCurve(canvas, 3, halfHeight - 4, halfWidth, quarterWidth, halfHeight, this.offset, this.mPaint);
    }

    /**
     * Maps each sample to x = width + spread*fx, so fx of -2 and 2 land at the edges when spread
     * is a quarter of the canvas. The first point is paired with itself, which draws only a
     * zero-length segment instead of a line from the origin.
     */
    private void drawCurve(Canvas canvas, int wave, int maxAmplitude, float width, float spread, float height, float level, Paint p) {

        float dx = 0, dy = 0;
        boolean startPoint = false;
        float fx = -2f;
        // the first sample lies one step after -2
        while ((fx += 0.01) <= 2f) {
            float x = width + spread * fx;
            float y = (float) computeWave(fx, wave, maxAmplitude, level, width, height);
            if (!startPoint) {
                dx = x;
                dy = y;
                startPoint = true;
            }
            canvas.drawLine(dx, dy, x, y, p);
            dx = x;
            dy = y;
        }
    }

    /**
     * For fx=1 the attenuation is (4/5)^2 = 0.64, so the point sits 0.64 * maxAmplitude*level/3 *
     * sin(6 - phase) from the baseline.
     */
    private double computeWave(float fx, int wave, int maxAmplitude, float level, float width, float height) {
        return height + attenuation(fx) * (maxAmplitude * level / wave) * Math.sin(frequency * fx - phase);
    }

    // (4 / (4 + x^4))^2, damps the wave towards both ends; results are cached per x
    private double attenuation(float x) {
        // A null lookup means the value is not cached yet. At x=0 the factor is 1; at x=±2 it is
        // (4/20)^2 = 0.04.
        if (attenuationCache.get(x) == null) {
            attenuationCache.put(x, Math.pow(4 / (4 + Math.pow(x, 4)), 2));
        }
        return attenuationCache.get(x);
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Width takes whatever the parent offers and falls back to 100px only when the spec is
        // unspecified. Height is capped at 82dp under AT_MOST, so wrap_content yields at most
        // 82dp.
        int defaultWidth = 100;
        int defaultHeight = dpToPx(getContext(), 82);
        int width;
        int height;

        //Measure Width
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        if (widthMode == MeasureSpec.EXACTLY || widthMode == MeasureSpec.AT_MOST) {
            //Must be this size
            width = widthSize;
        } else {
            //Be whatever you want
            width = defaultWidth;
        }

        //Measure Height
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        if (heightMode == MeasureSpec.EXACTLY) {
            //Must be this size
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            //Can't be bigger than...
            height = Math.min(defaultHeight, heightSize);
        } else {
            //Be whatever you want
            height = defaultHeight;
        }

        //MUST CALL THIS
        setMeasuredDimension(width, height);
    }

    /**
     * Uses display density and truncates; at density 2.75, 82dp is 225.5 and becomes 225.
     */
    public static int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }
}
