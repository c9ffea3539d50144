package com.cybemex.mobilefirst.commons.animations.charts;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.Log;

import com.cybemex.mobilefirst.commons.animations.CustomArcView;

/**
 * Line series that stops growing at a fixed end point once half of its
 * target position has been reached.
 *
 */
public class UnlimitedLineSeries extends LineSeries {

	/**
	 * the TAG.
	 */
	private final String TAG = getClass().getSimpleName();
	/**
	 * Path for drawing (currently unused).
	 */
	private final Path mDrawPath = new Path();
	/**
	 * Paint used for the dot.
	 */
	private final Paint mPointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Paint used for the line cap.
	 */
	private Paint mCapPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * Horizontal gravity of a vertical chart.
	 */
	private CustomArcView.HorizGravity mHorizGravity = CustomArcView.HorizGravity.GRAVITY_HORIZONTAL_CENTER;
	/**
	 * Vertical gravity of a horizontal chart.
	 */
	private CustomArcView.VertGravity mVertGravity = CustomArcView.VertGravity.GRAVITY_VERTICAL_CENTER;

	/**
	 * Creates a UnlimitedLineSeries.
	 *
	 * @param item
	 *            SeriesItem
	 * @param lineNum
	 *            line number
	 * @param lineCount
	 *            line count
	 */
	public UnlimitedLineSeries(SeriesItem item, int lineNum, int lineCount) {
		super(item, lineNum, lineCount);
		Log.e(TAG, "LineSeries is experimental. Not all functionality is implemented.");
		if (item.isShowDot()) {
			mPointPaint.setColor(item.getDotColor());
			mPointPaint.setStyle(Paint.Style.FILL);
		}
		if (!item.getRoundCap()) {
			// Picks the color the gradient ends on at x2, so the cap drawn there matches the
			// line's end.
			int color = mSeriesItem.getSpinClockwise() ? mSeriesItem.getSecondaryColor() : mSeriesItem.getColor();
			mCapPaint.setColor(color);
			mCapPaint.setStyle(Paint.Style.FILL);
		}
	}

	/**
	 * Override the draw of LineSeries. added the case if the size exceed the
	 * meter custom view.
	 *
	 * @param canvas
	 *            the canvas view
	 * @param rectF
	 *            the RectF
	 * @return always true
	 */
	@Override
	public boolean draw(Canvas canvas, RectF rectF) {
		// Flip if not spinning clockwise
		boolean mIsClockWise = !mSeriesItem.getSpinClockwise();

		// Apply inset if possible
		float xInset = (mSeriesItem.getInset() != null) ? mSeriesItem.getInset().x : 0;
		float yInset = (mSeriesItem.getInset() != null) ? mSeriesItem.getInset().y : 0;

		// Handle line
		float halfWidth = getSeriesItem().getLineWidth() / 2;
		// Progress in percentage of the line
		float progress = mPositionCurrentEnd / (getSeriesItem().getMaxValue() - getSeriesItem().getMinValue());

		// Calculate total width/height of line
		float width = (canvas.getWidth() - (halfWidth * 2)) * progress;
		float height = (canvas.getHeight() - (halfWidth * 2)) * progress;

		// Calculate X Y coordinates
		// As far "left" as possible
		float x1 = (!mIsClockWise) ? halfWidth : canvas.getWidth() - halfWidth;
		float y1 = (!mIsClockWise) ? halfWidth : canvas.getHeight() - halfWidth;
		// We fill to the end
		float x2 = (!mIsClockWise) ? width + halfWidth : x1 - width;
		float y2 = (!mIsClockWise) ? height + halfWidth : y1 - height;

		// Latches the end point once per run: when the integer part of the current end reaches
		// half of mPositionEnd, no end point is stored yet, and x2 is past 40 px. The end is
		// stored 5 px short of x2, and listeners hear mPositionEnd only this once, until reset()
		// clears finalXVal2.
		if ((int) mPositionCurrentEnd >= (int) mPositionEnd / 2 && finalXVal2 <= 0 && x2 > 40) {
			finalXVal2 = x2 - 5;
			for (SeriesItem.SeriesItemListener listener : mSeriesItem.getListeners()) {
				listener.onSeriesItemDisplayProgress(mPositionEnd);
			}
		}
		if (mPositionCurrentEnd > 0 && mPositionCurrentEnd >= (mPositionEnd) / 2) {
			// After the halfway point the end stays at finalXVal2 and the start slides right by
			// how far x2 passes width minus three half widths. For example, width 500, halfWidth
			// 10 and x2 480 give x1 = 10 + (480 - 470) = 20.
			x1 = x1 + (x2 - (canvas.getWidth() - halfWidth * 3));

			// Keeps the start from passing the fixed end.
			x1 = x1 >= finalXVal2 ? finalXVal2 : x1;
			x2 = finalXVal2;
		}

		// Once progress reaches mPositionEnd / 100 (mPositionEnd 50 gives 0.5), the line shrinks
		// to a single point at finalXVal2, leaving only the cap visible.
		if (mPositionEnd > 0 && progress >= mPositionEnd / 100) {
			x1 = finalXVal2;
			x2 = x1;
		}
		// If Horizontal, we need to "flip" the X/Y initial coordinates.
		if (isHorizontal()) {
			// Draw horizontal chart
			switch (mVertGravity) {
			case GRAVITY_VERTICAL_TOP:
				y1 = halfWidth + yInset;
				y2 = y1;
				break;
			case GRAVITY_VERTICAL_BOTTOM:
				y1 = canvas.getHeight() - halfWidth - yInset;
				y2 = y1;
				break;
			case GRAVITY_VERTICAL_CENTER:
				// Integer division of the canvas height.
				y1 = canvas.getHeight() / 2 + yInset;
				y2 = y1;
				break;

			default:
				Log.w(TAG, "Invalid Gravity set, VERTICAL_CENTER set (" + this.mVertGravity + ")");
				y1 = canvas.getHeight() / 2 + yInset;
				y2 = y1;
			}
		} else {
			// Draw vertical chart
			switch (mHorizGravity) {
			case GRAVITY_HORIZONTAL_LEFT:
				x1 = xInset + halfWidth;
				x2 = x1;
				break;
			case GRAVITY_HORIZONTAL_RIGHT:
				x1 = canvas.getWidth() - halfWidth - xInset;
				x2 = x1;
				break;
			case GRAVITY_HORIZONTAL_CENTER:
				x1 = canvas.getWidth() / 2 + xInset;
				x2 = x1;
				break;
			default:
				Log.w(TAG, "Invalid Gravity set, HORIZONTAL_CENTER set (" + this.mHorizGravity + ")");
				x1 = canvas.getWidth() / 2 + xInset;
				x2 = x1;
			}
		}
		// Assign
		xVal1 = x1;
		yVal1 = y1;
		xVal2 = x2;
		yVal2 = y2;
		drawLine(canvas, x1, y1, x2, y2);

		if (!mSeriesItem.getRoundCap()) {
			drawCap(canvas, x2, y2, halfWidth);
		}

		return true;
	}

