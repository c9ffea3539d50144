/*
 * Draws a round swatch as three concentric filled circles, an outer ring, an inner ring and a
 * centre fill, each with its own Paint. init reads the ring colours and widths from XML attributes
 * and builds the paints. onDraw paints the circles from largest to smallest, so each one covers
 * the middle of the one before, and setFillColor later recolours the fill and inner ring from a
 * hex string. The canvas is cleared to transparent first, so only the circles show.
 */
package com.cybemex.mobilefirst.sales;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.android.component.ui.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import unnamed.AppResources10;

/**
 * Generic circular color swatch button.
 */
public class CircleColorSwatchButton extends View
{
	public String outerColor, innerColor;
	public String text;
	private float outerWidth,innerWidth;
	private Paint outerPaint, innerCirclePaint, fillPaint;
	private Pattern pattern;
	private Matcher matcher;
	private Paint backPaint;
	private boolean isChecked = false;
	private String fillColor = "#FFFFFF00";
    private String description;
    private String hashPrefix = "#";
    private String colorRegex = "^#([A-Fa-f0-9]{6}|[A-Fa-f0-9]{3})$";
    private final Context mContext;

	public CircleColorSwatchButton(final Context context, AttributeSet attrs) {
		super(context, attrs);
        this.mContext = context;
		init(context, attrs);

	}

	public CircleColorSwatchButton(final Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
        this.mContext = context;
		init(context, attrs);
	}

	private void init(final Context context, AttributeSet attrs){
		
		// Compiled once here and reused by isValidColor on every check.
		pattern = Pattern.compile(colorRegex);
		setLayerType(View.LAYER_TYPE_HARDWARE, null);
		/* Attributes from Layout */
		
		TypedArray a = context.obtainStyledAttributes(attrs,
				AppResources10.Styleable.CircleColorSwatchButton, 0, 0);
		
		// Both ring colours must be set in the layout: Color.parseColor receives them directly
		// below and throws on a null or unparseable string, which makes construction fail.
		innerColor = a.getString(AppResources10.Styleable.CircleColorSwatchButton_innerCirlceColor);
		outerColor = a.getString(AppResources10.Styleable.CircleColorSwatchButton_outerCirlceColor);
		// getDimension returns pixels, and the fallbacks 1 and 2 are used as raw pixel values.
		outerWidth = a.getDimension(AppResources10.Styleable.CircleColorSwatchButton_outerCirlceWidth, 1);
		innerWidth = a.getDimension(AppResources10.Styleable.CircleColorSwatchButton_innerCirlceWidth, 2);
		outerPaint = new Paint();
		outerPaint.setAntiAlias(true);
		outerPaint.setStyle(Paint.Style.FILL);
		outerPaint.setColor(Color.parseColor(outerColor));
		
        
		
		innerCirclePaint = new Paint();
		innerCirclePaint.setAntiAlias(true);
		innerCirclePaint.setStyle(Paint.Style.FILL);		
		innerCirclePaint.setColor(Color.parseColor(innerColor));
		
		
		fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
		fillPaint.setAntiAlias(true);
		fillPaint.setStyle(Paint.Style.FILL);
		fillPaint.setColor(Color.parseColor(fillColor));


		backPaint = new Paint();
		backPaint.setColor(Color.WHITE);

	}
	
	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
		// Radii depend on the width alone and shrink by the ring widths: a 40-pixel-wide view with
		// the default widths of 1 and 2 gives radii 20, 19 and 17, leaving a 1-pixel outer ring
		// and a 2-pixel inner ring around the fill.
		canvas.drawCircle(getWidth()* 1f / 2, getHeight() *1f / 2, getWidth() * 1f / 2, outerPaint);
		canvas.drawCircle(getWidth()* 1f / 2, getHeight() *1f / 2, getWidth() * 1f / 2- outerWidth, innerCirclePaint);
		canvas.drawCircle(getWidth()* 1f / 2, getHeight() *1f / 2, getWidth() * 1f / 2- outerWidth-innerWidth, fillPaint);
	}

    /**
     * A description set through setDescription takes precedence; otherwise the text is joined with
     * the checkbox string and then the checked or unchecked string, depending on isChecked.
     */
    private String getDescription() {
        String toReturn = description;
        if (description == null) {
            if (isChecked) {
                toReturn = text + mContext.getString(R.string.checkbox) + mContext.getString(R.string.checked);
            } else {
                toReturn = text + mContext.getString(R.string.checkbox) + mContext.getString(R.string.unchecked);
            }
        }
        return toReturn;
    }

    /**
     * A null colour leaves everything unchanged. Otherwise the colour is trimmed and given a
     * leading "#", so " 00ff00" becomes "#00ff00"; it is stored even when it fails isValidColor,
     * but only a valid colour reaches fillPaint.
     */
    public void setFillColor(String fillColor, boolean isCheck) {
        if (fillColor == null) {
            return;
        }
            fillColor = fillColor.trim();
        if (!fillColor.startsWith(hashPrefix))
            fillColor = hashPrefix +fillColor;
		this.fillColor = fillColor;
        if(isValidColor(fillColor))
        fillPaint.setColor(Color.parseColor(fillColor));
		isChecked = isCheck;
		// When checked and an inner colour is configured, the inner ring goes back to that colour;
		// when unchecked, the inner ring takes the fill colour, so the fill and inner ring show as
		// one circle.
		if(isCheck && innerColor != null && !innerColor.isEmpty()) {
			innerCirclePaint.setColor(Color.parseColor(innerColor));
			return;
		}
        if (fillColor != null && !fillColor.isEmpty() && isValidColor(fillColor)) {
			innerCirclePaint.setColor(Color.parseColor(fillColor));
        }

	}

    public void setDescription(String des) {
        description = des;
    }

    /**
     * Accepts only a whole-string match of "#" followed by exactly six or exactly three hex
     * digits.
     */
    public boolean isValidColor(String color) {
        matcher = pattern.matcher(color);
        return matcher.matches();
    }
}
