/*
 * Draws a positive count as centred, bold, black text at a point taken from dimension resources,
 * for use as a badge over other artwork. setCount stores the number as a string and, when it is
 * above zero, turns drawing on and asks for a redraw. draw then parses that string back to choose
 * the text size and the offsets.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

public class MFCounterDrawable extends Drawable {

    private static final int TEN = 10;
    private static final String FILL_COLOR = "#cd040b";
    private static final String TEXT_COLOR = "#000000";
    private static final float FLOAT_1_POINT_0 = 1.0f;
    private static final float FLOAT_2_POINT_0 = 2.0f;
    private Paint textPaint;
    private Rect textRect = new Rect();
    private String count = "";
    private float textSize = 0;
    /**
     * Kept so draw can read the position and size dimensions on every pass.
     */
    private Context context;
    /**
     * Only setCount sets this, and nothing sets it back to false.
     */
    private boolean canDraw = false;


    public MFCounterDrawable(Context context) {
        this.context = context;
        textSize = context.getResources().getDimension(R.dimen.text_size_14);
        textPaint = new Paint();
        textPaint.setColor(Color.parseColor(TEXT_COLOR));
        textPaint.setTypeface(Typeface.DEFAULT);
        textPaint.setTextSize(textSize);
        textPaint.setFlags(Paint.FAKE_BOLD_TEXT_FLAG);
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    @Override
    public void draw(Canvas canvas) {
        if (canDraw) {
            float x = context.getResources().getDimension(R.dimen.circle_x);
            float y = context.getResources().getDimension(R.dimen.circle_y);
            textPaint.getTextBounds(count, 0, count.length(), textRect);
            // Below ten, the baseline moves down by half the measured glyph height, so the digit
            // sits vertically centred on the circle_y point.
            if (Integer.parseInt(count) < TEN) {
                y += ((float) textRect.bottom - textRect.top) / FLOAT_2_POINT_0;
            } else {
                if (Integer.parseInt(count) == 11) {
                    x += FLOAT_1_POINT_0;
                }
                // Two-digit counts switch to the smaller size. The change stays on the shared
                // paint for later draws, and the offset below still uses bounds measured at the
                // earlier size.
                textSize = context.getResources().getDimension(R.dimen.text_size_12);
                textPaint.setTextSize(textSize);
                y += ((float) textRect.bottom - textRect.top) / FLOAT_2_POINT_0;
            }
            canvas.drawText(count, x, y, textPaint);
        }
    }

    @Override
    public void setAlpha(int alpha) {

    }

    @Override
    public void setColorFilter(ColorFilter cf) {

    }

    @Override
    public int getOpacity() {
        return 0;
    }

    public void setCount(int count) {
        this.count = Integer.toString(count);
        // A zero or negative count only replaces the stored string. It does not turn drawing on or
        // request a redraw.
        if (count > 0) {
            canDraw = true;
            invalidateSelf();
        }
    }
}
