/*
 * Lays out and draws a three-part countdown such as "02:05:17" on a Canvas, with each number
 * followed by a suffix label from a TimeFormatter. The value comes either as a ready string or as
 * milliseconds run through the formatter, and draw splits it on ':' into three parts. measure
 * shrinks valuePaint until a sample string fits, then runs the phone or tablet layout to set
 * totalWidth and baselineY. draw runs its own compact or wide layout on every call, so the drawn
 * positions follow the current value. Nothing is painted unless setVisible(true) has been called
 * and both a value and a formatter are set.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.TypedValue;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;

public class CountdownView2 {
    /**
     * Pointer to our formatter class. THis will be used to layout the text on the screen
     */
    private TimeFormatter formatter;
    /**
     * Label positions
     */
    private PointF firstLabelPosition, secondLabelPosition, thirdLabelPosition;
    /**
     * Value positions
     */
    private PointF firstValuePosition, secondValuePosition, thirdValuePosition;
    /**
     * The paint objects for labels, and values
     */
    private Paint labelPaint, valuePaint;
    /**
     * Bounds of the measured value text
     */
    private Rect textBounds;

    /**
     * Current countdown text, expected as three ':'-separated parts; while it is null, draw paints
     * nothing and getDescription returns an empty string.
     */
    private String value;

    /**
     * Must be true for draw to paint anything; starts false.
     */
    private boolean visible;

    /**
     * Set only by the layoutPhone and layoutTablet passes run from measure, not by the layouts
     * that draw runs.
     */
    private float totalWidth;
    private float baselineY;
    /**
     * Selects the tablet branches in measure and the wide layout in draw; when false, the phone
     * and compact layouts are used.
     */
    private boolean tabletLayout;

    /**
     * Added to each value's measured text height to get the shared value baseline.
     */
    private final float topOffset;
    /**
     * Sample string that measure sizes valuePaint against, in place of the current value.
     */
    private final String placeholderDaysText = "00d 00h 00m";
    /**
     * Stands for an empty value; draw returns without painting when the value equals it.
     */
    private final String timePlaceholder = "00:00:00";
    /**
     * Start index passed to every getTextBounds and measureText call, so whole strings are
     * measured.
     */
    private final int defaultFlag;
    private final int spacingStart;
    private final int spacingEnd;

    public CountdownView2(TimeFormatter formatter, float topOffset,
                          Paint labelPaint, Paint valuePaint, int spacingStart, int spacingEnd) {
        this.formatter = formatter;
        this.topOffset = topOffset;
        this.labelPaint = labelPaint;
        this.valuePaint = valuePaint;
        defaultFlag = 0;
        this.spacingStart = spacingStart;
        this.spacingEnd = spacingEnd;
        this.value = null;
        this.visible = false;
    }

    public void setFormatter(TimeFormatter formatter) {
        this.formatter = formatter;
    }

    public void setValue(String value) {
        this.value = value;
    }

    /**
     * Formats through the current formatter, so setFormatter must come first if it changes; a
     * negative millis leaves the formatter's previous parts in place and reuses them.
     */
    public void setTimeMillis(long millis) {
        value = formatter.format(millis);
    }

    public void setTabletLayout(boolean tabletLayout) {
        this.tabletLayout = tabletLayout;
    }

    public void setLabelPaint(Paint labelPaint) {
        this.labelPaint = labelPaint;
    }

    public Paint getLabelPaint() {
        return labelPaint;
    }

    public Paint getValuePaint() {
        return valuePaint;
    }

    public Rect getTextBounds() {
        return textBounds;
    }



    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Fits valuePaint's text size to the screen, writes the left padding into position.x, then
     * lays out for phone or tablet; only the tablet layout starts from position.x.
     */
    public void measure(PointF position) {
        int textSize;
        int maxWidthDp;
        float padding, labelPadding, width;
        // Sizing against the fixed sample means the chosen text size does not depend on the
        // current value.
        String value = placeholderDaysText;
        int len = value.length();
        Rect labelBounds = new Rect();
        textBounds = new Rect();
        Context context = MobileFirstApplication.getAppContext();

        if (!tabletLayout) {

            // Screen height in dp; for example, 1920 px at density 3.0 gives 640 dp, which takes
            // the 37 sp / 140 dp branch.
            float screenHeightDp = context.getResources().getDisplayMetrics().heightPixels /
                    context.getResources().getDisplayMetrics().density;

            if (screenHeightDp < 650) {
                textSize = 37;
                maxWidthDp = 140;
            } else {
                textSize = 50;
                maxWidthDp = 170;
            }

            width = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, maxWidthDp,
                    context.getResources().getDisplayMetrics());

            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5,
                    context.getResources().getDisplayMetrics());
            labelPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());

            valuePaint.getTextBounds(value, defaultFlag, len, textBounds);
            // Runs only while the sample plus label padding is wider than the limit. Each pass
            // applies textSize in sp, measures again and then decrements, so the first pass uses
            // 37 or 50 sp and each later pass is one sp smaller. If the sample already fits, the
            // paint keeps its current size.
            while (textBounds.width() + labelPadding > width) {
                valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        context.getResources().getDisplayMetrics()));
                valuePaint.getTextBounds(value, defaultFlag, len, textBounds);
                textSize--;
            }
            // layoutPhone ignores position.x and starts at x = 0.
            position.x = padding;
        } else {
            // On tablet the limit is the full screen width in pixels.
            width = context.getResources().getDisplayMetrics().widthPixels;
            padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10,
                    context.getResources().getDisplayMetrics());
            textSize = 89;
            // Shrink the text until it fits the screen width
            valuePaint.getTextBounds(value, defaultFlag, len, textBounds);
            // Starts at 89 sp and lets the sample be up to 10 px wider than the screen before
            // shrinking.
            while (textBounds.width() - 10 > width) {
                valuePaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSize,
                        context.getResources().getDisplayMetrics()));
                valuePaint.getTextBounds(value, defaultFlag, len, textBounds);
                textSize--;
            }
            position.x = padding;
        }

        if (!tabletLayout) {
            layoutPhone(labelBounds, position);
        } else {
            layoutTablet(labelBounds, position);
        }
    }

    /**
     * Places the three values on one baseline. Each label sits 6 px after its value and 15 px
     * above the baseline, and 30 px separate it from the next value. Also sets baselineY and
     * totalWidth. value must split into at least three parts on ':'.
     */
    private void layoutPhone(Rect labelBounds, PointF position) {
        final String[] parts;
        float x = 0;

        // An empty value is replaced in the field itself, so draw skips it afterwards.
        if (StringUtils2.isEmpty(value)) {
            value = timePlaceholder;
        }

        // Create arrays to hold the individual parts of the countdown
        parts = value.split(":");
        String text = timePlaceholder;
        if (!TextUtils.isEmpty(parts[0])) {
            text = parts[0];
        }

        // first time value
        valuePaint.getTextBounds(text, defaultFlag, text.length(), textBounds);
        labelPaint.getTextBounds(formatter.getDaySuffix(),
                defaultFlag, formatter.getDaySuffix().length(), labelBounds);

        float textAdvance = valuePaint.measureText(text);
        float labelAdvance = labelPaint.measureText(formatter.getDaySuffix());

        float y = topOffset + textBounds.height();
        float height = topOffset + labelBounds.height();

        firstValuePosition = new PointF(x, y);
        firstLabelPosition = new PointF(x+textAdvance+6, firstValuePosition.y-15);

        // second value
        x = firstLabelPosition.x + labelAdvance;

        // When a part is empty, the previous part's text and advance are reused for spacing.
        if (!TextUtils.isEmpty(parts[1])) {
            text = parts[1];
            textAdvance = valuePaint.measureText(text, defaultFlag, text.length());
        }

        x += 30;

        secondValuePosition = new PointF(x, y);
        x += textAdvance+6;
        secondLabelPosition = new PointF(x, secondValuePosition.y-15);

        // third value
        x = secondLabelPosition.x+labelAdvance;

        if (!TextUtils.isEmpty(parts[2])) {
            text = parts[2];
            textAdvance = valuePaint.measureText(text, defaultFlag, text.length());
        }

        x += 30;

        thirdValuePosition = new PointF(x, y);
        x += textAdvance+6;
        thirdLabelPosition = new PointF(x, thirdValuePosition.y-15);
        x += labelAdvance;

        baselineY = y;
        // The total width ends 6 px past the third label's advance.
        totalWidth = x+6;
    }


    /**
     * Recomputes positions for draw from the given value, leaving totalWidth and baselineY alone.
     * Labels sit 6 px above the value baseline, and each next value starts after the previous
     * label by the day suffix's advance plus 15 px. For example, with a first part 50 px wide and
     * a suffix 20 px wide, the label is at 56 and the second value at 91.
     */
    private void layoutCompact(String value) {
        final String[] parts;
        float x = 0, y, width, height;

        String text = "";
        parts = value.split(":");
        if (!TextUtils.isEmpty(parts[0])) {
            text = parts[0];
        }

        // first time value
        valuePaint.getTextBounds(text, defaultFlag, text.length(), textBounds);

        y = topOffset + textBounds.height();
        width = valuePaint.measureText(text, defaultFlag, text.length());
        height = labelPaint.measureText(formatter.getDaySuffix(), defaultFlag, formatter.getDaySuffix().length());

        firstValuePosition = new PointF(x, y);
        // x += runs inside the constructor call, so each position starts where the previous one
        // ended.
        firstLabelPosition = new PointF(x+=width+6, firstValuePosition.y-6);

        // second value
        if (!TextUtils.isEmpty(parts[1])) {
            text = parts[1];
            width = valuePaint.measureText(text, defaultFlag, text.length());
        }

        secondValuePosition = new PointF(x+=height+15, y);
        secondLabelPosition = new PointF(x+=width+6, secondValuePosition.y-6);

        // third value
        if (!TextUtils.isEmpty(parts[2])) {
            text = parts[2];
            width = valuePaint.measureText(text, defaultFlag, text.length());
        }

        thirdValuePosition = new PointF(x+=height+15, y);
        thirdLabelPosition = new PointF(x+=width+6, thirdValuePosition.y-6);
    }

    /**
     * Starts at position.x and spaces all three slots by the first part's text bounds width and
     * the day suffix's bounds width, each plus 30 px, with labels on the value baseline. For
     * example, with x = 30, text 100 and label 40, the label is at 160 and the second value at
     * 230.
     */
    private void layoutTablet(Rect labelBounds, PointF position) {
        final String[] parts;
        float x = position.x;
        float height, y;

        if (StringUtils2.isEmpty(value)) {
            value = timePlaceholder;
        }

        // Create arrays to hold the individual parts of the countdown
        parts = value.split(":");
        String text = timePlaceholder;
        if (!TextUtils.isEmpty(parts[0])) {
            text = parts[0];
        }

        // first time value
        valuePaint.getTextBounds(text, defaultFlag, text.length(), textBounds);
        labelPaint.getTextBounds(formatter.getDaySuffix(),
                defaultFlag, formatter.getDaySuffix().length(), labelBounds);

        y = topOffset + textBounds.height();
        height = topOffset + labelBounds.height();

        firstValuePosition = new PointF(x, y);
        firstLabelPosition = new PointF(x+=textBounds.width()+30, firstValuePosition.y);

        // second value
        secondValuePosition = new PointF(x+=labelBounds.width() + 30, y);
        secondLabelPosition = new PointF(x+=textBounds.width()+30, secondValuePosition.y);

        // third value
        thirdValuePosition = new PointF(x+=labelBounds.width()+30, y);
        thirdLabelPosition = new PointF(x+=textBounds.width()+30, thirdValuePosition.y);

        baselineY = y;
        // Adds a trailing 30 px only when CommonUtils.isTablet() returns true.
        if (CommonUtils.isTablet()) {
            totalWidth = x+=labelBounds.width()+30;
        } else {
            totalWidth = x+=labelBounds.width();
        }
    }

    /**
     * Same pass as layoutCompact, except labels stay on the value baseline and the gap after each
     * label is the day suffix's advance plus 50 px.
     */
    private void layoutWide(String value) {
        final String[] parts;
        float x = 0, y, width, height;

        String text = "";
        parts = value.split(":");
        if (!TextUtils.isEmpty(parts[0])) {
            text = parts[0];
        }

        // first time value
        valuePaint.getTextBounds(text, defaultFlag, text.length(), textBounds);

        y = topOffset + textBounds.height();
        width = valuePaint.measureText(text, defaultFlag, text.length());
        height = labelPaint.measureText(formatter.getDaySuffix(), defaultFlag, formatter.getDaySuffix().length());

        firstValuePosition = new PointF(x, y);
        firstLabelPosition = new PointF(x+=width+6, firstValuePosition.y);

        // second value
        if (!TextUtils.isEmpty(parts[1])) {
            text = parts[1];
            width = valuePaint.measureText(text, defaultFlag, text.length());
        }

        secondValuePosition = new PointF(x+=height+50, y);
        secondLabelPosition = new PointF(x+=width+6, secondValuePosition.y);

        // third value
        if (!TextUtils.isEmpty(parts[2])) {
            text = parts[2];
            width = valuePaint.measureText(text, defaultFlag, text.length());
        }

        thirdValuePosition = new PointF(x+=height+50, y);
        thirdLabelPosition = new PointF(x+=width+6, thirdValuePosition.y);
    }

    public float getTotalWidth() {
        return totalWidth;
    }

    public float getBaselineY() {
        return baselineY;
    }

    /**
     * Lays out again from the current value on every call, then draws each part with valuePaint
     * and the formatter's day, hour and minute suffixes with labelPaint; the value needs at least
     * three ':'-separated parts.
     */
    public void draw(Canvas canvas) {
        if (value != null && formatter != null && visible) {

            // A placeholder value paints nothing, including one substituted by layoutPhone or
            // layoutTablet.
            if (this.value.equals(timePlaceholder)) return;
            if (!tabletLayout) {
                layoutCompact(this.value);
            } else {
                layoutWide(this.value);
            }
            final String[] parts = this.value.split(":");

            // draw the value/labels
            canvas.drawText(parts[0], firstValuePosition.x, firstValuePosition.y, valuePaint);
            if (firstLabelPosition != null) {
                canvas.drawText(formatter.getDaySuffix(),
                        firstLabelPosition.x, firstLabelPosition.y, labelPaint);
            }

            if (secondValuePosition != null) {
                canvas.drawText(parts[1], secondValuePosition.x, secondValuePosition.y, valuePaint);
            }
            if (secondLabelPosition != null) {
                canvas.drawText(formatter.getHourSuffix(),
                        secondLabelPosition.x, secondLabelPosition.y, labelPaint);
            }

            if (thirdValuePosition != null) {
                canvas.drawText(parts[2], thirdValuePosition.x, thirdValuePosition.y, valuePaint);
            }
            if (thirdLabelPosition != null) {
                canvas.drawText(formatter.getMinSuffix(),
                        thirdLabelPosition.x, thirdLabelPosition.y, labelPaint);
            }
        }
    }

    /**
     * Builds spoken text; for example, "02:05:17" with the default labels gives "02 Days 05 Hour
     * 17 Min". A null value or formatter, or any value without exactly three parts, gives an empty
     * string.
     */
    public String getDescription() {
        String talkback = "";
        if (this.value != null && this.formatter != null) {
            String[] parts = this.value.split(":");
            if (parts.length == 3) {
                talkback = parts[0] + " " + formatter.getDaysLabel() + " ";
                talkback = talkback + parts[1] + " " + formatter.getHourLabel() + " ";
                talkback = talkback + parts[2] + " " + formatter.getMinLabel();
            } else if (this.value.equals(timePlaceholder)) {
                // do nothing
            }
        }
        return talkback;
    }
}
