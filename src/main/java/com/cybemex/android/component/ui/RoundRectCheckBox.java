package com.cybemex.android.component.ui;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;
import android.graphics.Rect;
import android.graphics.RectF;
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
 * This class creates a rounded rectangle checkbox.
 *
 */
public class RoundRectCheckBox  extends View {

    private static final String TAG = "RoundRectCheckBox";

    /**
     * Paint instance for text
     */
    Paint textPaint;
    /**
     * Text size
     */
    private float textSize = 35.0f;
    /**
     * Text any string
     */
    private String text = "";
    /**
     * Middle space between textview and checkbox
     */
    private static final int TEXT_LEFT_PADDING = 30;
    /**
     * Right space from right hand side
     */
    private static final int TEXT_RIGHT_PADDING = 30;

    /**
     * Whether the view toggles its checked state on click.
     */
    boolean isViewClickable = true;
    /**
     * Role for editable property.
     */
    boolean isEditable = true;
    /**
     * Color of the box border
     */
    int borderColor = Color.BLACK;
    /**
     * Color of tick mark (i.e. symbolizing checked state)
     */
    int tickMarkColor = Color.BLACK;
    /**
     * Color of the text
     */
    int textColor = Color.BLACK;
    /**
     * Outer circle radius
     */
    float circleRadius = 200.0f;
    /**
     * Corner radius of the box
     */
    float cornerRadius = 10.0f;
    /**
     * Inner circle radius from inside outwards on check
     */
    float innerCircleRadius = 188.0f;
    /**
     * color transparency (0-255)
     */
    int innerCircleAlpha = 255;

    private static final int TICK_OFFSET = 2;
    /**
     * Padding around the box.
     */
    float circlePadding = 6.0f;
    /**
     * Border thickness of outer circle.
     */
    int borderThickness = 2;
    /**
     * Tick thickness of tick mark
     */
    int tickMarkThickness = 6;
    /**
     * State changed listener
     */
    private OnCheckedChangeListener listener;
    /**
     * Initial width
     */
    int width;
    /**
     * Initial height
     */
    int height;
    /**
     * Used to paint the box border
     */
    Paint borderPaint;
    /**
     * Used to paint tickmark (i.e. in checked state)
     */
    Paint tickMarkPaint;
    /**
     * Tick path of short tick 1
     */
    Path tickPath1 = new Path();
    Path tickPath2 = new Path();
    /**
     * Measure to animate tick path
     */
    private PathMeasure tickPath1Measure;
    private PathMeasure tickPath2Measure;
    /**
     * Circle center point for x coordinate
     */
    private float circleCenterX;
    /**
     * Circle center point for y coordinate
     */
    private float circleCenterY;
    /**
     * Used to hold tick-1 component coordinates
     */
    final float tick1StartPosition[] = new float[2];
    final float tick1OffsetPosition[] = new float[2];
    /**
     * Used to hold tick-2 component coordinates
     */
    final float tick2StartPosition[] = new float[2];
    final float tick2OffsetPosition[] = new float[2];

    /**
     * Value indicating whether inner circle animation can start or not.
     */
    boolean animateInnerCircleRadius = false;
    /**
     * Value indicating whether rect animation needs to be show or not.
     */
    boolean animateRectAlpha = false;
    /**
     * Value indicating whether tick 2 animation started
     */
    boolean isTick2Started = false;
    /**
     *  Value indicating whether tick 1 animation started
     */
    boolean isTick1Started = false;
    /**
     * Spacing between text left and image right.
     */
    private float textLeftPadding = TEXT_LEFT_PADDING;
    /**
     * Animator associated with check and uncheck.
     */
    private AnimatorSet animationSet = new AnimatorSet();
    /**
     * Boolean to hold state whether check/uncheck animation is in progress or not.
     */
    boolean isAnimationInProgress;

    private Context context;

    private String description;

    Typeface typeFace;

    /**
     * Used to set initial state of checkbox(Visually)
     */
    boolean isChecked;

    Context mContext;
    /**
     * Create a new checkbox view with the given context.
     *
     * @param context
     */
    public RoundRectCheckBox(Context context) {
        super(context);
        mContext = context;
        init(context, null);
    }

