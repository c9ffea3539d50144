/*
 * Draws a ProgressBar as a rounded arc with a blurred shadow, a grey track and a colored progress
 * arc. init reads colors, stroke width, start and sweep angles and shadow radius from the
 * CircleProgressView styleable attributes and sets up one round-capped stroke Paint per role.
 * onDraw recomputes the geometry from the view size and padding on every pass. It takes the
 * progress color from the override paint set by setOverrideColor, or else from thresholds on the
 * progress value.
 */
package com.cybemex.hss.myverizon.wearable;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.widget.ProgressBar;

import com.cybemex.hss.myverizon.R;

public class CircleProgressView extends ProgressBar {
   
	Paint shadowPaint;
	Paint normalPaint;
	Paint warningPaint;
	Paint alertPaint;
	Paint overridePaint;
	Paint trackPaint;
	
	/**
	 * Angles are in degrees as Canvas arcs take them, clockwise from three o'clock: the defaults,
	 * start 135 and sweep 270, run from lower left over the top to lower right, leaving a gap at
	 * the bottom.
	 */
	int startAngle;
	int sweepAngle;
	int shadowRadius;
	int strokeWidth;

	public CircleProgressView(Context context) {
		super (context,null,0);
		init(context, null);
	}

	public CircleProgressView(Context context, AttributeSet attrs) {
		super (context,attrs,0);
		init(context, attrs);
	}
	
	public CircleProgressView(Context context, AttributeSet attrs,
			int defStyleAttr) {
		super (context,attrs,defStyleAttr);
		
		init(context, attrs);
	}

	public CircleProgressView(Context context, AttributeSet attrs,
			int defStyleAttr, int defStyleRes) {
		super (context,attrs,defStyleAttr,defStyleRes);
		init(context, attrs);
	}

	private void init (Context context, AttributeSet attrs)
	{
			shadowPaint = new Paint();
			normalPaint = new Paint();
			warningPaint = new Paint();
			alertPaint = new Paint();
			trackPaint = new Paint();
			
			// Values are read by index 0 to 7 within the styleable array, and each falls back to a
			// system color or fixed default when missing; the array is recycled only after the
			// last read.
			TypedArray styled_attrs = context.obtainStyledAttributes (attrs, R.styleable.CircleProgressView);


			normalPaint.setColor( (styled_attrs.getColor(0, 
					context.getResources().getColor(android.R.color.holo_green_light))));

			warningPaint.setColor( (styled_attrs.getColor(1, 
					context.getResources().getColor(android.R.color.holo_orange_light))));
			
			alertPaint.setColor( (styled_attrs.getColor(2, 
					context.getResources().getColor(android.R.color.holo_red_light))));
			trackPaint.setColor( (styled_attrs.getColor(3, 
					context.getResources().getColor(android.R.color.darker_gray))));
			
			shadowPaint.setColor(context.getResources().getColor(android.R.color.darker_gray));
			
			strokeWidth = styled_attrs.getDimensionPixelSize(4, 20);
			startAngle = styled_attrs.getInt(5, 135);
			sweepAngle = styled_attrs.getInt(6, 270);
			
			shadowRadius = styled_attrs.getDimensionPixelOffset(7, 8);
			
			// An OUTER blur paints only outside the stroke's edges, spreading shadowRadius pixels.
			shadowPaint.setMaskFilter(new BlurMaskFilter(shadowRadius, BlurMaskFilter.Blur.OUTER));
			styled_attrs.recycle();
			
			normalPaint.setStrokeWidth(strokeWidth);
			warningPaint.setStrokeWidth(strokeWidth);
			alertPaint.setStrokeWidth(strokeWidth);
			trackPaint.setStrokeWidth(strokeWidth);
			shadowPaint.setStrokeWidth(strokeWidth);
			
			shadowPaint.setAntiAlias(true);
			normalPaint.setAntiAlias(true);
			warningPaint.setAntiAlias(true);
			alertPaint.setAntiAlias(true);
			trackPaint.setAntiAlias(true);
			
			shadowPaint.setStyle(Paint.Style.STROKE);
			normalPaint.setStyle(Paint.Style.STROKE);
			warningPaint.setStyle(Paint.Style.STROKE);
			alertPaint.setStyle(Paint.Style.STROKE);
			trackPaint.setStyle(Paint.Style.STROKE);
			
			shadowPaint.setStrokeCap(Paint.Cap.ROUND);
			normalPaint.setStrokeCap(Paint.Cap.ROUND);
			warningPaint.setStrokeCap(Paint.Cap.ROUND);
			alertPaint.setStrokeCap(Paint.Cap.ROUND);
			trackPaint.setStrokeCap(Paint.Cap.ROUND);
		}
	
