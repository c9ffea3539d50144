/*
 * Draws a round swatch as three concentric filled circles: an outer ring, an inner ring and a fill
 * disc. Their colours and ring widths come from XML attributes read once in init. onDraw stacks
 * the circles from largest to smallest, so each smaller one covers the centre of the one before.
 * updateFillColor recolours the fill and, when unchecked, paints the inner ring in the fill colour
 * so only the outer ring stands apart. The checked flag it stores also picks the checked or
 * unchecked wording of the description.
 */
package com.cybemex.mobilefirst.prepay_purchasing.views.selectorviews;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.View;

import com.cybemex.android.component.ui.R;

import unnamed.ResourceIds5;

public class CircleColorSwatchButton extends View {
    //---------------------------------------
    // Fields
    //---------------------------------------
    private Paint backgroundPaint;
    private Paint innerCirclePaint;
    private Paint outerCirclePaint;
    private Paint fillPaint;
    /**
     * Starting fill colour, parsed with Color.parseColor in init and replaced by each
     * updateFillColor call.
     */
    private String fillColor = "#FFFFFF00";

    private final Context mContext;
    public String innerCircleColor;
    public String outerCircleColor;
    public String text;
    private float innerCircleWidth, outerCircleWidth;
    /**
     * When set, this text replaces the generated text-plus-state description.
     */
    private String description;

    private boolean isChecked = false;

    //---------------------------------------
    // Methods
    //---------------------------------------
    public CircleColorSwatchButton(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(mContext, attrs);
    }

    public CircleColorSwatchButton(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(mContext, attrs);
    }

    /*
        Initialize method
     */
    private void init(final Context context, final AttributeSet attrs) {
        setLayerType(View.LAYER_TYPE_HARDWARE, null);

        final TypedArray styledAttr = context.obtainStyledAttributes(attrs,
                ResourceIds5.Styleable.CircleColorSwatchButton, 0, 0);

        // Both colour attributes must be present, because Color.parseColor below fails on a
        // missing value; updateFillColor parses innerCircleColor again later.
        innerCircleColor = (styledAttr.getString(ResourceIds5.Styleable.CircleColorSwatchButton_innerCirlceColor));
        outerCircleColor = (styledAttr.getString(ResourceIds5.Styleable.CircleColorSwatchButton_outerCirlceColor));
        // These defaults are raw pixel values, 1 for the outer ring and 2 for the inner ring, and
        // apply only when the attribute is absent.
        outerCircleWidth = (styledAttr.getDimension(ResourceIds5.Styleable.CircleColorSwatchButton_outerCirlceWidth, 1));
        innerCircleWidth = (styledAttr.getDimension(ResourceIds5.Styleable.CircleColorSwatchButton_innerCirlceWidth, 2));

        outerCirclePaint = new Paint();
        outerCirclePaint.setAntiAlias(true);
        outerCirclePaint.setStyle(Paint.Style.FILL);
        outerCirclePaint.setColor(Color.parseColor(outerCircleColor));

        innerCirclePaint = new Paint();
        innerCirclePaint.setAntiAlias(true);
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setColor(Color.parseColor(innerCircleColor));

        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setColor(Color.parseColor(fillColor));

        backgroundPaint = new Paint();
        backgroundPaint.setColor(Color.WHITE);
    }

    @Override
    protected void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // Clears whatever the canvas holds before drawing, so the area outside the circle stays
        // transparent.
        canvas.drawColor(Color.TRANSPARENT, PorterDuff.Mode.CLEAR);
        // Every radius uses only the width, so the swatch fills a square view. For example, width
        // 40 with ring widths 1 and 2 gives radii 20, 19 and 17, leaving a 1px outer ring and a
        // 2px inner ring around the fill.
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, getWidth() / 2f, outerCirclePaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f) - outerCircleWidth, innerCirclePaint);
        canvas.drawCircle(getWidth() / 2f, getHeight() / 2f, (getWidth() / 2f) - outerCircleWidth - innerCircleWidth,
                fillPaint);
    }

    /**
     * @return Description of the button. It is consisting of the text and "checked/unchecked" information.
     * */
    private String getDescription() {
        // An explicit description wins; otherwise the label text is joined with the checkbox
        // wording and then the checked or unchecked wording.
        String description = this.description;
        if(description == null) {
            if (isChecked) {
                description = text + mContext.getString(R.string.checkbox)
                        + mContext.getString(R.string.checked);
            } else {
                description = text + mContext.getString(R.string.checkbox)
                        + mContext.getString(R.string.unchecked);
            }
        }
        return description;
    }

    /**
     * This method is for update fill color
     *
     * @param hexColorCode String
     */
    public void updateFillColor(final String hexColorCode, boolean isChecked) {
        // When checked, the inner ring keeps its configured colour as a border between the outer
        // ring and the fill. When unchecked, the ring takes the fill colour and merges with it. No
        // redraw is requested here, so the change shows on the next draw.
        fillColor = hexColorCode;
        fillPaint.setColor(Color.parseColor(fillColor));
        this.isChecked = isChecked;
        if (isChecked) {
            innerCirclePaint.setColor(Color.parseColor(innerCircleColor));
        } else {
            innerCirclePaint.setColor(Color.parseColor(hexColorCode));
        }

    }

    /**
     * Passing null brings back the generated description.
     */
    public void setDescription(String description){
        this.description = description;
    }
}
