/*
 * Draws a pagination strip for a ViewPager in which each tab shows a small bar that animates
 * between a thin unselected height and a taller selected height, with its colour blended to match.
 * Tab selection callbacks route through setTabSelected into each tab's TabIndicatorDrawable, which
 * runs its own eased 200 ms animation. Page scrolling goes through updateIndicator, which reads
 * four optional colours for the current page from an adapter that implements ItemProvider and
 * pushes a blended pair to every tab's drawable. setupWithViewPager must be called so the layout
 * listens to page scrolls; without it only selection changes animate.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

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

import unnamed.AppResources10;
import unnamed.CountBundle;
import unnamed.ItemProvider;
import unnamed.ResourceUtils2;

public class ActivateDevicePaginationTabLayout extends TabLayout implements ViewPager.OnPageChangeListener, TabLayout.OnTabSelectedListener {
    protected ArgbEvaluator argbEvaluator;
    protected ViewPager viewPager;
    protected int drawableWidth;
    protected int tabHeight;
    protected int indicatorInset;
    protected int topMargin;
    protected int indicatorWidth;
    protected int selectedSize;
    protected int unselectedSize;
    /**
     * Written and then read back within each animator update of any tab's drawable, so all tabs
     * share one value, but each update uses it only inside its own callback.
     */
    private float progress;

    public ActivateDevicePaginationTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.progress = 0.0F;
        this.init(context);
    }

    public ActivateDevicePaginationTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.progress = 0.0F;
        this.init(context);
    }

    /**
     * Registers this layout as its own tab listener and converts the fixed dp sizes into pixels
     * once, so every tab added later gets the same geometry.
     */
    protected void init(Context context) {
        this.addOnTabSelectedListener(this);
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        this.argbEvaluator = new ArgbEvaluator();
        // Each size scales with density; for example, 24dp at density 2.0 gives 48px.
        this.drawableWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24.0F, displayMetrics));
        this.tabHeight = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12.0F, displayMetrics));
        this.indicatorInset = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, displayMetrics));
        this.topMargin = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, displayMetrics));
        this.indicatorWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16.0F, displayMetrics));
        this.selectedSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4.0F, displayMetrics));
        this.unselectedSize = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1.0F, displayMetrics));
    }

    /**
     * Wraps each added tab in an inflated custom view whose background is a new
     * TabIndicatorDrawable, drawn grey when unselected and black when selected until page colours
     * replace them.
     */
    @Override
    public void addTab(Tab tab, int position, boolean updateIndicator) {
        super.addTab(tab, position, updateIndicator);
        View tabView = LayoutInflater.from(this.getContext()).inflate(AppResources10.Layout2.activate_device_mf_pagination_tab, null);
        int highlightColor = ResourceUtils2.getColor(this.getContext(), AppResources10.Color2.mf_black);
        int unhighlightColor = ResourceUtils2.getColor(this.getContext(), AppResources10.Color2.battleshipGrey);
        ActivateDevicePaginationTabLayout.TabIndicatorDrawable drawable = new ActivateDevicePaginationTabLayout.TabIndicatorDrawable(tabView, this.topMargin, this.indicatorWidth, this.selectedSize, this.unselectedSize, unhighlightColor, highlightColor);
        drawable.setBounds(0, 0, this.drawableWidth, this.tabHeight);
        tabView.setBackground(drawable);
        tab.setCustomView(tabView);
        // The updateIndicator flag doubles as the tab's starting selected state; because the
        // drawable's selected flag starts as null, this first call always animates.
        drawable.setSelected(updateIndicator);
        drawable.invalidateSelf();
    }

    @Override
    public void setupWithViewPager(ViewPager viewPager, boolean adapterChangeListener) {
        super.setupWithViewPager(viewPager, adapterChangeListener);
        // Detaches from any previous pager before attaching to the new one, so swapping pagers
        // leaves no stale scroll callbacks; a null pager leaves the layout listening to nothing.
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
        this.setTabSelected(tab, true);
    }

    @Override
    public void onTabUnselected(Tab tab) {
        this.setTabSelected(tab, false);
    }

    @Override
    public void onTabReselected(Tab tab) {
        this.setTabSelected(tab, true);
    }

    @Override
    public void onPageScrolled(int currentPage, float currentPageProgress, int nextPage) {
        this.updateIndicator(currentPage, currentPageProgress);
    }

    /**
     * Does nothing unless the adapter implements ItemProvider; the CountBundle for the
     * scrolled-from page supplies the colours.
     */
    private void updateIndicator(int page, float progress) {
        if (this.viewPager != null && this.viewPager.getAdapter() != null && this.viewPager.getAdapter() instanceof ItemProvider) {
            ItemProvider provider = (ItemProvider)this.viewPager.getAdapter();
            CountBundle bundle = provider.getItem(page);
            this.applyPageStyle(progress, bundle);
        }

    }

    private void applyPageStyle(float progress, CountBundle bundle) {
        // firstValue and thirdValue are the base normal and selected colours and are both
        // required; the other two values are optional blend targets.
        if (bundle != null && bundle.firstValue != null && bundle.thirdValue != null) {
            this.applyPageColors(progress, bundle, bundle.firstValue, bundle.thirdValue);
        }

    }

    /**
     * Each base colour is blended toward its target by the scroll fraction. For example, at
     * progress 0.25 the normal colour moves a quarter of the way from firstValue to secondValue,
     * channel by channel. A missing target, an equal target or a zero fraction leaves the base
     * colour unchanged.
     */
    private void applyPageColors(float progress, CountBundle bundle, int currentPageNormalColor, int currentPageSelectedColor) {
        if (bundle.secondValue != null && bundle.secondValue != currentPageNormalColor && progress > 0.0F) {
            currentPageNormalColor = (Integer)this.argbEvaluator.evaluate(progress, currentPageNormalColor, bundle.secondValue);
        }

        if (bundle.fourthValue != null && bundle.fourthValue != currentPageSelectedColor && progress > 0.0F) {
            currentPageSelectedColor = (Integer)this.argbEvaluator.evaluate(progress, currentPageSelectedColor, bundle.fourthValue);
        }

        for(int i = 0; i < this.getTabCount(); ++i) {
            View tabView = this.getTabAt(i).getCustomView();
            if (tabView != null && tabView.getBackground() != null && tabView.getBackground() instanceof ActivateDevicePaginationTabLayout.TabIndicatorDrawable) {
                ActivateDevicePaginationTabLayout.TabIndicatorDrawable drawable = (ActivateDevicePaginationTabLayout.TabIndicatorDrawable)tabView.getBackground();
                // The selected colour is passed first and becomes the drawable's startColor, the
                // colour used at the thin unselected height; the normal colour becomes endColor.
                drawable.setColors(currentPageSelectedColor, currentPageNormalColor);
            }
        }

    }

    private void setTabSelected(Tab tab, boolean selected) {
        if (tab.getCustomView() != null) {
            Drawable background = tab.getCustomView().getBackground();
            if (background != null && background instanceof ActivateDevicePaginationTabLayout.TabIndicatorDrawable) {
                ActivateDevicePaginationTabLayout.TabIndicatorDrawable drawable = (ActivateDevicePaginationTabLayout.TabIndicatorDrawable)background;
                drawable.setSelected(selected);
            }
        }

    }

    @Override
    public void onPageSelected(int pageNum) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * Draws one tab's bar, whose bottom edge stays fixed while its top moves. The bar's height and
     * colour are both derived from currentSize, which the animator drives.
     */
    public class TabIndicatorDrawable extends Drawable {
        private int topMargin;
        private int selectedSize;
        private int unselectedSize;
        private int startColor;
        private int endColor;
        private View tabView;
        private RectF indicatorRect;
        private Paint paint;
        private float currentSize;
        private float startSize;
        private float endSize;
        private ArgbEvaluator colorEvaluator;
        private ValueAnimator animator;
        /**
         * Stays null until the first setSelected call, so that call animates even when it sets
         * false.
         */
        private Boolean selected;

        public TabIndicatorDrawable(View tabView, int topMargin, int indicatorWidth, int selectedSize, int unselectedSize, int startColor, int endColor) {
            this.tabView = tabView;
            this.topMargin = topMargin;
            this.selectedSize = selectedSize;
            this.unselectedSize = unselectedSize;
            this.startColor = startColor;
            this.endColor = endColor;
            this.initIndicator(tabView, ActivateDevicePaginationTabLayout.this.indicatorInset, topMargin, indicatorWidth, selectedSize);
        }

        private void initIndicator(final View tabView, int startX, int topY, int width, final int height) {
            int bottomY = topY + height;
            // The bar spans from the inset to the inset plus the width, with its bottom at
            // topMargin plus selectedSize. At density 2.0 this gives x from 8 to 40 and a bottom
            // at 16, with the top at 14 when unselected and at 8 when selected.
            this.indicatorRect = new RectF((float)startX, (float)(bottomY - this.unselectedSize), (float)(startX + width), (float)bottomY);
            this.paint = new Paint();
            this.paint.setAntiAlias(true);
            this.currentSize = this.unselectedSize;
            this.colorEvaluator = new ArgbEvaluator();
            // Runs linearly from 0 to 1; the easing is applied in the update listener, so the
            // interpolator must stay linear or the curve would be applied twice.
            this.animator = ValueAnimator.ofFloat(new float[]{0.0F, 1.0F});
            this.animator.setInterpolator(new LinearInterpolator());
            this.animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    float ratio = (Float)animation.getAnimatedValue();
                    // Maps the linear ratio through the eased curve, then sets the height that
                    // share of the way from startSize to endSize and redraws both the layout and
                    // the tab view.
                    ActivateDevicePaginationTabLayout.this.progress = TabIndicatorDrawable.this.cubicBezier(0.0F, 0.0F, 0.2F, 1.0F, ratio);
                    TabIndicatorDrawable.this.currentSize = ActivateDevicePaginationTabLayout.this.progress * (TabIndicatorDrawable.this.endSize - TabIndicatorDrawable.this.startSize) + TabIndicatorDrawable.this.startSize;
                    ActivateDevicePaginationTabLayout.this.postInvalidate();
                    ViewCompat.postInvalidateOnAnimation(tabView);
                }
            });
        }

        @Override
        public void draw(Canvas canvas) {
            // The colour fraction is how far the height sits between the two sizes. For example,
            // with unselected 2px, selected 8px and a current size of 5px, the fraction is 0.5,
            // halfway from startColor to endColor.
            this.paint.setColor((Integer)this.colorEvaluator.evaluate((this.currentSize - (float)this.unselectedSize) / (float)(this.selectedSize - this.unselectedSize), this.startColor, this.endColor));
            // Moves only the top edge, so the bar grows upward from its fixed bottom.
            this.indicatorRect.top = (float)this.topMargin + (float)this.selectedSize - this.currentSize;
            canvas.drawRect(this.indicatorRect, this.paint);
        }

        @Override
        public int getOpacity() {
            return 0;
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public void setAlpha(int i) {
        }

        public void setSelected(boolean selected) {
            // Animates only on a real change, so reselecting a tab does not restart its animation.
            if (this.selected == null || selected != this.selected) {
                this.animateToState(selected);
            }

            this.selected = selected;
        }

        public void setColors(int currentPageNormalColor, int currentPageSelectedColor) {
            // Skips the invalidation when neither colour changed, which avoids a redraw request on
            // each scroll frame that keeps the same pair.
            if (currentPageNormalColor != this.startColor || currentPageSelectedColor != this.endColor) {
                this.startColor = currentPageNormalColor;
                this.endColor = currentPageSelectedColor;
                ActivateDevicePaginationTabLayout.this.postInvalidate();
                ViewCompat.postInvalidateOnAnimation(this.tabView);
            }
        }

        private void animateToState(boolean selected) {
            // Cancelling and starting from the current height lets a reversal mid-animation
            // continue smoothly instead of jumping to the other end.
            this.animator.cancel();
            this.startSize = this.currentSize;
            if (selected) {
                this.endSize = (float)this.selectedSize;
            } else {
                this.endSize = (float)this.unselectedSize;
            }

            this.animator.setDuration(200L);
            this.animator.start();
        }

        /**
         * Eases a 0 to 1 ratio with a cubic curve: it solves for the curve parameter whose x value
         * equals the ratio, then returns y at that parameter. With the arguments used here, ratio
         * 1 gives 1, ratio 0 gives 0, and ratio 0.5 converges near parameter 0.746, giving about
         * 0.84, so the motion starts fast and settles slowly.
         */
        private float cubicBezier(float startX, float startY, float endX, float endY, float progress) {
            return startX == startY && endX == endY ? progress : this.sampleCurveX(this.solveCurveX(progress, startX, endX), startY, endY);
        }

        private float sampleCurveX(float t, float p1, float p2) {
            return ((coefficientA(p1, p2) * t + coefficientB(p1, p2)) * t + this.coefficientC(p1)) * t;
        }

        private float sampleCurveDerivative(float t, float p1, float p2) {
            return coefficientA(p1, p2) * 3.0F * t * t + coefficientB(p1, p2) * 2.0F * t + this.coefficientC(p1);
        }

        // Newton's method, four iterations
        private float solveCurveX(float t, float p1, float p2) {
            short endTime = 4;
            float t0 = t;

            for(int i = 0; i < endTime; ++i) {
                float currentSlope = this.sampleCurveDerivative(t0, p1, p2);
                // A zero slope would divide by zero; at ratio 0 the slope is zero, so 0 is
                // returned directly.
                if (currentSlope == 0.0D) {
                    return t0;
                }

                float currentX = this.sampleCurveX(t0, p1, p2) - t;
                t0 -= currentX / currentSlope;
            }

            return t0;
        }

        private float coefficientA(float p1, float p2) {
            return 1.0F - 3.0F * p2 + 3.0F * p1;
        }

        private float coefficientB(float p1, float p2) {
            return 3.0F * p2 - 6.0F * p1;
        }

        private float coefficientC(float p1) {
            return 3.0F * p1;
        }
    }
}
