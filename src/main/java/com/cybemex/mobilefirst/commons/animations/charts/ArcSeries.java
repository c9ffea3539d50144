package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.graphics.SweepGradient;

import com.cybemex.mobilefirst.ubiquitous.models.usage.mydata.MyDataModel;

/**
 * Series drawn as an arc of the donut. Works out the start and sweep of the arc for the current
 * position and draws the empty point and the point-only series itself; subclasses draw the arc.
 */
public class ArcSeries extends ChartSeries {

    /**
     * Start of the arc drawn now, canvas degrees.
     */
    protected float mArcAngleStart;
    /**
     * Sweep of the arc drawn now, degrees.
     */
    protected float mArcAngleSweep;
    /**
     * Usage data whose buckets color the clear-spot ring.
     */
    protected MyDataModel mArcData;
    /**
     * Turn of the clear-spot colors, in percent of the ring.
     */
    protected float mIncrement;

    private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ArcSeries(SeriesItem seriesItem, int totalAngle, int rotateAngle) {
        super(seriesItem, totalAngle, rotateAngle);
        mPointPaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Sets up bounds, angles and paint. Draws the series when it is hidden, empty or a point.
     *
     * @return true when nothing is left for a subclass to draw
     */
    @Override
    public boolean draw(Canvas canvas, RectF bounds) {
        mBounds.set(bounds);
        mBoundsInset.set(bounds);
        float insetX = mArcInset + (mSeriesItem.getInset() != null ? mSeriesItem.getInset().x : 0);
        float insetY = mArcInset + (mSeriesItem.getInset() != null ? mSeriesItem.getInset().y : 0);
        mBoundsInset.inset(insetX, insetY);

        if (!isVisible()) {
            return true;
        }
        calcArcAngles();
        preparePaint();

        if (mSeriesItem.getDrawAsPoint()) {
            drawPoint(canvas, mSeriesItem.getSpinClockwise() ? mArcAngleStart + mArcAngleSweep : mArcAngleStart);
            return true;
        }
        if (mArcAngleSweep <= 0f) {
            if (mSeriesItem.getShowPointWhenEmpty()) {
                drawPoint(canvas, mSeriesItem.getSpinClockwise() ? mAngleStart : mAngleStart + mAngleSweep);
            }
            return true;
        }
        return false;
    }

    /**
     * A position at the range maximum sweeps the whole chart. With a fixed sweep only that many
     * degrees behind the position are drawn, so the arc travels round the ring.
     */
    private void calcArcAngles() {
        float endSweep = mPercentComplete * mAngleSweep;
        float sweep;
        float startOffset;
        if (mFixedSweep > 0f) {
            sweep = mFixedSweep * mSweepScale;
            startOffset = endSweep - sweep;
        } else {
            sweep = Math.max(0f, Math.min(360f, endSweep));
            startOffset = 0f;
        }
        if (mSeriesItem.getSpinClockwise()) {
            mArcAngleStart = mAngleStart + startOffset;
        } else {
            mArcAngleStart = mAngleStart + mAngleSweep - startOffset - sweep;
        }
        mArcAngleSweep = sweep;
    }

    private void drawPoint(Canvas canvas, float angle) {
        float radius = mBoundsInset.width() / 2;
        double rad = Math.toRadians(angle);
        float x = (float) (mBoundsInset.centerX() + radius * Math.cos(rad));
        float y = (float) (mBoundsInset.centerY() + radius * Math.sin(rad));
        mPointPaint.setColor(mSeriesItem.getColor());
        canvas.drawCircle(x, y, mSeriesItem.getLineWidth() / 2, mPointPaint);
    }

    protected void drawArc(Canvas canvas, float arcAngleStart, float arcAngleSweep) {
        canvas.drawArc(mBoundsInset, arcAngleStart, arcAngleSweep, false, mPaint);
    }

    @Override
    protected Shader buildColorsShader(int[] colors, int[] percents) {
        SweepGradient gradient = new SweepGradient(mBoundsInset.centerX(), mBoundsInset.centerY(), colors,
                toPositions(percents, colors.length, mAngleSweep / 360f));
        Matrix matrix = new Matrix();
        matrix.preRotate(mAngleStart, mBoundsInset.centerX(), mBoundsInset.centerY());
        gradient.setLocalMatrix(matrix);
        return gradient;
    }

    /**
     * Fades from color at the chart start to the secondary color at its end (the other way round
     * when the series does not spin clockwise).
     */
    @Override
    protected void applyGradientToPaint() {
        if (Color.alpha(mSeriesItem.getSecondaryColor()) == 0) {
            return;
        }
        int first = mSeriesItem.getSpinClockwise() ? mSeriesItem.getColor() : mSeriesItem.getSecondaryColor();
        int second = mSeriesItem.getSpinClockwise() ? mSeriesItem.getSecondaryColor() : mSeriesItem.getColor();
        SweepGradient gradient = new SweepGradient(mBoundsInset.centerX(), mBoundsInset.centerY(),
                new int[]{first, second}, new float[]{0f, mAngleSweep / 360f});
        Matrix matrix = new Matrix();
        matrix.preRotate(mAngleStart, mBoundsInset.centerX(), mBoundsInset.centerY());
        gradient.setLocalMatrix(matrix);
        mPaint.setShader(gradient);
    }

    public void setArcData(MyDataModel arcData) {
        mArcData = arcData;
    }

    /**
     * Sweep of the arc drawn now, degrees.
     */
    public float getArcAngleSweep() {
        return mArcAngleSweep;
    }

    /**
     * Ends the clear-spot mode; the series is drawn as a plain arc again.
     */
    protected void endClearSpot() {
        mSeriesItem.setEnableClearSpot(false);
        mPaint.setShader(null);
    }
}
