/*
 * Holds the tab views in a row and draws one thing over them, a colored bar under the selected
 * tab. The pager calls onViewPagerPageChanged while it scrolls, and each draw takes the bar's
 * color from a colorizer: the custom one if set, otherwise a built-in one whose indicator and
 * divider color arrays cycle by tab position. While a page is part-way scrolled, the bar's color
 * shifts toward the next tab's color in proportion to the scroll offset.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFSlidingTabLayout.TabColorizer;

/**
 * Tab strip of the component sliding tab layout ({@link MFSlidingTabLayout}); holds the tab views
 * and draws the indicator under the selected tab.
 */
public class MFSlidingTabStrip extends LinearLayout {
    private static final byte DEFAULT_BOTTOM_BORDER_COLOR_ALPHA = 0x26;
    private static final int SELECTED_INDICATOR_THICKNESS_DIPS = 3;
    private static final int DEFAULT_SELECTED_INDICATOR_COLOR = 0xFF33b5e5;
    private static final byte DEFAULT_DIVIDER_COLOR_ALPHA = 0x20;
    private static final float DEFAULT_DIVIDER_HEIGHT = 0.5f;

    /**
     * One dip in pixels, truncated: at density 2.0 this is 2 px.
     */
    private final int mBottomBorderThickness;
    private final Paint mBottomBorderPaint;

    private final int mSelectedIndicatorThickness;
    private final Paint mSelectedIndicatorPaint;

    /**
     * The theme's foreground color with its alpha replaced, so it follows the theme's light or
     * dark text color.
     */
    private final int mDefaultBottomBorderColor;

    private final Paint mDividerPaint;
    private final float mDividerHeight;

    private int mSelectedPosition;
    private float mSelectionOffset;

    /**
     * When non-null this replaces the default colorizer for drawing; the two color setters set it
     * back to null.
     */
    private TabColorizer customTabColorizer;
    private final DefaultTabColorizer defaultTabColorizer = new DefaultTabColorizer();

    public MFSlidingTabStrip(Context context) {
        this(context, null);
    }

    MFSlidingTabStrip(Context context, AttributeSet attrs) {
        super(context, attrs);
        // LinearLayout skips onDraw by default when it has no background; without this the
        // indicator would never be drawn.
        setWillNotDraw(false);
        final float density = getResources().getDisplayMetrics().density;

        TypedValue outValue = new TypedValue();
        // The third argument resolves theme references, so outValue.data holds the final color
        // value rather than a reference.
        context.getTheme().resolveAttribute(android.R.attr.colorForeground,
                outValue, true);
        final int themeForegroundColor = outValue.data;

        mDefaultBottomBorderColor = setColorAlpha(themeForegroundColor,
                DEFAULT_BOTTOM_BORDER_COLOR_ALPHA);

        defaultTabColorizer.setIndicatorColors(DEFAULT_SELECTED_INDICATOR_COLOR);
        defaultTabColorizer.setDividerColors(setColorAlpha(themeForegroundColor, DEFAULT_DIVIDER_COLOR_ALPHA));

        mBottomBorderThickness = (int) (1 * density);
        mBottomBorderPaint = new Paint();
        mBottomBorderPaint.setColor(mDefaultBottomBorderColor);

        // Three dips in pixels, truncated: at density 2.75 this is 8.25, giving 8 px.
        mSelectedIndicatorThickness = (int) (SELECTED_INDICATOR_THICKNESS_DIPS * density);
        mSelectedIndicatorPaint = new Paint();

        mDividerHeight = DEFAULT_DIVIDER_HEIGHT;
        mDividerPaint = new Paint();
        mDividerPaint.setStrokeWidth(mBottomBorderThickness);
    }

    public void setCustomTabColorizer(TabColorizer customTabColorizer) {
        this.customTabColorizer = customTabColorizer;
        invalidate();
    }

