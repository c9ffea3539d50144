/*
 * Draws a circular radio control on a canvas: a stroked border ring, a filled inner circle shown
 * while checked, and optional text to the right of the circle. Attributes are read once in init,
 * which then sizes the view from the radius, padding and text and builds the paints. Checking by
 * click, setChecked or state restore stores the flag at once, notifies the listener and starts an
 * animator set that fades the inner circle's alpha, and each animation frame triggers a redraw.
 * When that set ends without being cancelled, its listener writes back the checked value it was
 * built with.
 */
package com.cybemex.android.component.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextPaint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.cybemex.android.component.ui.utils.MFFontManager;
import com.cybemex.android.component.ui.utils.Utils;

/**
 * CircleRadioBox
 * Radio button with a circle.
 */

public class CircleRadioBox extends View {

    private static final String TAG = CircleCheckBox.class.getSimpleName();
    Context mContext;
    private String description;

	public interface OnCheckedChangeListener {
        public void onCheckedChanged(CircleRadioBox view, boolean isChecked);
    }

    private Context context;
    private OnCheckedChangeListener listener;

    Typeface typeFace;
    private float textSize = 35;
    private String text = "";
    private float textLeftPadding = 30;

    Paint tickMarkPaint, textPaint;

    private float circleCenterX;
    private float circleCenterY;

    Paint borderPaint;
    Paint innerCirclePaint;

    int circleColor = Color.RED;
    int tickMarkColor = Color.WHITE;
    int textColor = Color.BLACK;
    /**
     * True between the start and end of the current animation set; while it is true the inner
     * circle is drawn even when unchecked, so a fade-out stays visible.
     */
    boolean isAnimationInProgress;

    int borderColor = Color.GRAY;

    int width;
    int height;

    /**
     * Outer ring radius in pixels; the layout size and the inner circle radius are both derived
     * from it.
     */
    float circleRadius = 220;

    /**
     * Radius of the filled circle, recomputed as three fifths of circleRadius.
     */
    float innerCircleRadius = 10;
    /**
     * Alpha of the inner circle, 0 to 255, chosen by the checked state in init and the target of
     * the fade animator.
     */
    int innerCircleAlpha = 255;
    /**
     * Extra space added to the diameter; half of it lies to the left of the circle.
     */
    float circlePadding = 0;
    int borderThickness = 2;
    int tickMarkThickness = 6;
    /**
     * Starts false; while it is false no radius animator is added to the set.
     */
    boolean animateInnerCircleRadius = false;
    /**
     * Set true when an alpha animator starts; until then drawInnerCircle leaves the paint alpha as
     * it is.
     */
    boolean animateCircleAlpha = false;

    /**
     * The shown code only ever resets these two flags to false.
     */
    boolean isTick2Started = false;
    boolean isTick1Started = false;

