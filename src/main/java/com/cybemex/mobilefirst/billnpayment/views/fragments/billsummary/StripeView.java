/*
 * Paints either a solid background colour or a set of diagonal stripes, chosen by the drawStripes
 * flag. init sets the defaults: a white background, grey stripes, stroke 10 and count and spacing
 * 40. setBackColor and setStripeColor change the colours and the flag, then call invalidate so
 * onDraw runs again.
 */
package com.cybemex.mobilefirst.billnpayment.views.fragments.billsummary;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import unnamed.AppResources10;
import unnamed.ViewHelper2;

public class StripeView extends View {

	private Paint mPaint;
	private int stripeColor;
	private int backgroundColor;
	private float strokeWidth;
	private int stripeSpacing;
	private int stripeCount;
	private int defaultBackgroundColor;
    private boolean drawStripes=false;
    private final static int DEFAULT_STRIPE_COUNT=40;
    private final static int DEFAULT_STROKE_WIDTH=10;
    private final static int DEFAULT_STRIPE_SPACE=40;


    public StripeView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
        init();
    }

    public StripeView(Context context, AttributeSet attrs,
                      int defStyle)
    {
        super(context, attrs, defStyle);
        init();
    }

    private void init()
    {
        mPaint = new Paint();
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setAntiAlias(true);
        backgroundColor=this.getResources().getColor(AppResources10.Color2.white);
        defaultBackgroundColor=this.getResources().getColor(AppResources10.Color2.white);
        stripeColor=this.getResources().getColor(AppResources10.Color2.grey1_refresh);
        strokeWidth=DEFAULT_STROKE_WIDTH;
        stripeCount=DEFAULT_STRIPE_COUNT;
        stripeSpacing=DEFAULT_STRIPE_SPACE;


    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        if(drawStripes) {
        mPaint.setStrokeWidth(strokeWidth);
        mPaint.setColor(stripeColor);
        // Diagonal lines from the left edge to the top edge
        for (int i = 1; i < stripeCount; i++) {
            // Each line runs from (0, spacing*i) on the left edge to (count*i, 0) on the top edge.
            // With the defaults, i=1 draws (0,40) to (40,0) and i=39 draws (0,1560) to (1560,0),
            // which gives 39 evenly spaced 45° stripes.
            canvas.drawLine(0, stripeSpacing * i, stripeCount * i, 0, mPaint);
        }
        }else{
            // backgroundColor is only painted in solid mode; stripe mode draws lines without
            // filling the canvas first.
            canvas.drawColor(backgroundColor);
        }
    }

    public void setBackColor(String colorCode,boolean stripe){
            if(ViewHelper2.isValidColorCode(colorCode)){

                backgroundColor= Color.parseColor(colorCode);
                drawStripes=stripe;
                invalidate();
            }else{
                drawStripes=stripe;
                invalidate();
            }
    }

    public void setStripeColor(String colorCode,boolean stripe){
        if(stripe&&ViewHelper2.isValidColorCode(colorCode)){
            stripeColor= Color.parseColor(colorCode);
            drawStripes=stripe;
            // The background is reset to the default white so that a later switch back to solid
            // mode does not reuse an old custom colour.
            backgroundColor=defaultBackgroundColor;
            invalidate();
        }
    }
}