	/**
	 * draw the line.
	 *
	 * @param canvas
	 *            the canvas param
	 * @param x1
	 *            the x1 point
	 * @param y1
	 *            the y1 point
	 * @param x2
	 *            the x2 point
	 * @param y2
	 *            the y2 point
	 */
	private void drawLine(Canvas canvas, float x1, float y1, float x2, float y2) {
		applyGradientTo0Paint();
		canvas.drawLine(x1, y1, x2, y2, mPaint);
	}

	/**
	 * draw the point.
	 *
	 * @param canvas
	 *            the canvas
	 * @param x
	 *            the x point
	 * @param y
	 *            the y point
	 * @param cornerRadius
	 *            the cornerRadius
	 */
	private void drawPoint(Canvas canvas, float x, float y, float cornerRadius) {
		canvas.drawCircle(x, y, cornerRadius, mPointPaint);
	}

	/**
	 * draw the cap.
	 *
	 * @param canvas
	 *            the canvas
	 * @param x
	 *            the x point
	 * @param y
	 *            the y point
	 * @param cornerRadius
	 *            the cornerRadius
	 */
	private void drawCap(Canvas canvas, float x, float y, float cornerRadius) {
		canvas.drawCircle(x, y, cornerRadius, mCapPaint);
	}

	/**
	 * Resets the drawing.
	 */
	@Override
	public void reset() {
		super.reset();
		finalXVal2 = 0;
		yVal2 = 0;
		xVal2 = 0;
		yVal1 = 0;
		xVal1 = 0;
		// After reset the cap always uses the secondary color, whatever the spin direction, and
		// uses a stroke style for donut charts.
		mCapPaint = new Paint();
		mCapPaint.setColor(mSeriesItem.getSecondaryColor());
		mCapPaint.setStyle((mSeriesItem.getChartStyle() == SeriesItem.ChartStyle.STYLE_DONUT) ? Paint.Style.STROKE : Paint.Style.FILL);
		mCapPaint.setAntiAlias(true);
	}

	/**
	 * Does nothing; the gradient is applied in applyGradientTo0Paint().
	 */
	@Override
	protected void applyGradientToPaint() {
		// override nothing
	}

	/**
	 * Applies a gradient to the main paint along the drawn line.
	 */
	protected void applyGradientTo0Paint() {
		// With a fully transparent secondary color, no new shader is set and mPaint keeps its
		// current one.
		if (Color.alpha(mSeriesItem.getSecondaryColor()) != 0) {
			int first = (mSeriesItem.getSpinClockwise()) ? mSeriesItem.getColor() : mSeriesItem.getSecondaryColor();
			int second = (mSeriesItem.getSpinClockwise()) ? mSeriesItem.getSecondaryColor() : mSeriesItem.getColor();
			// Our gradient shader
			LinearGradient shader = new LinearGradient(xVal1, yVal1, xVal2, yVal2, first, second, Shader.TileMode.CLAMP);
			mPaint.setShader(shader);
		}
	}

	/**
	 * Sets the horizontal gravity.
	 */
	@Override
	public void setHorizGravity(CustomArcView.HorizGravity mHorizGravity) {
		this.mHorizGravity = mHorizGravity;

	}

	/**
	 * Sets the vertical gravity.
	 */
	@Override
	public void setVertGravity(CustomArcView.VertGravity mVertGravity) {
		this.mVertGravity = mVertGravity;

	}

	/**
	 * returns true if Horizontal.
	 * 
	 * @return true if Horizontal
	 */
	private boolean isHorizontal() {
		return mSeriesItem.getChartStyle() == SeriesItem.ChartStyle.STYLE_LINE_HORIZONTAL;
	}

	/**
	 * x1 point.
	 */
	float xVal1;
	/**
	 * y1 points.
	 */
	float yVal1;
	/**
	 * x2 points.
	 */
	float xVal2;
	/**
	 * y2 point.
	 */
	float yVal2;
	/**
	 * final x2 points.
	 */
	float finalXVal2;
}
