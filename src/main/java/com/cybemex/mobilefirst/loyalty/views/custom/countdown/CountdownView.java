/*
 * A custom view that draws a countdown, such as days, hours and minutes, through a time element
 * that does its own measuring, layout and drawing. The constructor reads colours, sizes, margins
 * and gradient settings from XML attributes, then builds the two paints, a default formatter and
 * the time element. Changing the remaining time builds a fresh one-second-interval Android
 * CountDownTimer, which start() and stop() run or cancel. On each tick the timer checks the
 * subclass finished hook, fires any milestone listeners whose condition is met, calls the subclass
 * tick hook, updates the element and redraws. When the timer ends, the completion listener is
 * notified.
 */
package com.cybemex.mobilefirst.loyalty.views.custom.countdown;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.view.View;

import com.cybemex.android.component.ui.utils.MFFontManager;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import unnamed.AppResources;
import unnamed.CompletionListener;
import unnamed.CountdownListenerPair;
import unnamed.CountdownView2;
import unnamed.DayHourMinuteFormatter;
import unnamed.Logger6;
import unnamed.TimeFormatter;

public class CountdownView extends View {
    protected final int mTextColor;
    protected final int labelLeftMargin;
    protected final int labelRightMargin;
    protected final int valueTextColor;
    protected final int labelTextSize;
    protected TimeFormatter formatter;
    protected CompletionListener completeListener;
    protected CountDownTimer countDownTimer;
    protected Paint valuePaint;
    protected Paint labelPaint;
    protected int valueTextSize;
    /**
     * Remaining time in milliseconds that seeds each new timer; it stays fixed while the timer
     * counts down.
     */
    long time;
    /**
     * Top-left point handed to the time element on each measure; it always stays at (0, 0).
     */
    protected PointF origin;
    protected CountdownView2 timeElement;
    protected float valueTopMargin;
    float originX = 0;
    float originY = 0;
    protected boolean headerDetail;
    /**
     * Listeners checked on every tick; each one is removed as soon as it reports its condition
     * met, so it completes only once.
     */
    private List<CountdownListenerPair> milestones = new ArrayList<>();
    private final boolean gradientEnabled;
    private int startGradientColor;
    private int endGradientColor;

    public CountdownView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Styled attributes must be recycled, which the finally block does even if a read throws.
        TypedArray a = context.getTheme().obtainStyledAttributes(
                attrs,
                AppResources.Styleable.CountDown,
                0, 0);

        try {
            // Defaults to 0 when the attribute is absent, so a timer built from it ends at once.
            time = a.getInt(AppResources.Styleable.CountDown_countdownTime, 0);
            mTextColor = a.getColor(AppResources.Styleable.CountDown_countdownLabelTextColor, getResources().getColor(AppResources.ColorIds.defaultCountdownTextColor));
            valueTextColor = a.getColor(AppResources.Styleable.CountDown_countdownValueTextColor, getResources().getColor(AppResources.ColorIds.defaultCountdownTextColor));
            labelTextSize = a.getDimensionPixelSize(AppResources.Styleable.CountDown_countdownLabelTextSize, (int) getResources().getDimension(AppResources.Dimen.countdown_label_text_size));
            labelLeftMargin = a.getDimensionPixelSize(AppResources.Styleable.CountDown_countdownLabelLeftMargin, 0);
            labelRightMargin = a.getDimensionPixelSize(AppResources.Styleable.CountDown_countdownLabelRightMargin, 0);
            valueTextSize = a.getDimensionPixelSize(AppResources.Styleable.CountDown_countdownValueTextSize, (int) getResources().getDimension(AppResources.Dimen.carousel_countdown_value_text_size));


            DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
            Logger6.info("CountdownView", "Dpi " + metrics.densityDpi + " density " + metrics.density);
            Logger6.info("CountdownView", "valueTextSize " + valueTextSize);


            valueTopMargin = a.getDimensionPixelSize(AppResources.Styleable.CountDown_countdownValueTopMargin, (int) getResources().getDimension(AppResources.Dimen.countdown_value_top_margin));

            gradientEnabled = a.getBoolean(AppResources.Styleable.CountDown_countdownIsGradientColor, false);
            // Gradient colours default to 0, which is fully transparent, when the attributes are
            // missing.
            startGradientColor = a.getColor(AppResources.Styleable.CountDown_countdownStartGradientColor, 0);
            endGradientColor = a.getColor(AppResources.Styleable.CountDown_countdownEndGradientColor, 0);
            headerDetail = a.getBoolean(AppResources.Styleable.CountDown_headerDetail, false);
        } finally {
            a.recycle();
        }

