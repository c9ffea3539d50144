/*
 * A circular image button that builds its own background from state colours and sizes itself to a
 * fixed square. Construction sets default colours and dimensions, lets XML attributes override
 * them, then calls updateBackground. updateBackground puts one circle per state into a
 * StateListDrawable and passes it to setBackgroundCompat. From Lollipop on, the shadow comes from
 * elevation and an oval outline, with a ripple over the state list. On earlier releases a shadow
 * image is layered under each circle, and onMeasure enlarges the view and pulls its margins in by
 * shadowSize. The colour, shadow and type setters rebuild the background only when the value
 * changes.
 */
package com.cybemex.voice.vtt.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.StateListDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewOutlineProvider;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Interpolator;
import android.widget.ImageButton;

import unnamed.FileLogger2;
import unnamed.R;

public class FloatingActionButton extends ImageButton {

  private int scrollThreshold;

  private final Interpolator mInterpolator = new AccelerateDecelerateInterpolator();


    private int colorNormal;
    private int colorPressed;
    private int colorRipple;
    private int colorDisabled;
    private boolean mVisible;
    private boolean shadow;
    // 0 is the normal size, any other value the mini size
    private int mType;
    /**
     * Pixel inset of the circle within the pre-Lollipop shadow layer; also the amount added on
     * each side of the view and removed from each margin.
     */
    private int shadowSize;
    /**
     * Set once the margins have been shrunk, so repeated measure passes do not subtract shadowSize
     * again.
     */
    private boolean marginAdjusted;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public FloatingActionButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The superclass result is replaced by a square of 69dp (normal) or 50dp. Pre-Lollipop
        // with a shadow, the side grows by 2*shadowSize: at density 2 with a 6px shadowSize, a
        // normal button measures 138 + 12 = 150px.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = dpToPixels(mType == 0 ? 69 : 50);
        Log.d("Action Button", "" + width);
        if (shadow && !hasLollipop()) {
            width += (shadowSize * 2);
            adjustMargins();
        }
        setMeasuredDimension(width, width);
    }

    private void init(Context context, AttributeSet attributeSet) {
        // Defaults come first because initAttributes falls back on colorDisabled. updateBackground
        // runs last so the circles use the final colours, shadow flag and type.
        mVisible = true;

        colorNormal = getColor(R.color.material_blue_500);
        colorPressed = getColor(R.color.material_blue_600);
        colorRipple = getColor(android.R.color.white);
        colorDisabled = getColor(android.R.color.darker_gray);
        mType = 0;
        shadow = true;
        scrollThreshold = getResources().getDimensionPixelOffset(R.dimen.fab_scroll_threshold);
        shadowSize = getDimensionSize(R.dimen.fab_shadow_size);

        if (attributeSet != null) {
            initAttributes(context, attributeSet);
        }
        updateBackground();
    }
    /**
     * Any attribute missing from the XML keeps the default shown. The TypedArray is recycled in
     * finally even if a read throws.
     */
    private void initAttributes(Context context, AttributeSet attributeSet) {
        TypedArray attr = obtainStyledAttrs(context, attributeSet, R.styleable.FloatingActionButton);
        if (attr != null) {
            try {
                colorNormal = attr.getColor(R.styleable.FloatingActionButton_fab_colorNormal, getColor(R.color.material_blue_500));
                colorPressed = attr.getColor(R.styleable.FloatingActionButton_fab_colorPressed, getColor(R.color.material_blue_600));
                colorRipple = attr.getColor(R.styleable.FloatingActionButton_fab_colorRipple, getColor(android.R.color.white));
                colorDisabled = attr.getColor(R.styleable.FloatingActionButton_fab_colorDisabled, colorDisabled);
                shadow = attr.getBoolean(R.styleable.FloatingActionButton_fab_shadow, true);
                mType = attr.getInt(R.styleable.FloatingActionButton_fab_type, 0);
            } finally {
                attr.recycle();
            }
        }
    }

    private void updateBackground() {
        // StateListDrawable uses the first matching state set, so order matters. Pressed beats
        // disabled, and the empty set, which matches any state, must come last or it would hide
        // the others. The minus sign means the state must be absent, that is, not enabled.
        StateListDrawable drawable = new StateListDrawable();
        drawable.addState(new int[]{android.R.attr.state_pressed}, createCircleDrawable(colorPressed));
        drawable.addState(new int[]{-android.R.attr.state_enabled}, createCircleDrawable(colorDisabled));
        drawable.addState(new int[]{}, createCircleDrawable(colorNormal));
        setBackgroundCompat(drawable);
    }
    private TypedArray obtainStyledAttrs(Context context, AttributeSet attributeSet, int[] res) {
        return context.obtainStyledAttributes(attributeSet, res, 0, 0);
    }

    /**
     * Pre-Lollipop with a shadow, this returns the shadow image as the bottom layer and the oval
     * on top, inset by shadowSize on all sides so the shadow shows around it. Otherwise it returns
     * the bare oval.
     */
    private Drawable createCircleDrawable(int color) {
        OvalShape ovalShape = new OvalShape();
        ShapeDrawable shapeDrawable = new ShapeDrawable(ovalShape);
        final Paint paint = shapeDrawable.getPaint();

        paint.setColor(color);
        if (shadow && !hasLollipop()) {
            Drawable shadowDrawable = getResources().getDrawable(mType == 0 ? R.drawable.shadow : R.drawable.shadow_mini);
            LayerDrawable layerDrawable = new LayerDrawable(new Drawable[]{shadowDrawable, shapeDrawable});
            layerDrawable.setLayerInset(1, shadowSize, shadowSize, shadowSize, shadowSize);
            return layerDrawable;
        }
        return shapeDrawable;
    }

    private int getColor(int id) {
        return getResources().getColor(id);
    }

    private int getDimensionSize(int id) {
        return getResources().getDimensionPixelSize(id);
    }

    private int dpToPixels(int dp) {
        return dpToPx(getContext(), dp);
    }

    /**
     * Shrinks each margin by shadowSize so the enlarged view keeps its circle where an unshadowed
     * one would sit; a 16px margin with a 6px shadowSize becomes 10px. If the params carry no
     * margins, nothing changes and the flag stays clear, so a later measure tries again.
     */
    private void adjustMargins() {
        if (marginAdjusted) {
            return;
        }
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) params;
            marginParams.setMargins(marginParams.leftMargin - shadowSize, marginParams.topMargin - shadowSize
                    , marginParams.rightMargin - shadowSize, marginParams.bottomMargin - shadowSize);
            // Makes the parent lay the view out again with the reduced margins.
            requestLayout();

            marginAdjusted = true;
        }
    }

    @SuppressLint("NewApi")
    private void setBackgroundCompat(Drawable background) {
        if (hasLollipop()) {
            // Keeps an elevation already above zero and otherwise uses the fab_elevation_lollipop
            // dimension; without a shadow the elevation is 0.
            setElevation(shadow ? (getElevation() > 0 ? getElevation() : getDimensionSize(R.dimen.fab_elevation_lollipop)) : 0);
            // The single empty state set matches every state, so the ripple always uses
            // colorRipple.
            ColorStateList colorStateList = new ColorStateList(
                    new int[][]{new int[0]},
                    new int[]{colorRipple}
            );
            RippleDrawable rippleDrawable = new RippleDrawable(colorStateList, background, null);
            setOutlineProvider(new ViewOutlineProvider() {
                @Override
                public void getOutline(View view, Outline outline) {
                    // The outline uses the same 69dp or 50dp side as onMeasure, so the elevation
                    // shadow and the clipping follow the circle.
                    outline.setOval(0, 0, dpToPixels(mType == 0 ? 69 : 50), dpToPixels(mType == 0 ? 69 : 50));
                }
            });
            setClipToOutline(true);
            setBackground(rippleDrawable);
        } else if (hasJellyBean()) {
            setBackground(background);
        } else {
            setBackgroundDrawable(background);
        }
    }

    /**
     * Bottom margin in pixels, or 0 when the layout params are absent or carry no margins.
     */
    private int getMarginBottom() {
        int marginBottom = 0;
        final ViewGroup.LayoutParams layoutParams = getLayoutParams();
        if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
            marginBottom = ((ViewGroup.MarginLayoutParams) layoutParams).bottomMargin;
        }
        return marginBottom;
    }

    /**
     * Logs the change and rebuilds the whole state-list background only when the colour differs;
     * an equal value does nothing.
     */
    public void setColorNormal(int color) {
        if (color != colorNormal) {
            FileLogger2.debug("FloatingActionButton","setColorNormal : "+color);
            colorNormal = color;
            updateBackground();
            invalidate();
        }
    }

    /**
     * Resolves the resource id to a colour value before applying it.
     */
    public void setColorNormalResId(int colorResId) {
        setColorNormal(getColor(colorResId));
    }

    public int getColorNormal() {
        return colorNormal;
    }

    public void setColorPressed(int color) {
        if (color != colorPressed) {
            colorPressed = color;
            updateBackground();
            invalidate();
        }
    }

    public void setColorPressedResId(int colorResId) {
        setColorPressed(getColor(colorResId));
    }

    public int getColorPressed() {
        return colorPressed;
    }

    /**
     * Rebuilds the background on every release, although setBackgroundCompat uses colorRipple only
     * from Lollipop on.
     */
    public void setColorRipple(int color) {
        if (color != colorRipple) {
            colorRipple = color;
            updateBackground();
        }
    }

    public void setColorRippleResId(int colorResId) {
        setColorRipple(getColor(colorResId));
    }

    public int getColorRipple() {
        return colorRipple;
    }

    /**
     * Switching the flag changes which branch createCircleDrawable and setBackgroundCompat take.
     */
    public void setShadow(boolean visible) {
        if (visible != shadow) {
            shadow = visible;
            updateBackground();
        }
    }

    /**
     * Only the background is rebuilt here; the measured size follows mType on the next measure
     * pass.
     */
    public void setType(int type) {
        if (type != mType) {
            mType = type;
            updateBackground();
        }
    }

    public int getType() {
        return mType;
    }

    @SuppressLint("NewApi")
    private boolean hasLollipop() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    @SuppressLint("NewApi")
    private boolean hasJellyBean() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN;
    }

    /**
     * Truncates the result, so at density 1.5, 50dp gives 75 and 69dp gives 103 (from 103.5).
     */
    public int dpToPx(Context context, int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }


}
