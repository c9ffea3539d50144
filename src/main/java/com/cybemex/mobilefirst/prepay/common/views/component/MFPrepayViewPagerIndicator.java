/*
 * Shows a centered page indicator, either as a row of dots for five or fewer pages or as
 * "current/total" text with left and right arrows for more pages or when the number form is
 * forced. setIndicatorCount must run first, because it builds the child view; until then
 * setSelectedIndex does nothing and both arrow getters return null. enableNumberIndicator takes
 * effect only on the next setIndicatorCount call. The outer view calls both children through
 * PageIndicator without knowing the concrete type, and only the number form returns real arrows.
 */
package com.cybemex.mobilefirst.prepay.common.views.component;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.R;

import unnamed.AppResources;
import unnamed.ResourceUtils;

public class MFPrepayViewPagerIndicator extends FrameLayout {

    private PageIndicator indicator;
    /**
     * When set, setIndicatorCount builds the number form even for five or fewer pages.
     */
    private boolean forceNumberIndicator;

    public MFPrepayViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFPrepayViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void enableNumberIndicator() {
        this.forceNumberIndicator = true;
    }

    public void setIndicatorCount(int count) {
        // Each call drops the old child and builds a fresh one that starts on the first page, so
        // the caller must set the index again after this.
        removeAllViews();
        if (count > 5 || forceNumberIndicator) {
            indicator = new NumberIndicator(getContext());
        } else {
            indicator = new DotIndicator(getContext());
        }
        indicator.setIndicatorCount(count);
        LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.gravity = Gravity.CENTER;
        // The cast holds because both PageIndicator implementations are LinearLayouts.
        addView((ViewGroup) indicator, params);
    }

    public void setSelectedIndex(int index) {
        if (indicator != null) {
            indicator.setSelectedIndex(index);
        }
    }

    public ImageView getRightArrowIndicator() {
        return indicator != null ? indicator.getRightArrowIndicator() : null;
    }

    public ImageView getLeftArrowIndicator() {
        return indicator != null ? indicator.getLeftArrowIndicator() : null;
    }

    /**
     * Contract between the outer view and its child: the count is set first, then the selection,
     * and the arrow getters may return null.
     */
    static interface PageIndicator {

        void setIndicatorCount(int count);

        void setSelectedIndex(int index);

        ImageView getRightArrowIndicator();

        ImageView getLeftArrowIndicator();
    }

    static class DotIndicator extends LinearLayout implements PageIndicator {

        private int indicatorCount;
        /**
         * The dot row never holds more dots than this; pages beyond it share dots through
         * updateDotState.
         */
        private int maxDots = 5;
        private Drawable normalDrawable;
        private Drawable selectedDrawable;
        private Drawable edgeDrawable;

        DotIndicator(Context context) {
            super(context);
            init();
        }

        /**
         * Loads the normal, selected and edge drawables from resources for this instance.
         */
        private void init() {
            if (normalDrawable == null) {
                normalDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.mf_indicator_normal);
            }
            if (selectedDrawable == null) {
                selectedDrawable = ResourceUtils.getDrawable(getContext(), R.drawable.mf_indicator_selected);
            }
            if (edgeDrawable == null) {
                edgeDrawable = ResourceUtils.getDrawable(getContext(), AppResources.DrawableIds.mf_indicator_light);
            }
        }

        private void rebuildDots() {
            // A count of zero or less leaves any existing dots in place and adds none.
            if (indicatorCount > 0) {
                removeAllViews();
                // E.g. 3 pages gives 3 dots, and 8 pages gives 5.
                int dotCount = indicatorCount >= maxDots ? maxDots : indicatorCount;
                for (int i = 0; i < dotCount; i++) {
                    ImageView dot = new ImageView(getContext());
                    LinearLayout.LayoutParams params = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    params.setMargins(10, 0, 10, 0);
                    params.gravity = Gravity.BOTTOM;
                    dot.setLayoutParams(params);
                    // The first dot starts selected, matching the first page of a freshly built
                    // indicator.
                    if (i == 0) {
                        dot.setImageDrawable(selectedDrawable);
                    } else {
                        dot.setImageDrawable(normalDrawable);
                    }
                    addView(dot);
                }
            }
        }

        @Override
        public void setIndicatorCount(int count) {
            this.indicatorCount = count;
            rebuildDots();
        }

