/*
 * Draws a series as a straight bar that grows across the view with the series' progress. Each draw
 * recomputes the bar's start and filled end from the bounds, line width, gravity and direction,
 * and stores them in fields. The two shader overrides read those fields, so the end points are set
 * before preparePaint runs. The draw order is: the line, or an empty-state point; then the bitmap
 * over the full track; then the end dot.
 */
package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.cybemex.mobilefirst.commons.animations.CustomArcView;

/**
 * Series drawn as a straight bar that fills from one end of the view to the other as its position
 * goes from the range minimum to the maximum.
 */
public class LineSeries extends ChartSeries {

    /**
     * Used for the empty-state point and the end dot, so their colors never change the line paint.
     */
    private final Paint mFillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mTrack = new RectF();
    private CustomArcView.HorizGravity mHorizGravity = CustomArcView.HorizGravity.GRAVITY_HORIZONTAL_CENTER;
    private CustomArcView.VertGravity mVertGravity = CustomArcView.VertGravity.GRAVITY_VERTICAL_CENTER;
    /**
     * Start (mX1, mY1) and filled end (mX2, mY2) of the bar in view coordinates, rewritten on
     * every visible draw.
     */
    private float mX1;
    private float mY1;
    private float mX2;
    private float mY2;

    public LineSeries(SeriesItem seriesItem, int totalAngle, int rotateAngle) {
        super(seriesItem, totalAngle, rotateAngle);
        mFillPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public boolean draw(Canvas canvas, RectF bounds) {
        mBounds.set(bounds);
        mBoundsInset.set(bounds);
        // Bounds are stored before this check, so a hidden series still keeps its current bounds.
        if (!isVisible()) {
            return true;
        }
        float halfWidth = mSeriesItem.getLineWidth() / 2;
        // Clamped, so a position past the maximum still draws a full bar and never overruns the
        // view.
        float progress = Math.max(0f, Math.min(1f, mPercentComplete));
        // Every style except STYLE_LINE_VERTICAL, STYLE_DONUT included, is drawn horizontally.
        boolean horizontal = mSeriesItem.getChartStyle() != SeriesItem.ChartStyle.STYLE_LINE_VERTICAL;
        boolean clockwise = mSeriesItem.getSpinClockwise();
        if (horizontal) {
            // The line is inset by half its width at both ends so that caps stay inside the
            // bounds. For example, width 300, line width 30 and progress 0.5 give (300 - 30) * 0.5
            // = 135.
            float length = (bounds.width() - halfWidth * 2) * progress;
            float y;
            switch (mVertGravity) {
                case GRAVITY_VERTICAL_TOP:
                    y = bounds.top + halfWidth;
                    break;
                case GRAVITY_VERTICAL_BOTTOM:
                    y = bounds.bottom - halfWidth;
                    break;
                default:
                    y = bounds.centerY();
            }
            // Clockwise fills left to right from left + halfWidth; otherwise it fills right to
            // left.
            mX1 = clockwise ? bounds.left + halfWidth : bounds.right - halfWidth;
            mX2 = clockwise ? mX1 + length : mX1 - length;
            mY1 = y;
            mY2 = y;
            // The track spans the whole bounds length at line thickness; the bitmap is stretched
            // into it.
            mTrack.set(bounds.left, y - halfWidth, bounds.right, y + halfWidth);
        } else {
            float length = (bounds.height() - halfWidth * 2) * progress;
            float x;
            switch (mHorizGravity) {
                case GRAVITY_HORIZONTAL_LEFT:
                    x = bounds.left + halfWidth;
                    break;
                case GRAVITY_HORIZONTAL_RIGHT:
                    x = bounds.right - halfWidth;
                    break;
                default:
                    x = bounds.centerX();
            }
            // Clockwise vertical bars fill bottom up.
            mY1 = clockwise ? bounds.bottom - halfWidth : bounds.top + halfWidth;
            mY2 = clockwise ? mY1 - length : mY1 + length;
            mX1 = x;
            mX2 = x;
            mTrack.set(x - halfWidth, bounds.top, x + halfWidth, bounds.bottom);
        }
        preparePaint();

        // At zero progress no zero-length line is drawn; a line-width point marks the start
        // instead.
        if (progress <= 0f) {
            if (mSeriesItem.getShowPointWhenEmpty()) {
                mFillPaint.setColor(mSeriesItem.getColor());
                canvas.drawCircle(mX1, mY1, halfWidth, mFillPaint);
            }
        } else {
            canvas.drawLine(mX1, mY1, mX2, mY2, mPaint);
        }
        if (mSeriesItem.getBitmap() != null) {
            canvas.drawBitmap(mSeriesItem.getBitmap(), null, mTrack, null);
        }
        // The dot's radius is a quarter of the line width, so its diameter is half the bar.
        if (mSeriesItem.isShowDot() && progress > 0f) {
            mFillPaint.setColor(mSeriesItem.getDotColor());
            canvas.drawCircle(mX2, mY2, halfWidth / 2, mFillPaint);
        }
        return true;
    }

    @Override
    protected Shader buildColorsShader(int[] colors, int[] percents) {
        // Moving the end one pixel when both points coincide keeps the gradient from having zero
        // length.
        return new LinearGradient(mX1, mY1, mX2 == mX1 && mY2 == mY1 ? mX1 + 1 : mX2, mY2, colors,
                toPositions(percents, colors.length, 1f), Shader.TileMode.CLAMP);
    }

    /**
     * Fades from color at the start of the bar to the secondary color at its filled end.
     */
    @Override
    protected void applyGradientToPaint() {
        // No gradient when the secondary color is fully transparent (the builder default) or the
        // bar is empty.
        if (Color.alpha(mSeriesItem.getSecondaryColor()) == 0 || (mX1 == mX2 && mY1 == mY2)) {
            return;
        }
        mPaint.setShader(new LinearGradient(mX1, mY1, mX2, mY2, mSeriesItem.getColor(),
                mSeriesItem.getSecondaryColor(), Shader.TileMode.CLAMP));
    }

    /**
     * Where a vertical bar sits across the view.
     */
    public void setHorizGravity(CustomArcView.HorizGravity horizGravity) {
        mHorizGravity = horizGravity;
    }

    /**
     * Where a horizontal bar sits across the view.
     */
    public void setVertGravity(CustomArcView.VertGravity vertGravity) {
        mVertGravity = vertGravity;
    }
}
