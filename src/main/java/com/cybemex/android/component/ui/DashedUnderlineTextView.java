package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;

/**
 * A TextView which draws a dashed underline
 * <p>
 * Add below attributes, it should look like :
 * xmlns:app="http://schemas.android.com/apk/res-auto"
 * app:dash_width="1dp"  (Set manually values or they can take from default)
 * app:dash_gap="1dp"
 * app:dash_height="1dp" // this is default line width
 * app:dash_line_paddingTop="3dp" (Default 3dp)
 * app:dash_line_color="#000000"
 * <p>
 * In XML :
 * <pre>
 * {@code
 * <com.cybemex.android.component.ui.DashedUnderlineTextView
 * android:id="@+id/username"
 * android:layout_width="wrap_content"
 * android:layout_height="wrap_content"
 * android:layout_marginTop="16dp"
 * android:text="Username"
 * android:textSize="18sp"
 * app:dash_width="1dp"
 * app:dash_gap="1dp"
 * app:dash_height="1dp"
 * app:dash_line_paddingTop="4dp"
 * app:dash_line_color="#000000"
 * android:textColor="#333" />
 * }
 * </pre>
 */
public class DashedUnderlineTextView extends MFTextView {

    private static int DEFAULT_DASH_GAP = 3;
    private static int DEFAULT_DASH_WIDTH = 4;
    private static int DEFAULT_DASH_HEIGHT = 1;
    private static int DEFAULT_DASH_LINE_PADDING_TOP = 3;
    Paint dottedLine;
    private float dashWidth;
    private float dashHeight;
    private float dashGap;
    private int dashLineColor;
    private float dashLinePaddingTop;

    public DashedUnderlineTextView(Context context) {
        super(context);

        dashGap = DEFAULT_DASH_GAP;
        dashWidth = DEFAULT_DASH_WIDTH;
        dashLinePaddingTop = DEFAULT_DASH_LINE_PADDING_TOP;
        dashLineColor = getTextColors().getDefaultColor(); //falls back to the default text color

        init();
    }

    public DashedUnderlineTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        initAttrs(context, attrs);  // if dash width, dash gap,height, paddingtop are not specified then default will be used
        init();
    }

    public DashedUnderlineTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        initAttrs(context, attrs);
        init();
    }

    private void init() {
        // The bottom padding becomes the room for the underline, so the text is laid out above it.
        // A later setPadding call replaces this value.
        setPadding(getPaddingLeft(), getPaddingTop(), getPaddingRight(), (int) dashLinePaddingTop);

        dottedLine = new Paint(Paint.ANTI_ALIAS_FLAG);
        dottedLine.setColor(dashLineColor);
        dottedLine.setStyle(Paint.Style.STROKE);

        // A stroke width of 0 makes Paint draw a one-pixel hairline.
        dottedLine.setStrokeWidth(dashHeight); //set dashLine width
    }

    private void initAttrs(Context cxt, AttributeSet attrs) {
        TypedArray typedArray = cxt.obtainStyledAttributes(attrs, R.styleable.DashedUnderlineTextViewAttrs);

        dashWidth = typedArray.getDimension(R.styleable.DashedUnderlineTextViewAttrs_dash_width, getPixel(DEFAULT_DASH_WIDTH));                  //if we donot get any value, get default 4dp
        dashHeight = typedArray.getDimension(R.styleable.DashedUnderlineTextViewAttrs_dash_height, getPixel(DEFAULT_DASH_HEIGHT));                 //if no value then take default
        dashGap = typedArray.getDimension(R.styleable.DashedUnderlineTextViewAttrs_dash_gap, getPixel(DEFAULT_DASH_GAP));
        dashLinePaddingTop = typedArray.getDimension(R.styleable.DashedUnderlineTextViewAttrs_dash_line_paddingTop, getPixel(DEFAULT_DASH_LINE_PADDING_TOP));
        dashLineColor = typedArray.getColor(R.styleable.DashedUnderlineTextViewAttrs_dash_line_color, getTextColors().getDefaultColor()); //falls back to the default text color
        typedArray.recycle();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // While the bottom padding from init() is unchanged, this puts y at the view's bottom
        // edge, give or take the fraction lost to the int cast.
        float y = getHeight() - getPaddingBottom();
        y += dashLinePaddingTop;    //padding spacing
        y -= Math.max(dashHeight, 1.0f) / 2;    //keep the whole stroke (or hairline) inside the view

        final float xStart = 0.0f;
        float xEnd;

        // Each segment runs from x to x + xEnd, that is one dp plus dashWidth.
        xEnd = getPixel(1.0f) + dashWidth; //Converting DP to Pixel, 1 dp

        // The step is the segment length plus dashGap, so each segment is followed by a gap.
        for (float x = xStart; x < getWidth(); x = x + xEnd + dashGap) {
            canvas.drawLine(x, y, x + xEnd, y, dottedLine);
        }

    }

    /**
     * Rounds to whole pixels, so any dp value that scales to under half a pixel becomes 0.
     */
    private int getPixel(float dp) {
        return Math.round(TypedValue
                .applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, getContext()
                        .getResources().getDisplayMetrics()));

    }
}