        @Override
        public void setSelectedIndex(int index) {
            // Every dot is reset to normal first and then restyled, so no earlier selection
            // carries over.
            for (int i = 0; i < getChildCount(); i++) {
                ImageView dot = (ImageView) getChildAt(i);
                dot.setImageDrawable(normalDrawable);

                if (indicatorCount <= maxDots) { // every page has its own dot
                    if (i == index) {
                        dot.setImageDrawable(selectedDrawable);
                        // The animation replays on every call for this dot, including when the
                        // same index is selected again.
                        Animation selectedAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator);
                        dot.startAnimation(selectedAnimation);
                    }
                } else {
                    updateDotState(index, dot, i);
                }
            }
        }

        /**
         * When pages outnumber dots, the selection walks dots 0 to maxDots - 2 and then stays on
         * the second-to-last dot; only the last page jumps to the final dot. With 8 pages and 5
         * dots: index 2 selects dot 2 and dims dot 4; index 5 selects dot 3 and dims dots 0 and 4;
         * index 7 selects dot 4 and dims dot 0.
         */
        private void updateDotState(int index, ImageView dot, int i) {
            int focusedDot = Math.min(maxDots - 2, index);
            if (index == indicatorCount - 1) { // last page focuses the last dot
                focusedDot = maxDots - 1;
            }
            if (i == focusedDot) {
                dot.setImageDrawable(selectedDrawable);
                dot.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator));
            }
            if (index > maxDots - 2 && i == 0) { // dim the first visible dot
                dot.setImageDrawable(edgeDrawable);
            }
            if (index < indicatorCount - 2 && i == maxDots - 1) { // dim the last visible dot
                dot.setImageDrawable(edgeDrawable);
            }
        }

        @Override
        public ImageView getRightArrowIndicator() {
            // The dot form has no arrows, so callers get null and must check for it.
            return null;
        }

        @Override
        public ImageView getLeftArrowIndicator() {
            return null;
        }
    }

    static class NumberIndicator extends LinearLayout implements PageIndicator {

        private MFTextView pageText;
        private int selectedIndex;
        private int indicatorCount;
        private ImageView rightArrow;
        private ImageView leftArrow;

        NumberIndicator(Context context) {
            super(context);
            init();
        }

        private void init() {
            int textViewPagerNumberIndicators = AppResources.Layout.view_pager_number_indicators;
            LayoutInflater inflater = LayoutInflater.from(getContext());
            // Passing true attaches the inflated layout to this LinearLayout and returns this view
            // itself, so the lookups below search inside it.
            View inflatedView = inflater.inflate(textViewPagerNumberIndicators, this, true);
            pageText = (MFTextView) inflatedView.findViewById(AppResources.Id.page_indicator_text_view);
            leftArrow = (ImageView) inflatedView.findViewById(AppResources.Id.left_indicator_arrow);
            rightArrow = (ImageView) inflatedView.findViewById(AppResources.Id.right_indicator_arrow);
            // The count is still 0 here, so the text reads "1/0" until setIndicatorCount or
            // setSelectedIndex runs.
            pageText.setText(buildPageText());
        }

        private String buildPageText() {
            // Shows the one-based page; e.g. index 2 of 7 pages reads "3/7".
            return new StringBuilder().append(selectedIndex + 1).append("/").append(indicatorCount).toString();
        }

        @Override
        public void setIndicatorCount(int count) {
            this.indicatorCount = count;
            // Reapplies the current index so that the text and the right arrow pick up the new
            // total.
            setSelectedIndex(selectedIndex);
        }

        @Override
        public void setSelectedIndex(int index) {
            this.selectedIndex = index;
            pageText.setText(buildPageText());

            // The first page dims the left arrow to 30% opacity; on any other page the arrow goes
            // back to full opacity only if it is not already there.
            if (index == 0) {
                leftArrow.setAlpha(0.3f);
            } else if (leftArrow.getAlpha() != 1.0f) {
                leftArrow.setAlpha(1.0f);
            }

            // With a count of 0 the last index is -1, so no index dims the right arrow; with a
            // single page, index 0 dims both arrows.
            if (index == indicatorCount - 1) {
                rightArrow.setAlpha(0.3f);
            } else if (rightArrow.getAlpha() != 1.0f) {
                rightArrow.setAlpha(1.0f);
            }
        }

        @Override
        public ImageView getRightArrowIndicator() {
            return rightArrow;
        }

        @Override
        public ImageView getLeftArrowIndicator() {
            return leftArrow;
        }
    }
}
