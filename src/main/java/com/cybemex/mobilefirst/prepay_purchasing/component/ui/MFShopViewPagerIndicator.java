/*
 * Shows the position within a ViewPager either as a row of dots or as a page number with previous
 * and next arrows. setupIndicator builds one of two Indicator views and keeps the pager. Callers
 * then report the current page through setSelectedIndex, which only redraws the indicator. Only
 * the number style moves the pager, by calling setCurrentItem from its arrows, so setupIndicator
 * must run before those arrows can be clicked.
 */
package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;

import unnamed.ResourceIds;
import unnamed.ResourceUtils;

public class MFShopViewPagerIndicator extends FrameLayout {


    private Indicator indicator;
    /**
     * The pager that this instance's NumberIndicator arrows move, set by setupIndicator.
     */
    private ViewPager viewPager;

    public MFShopViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFShopViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Clears any earlier indicator before building a new one, so calling it again replaces views
     * rather than stacking them. indicatorCount is the number of pages.
     */
    public void setupIndicator(ViewPager viewPager, int indicatorCount, int indicatorStyle) {

        this.removeAllViews();
        // 0: dot indicator, 1: number indicator
        if (indicatorStyle == 0) {
            indicator = new DotIndicator(this.getContext());
            ((DotIndicator) indicator).addDots(indicatorCount);
        } else if (indicatorStyle == 1) {
            indicator = new NumberIndicator(this.getContext(), indicatorCount);
        }
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.CENTER;
        this.addView((ViewGroup) indicator, layoutParams);
        this.viewPager = viewPager;
    }

    public void setSelectedIndex(int selectedIndex) {
        if (indicator != null) {
            indicator.setSelectedIndex(selectedIndex);
        }

    }


    interface Indicator {

        void setSelectedIndex(int selectedIndex);


    }

    /**
     * Static because it needs nothing from the outer view. It shows at most maxVisibleDots dots,
     * and for longer pagers those dots act as a sliding window.
     */
    static class DotIndicator extends LinearLayout implements Indicator {

        private Drawable selectedDrawable;
        private Drawable normalDrawable;
        private Drawable lightDrawable;

        private int maxVisibleDots;
        private int indicatorCount;

        DotIndicator(Context context) {
            super(context);
            // Five dots at most; when there are more pages, the edge dots can turn light to hint
            // at pages beyond either side.
            this.maxVisibleDots = 5;
            init();
        }

        private void init() {
            if (normalDrawable == null) {
                normalDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.mf_indicator_normal);
            }

            if (selectedDrawable == null) {
                selectedDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.mf_indicator_selected);
            }