        // Runs after every attribute is read, because the paints and time element use these sizes
        // and colours.
        init(context);
    }


    /**
     * Requires a timer to exist already, for example after setRemainingTime, because it calls
     * onTick directly. That triggers one immediate tick with the given value without restarting
     * the countdown.
     */
    public void setTime(int time) {
        this.time = time;
        countDownTimer.onTick(time);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The element is measured first so its baseline and total width give the content size used
        // below.
        timeElement.measure(origin);

        int height = (int) timeElement.getBaselineY();
        int width = (int) timeElement.getTotalWidth();

        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);

        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);

        // EXACTLY takes the parent's size, AT_MOST clamps the content size, and UNSPECIFIED keeps
        // it. For example, content 300 px wide under AT_MOST 200 gives 200.
        if (widthMode == MeasureSpec.EXACTLY) {
            width = widthSize;
        } else if (widthMode == MeasureSpec.AT_MOST) {
            width = Math.min(width, widthSize);
        }

        if (heightMode == MeasureSpec.EXACTLY) {
            height = heightSize;
        } else if (heightMode == MeasureSpec.AT_MOST) {
            height = Math.min(height, heightSize);
        }

        setMeasuredDimension(width, height);
    }

    public void setLabelTextPaint(TextPaint labelPaint) {
        timeElement.setLabelPaint(labelPaint);
        invalidate();
    }

    /**
     * Cancels the old timer so two timers never tick on the same view. The new timer is created
     * but not started; call start().
     */
    public void setRemainingTime(long remainingTime) {
        time = remainingTime;
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        countDownTimer = createCountDownTimer();
    }

    public void setOnCompleteCountdownListener(CompletionListener l) {
        completeListener = l;
    }

    public void addMilestone(CountdownListenerPair listener) {
        milestones.add(listener);
    }

    /**
     * The time element only exists after init, so before then the formatter is only stored.
     */
    public void setFormatter(TimeFormatter formatter) {
        this.formatter = formatter;

        if (timeElement != null) {
            timeElement.setFormatter(formatter);
        }
    }

    public void start() {
        if (countDownTimer != null) {
            countDownTimer.start();
        }
    }

    public void stop() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        int paddingLeft = getPaddingLeft();
        int paddingRight = getPaddingRight();
        int paddingTop = getPaddingTop();
        int paddingBottom = getPaddingBottom();

        // Padding is not applied: the element is remeasured from the same origin after a size
        // change.
        timeElement.measure(origin);

        // The gradient depends on the text bounds just measured, so it has to be applied after
        // measure.
        if(gradientEnabled)
        applyGradient();
    }

    protected void applyGradient() {
        Rect textBounds = timeElement.getTextBounds();
        int[] colors = new int[]{startGradientColor, endGradientColor};
        float[] positions = new float[]{0, 1};
        // A diagonal gradient from the top-left to the bottom-right corner of the text bounds.
        // REPEAT tiles it beyond those bounds.
        valuePaint.setShader(new LinearGradient(0, 0, textBounds.width(), textBounds.height(), colors, positions, Shader.TileMode.REPEAT));
    }

    /**
     * Subclass hook for supplying a different time element. headerDetail selects the element's
     * tablet layout.
     */
    protected CountdownView2 createTimeElement(float valueTopMargin, Paint labelPaint, Paint valuePaint) {
        CountdownView2 timeElement = new CountdownView2(formatter, valueTopMargin, labelPaint, valuePaint, labelLeftMargin, labelRightMargin);
        timeElement.setTabletLayout(headerDetail);
        return timeElement;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        timeElement.draw(canvas);
        // The content description is refreshed on every draw, so accessibility text follows the
        // displayed time.
        setContentDescription(timeElement.getDescription());
    }

    /**
     * Subclasses override this. It runs from init inside the base constructor, so an override must
     * not rely on subclass fields, which are still unassigned at that point.
     */
    public int getTextColor2() {
        return mTextColor;
    }

    protected void createLabelPaint() {
        labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        labelPaint.setColor(getTextColor2());
        labelPaint.setTextSize(labelTextSize);
        Typeface boldLabel = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
        labelPaint.setTypeface(boldLabel);
    }

    protected void createValuePaint(Context context) {
        valuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        valuePaint.setColor(getTextColor2());
        valuePaint.setTextSize(valueTextSize);
        // The value typeface is a bold version of a font loaded from app assets through the font
        // manager.
        Typeface boldValue = Typeface.create(MFFontManager.getInstance(context.getAssets()).getFont(context.getString(AppResources.FontResources.NHaasGroteskDSStd_75Bd)), Typeface.BOLD);
        valuePaint.setTypeface(boldValue);
    }

    protected void init(Context context) {
        createLabelPaint();
        createValuePaint(context);


        // No formatter can be set before construction ends, so the day-hour-minute formatter is
        // the starting one. setFormatter replaces it later.
        if (formatter == null) {
            formatter = new DayHourMinuteFormatter();
        }

        timeElement = createTimeElement(valueTopMargin, labelPaint, valuePaint);

        origin = new PointF(originX, originY);
        timeElement.setVisible(true);
    }

    /**
     * Subclasses override this to supply the timer's starting duration from another source.
     */
    long getRemainingTime() {
        return time;
    }

    public CountdownView2 getTimeElement() {
        return timeElement;
    }

    /**
     * Read-only view over the live list, so callers can see milestones but not change them.
     */
    public List<CountdownListenerPair> getMilestones() {
        return Collections.unmodifiableList(milestones);
    }

    CountDownTimer createCountDownTimer() {
        // Duration is fixed when the timer is created. For example, a getRemainingTime of 90000
        // gives ticks about every 1000 ms for 90 s.
        return new CountDownTimer(getRemainingTime(), 1000) {
            public void onTick(long millisUntilFinished) {
                // Checked before any dispatch. stop() cancels the timer, and a cancelled
                // CountDownTimer does not call onFinish, so the completion listener is not
                // notified on this path.
                if (isCountdownFinished()) {
                    stop();
                    return;
                }

                // Milestones fire before the subclass hook and the display update for the same
                // tick.
                dispatchMilestones(millisUntilFinished);
                onCountdownTick(millisUntilFinished);
                timeElement.setTimeMillis(millisUntilFinished);
                invalidate();
            }

            // Runs only when the full duration elapses without a cancel.
            public void onFinish() {
                if (completeListener != null) {
                    completeListener.onComplete();
                }
            }
        };
    }

    private void dispatchMilestones(long time) {
        for (Iterator<CountdownListenerPair> it = milestones.iterator(); it.hasNext(); ) {
            CountdownListenerPair listener = it.next();

            if (listener.onTick(time)) {
                // Removal goes through the iterator, which is the only way to drop entries during
                // this loop. It happens before onComplete, so the listener is gone by the time it
                // completes.
                it.remove();
                listener.onComplete();
            }
        }
    }

    /**
     * The base view never ends early; only the timer's own expiry finishes it.
     */
    protected boolean isCountdownFinished() {
        return false;
    }

    /**
     * Empty hook that subclasses override to react to each tick before the time element is
     * updated.
     */
    public void onCountdownTick(long millis) {}
}
