/*
 * Extends the material TabLayout so each tab added through addTab gets a custom view whose
 * background is an IndicatorDrawable: a short dash that grows taller and shifts colour when its
 * tab is selected. The layout listens to its own tab selection events and forwards each selected,
 * unselected or reselected tab to that tab's drawable, which animates between the two heights.
 * Once a ViewPager is attached, it also listens to page scrolling. When the pager's adapter is a
 * TabStyleProvider, it blends the style's colours by the scroll offset and pushes them to every
 * tab's drawable. All sizes are computed once in init from dp values.
 */
package com.cybemex.mobilefirst.prepay_purchasing.views.tablayouts;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;

import androidx.core.view.ViewCompat;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;

import unnamed.ResourceIds5;
import unnamed.Easing;
import unnamed.TabStyleProvider;
import unnamed.TabStyle;
import unnamed.ResourceUtils2;

/**
 * Handles the logic for the tab by implementing the TabLayout
 */
public class ShopPaginationTabLayout extends TabLayout implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    protected ArgbEvaluator argbEvaluator;
    // Drawable sizes
    protected int drawableWidth;
    protected int drawableHeight;
    // Dash sizes
    protected int indicatorLeftMargin;
    protected int indicatorTopMargin;
    protected int indicatorWidth;
    protected int selectedIndicatorHeight;
    protected int unselectedIndicatorHeight;
    protected ViewPager	viewPager;

    public ShopPaginationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public ShopPaginationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }


    protected void init(Context context) {
        // Registers this layout for its own selection events, so the tab callbacks below can
        // animate each tab's indicator.
        addOnTabSelectedListener((BaseOnTabSelectedListener) this);

        DisplayMetrics dpInfo = context.getResources().getDisplayMetrics();
        this.argbEvaluator = new ArgbEvaluator();

        // Converts dp to whole pixels. At a density of 2.0, the 24x12 dp drawable becomes 48x24
        // px, the 4 dp selected dash becomes 8 px and the 1 dp unselected dash becomes 2 px.
        this.drawableWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, dpInfo));
        this.drawableHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12, dpInfo));
        this.indicatorLeftMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dpInfo));
        this.indicatorTopMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dpInfo));
        this.indicatorWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, dpInfo));
        this.selectedIndicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, dpInfo));
        this.unselectedIndicatorHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1, dpInfo));
    }

    @Override
    public void addTab(Tab tab, int position, boolean setSelected) {
        // The tab is added first. Any selection callback fired inside super.addTab finds no custom
        // view yet, so the initial state is applied at the end of this method.
        super.addTab(tab, position, setSelected);

        View customTab = LayoutInflater.from(getContext()).inflate(ResourceIds5.Layout2.prs_mf2_pagination_tab, null);
        int selectedColor = ResourceUtils2.getColor(getContext(), ResourceIds5.ColorRes.mf_black);
        int unselectedColor = ResourceUtils2.getColor(getContext(), ResourceIds5.ColorRes.battleshipGrey);
        // Grey is passed as the from colour and black as the to colour, so the dash is grey when
        // unselected and black when selected.
        IndicatorDrawable indicator = new IndicatorDrawable(customTab, this.indicatorLeftMargin,
                this.indicatorTopMargin, this.indicatorWidth, this.selectedIndicatorHeight,
                this.unselectedIndicatorHeight, unselectedColor, selectedColor);

        indicator.setBounds(0, 0, this.drawableWidth, this.drawableHeight);
        customTab.setBackground(indicator);

        // The custom view must be in place before the indicator state is set below. A new drawable
        // has no last state, so the first setSelected always animates: it grows the dash when
        // selected and holds it at the unselected height otherwise.
        tab.setCustomView(customTab);

        // always ensure tab's visual state is set properly
        indicator.setSelected(setSelected);
        indicator.invalidateSelf();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean addToTabs) {
        super.setupWithViewPager(viewPager, addToTabs);

        // Detaches from the previous pager first so an old pager no longer recolours these tabs;
        // passing null leaves no pager attached.
        if (this.viewPager != null) {
            this.viewPager.removeOnPageChangeListener(this);
        }
        if (viewPager != null) {
            this.viewPager = viewPager;
            this.viewPager.addOnPageChangeListener(this);
        } else {
            this.viewPager = null;
        }
    }

    @Override
    public void onTabSelected(Tab tab) {
        updateTabSelection(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        updateTabSelection(tab, false);
    }

    @Override
    public void onTabReselected(Tab tab) {
        // Reselecting passes true again, and the drawable ignores it because its last state is
        // already selected.
        updateTabSelection(tab, true);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

        // Colours come from the adapter only when it implements TabStyleProvider; other adapters
        // leave the indicator colours unchanged.
        if (this.viewPager != null && this.viewPager.getAdapter() != null && this.viewPager.getAdapter() instanceof TabStyleProvider) {

            TabStyle style = ((TabStyleProvider) this.viewPager.getAdapter()).akw(position);

            if (style != null) {
                if (style.fromColor != null && style.fromTextColor != null) {
                    int activeColor = style.fromColor;
                    int activeTextColor = style.fromTextColor;
                    // Each to colour is blended in only while the page is partly scrolled and
                    // differs from its from colour. At offset 0.5 the result is the ARGB midpoint
                    // of the two; at offset 0 the from colour stands.
                    if (style.toColor != null && style.toColor != activeColor && positionOffset > 0) {
                        activeColor = (Integer) argbEvaluator.evaluate(positionOffset, activeColor, style.toColor);
                    }
                    if (style.toTextColor != null && style.toTextColor != activeTextColor && positionOffset > 0) {
                        activeTextColor = (Integer) argbEvaluator.evaluate(positionOffset, activeTextColor, style.toTextColor);
                    }

                    // The same pair goes to every tab: the text colour becomes the drawable's
                    // unselected colour and the active colour becomes its selected colour.
                    for (int i = 0; i < getTabCount(); i++) {
                        View customTab = getTabAt(i).getCustomView();

                        if (customTab != null && customTab.getBackground() != null) {
                            Drawable background = customTab.getBackground();
                            if (background instanceof IndicatorDrawable) {
                                ((IndicatorDrawable) background).setColors(activeTextColor, activeColor);
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Selection is handled through the tab listener callbacks, so page selection needs no work
     * here.
     */
    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    private void updateTabSelection(Tab tab, boolean setSelected) {

        // Only tabs built by addTab carry an IndicatorDrawable background; any other tab is
        // skipped.
        if (tab.getCustomView() != null && tab.getCustomView().getBackground() != null) {
            Drawable background = tab.getCustomView().getBackground();
            if (background instanceof IndicatorDrawable) {
                ((IndicatorDrawable) background).setSelected(setSelected);
            }
        }
    }

    /**
     * Draws the tab's dash as a rectangle whose bottom edge stays fixed while its top moves with
     * the animated height. Its colour is blended from fromColor to toColor by how far that height
     * has moved towards the selected height.
     */
    public class IndicatorDrawable extends Drawable {

        private View tabView;

        private int indicatorTopMargin;
        private int selectedIndicatorHeight;
        private int unselectedIndicatorHeight;
        private int fromColor;
        private int toColor;
        private Paint paint;
        private RectF activeIndicatorRect;
        private ValueAnimator animator;
        private float progress = 0;
        private float startHeight;
        private float endHeight;
        private float currentHeight;
        private ArgbEvaluator argbEvaluator;

        /**
         * Stays null until the first setSelected, so that first call always animates.
         */
        private Boolean lastSelected;

        /**
         * Runs from 0 at the unselected height to 1 at the selected height and drives the colour
         * blend in draw.
         */
        private float fraction = 0;

        public IndicatorDrawable(View tabView, int indicatorLeftMargin, int indicatorTopMargin,
                                 int indicatorWidth, int selectedIndicatorHeight, int unselectedIndicatorHeight,
                                 int fromColor, int toColor) {
            this.tabView = tabView;
            this.indicatorTopMargin = indicatorTopMargin;
            this.selectedIndicatorHeight = selectedIndicatorHeight;
            this.unselectedIndicatorHeight = unselectedIndicatorHeight;
            this.fromColor = fromColor;
            this.toColor = toColor;

            // The bottom sits at top margin plus selected height, and the top starts one
            // unselected height above it. At density 1 this gives left 4, top 7, right 20 and
            // bottom 8.
            activeIndicatorRect = new RectF(indicatorLeftMargin, indicatorTopMargin + selectedIndicatorHeight -
                    unselectedIndicatorHeight, indicatorLeftMargin + indicatorWidth, indicatorTopMargin + selectedIndicatorHeight);

            paint = new Paint();
            paint.setAntiAlias(true);
            // Starts at the unselected height, matching the initial rectangle and a fraction of 0.
            currentHeight = unselectedIndicatorHeight;
            argbEvaluator = new ArgbEvaluator();

            animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.setInterpolator(new LinearInterpolator());
            animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float progressAnimated = (float) animation.getAnimatedValue();
                    // The linear 0-to-1 value is reshaped by the Easing curve. The height is then
                    // interpolated between start and end and turned back into a 0-to-1 fraction;
                    // for example, heights 1 and 4 with a current height of 2.5 give a fraction of
                    // 0.5.
                    progress = Easing.interpolate(Easing.x1, Easing.y1, Easing.x2, Easing.y2, progressAnimated);
                    currentHeight = startHeight + (endHeight - startHeight) * progress;
                    fraction = (currentHeight - unselectedIndicatorHeight) /
                                    (selectedIndicatorHeight - unselectedIndicatorHeight);
                    // Drawable has no postInvalidate of its own, so this call reaches the
                    // enclosing tab layout; the tab view is also invalidated for the next
                    // animation frame.
                    postInvalidate();
                    ViewCompat.postInvalidateOnAnimation(tabView);
                }
            });
        }

        @Override
        public void draw( Canvas canvas) {

            // color interpolation
            int color = (int) argbEvaluator.evaluate(fraction, fromColor, toColor);
            paint.setColor(color);


            // With a selected height of 4 and a top margin of 4, a current height of 4 puts the
            // top at 4 and a height of 1 puts it at 7, both above the fixed bottom of 8.
            activeIndicatorRect.top =
                    (indicatorTopMargin + selectedIndicatorHeight - currentHeight);
            canvas.drawRect(activeIndicatorRect, paint);
        }

        @Override
        public void setAlpha( int alpha) {
            // nothing
        }

        @Override
        public void setColorFilter( ColorFilter colorFilter) {
            // nothing
        }

        @Override
        public int getOpacity() {
            return 0;
        }

        public void setSelected(boolean selected) {
            // The animation runs only on a real change of state, or on the first call.
            if (this.lastSelected == null || selected != lastSelected) {
                animateIndicator(selected);
            }
            lastSelected = selected;
        }

        public void setColors(int fromColor, int toColor) {
            // Invalidates only when a colour actually changes, since scrolling calls this for
            // every tab on each scroll step.
            if (fromColor != this.fromColor || toColor != this.toColor) {
                this.fromColor = fromColor;
                this.toColor = toColor;

                postInvalidate();
                ViewCompat.postInvalidateOnAnimation(tabView);
            }
        }

        private void animateIndicator(boolean activeTab) {
            // Cancelling, then starting from the current height, lets a reversal mid-animation
            // continue from where the dash is instead of jumping.
            animator.cancel();
            startHeight = currentHeight;
            endHeight = activeTab ? selectedIndicatorHeight : unselectedIndicatorHeight;
            long duration = 200;
            animator.setDuration(duration);
            animator.start();
        }
    }

}