            if (lightDrawable == null) {
                lightDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.mf_indicator_light);
            }
        }

        private void addDots(int count) {
            this.indicatorCount = count;
            // Creates min(count, 5) dots, for example 3 dots for 3 pages and 5 dots for 8 pages,
            // all starting unselected.
            for (int index = 0; index < Math.min(count, maxVisibleDots); index++) {
                ImageView dot = new ImageView(getContext());
                dot.setImageDrawable(normalDrawable);
                addView(dot, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            }
        }

        @Override
        public void setSelectedIndex(int selectedIndex) {

            // Every dot is first reset to normal so no earlier selection lingers, and the selected
            // dot's animation restarts on each call.
            for (int index = 0; index < this.getChildCount(); index++) {
                ImageView childImageView = (ImageView) this.getChildAt(index);
                childImageView.setImageDrawable(normalDrawable);
                if (indicatorCount <= maxVisibleDots) {
                    if (index == selectedIndex) {
                        childImageView.setImageDrawable(selectedDrawable);
                        childImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator));
                    }
                } else {
                    updateDotState(selectedIndex, childImageView, index);
                }
            }

        }

        private void updateDotState(int selectedIndex, ImageView childImageView, int index) {
            // Maps the page to a dot: the last page uses the last dot, and any other page uses its
            // index capped at maxVisibleDots - 2. With 8 pages, page 2 gives dot 2, page 5 gives
            // dot 3 and page 7 gives dot 4.
            int selectedDotIndex = selectedIndex == (indicatorCount - 1) ? maxVisibleDots - 1 : Math.min(maxVisibleDots - 2, selectedIndex);
            if (index == selectedDotIndex) { // actual selected dot
                childImageView.setImageDrawable(selectedDrawable);
                childImageView.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator));
            }
            // Once the page index is above 3, dot 0 turns light to show pages hidden to the left;
            // for example, page 5 of 8 lights dot 0.
            if (selectedIndex > maxVisibleDots - 2 && index == 0) {// the left most dot is shown light
                childImageView.setImageDrawable(lightDrawable);
            }
            // Dot 4 turns light while at least two pages remain after the current one. For 8 pages
            // this holds up to page 5, so pages 6 and 7 leave it unlit.
            if (selectedIndex < indicatorCount - 2 && index == maxVisibleDots - 1) {
                childImageView.setImageDrawable(lightDrawable);
            }
        }
    }

    /**
     * An inner class rather than a static one, so its arrow listeners can reach the outer
     * viewPager field.
     */
    class NumberIndicator extends LinearLayout implements Indicator {

        private int selectedIndex;
        private int indicatorCount;

        private MFTextView pageIndicatorText;
        private ImageView leftArrow;
        private ImageView rightArrow;

        public NumberIndicator(Context context, int indicatorCount) {
            super(context);
            this.indicatorCount = indicatorCount;
            init();
        }

        private void init() {
            // The layout is inflated straight into this view, and the three lookups assume it
            // contains the text view and both arrows.
            View indicatorView = LayoutInflater.from(getContext()).inflate(R.layout.view_pager_number_indicators, this, true);
            pageIndicatorText = (MFTextView) indicatorView.findViewById(R.id.page_indicator_text_view);
            leftArrow = (ImageView) indicatorView.findViewById(R.id.left_indicator_arrow);
            rightArrow = (ImageView) indicatorView.findViewById(R.id.right_indicator_arrow);

            leftArrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Moves back only when not on the first page, and the pager animates the
                    // change.
                    if (selectedIndex > 0) {
                        viewPager.setCurrentItem(selectedIndex - 1, true);
                    }
                }
            });
            rightArrow.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedIndex < indicatorCount) {
                        viewPager.setCurrentItem(selectedIndex + 1, true);
                    }
                }
            });
            // selectedIndex starts at 0, so the first text reads "1/N" with the left arrow hidden.
            pageIndicatorText.setText(formatPageText());
        }

        private String formatPageText() {
            // Formatting also refreshes the arrows, so every text update keeps arrow visibility in
            // step with selectedIndex.
            updateArrowVisibility();
            return (selectedIndex + 1) + "/" + indicatorCount;
        }

        @Override
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            pageIndicatorText.setText(formatPageText());
        }

        public void updateArrowVisibility() {
            // The left arrow hides on the first page and the right arrow on the last, and the
            // visibility checks skip redundant setVisibility calls. For 3 pages at index 2, the
            // left arrow shows and the right arrow hides.
            if (selectedIndex == 0 && leftArrow.getVisibility() != View.INVISIBLE) {
                leftArrow.setVisibility(View.INVISIBLE);
            } else if (selectedIndex > 0 && leftArrow.getVisibility() != View.VISIBLE) {
                leftArrow.setVisibility(View.VISIBLE);
            }


            if (selectedIndex == (indicatorCount - 1) && rightArrow.getVisibility() != View.INVISIBLE) {
                rightArrow.setVisibility(View.INVISIBLE);
            } else if (selectedIndex < (indicatorCount - 1) && rightArrow.getVisibility() != View.VISIBLE) {
                rightArrow.setVisibility(View.VISIBLE);
            }
        }


    }


}