    public RoundRectCheckBox(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        init(context, attrs);
    }

    public RoundRectCheckBox(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        mContext = context;
        init(context, attrs);
    }

    /**
     * Part of custom view constructor(1) and initializing values from the
     * CircleCheckbox styleable attributes.
     *
     * @param context application context
     * @param attrs   view xml attributes associated with it.
     */
    public void init(Context context, AttributeSet attrs) {
        if (attrs != null) {
            this.context = context;
            // Attributes are read only when inflated with an AttributeSet. With the one-argument
            // constructor every field keeps its default and circlePadding is not converted.
            TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.CircleCheckbox, 0, 0);
            try {
                // Setting attribute values from xml or else default values will be used
                String tickMarkColorString = typedArray.getString(R.styleable.CircleCheckbox_tickColor);
                // Color.parseColor throws IllegalArgumentException on an unparseable string,
                // failing inflation. Empty or absent strings keep the default.
                if (!TextUtils.isEmpty(tickMarkColorString)) {
                    tickMarkColor = Color.parseColor(tickMarkColorString);
                }
                String circleBorderColorString = typedArray.getString(R.styleable.CircleCheckbox_circleBorderColor);
                if (!TextUtils.isEmpty(circleBorderColorString)) {
                    borderColor = Color.parseColor(circleBorderColorString);
                }
                tickMarkThickness = typedArray.getDimensionPixelSize(R.styleable.CircleCheckbox_tickThickness, tickMarkThickness);
                borderThickness = typedArray.getDimensionPixelSize(R.styleable.CircleCheckbox_borderThickness, borderThickness);
                circleRadius = typedArray.getDimension(R.styleable.CircleCheckbox_innerCircleRadius, circleRadius);
                // circlePadding has no XML attribute; its default of 6 is treated as dp and
                // converted to pixels.
                circlePadding = Utils.convertDIPToPixels(getContext(),(int) circlePadding);
                cornerRadius = typedArray.getDimension(R.styleable.CircleCheckbox_cornerRadius, cornerRadius);
                isViewClickable = typedArray.getBoolean(R.styleable.CircleCheckbox_cc_isClickable, isViewClickable);
                isEditable = typedArray.getBoolean(R.styleable.CircleCheckbox_cc_isEditable, isEditable);
                isChecked = typedArray.getBoolean(R.styleable.CircleCheckbox_setChecked, false);
                String typefaceString = typedArray.getString(R.styleable.CircleCheckbox_cc_typeface);
                if(!TextUtils.isEmpty(typefaceString)){
                    typeFace = MFFontManager.getInstance(getContext().getAssets()).getFont(typefaceString);
                }
                String textColorString = typedArray.getString(R.styleable.CircleCheckbox_checkTextColor);
                if (!TextUtils.isEmpty(textColorString)) {
                    this.textColor = Color.parseColor(textColorString);
                }
                String text = typedArray.getString(R.styleable.CircleCheckbox_text);
                // setText ignores null, so a missing text attribute leaves the empty default.
                setText(text);
                setTextLeftPadding(typedArray.getDimension(R.styleable.CircleCheckbox_textLeftPadding, textLeftPadding));
                // textSize is read after setText but before init(), which measures the text with
                // it.
                textSize = typedArray.getDimension(R.styleable.CircleCheckbox_textSize, textSize);
            } finally {
                // Recycled in finally so the TypedArray is returned even when a color string
                // throws.
                typedArray.recycle();
            }
        }
        init();
    }

    /**
     * Initialize checkbox view(Part 2).
     */
    private void init() {
        // Order matters here. The tick paths need the circle centre from computeViewDimensions and
        // innerCircleRadius from computeInnerCircleRadius. The typeface can only be applied once
        // setupPaintForView has created textPaint.
        computeViewDimensions();
        computeInnerCircleRadius();
        setMinimumWidth(width);
        setMinimumHeight(height);
        setupPaintForView();
        computeTickPath();
        if(typeFace != null){
            textPaint.setTypeface(typeFace);
        }
        // A checked state from XML is replayed through setChecked, so the tick animates in. No
        // listener can be registered yet, so none is called.
        if (isChecked()) {
            setChecked(true);
        }
        // Setting on click listner if checked box clickable property set to true or else leave it.
        if (isViewClickable()) {
            // The click listener is attached only here, so the clickable flag has to be set before
            // init runs. Changing it later neither adds nor removes the listener.
            setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    setChecked(!isChecked);
                }
            });
        }
        // With saving disabled the framework skips this view when saving and restoring the
        // hierarchy. onSaveInstanceState below therefore runs only when called directly.
        setSaveEnabled(false);
    }

    /**
     * Used to setup paint instances required for text and round rectangle.
     */
    private void setupPaintForView() {
        borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        borderPaint.setColor(borderColor);
        borderPaint.setStrokeWidth(borderThickness);
        borderPaint.setStyle(Paint.Style.STROKE);
        tickMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        tickMarkPaint.setStyle(Paint.Style.STROKE);
        tickMarkPaint.setStrokeWidth(tickMarkThickness);
        tickMarkPaint.setColor(tickMarkColor);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextSize(textSize);
        textPaint.setColor(textColor);
    }

    /**
     * Used to compute inner circle radius: the outer radius minus half the border width.
     */
    private void computeInnerCircleRadius() {
        // borderThickness / 2 is integer division. With the defaults 200 - 1 gives 199, and a
        // thickness of 3 still subtracts only 1. The field's initial 188 is always replaced here.
        innerCircleRadius = (circleRadius - (borderThickness / 2));
    }

    /**
     * Used to computer initial width and height of image.
     */
    private void computeViewDimensions() {
        Rect bounds = new Rect();
        TextPaint paint = new TextPaint();
        paint.setTextSize(textSize);
        float textWidth = paint.measureText(text);
        bounds.width();
        // The box is a square of side 2 * circleRadius + circlePadding. With 200 and 6 that is 406
        // px, centred at (203, 203).
        width = height = (int) ((circleRadius * 2) + circlePadding);
        circleCenterX = circleRadius + (circlePadding / 2);
        // height / 2 is integer division, so an odd height such as 407 puts the centre at 203,
        // half a pixel above the middle.
        circleCenterY = height / 2;
        if (!TextUtils.isEmpty(text)) {
            int circleWidth = (int) ((circleRadius * 2) + circlePadding);
            int textWidthPixels = (int) textWidth;
            // Text widens the view but never its height. For 100 px of text the width is 406 + 100
            // + 30 + 30 = 566. The text is measured with textSize only, not the typeface.
            width = circleWidth + textWidthPixels + TEXT_LEFT_PADDING + TEXT_RIGHT_PADDING;
        }
    }

    /**
     * Used to compute tick mark path.
     * Break tick into two pieces (short and long line) to animate.
     */
    private void computeTickPath() {
        computeTick1Path();
        computeTick2Path();
    }

    /**
     * Used to compute path for short tick mark.
     */
    private void computeTick1Path() {
        // The short stroke runs from half a radius left of centre to half a radius below it. With
        // innerCircleRadius 199 and centre (203, 203), that is (103.5, 203) to (203, 302.5).
        float halfCircleRadius = (innerCircleRadius / 2.0f);
        float startPointX = circleCenterX - (halfCircleRadius);
        float startPointY = circleCenterY;
        tickPath1.moveTo(startPointX,startPointY);
        float lineToPointX = circleCenterX;
        float lineToPointY = circleCenterY + halfCircleRadius;
        tickPath1.lineTo(lineToPointX, lineToPointY);
        // The measure is taken after the single segment is added. init calls this once, so the
        // path holds one contour.
        tickPath1Measure = new PathMeasure(tickPath1, false);
        tick1StartPosition[0] = startPointX;
        tick1StartPosition[1] = startPointY;
    }

    /**
     * Used to compute path for long tick-mark.
     */
    private void computeTick2Path() {
        float halfCircleRadius = (innerCircleRadius / 2.0f);
        // The long stroke starts tickMarkThickness / 3 (integer division, 2 for the default 6)
        // left of where the short stroke ends, so the two strokes overlap at the joint. It ends up
        // and to the right, at (302.5, 103.5) for radius 199.
        float startPointX = circleCenterX - (tickMarkThickness / 3) ;
        float startPointY = circleCenterY + halfCircleRadius;
        tickPath2.moveTo(startPointX,startPointY);
        float lineToPointX = circleCenterX + halfCircleRadius;
        float lineToPointY = circleCenterY - halfCircleRadius;
        tickPath2.lineTo(lineToPointX, lineToPointY);
        tickPath2Measure = new PathMeasure(tickPath2, false);
        tick2StartPosition[0] = startPointX;
        tick2StartPosition[1] = startPointY;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(this.width, this.height);
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Used to draw border of check box.
        drawBorder(canvas);
        // Used to draw check mark part of checkbox canvas.
        drawCheckMark(canvas);
        // ascent is negative, so subtracting the mean of descent and ascent moves the baseline
        // down by half the glyph height and centres the text vertically.
        float y = getHeight() / 2 - (textPaint.descent() + textPaint.ascent()) / 2;
        // Used to draw text associated.
        if (!TextUtils.isEmpty(text)) {
            // Text starts right of the box, past circlePadding and textLeftPadding.
            float startPosition = (circleRadius * 2f) + (circlePadding + textLeftPadding);
            canvas.drawText(text, startPosition, y, textPaint);
        }
    }

    /**
     * Used to draw tick mark part of checkbox.
     *
     * @param canvas
     */
    private void drawCheckMark(Canvas canvas) {
        // Tick strokes are considered while checked or while an animation runs. Each stroke still
        // waits for its own started flag, so an uncheck clears the tick immediately because
        // animateInnerCircle resets those flags first.
        if (!isChecked() && !isAnimationInProgress) {
            return;
        }
        drawTickMark1(canvas);
        drawTickMark2(canvas);
    }

    /**
     * Used to draw border of the box
     *
     * @param canvas used to draw
     */
    private void drawBorder(Canvas canvas) {
        // A non-editable box draws no border; only the tick and text show.
        if (!isEditable) {
            return;
        }
        createRoundRectBox(canvas, borderPaint);
    }

    /**
     * Draw the round rectangle box.
     *
     * @param canvas canvas to draw
     * @param paint  paint to use on canvas
     */
    private void createRoundRectBox(Canvas canvas, Paint paint) {
        float borderOffset = borderThickness / 2;
        float boxWidth = width - borderOffset;
        float boxHeight =  width - borderOffset;
        RectF rect = new RectF(borderThickness, borderThickness, boxWidth, boxHeight);
        canvas.drawRoundRect(rect, cornerRadius, cornerRadius, paint);
    }

    /**
     * Part of {@link #drawCheckMark} . Used to draw short tick path.
     *
     * @param canvas
     */
    private void drawTickMark1(Canvas canvas) {
        if (isTick1Started) {
            // The tick fades with innerCircleAlpha, which goes from 0 to 255 on check.
            tickMarkPaint.setAlpha(getInnerCircleAlpha());
            // Draws only up to the offset point the tick animator last wrote, so the stroke grows
            // along its path.
            canvas.drawLine(tick1StartPosition[0],tick1StartPosition[1],tick1OffsetPosition[0],tick1OffsetPosition[1],tickMarkPaint);
        }
    }

    /**
     * Part of {@link #drawCheckMark} . Used to draw long tick path.
     *
     * @param canvas
     */
    private void drawTickMark2(Canvas canvas) {
        if (isTick2Started) {
            tickMarkPaint.setAlpha(getInnerCircleAlpha());
            canvas.drawLine(tick2StartPosition[0],tick2StartPosition[1],tick2OffsetPosition[0],tick2OffsetPosition[1],tickMarkPaint);
        }
    }

    /**
     * Used to set the checked property once the check animation completes.
     *
     * @param state tick added or tick removed
     */
    private void updateCheckedState(boolean state) {
        isChecked = state;
    }

    /**
     * Sets the state(check/uncheck) of checkbox
     *
     * @param state true to check or false to uncheck
     */
    public void setChecked(boolean state) {
        // isChecked changes at once, before any animation runs. The listener is called
        // synchronously with the new state, and the content description is refreshed only when a
        // listener is set.
        isChecked = state;
        if (listener != null) {
            listener.onCheckedChanged(this, state);
            setContentDescription(getDescription());
        }
        if (isAnimationInProgress) {
            cancelPendingAnimation();
        }
        animateInnerCircle(state);
    }

    private String getDescription() {
        String checkBoxString = mContext.getString(R.string.checkbox);
        String checkedString = mContext.getString(R.string.checked);
        String uncheckedString = mContext.getString(R.string.unchecked);

        // The generated text joins the label, the checkbox string and the checked or unchecked
        // string with no separator. A description set through setDescription always takes
        // precedence.
        String checkboxDescription = new StringBuilder().append(text).append(checkBoxString).append(!isChecked() ? uncheckedString : checkedString).toString();

        return this.description != null ? this.description : checkboxDescription;
    }

    /**
     * Used to set description of tickbox ex: Volte checkbox
     */
    public void setDescription(String description){
        this.description = description;
    }

    /**
     * Cancel older animation and set the tick to initial state as animation is not complete.
     */
    private void cancelPendingAnimation() {
        // The tick flags are reset so no partly drawn stroke is left after cancelling.
        animationSet.cancel();
        setTickToInitialState();
    }

    /**
     * Used to animate the inner circle check and uncheck.
     *
     * @param state used to hold the state of checkbox like check and uncheck.
     */
    private void animateInnerCircle(final boolean state) {
        // Each call builds a fresh set. Flags are cleared first so a previous tick does not show
        // during the new run.
        setTickToInitialState();
        animationSet = new AnimatorSet();
        if (isChecked() || state) {
            animationSet.playTogether(createAlphaAnimator(state));
        }
        if (animateInnerCircleRadius) {
            animationSet.playTogether(createRadiusAnimator(state));
        }
        // Only checking draws the tick; unchecking adds no tick animator.
        if (state) {
            animationSet.playSequentially(createTickAnimation());
        }
        // setDuration on the set replaces the duration of every child animator, the nested tick
        // animators included, so each runs 250 ms. Their start delays are kept.
        animationSet.setDuration(RoundRectCheckBox.ANIMATION_DURATION);
        animationSet.setInterpolator(new AccelerateDecelerateInterpolator());
        animationSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                isAnimationInProgress = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                // The checked state is committed again when the set ends. On check the tick flags
                // stay true, so the finished tick keeps drawing.
                updateCheckedState(state);
                isAnimationInProgress = false;
                if (!state) {
                    isTick2Started = false;
                    isTick1Started = false;
                }
                invalidateView();
            }

            @Override
            public void onAnimationCancel(Animator animation) {
                // Not used
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                // Not used
            }
        });
        animationSet.start();
    }

    /**
     * Used to set tick to initial state before animation start or at the time of animation end.
     */
    private void setTickToInitialState() {
        animateRectAlpha = false;
        isTick2Started = false;
        isTick1Started = false;
    }

    public void updateDisableColor(int color){
        borderColor = color;
        borderPaint.setColor(color);
        invalidateView();
    }


    public void updateEnableColor(int color){
        borderColor = color;
        borderPaint.setColor(color);
        invalidateView();
    }
    /**
     * Invalidates the view and uses post invalidation on JELLY_BEAN and higher.
     */
    private void invalidateView() {
        // invalidate requests a redraw. On API 16 and higher a second invalidation is posted for
        // the next animation frame.
        invalidate();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            postInvalidateOnAnimation();
        }
    }

    /**
     * Used to create radius animation of inside circle.
     *
     * @param state check box selected or not
     * @return animation playing instance
     */
    private ObjectAnimator createRadiusAnimator(boolean state) {
        ObjectAnimator objectAnimator;
        if (state) {
            computeInnerCircleRadius();
            // The property name must match the getInnerCircleRadius/setInnerCircleRadius pair,
            // which the animator finds by name. On check the radius grows from 0 to the recomputed
            // radius; on uncheck it shrinks from its current value.
            objectAnimator = ObjectAnimator.ofFloat(this,"innerCircleRadius", 0, innerCircleRadius);
        } else {
            objectAnimator = ObjectAnimator.ofFloat(this, "innerCircleRadius", innerCircleRadius, 0);
        }
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidateView();
            }
        });
        return objectAnimator;
    }

    /**
     * Used to create tick alpha animator instance and add listeners inside.
     *
     * @param state check box selected or not.
     * @return animator instance.
     */
    private ObjectAnimator createAlphaAnimator(boolean state) {
        ObjectAnimator objectAnimator;
        if (state) {
            // The property name must match setInnerCircleAlpha/getInnerCircleAlpha; the value
            // feeds the tick paint alpha.
            objectAnimator = ObjectAnimator.ofInt(this, "innerCircleAlpha", 0, 255);//Fade in to fully opaque (255).
        } else {
            objectAnimator = ObjectAnimator.ofInt(this, "innerCircleAlpha", 255, 0);//Fade out to fully transparent (0).
        }
        objectAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                invalidateView();
            }
        });
        objectAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationStart(Animator animation) {
                animateRectAlpha = true;
            }
        });
        return objectAnimator;
    }

    /**
     * Used to create tick animation inside checkbox.
     *
     * @return animator instance
     */
    private AnimatorSet createTickAnimation() {
        final AnimatorSet set = new AnimatorSet();
        // Runs from 0 to 1; only the fraction is used, not the value.
        final ValueAnimator valueAnimator1 = ObjectAnimator.ofFloat(0, 1.0f);
        // 250 / 4 is integer division, a 62 ms delay before the short stroke starts.
        valueAnimator1.setStartDelay(ANIMATION_DURATION / 4);
        valueAnimator1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // The animated fraction scales the stroke length to a distance along it. For
                // radius 199 the short stroke is about 140.7 px, so at fraction 0.5 the end point
                // sits 70.4 px along, near (153.3, 252.8).
                float value = animation.getAnimatedFraction() * tickPath1Measure.getLength();
                // Only the position is needed; the tangent array is passed as null.
                tickPath1Measure.getPosTan(value, tick1OffsetPosition, null);
                invalidateView();
            }
        });
        valueAnimator1.setDuration(ANIMATION_DURATION / 4);
        valueAnimator1.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationStart(Animator animation) {
                isTick1Started = true;
            }
        });
        ValueAnimator valueAnimator2 = ObjectAnimator.ofFloat(0, 1.0f);
        valueAnimator2.setDuration(ANIMATION_DURATION / 4);
        valueAnimator2.setInterpolator(new AccelerateDecelerateInterpolator());
        valueAnimator2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float value = animation.getAnimatedFraction() * tickPath2Measure.getLength();
                tickPath2Measure.getPosTan(value, tick2OffsetPosition, null);
                invalidateView();
            }
        });
        valueAnimator2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationRepeat(Animator animation) {
                //Not used
            }

            @Override
            public void onAnimationStart(Animator animation) {
                isTick2Started = true;
            }
        });
        // The long stroke starts only after the short one ends, so the tick is drawn left to
        // right.
        set.playSequentially(valueAnimator1, valueAnimator2);
        return set;
    }

    /**
     * Used to check whether view is clickable or not.
     *
     * @return true if view clickable else false.
     */
    public boolean isViewClickable() {
        return isViewClickable;
    }

    /**
     * Set view clickable configurations of this checkbox
     * @param isViewClickable true if view should be clickable else false.
     */
    public void setViewClickable(boolean isViewClickable) {
        this.isViewClickable = isViewClickable;
    }

    /**
     * @return border color of checkbox.
     */
    public int getBorderColor() {
        return borderColor;
    }

    /**
     * Set the border color of checkbox
     * @param borderColor color to be set
     */
    public void setBorderColor(int borderColor) {
        this.borderColor = borderColor;
        borderPaint.setColor(this.borderColor);
    }

    /**
     * @return Tick mark color configured on checkbox.
     */
    public int getTickMarkColor() {
        return tickMarkColor;
    }

    /**
     * Set the tick mark color for checkbox
     * @param tickMarkColor - color value for tick mark
     */
    public void setTickMarkColor(int tickMarkColor) {
        this.tickMarkColor = tickMarkColor;
    }

    /**
     * @return circle radius of this checkbox.
     */
    public float getCircleRadius() {
        return circleRadius;
    }

    /**
     * Set the radius of this checkbox
     * @param circleRadius radius value to be set for checkbox
     */
    public void setCircleRadius(float circleRadius) {
        this.circleRadius = circleRadius;
    }

    /**
     * @return returns the border thickness of this checkbox.
     */
    public int getBorderThickness() {
        return borderThickness;
    }

    /**
     * Configure the border thickness of this checkbox.
     * @param borderThickness -thickness value
     */
    public void setBorderThickness(int borderThickness) {
        this.borderThickness = borderThickness;
    }

    /**
     * @return tick mark thickness for checkbox.
     */
    public int getTickMarkThickness() {
        return tickMarkThickness;
    }

    /**
     * Set the thickness of the tick mark of this checkbox
     * @param tickMarkThickness - updated tick mark thickness.
     */
    public void setTickMarkThickness(int tickMarkThickness) {
        this.tickMarkThickness = tickMarkThickness;
    }

    /**
     * Check the view checked state
     * @return return true if the view checkbox state is checked
     */
    public boolean isChecked() {
        return isChecked;
    }

    public void setTextLeftPadding(float textLeftPadding) {
        this.textLeftPadding = textLeftPadding;
    }

    /**
     * Set text if not null
     * @param text title of the checkbox
     */
    public void setText(String text) {
        if (text != null) {
            this.text = text;
        }
    }

    /**
     * Used to get inner circle animation radius
     *
     * @return inner circle animation radius
     */
    private float getInnerCircleRadius() {
        return this.innerCircleRadius;
    }

    /**
     * Used by the radius animator to update inner circle animation radius
     *
     * @param radius inner circle radius
     */
    private void setInnerCircleRadius(float radius) {
        this.innerCircleRadius = radius;
    }

    /**
     * Used to get inner circle alpha value.
     *
     * @return gets the alpha value
     */
    private int getInnerCircleAlpha() {
        return innerCircleAlpha;
    }

    /**
     * @param circleAlpha used by object animator to update circle every animation
     */
    private void setInnerCircleAlpha(int circleAlpha) {
        this.innerCircleAlpha = circleAlpha;
    }

    /**
     * Used to get state of editable field.
     *
     * @return true if editable else false
     */
    public boolean isEditable() {
        return isEditable;
    }

    /**
     * Sets the editable state of checkbox
     *
     * @param isEditable true if it is editable else false
     */
    public void setEditable(boolean isEditable) {
        this.isEditable = isEditable;
    }

    /**
     * Registeres a callback to be invoked whenever the checked state of this button changes.
     * @param listener the callback to call on checked state change
     */
    public void setOnCheckedChangeListener(OnCheckedChangeListener listener) {
        this.listener = listener;
    }

    /**
     * Interface definition for a callback to be invoked when the view is checked or unchecked.
     */
    public interface OnCheckedChangeListener {
        /**
         *
         * @param view  tick view
         * @param isChecked state of view whether checked or not
         */
        void onCheckedChanged(RoundRectCheckBox view, boolean isChecked);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        SavedState ss = new SavedState(superState);
        ss.isChecked = isChecked;
        return ss;
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        if (state != null) {
            // A null state is ignored, and any type other than SavedState throws
            // ClassCastException. Restoring goes through setChecked, so the animation plays and
            // the listener fires.
            SavedState ss = (SavedState) state;
            super.onRestoreInstanceState(ss.getSuperState());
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
            // Reads must mirror writeToParcel: superclass state first, then one byte, non-zero
            // meaning checked.
            isChecked = in.readByte() != 0;
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeByte((byte) (isChecked ? 1 : 0));
        }

        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };
    }

    /**
     * Total duration in milliseconds for the check and uncheck animation sets.
     */
    public static final int ANIMATION_DURATION = 250;
}