    public void setSelectedIndicatorColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultTabColorizer.setIndicatorColors(colors);
        invalidate();
    }

    public void setDividerColors(int... colors) {
        // Make sure that the custom colorizer is removed
        customTabColorizer = null;
        defaultTabColorizer.setDividerColors(colors);
        invalidate();
    }

    /**
     * The offset is the fraction (0 to 1) of the way from the page at position toward the next
     * one; both are kept for the next draw.
     */
    public void onViewPagerPageChanged(int position, float positionOffset) {
        mSelectedPosition = position;
        mSelectionOffset = positionOffset;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        final int height = getHeight();
        final int childCount = getChildCount();
        final float dividerHeightPx = Math.min(Math.max(0f, mDividerHeight), 1f);
        final float dividerYStart = height;

        final TabColorizer tabColorizer = customTabColorizer != null
                ? customTabColorizer
                : defaultTabColorizer;

        // Thick colored underline below the current selection
        if (childCount > 0) {
            // The bar spans the selected tab's content, inside its left and right padding, from
            // thickness pixels above the bottom edge down to the bottom edge.
            View selectedTitle = getChildAt(mSelectedPosition);
            int left = selectedTitle.getLeft() + selectedTitle.getPaddingLeft();
            int right = selectedTitle.getRight() - selectedTitle.getPaddingRight();
            int color = tabColorizer.getIndicatorColor(mSelectedPosition);

            // Blending happens only mid-scroll and only when a next tab exists. With offset 0.25
            // and red channels of 200 (next) and 100 (current), the bar's red is 200 × 0.25 + 100
            // × 0.75 = 125.
            if (mSelectionOffset > 0f && mSelectedPosition < (getChildCount() - 1)) {
                int nextColor = tabColorizer.getIndicatorColor(mSelectedPosition + 1);
                if (color != nextColor) {
                    color = blendColors(nextColor, color, mSelectionOffset);
                }
            }

            mSelectedIndicatorPaint.setColor(color);

            canvas.drawRect(left, height - mSelectedIndicatorThickness, right, dividerYStart, mSelectedIndicatorPaint);
        }
    }

    /**
     * Set the alpha value of the {@code color} to be the given {@code alpha} value.
     */
    private static int setColorAlpha(int color, byte alpha) {
        return Color.argb(alpha, Color.red(color), Color.green(color), Color.blue(color));
    }

    /**
     * Blend {@code color1} and {@code color2} using the given ratio.
     *
     * @param ratio of which to blend. 1.0 will return {@code color1}, 0.5 will give an even blend,
     *              0.0 will return {@code color2}.
     */
    private static int blendColors(int color1, int color2, float ratio) {
        // Each channel is a weighted mean and is truncated to an int; Color.rgb makes the result
        // fully opaque, so the inputs' alpha is dropped.
        final float inverseRatio = 1f - ratio;
        float r = (Color.red(color1) * ratio) + (Color.red(color2) * inverseRatio);
        float g = (Color.green(color1) * ratio) + (Color.green(color2) * inverseRatio);
        float b = (Color.blue(color1) * ratio) + (Color.blue(color2) * inverseRatio);
        return Color.rgb((int) r, (int) g, (int) b);
    }

    /**
     * Stores the arrays it is given and indexes them modulo their length, so with two colors,
     * position 3 uses the second color.
     */
    static class DefaultTabColorizer implements TabColorizer {
        private int[] mIndicatorColors;
        private int[] mDividerColors;

        private DefaultTabColorizer() {
        }

        @Override
        public final int getIndicatorColor(int position) {
            return mIndicatorColors[position % mIndicatorColors.length];
        }

        @Override
        public final int getDividerColor(int position) {
            return mDividerColors[position % mDividerColors.length];
        }

        void setIndicatorColors(int... colors) {
            mIndicatorColors = colors;
        }

        void setDividerColors(int... colors) {
            mDividerColors = colors;
        }
    }
}
