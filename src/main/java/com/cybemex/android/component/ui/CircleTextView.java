/*
 * Extends TextView to paint a filled circle behind its text, with circle color, text color and an
 * asset font taken from styled attributes. The constructor loads these values, the font is applied
 * when the view attaches to a window, and draw paints the circle before the superclass draws the
 * text. The four structure callbacks replace null text with an empty string before handing off to
 * TextView.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.ViewStructure;
import android.widget.TextView;

import com.cybemex.android.component.ui.utils.DrawableUtils;
import com.cybemex.android.component.ui.utils.MFFontManager;

import unnamed.ResourceUtils;

/**
 * Custom Class for Custom Drawing
 */
public class CircleTextView extends TextView {
    private int circleColor = Color.WHITE;
    private int fontColor = Color.BLACK;
    private String font;
    private Typeface mf_typeface;


    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CircleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        if (attrs != null) {
            // Defaults come from CircleTextViewStyle, and absent attributes keep the field values.
            TypedArray circleProps = context.obtainStyledAttributes(attrs, R.styleable.CircleTextView, 0, R.style.CircleTextViewStyle);
            circleColor = circleProps.getColor(R.styleable.CircleTextView_ctv_circleColor, circleColor);
            fontColor = circleProps.getColor(R.styleable.CircleTextView_ctv_fontColor, fontColor);
            font = circleProps.getString(R.styleable.CircleTextView_ctv_typeface);
            if (!TextUtils.isEmpty(font)) {
                mf_typeface = MFFontManager.getInstance(getContext().getAssets()).getFont(font);
            }
            circleProps.recycle();
        }


    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // The font color is applied only together with a loaded typeface.
        if (mf_typeface != null) {
            this.setTypeface(mf_typeface);
            setFontColor(fontColor);
        }
    }

    public void setCircleColor(int resId) {
        // Takes a color resource id, not a color value.
        circleColor = ResourceUtils.getColor(getContext(), resId);
        this.invalidate();
    }

    public void setCircleColor(String color) {
        int colorCode = DrawableUtils.getColorCode(color);
        // A result of -1 is treated as not parseable and leaves the color unchanged.
        if (colorCode != -1) {
            circleColor = colorCode;
            this.invalidate();
        }
    }

    public void setFontFace(String fontName) {
        this.font = fontName;
        // Unlike the constructor, this looks the font up even for an empty name and applies it at
        // once if found.
        mf_typeface = MFFontManager.getInstance(getContext().getAssets()).getFont(fontName);
        if (mf_typeface != null) {
            this.setTypeface(mf_typeface);
        }
    }

    public void setFontColor(int color) {
        setTextColor(color);
    }

    @Override
    public void draw(Canvas canvas) {
        Paint paint = new Paint();
        paint.setColor(circleColor);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG);
        int h = getHeight();
        int w = getWidth();
        int r;
        // The diameter is the larger side; height 40 and width 60 give r = 60 and a circle of
        // radius 30 centered at (30, 30).
        if (h > w) r = h;
        else r = w;
        int d = r >> 1;
        // Forces a square size for later layout passes when the sides differ.
        if (h != w) {
            setHeight(r);
            setWidth(r);
        }
        canvas.drawCircle(d, d, d, paint);
        // Called after the circle so the text is drawn over it.
        super.draw(canvas);
    }

    @Override
    public void onProvideStructure(ViewStructure structure) {
        // The framework is given empty text rather than null when it builds the structure.
        if (getText() == null) {
            this.setText("");
        }
        super.onProvideStructure(structure);
    }

    @Override
    public void onProvideVirtualStructure(ViewStructure structure) {
        if (getText() == null) {
            this.setText("");
        }
        super.onProvideVirtualStructure(structure);
    }

    @Override
    public void onProvideAutofillStructure(ViewStructure structure, int flags) {
        if (getText() == null) {
            this.setText("");
        }
        super.onProvideAutofillStructure(structure, flags);
    }

    @Override
    public void onProvideAutofillVirtualStructure(ViewStructure structure, int flags) {
        if (getText() == null) {
            this.setText("");
        }
        super.onProvideAutofillVirtualStructure(structure, flags);
    }
}