    public CircleRadioBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init(context, attrs);
    }

    public CircleRadioBox(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init(context, attrs);
    }

    public CircleRadioBox(Context context) {
        super(context);
        this.mContext = context;
        init(context, null);
    }

    /**
     * Read in init; when false no click listener is installed, so taps don't toggle the box.
     */
    boolean isViewClickable = true;
    boolean isChecked;
    /**
     * When false the border ring is skipped and an unchecked box draws the read-only circle
     * instead.
     */
    boolean isEditable = true;

    @SuppressLint("ResourceAsColor")
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            // context is assigned only here, so it stays null for views built from code;
            // drawReadOnlyCircle checks it.
            this.context = context;
            TypedArray attributes = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleCheckbox, 0, 0);

            try {
                String tickColor = attributes.getString(R.styleable.CircleCheckbox_tickColor);
                if (!TextUtils.isEmpty(tickColor))
                    tickMarkColor = Color.parseColor(tickColor);

                String circleColr = attributes.getString(R.styleable.CircleCheckbox_innerCircleColor);
                if (!TextUtils.isEmpty(circleColr))
                    circleColor = Color.parseColor(circleColr);

                String circleBorder = attributes.getString(R.styleable.CircleCheckbox_circleBorderColor);
                if (!TextUtils.isEmpty(circleBorder))
                    borderColor = Color.parseColor(circleBorder);

                tickMarkThickness = attributes.getDimensionPixelSize(R.styleable.CircleCheckbox_tickThickness, tickMarkThickness);
                borderThickness = attributes.getDimensionPixelSize(R.styleable.CircleCheckbox_borderThickness, borderThickness);
                circleRadius = attributes.getDimension(R.styleable.CircleCheckbox_innerCircleRadius, circleRadius);

                isViewClickable = attributes.getBoolean(R.styleable.CircleCheckbox_cc_isClickable, isViewClickable);
                isEditable = attributes.getBoolean(R.styleable.CircleCheckbox_cc_isEditable, isEditable);
                // Only the flag is stored here; init() then replays setChecked(true) to run the
                // fade-in and notify.
                isChecked = attributes.getBoolean(R.styleable.CircleCheckbox_setChecked, false);

                // This attribute is read as a plain float in dp and converted to pixels, unlike
                // the dimension attributes above.
                circlePadding = Utils.convertDIPToPixels(getContext()
                        , attributes.getFloat(R.styleable.CircleCheckbox_circlePadding, (int) circlePadding));

                String typeFaceName = attributes.getString(R.styleable.CircleCheckbox_cc_typeface);
                if (!TextUtils.isEmpty(typeFaceName))
                    typeFace = MFFontManager.getInstance(getContext().getAssets()).getFont(typeFaceName);
                String tcolor = attributes.getString(R.styleable.CircleCheckbox_checkTextColor);
                if (!TextUtils.isEmpty(tcolor))
                    textColor = Color.parseColor(tcolor);

                // setText ignores null, so a missing text attribute keeps the empty default.
                this.setText(attributes.getString(R.styleable.CircleCheckbox_text));
                this.setTextLeftPadding(attributes.getDimension(R.styleable.CircleCheckbox_textLeftPadding, textLeftPadding));
                // Read before init(), which measures the text with this size.
                textSize = attributes.getDimension(R.styleable.CircleCheckbox_textSize, textSize);
            } finally {
                attributes.recycle();
            }
        }

        init();
    }

    /**
     * Initialise the object.
     */
    @SuppressLint("ResourceAsColor")
    private void init() {
        // Dimensions must exist before setMinimumWidth and setMinimumHeight use them.
        computeViewDimensions();
        computeInnerCircleRadius();
        setMinimumWidth(width);
        setMinimumHeight(height);

        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderThickness);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        // Opaque when checked and invisible otherwise, so the first draw matches the state.
        innerCircleAlpha = isChecked() ? 255 : 0;
        innerCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerCirclePaint.setStyle(Paint.Style.FILL);
        innerCirclePaint.setColor(circleColor);
        innerCirclePaint.setAlpha(innerCircleAlpha);
        tickMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickMarkPaint.setStyle(Paint.Style.STROKE);
        tickMarkPaint.setStrokeWidth(tickMarkThickness);
        tickMarkPaint.setColor(tickMarkColor);

        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
        if (typeFace != null) {
            textPaint.setTypeface(typeFace);
        }

        // Replays the checked state so any listener is told and the fade animation runs.
        if (isChecked()) {
            setChecked(true);
        }

        if (isViewClickable()) {
            this.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View v) {
                    // Reads the field at click time, so each click flips the current state.
                    setChecked(!isChecked);
                }
            });
        }

        // Automatic state saving is turned off for this view.
        setSaveEnabled(false);
    }

    protected void computeInnerCircleRadius() {
        // Example: a radius of 220 gives 220 / 5 * 3 = 132.
        this.innerCircleRadius = circleRadius / 5f * 3;
    }

    /**
     * Compute the view's width and height; the width is widened to fit the text.
     */
    private void computeViewDimensions() {

        TextPaint myTextPaint = new TextPaint();

        Rect bounds = new Rect();

        myTextPaint.setTextSize(textSize);

        myTextPaint.getTextBounds(text, 0, text.length(), bounds);
        // measureText gives the advance width of the text, which is what the width calculation
        // adds.
        float strokeWidth = myTextPaint.measureText(text);
        int textHeight = bounds.width();

        // With the defaults, radius 220 and padding 0 give a 440 by 440 square centered at (220,
        // 220).
        width = height = (int) (circleRadius * 2 + circlePadding);
        circleCenterX = circleRadius + circlePadding / 2;
        circleCenterY = height / 2;


        if (!TextUtils.isEmpty(text)) {

            // For text measuring 100 pixels with the default left padding, width becomes 440 + 100
            // + 30 + 30 = 600; the height is not changed by the text.
            width
                    = (int) (circleRadius * 2 + circlePadding)
                    + (int) strokeWidth
                    + (int) textLeftPadding + 30;
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        // Passes the precomputed pixel sizes straight to the superclass as its measure arguments.
        super.onMeasure(width, height);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Border first, then the inner circle, then the text, so later drawing lies on top.
        drawBorder(canvas);
        drawCircle(canvas);
        // Centers the text vertically: ascent is negative, so ascent -30 and descent 8 put the
        // baseline 11 pixels below the middle.
        float yPos = (getHeight() / 2) - ((textPaint.descent() + textPaint.ascent()) / 2);

        if (!TextUtils.isEmpty(text)) {
            // The text starts after the diameter, the full padding and textLeftPadding.
            canvas.drawText(text, ((circleRadius * 2) + circlePadding + textLeftPadding), yPos, textPaint);
        }
    }

    /**
     * Draws the inner circle while checked or animating, otherwise the read-only circle when not editable.
     *
     * @param canvas canvas to draw on
     */
    private void drawCircle(Canvas canvas) {

        // An unchecked, editable box that is not animating draws nothing here, leaving only its
        // border.
        if (isChecked() || isAnimationInProgress) {
            drawInnerCircle(canvas);
        } else if (!isEditable) {
            drawReadOnlyCircle(canvas);
        }
    }

    private void drawReadOnlyCircle(Canvas canvas) {
        // The paint color is refreshed from circleColor only for views built with attributes.
        if (context != null) {
            innerCirclePaint.setColor(circleColor);
        }
        canvas.drawCircle(circleCenterX, circleCenterY, getInnerCircleRadius(), innerCirclePaint);
        // The ring is drawn here because drawBorder skips it when the box is not editable.
        canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, borderPaint);
    }

    private void drawBorder(Canvas canvas) {
        if (isEditable) {
            canvas.drawCircle(circleCenterX, circleCenterY, circleRadius, borderPaint);
        }
    }

    private void drawInnerCircle(Canvas canvas) {

        if (animateCircleAlpha) {
            // Applies the animated alpha only once a fade has started; otherwise the paint keeps
            // its last alpha.
            innerCirclePaint.setAlpha(getInnerCircleAlpha());
        }
        canvas.drawCircle(circleCenterX, circleCenterY, getInnerCircleRadius(), innerCirclePaint);
    }

    /**
     * Stores the flag without notifying or animating; the animation set's end callback uses it.
     */
    private void updateCheckedState(boolean isChecked) {

        this.isChecked = isChecked;
    }

    public void setChecked(boolean isChecked) {
        // The field changes before the animation runs, so the listener and onDraw already see the
        // new value during the fade.
        this.isChecked = isChecked;

        if (listener != null) {
            listener.onCheckedChanged(this, isChecked);
            // The content description is refreshed only when a listener is set.
            setContentDescription(getDescription());
        }

        if (isAnimationInProgress) {
            // Cancelling the running set stops its end callback from writing back the older target
            // value.
            cancelPendingAnimation();
        }

        animateInnerCircle(isChecked);
    }

    private String getDescription() {
        // An explicit description wins; otherwise it is the text followed by the radio button
        // string and the selected or not-selected string.
        return description == null ? isChecked() ? text + mContext.getString(R.string.radio_button) + mContext.getString(R.string.selected) : text + mContext.getString(R.string.radio_button) + mContext.getString(R.string.not_selected) : description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    private void cancelPendingAnimation() {

        // Cancel makes the set's listener record the cancel before its end callback, so the stale
        // value is not committed.
        circleAnimationSet.cancel();
        animateCircleAlpha = false;
        isTick2Started = false;
        isTick1Started = false;
    }

    /**
     * Replaced on every animateInnerCircle call; the field holds only the latest set, which is the
     * one that can be cancelled.
     */
    AnimatorSet circleAnimationSet = new AnimatorSet();

    public void animateInnerCircle(final boolean isChecked) {

        // Resets the flags so the paint alpha is not overwritten until the new alpha animator
        // starts.
        animateCircleAlpha = false;
        isTick2Started = false;
        isTick1Started = false;

        circleAnimationSet = new AnimatorSet();

        // The fade is added when either the stored state or the target is checked; with both false
        // the set gets no alpha animator.
        if (isChecked() || isChecked) {
            circleAnimationSet.playTogether(createAlphaAnimator(isChecked));
        }

        if (animateInnerCircleRadius) {
            circleAnimationSet.playTogether(createRadiusAnimator(isChecked));
        }

        // playTogether adds to the set's children, so any animators added run in parallel for 250
        // ms.
        circleAnimationSet.setDuration(250);
        circleAnimationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        circleAnimationSet.addListener(new Animator.AnimatorListener() {

            // A flag per listener, so cancelling this set does not affect the listener of the next
            // one.
            private boolean cancelled;

            @Override
            public void onAnimationStart(Animator animation) {

                isAnimationInProgress = true;
            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // Commits the target value captured when this animation was built, unless cancelled.
                if (!cancelled) {
                    updateCheckedState(isChecked);
                }
                isAnimationInProgress = false;

                // isChecked here is the captured target, not the field.
                if (!isChecked) {

                    isTick2Started = false;
                    isTick1Started = false;
                }

                // Redraws after isAnimationInProgress drops, so an unchecked circle disappears
                // once the fade ends.
                invalidateView();

            }

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }
        });

        circleAnimationSet.start();
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    protected void invalidateView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            invalidate();
            // On API 16 and later a redraw is also scheduled for the next animation frame.
            postInvalidateOnAnimation();
        } else {
            invalidate();
        }
    }

    protected ObjectAnimator createRadiusAnimator(boolean isChecked) {
        ObjectAnimator circleRadiusAnim;

        if (isChecked) {

            // Recomputes the full radius so the growth goes from 0 to three fifths of
            // circleRadius.
            computeInnerCircleRadius();
            circleRadiusAnim = ObjectAnimator.ofFloat(this, "innerCircleRadius", 0, innerCircleRadius);
        } else {

            // Shrinks from the current radius to 0.
            circleRadiusAnim = ObjectAnimator.ofFloat(this, "innerCircleRadius", innerCircleRadius, 0);
        }

        circleRadiusAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                // Each frame invalidates so onDraw reads the current values.
                invalidateView();
            }
        });

        return circleRadiusAnim;
    }

    protected ObjectAnimator createAlphaAnimator(boolean isChecked) {
        ObjectAnimator circleRadiusAnim;

        if (isChecked) {
            // Fades in from fully transparent to opaque; the other branch fades out.
            circleRadiusAnim = ObjectAnimator.ofInt(this, "innerCircleAlpha", 0, 255);
        } else {
            circleRadiusAnim = ObjectAnimator.ofInt(this, "innerCircleAlpha", 255, 0);
        }
        circleRadiusAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                invalidateView();
            }
        });

        circleRadiusAnim.addListener(new Animator.AnimatorListener() {

            @Override
            public void onAnimationStart(Animator animation) {
                // From this point drawInnerCircle applies the animated alpha on every frame.
                animateCircleAlpha = true;

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }

            @Override
            public void onAnimationEnd(Animator animation) {

            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }
        });

        return circleRadiusAnim;
    }

    public boolean isViewClickable() {
        return isViewClickable;
    }

    public boolean isChecked() {
        return isChecked;
    }

    /**
     * Used when drawing and when the size is computed in init.
     */
    public void setTextLeftPadding(float textLeftPadding) {
        this.textLeftPadding = textLeftPadding;
    }

    public void setText(String text) {
        if (text != null) {
            this.text = text;
        }
    }

    private float getInnerCircleRadius() {
        return innerCircleRadius;
    }

    /**
     * Its name matches the property name given to the radius animator.
     */
    private void setInnerCircleRadius(float innerCircleRadius) {
        this.innerCircleRadius = innerCircleRadius;
    }

    private int getInnerCircleAlpha() {
        return innerCircleAlpha;
    }

    /**
     * Its name matches the property name given to the alpha animator.
     */
    private void setInnerCircleAlpha(int innerCircleAlpha) {
        this.innerCircleAlpha = innerCircleAlpha;
    }

    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Does not trigger a redraw by itself.
     */
    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Saves only the checked flag on top of the superclass state.
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.isChecked = isChecked;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // A non-null state is cast to SavedState, so it must come from onSaveInstanceState above.
        if (state != null) {

            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
            // Restoring goes through setChecked, so the listener fires and the fade plays again.
            setChecked(ss.isChecked);
        }
    }

    static class SavedState extends BaseSavedState {

        boolean isChecked;

        SavedState(Parcelable superState) {
            super(superState);
        }

        private SavedState(Parcel in) {
            super(in);
            // Reads the single byte written by writeToParcel; any nonzero value means checked.
            this.isChecked = (in.readByte() != 0);
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            // Must stay in the same order as the Parcel constructor reads it.
            out.writeByte((byte) (isChecked ? 1 : 0));
        }

        /**
         * Parcelable needs this public static CREATOR to rebuild SavedState from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(Parcel source) {

                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    public void setCircleColor(int color) {
        // Only stored; the inner circle paint picks it up in drawReadOnlyCircle, and there only
        // when context is set.
        this.circleColor = color;
    }
}