	@Override
	protected void onDraw (Canvas canvas)
	{ 	
		if (canvas == null)
		{
			return;
		}
		
		int canvas_width = getWidth();
        int canvas_height = getHeight();
        
        // Half the shadow radius is added to every side's padding so the outer blur stays inside
        // the view bounds.
        int leftPadding = getPaddingLeft() + shadowRadius / 2;
        int rightPadding = getPaddingRight() + shadowRadius / 2;
        int topPadding = getPaddingTop() + shadowRadius / 2;
        int bottomPadding = getPaddingBottom() + shadowRadius / 2;

		
		// Before layout both sizes are 0; returning here also keeps Bitmap.createBitmap from being
		// called with a zero dimension, which it rejects.
		if (canvas_width == 0 || canvas_height == 0) 
		{
			return;
		}
		
		final RectF oval = new RectF(); //the size of the big circle
        
        // The arc rectangle is inset by half the stroke width because a stroke is centred on its
        // path; on a 200 px view with no padding, stroke 20 and shadow radius 8, it spans 14 to
        // 186.
        oval.set (leftPadding + strokeWidth / 2, topPadding + strokeWidth / 2,
        		canvas_width - rightPadding - strokeWidth / 2, 
        		canvas_height - bottomPadding - strokeWidth / 2);
        
        RectF shadow_oval = new RectF();
 
        shadow_oval.set(leftPadding + (shadowPaint.getStrokeWidth()/2 + 1), topPadding + (shadowPaint.getStrokeWidth()/2 + 1),
        		canvas_width - rightPadding - (shadowPaint.getStrokeWidth()/2 +1), 
        		canvas_height - bottomPadding - (shadowPaint.getStrokeWidth()/2 +1));
        
        float radius = shadow_oval.width() /2;
        // The shadow arc is lengthened at each end by the angle that shadowRadius subtends at this
        // radius; in the example above the shadow rectangle is 15 to 185, radius 85, and
        // atan(8/85) is about 5.4 degrees.
        float gradientAngle = (float) Math.toDegrees (Math.atan (shadowRadius/radius));
        
        //Draw Shadow
        
        Path shadowPath = new Path();

        shadowPath.arcTo(oval, startAngle - gradientAngle, sweepAngle+	gradientAngle*2, true);
        
        // The shadow is drawn into a full-size ARGB offscreen bitmap, which is then copied onto
        // the view canvas at the origin; a new bitmap is made on every draw.
        final Bitmap bm = Bitmap.createBitmap(canvas_width, canvas_height, Bitmap.Config.ARGB_8888);
		final Canvas buffer_canvas = new Canvas(bm);
		
		//Draw a transparent background
		buffer_canvas.drawColor(getResources().getColor(android.R.color.transparent));
		buffer_canvas.drawPath(shadowPath, shadowPaint);
        
		canvas.drawBitmap (bm, 0,0, null);
		
        //Draw Inactive Color
        Path bk_path = new Path();
        // The track always covers the whole sweep and is drawn after the shadow, so it sits on top
        // of it.
        bk_path.arcTo(oval, startAngle, sweepAngle, true);
        canvas.drawPath(bk_path, trackPaint);
            
        if (this.getProgress() > 0)
        {
	        Path path = new Path();
	        // The progress sweep is scaled by progress over max and cut to whole degrees: sweep
	        // 270, progress 50 and max 100 give 135 degrees.
	        path.arcTo(oval, startAngle, (int)((float)(sweepAngle)*  (float)getProgress() /(float) getMax())   , true);
	        
	        // An override paint wins; otherwise the thresholds compare the raw progress, not a
	        // fraction of max, so they act as percentages only when max is 100: 75 draws normal,
	        // 80 warning, 90 alert.
	        if (overridePaint != null)
	        {
	        	canvas.drawPath(path, overridePaint);
	        }
	        else if (this.getProgress() <= 75)
	        {
	        	canvas.drawPath(path, normalPaint);
	        }
	        else if (this.getProgress() < 90)
	        {
	        	canvas.drawPath(path, warningPaint);
	        }
	        else
	        {
	        	canvas.drawPath(path, alertPaint);
	        }    
        }
	}
	
	/**
	 * A color of 0 clears the override so onDraw falls back to the thresholds, which means fully
	 * transparent black cannot be set as an override. Any other value builds a paint like the
	 * others, using the stroke width current at the time of the call.
	 */
	public void setOverrideColor(int overrideColor)
	{
		if (overrideColor != 0)
		{
			overridePaint = new Paint();
			overridePaint.setColor(overrideColor);
			overridePaint.setStrokeWidth(strokeWidth);
			overridePaint.setAntiAlias(true);
			overridePaint.setStyle(Paint.Style.STROKE);
			overridePaint.setStrokeCap(Paint.Cap.ROUND);
		}
		else
		{
			overridePaint = null;
		}
	}

	

}
