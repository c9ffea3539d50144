/*
 * Shows the position in a paged view as either dots or a page-number label. setIndicatorCount
 * discards the previous child and builds a fresh indicator for the count: dots for five or fewer
 * pages, a text label for more. setSelectedIndex then forwards each page change to it. Both
 * indicator types implement Indicator and extend LinearLayout, which lets the frame add them as
 * children.
 */
package com.cybemex.mobilefirst.commonviews.utils;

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
import com.cybemex.mobilefirst.commonviews.R;

import unnamed.ResourceUtils2;

/**
 * This class displays the current index in the Viewpager adapter
 *  if indicators are less than or equal to {@code 5} used Dots as indicator (e.g. ViewPager with only 3 pages) </br>
 *  otherwise used number indicator (e.g. ViewPager with more than 5 pages) </br>
 *
 * @see DotIndicator
 * @see TextIndicator
 * @see Indicator
 */
public class MFNumberViewPagerIndicator extends FrameLayout{

    /**
     * Null until the first setIndicatorCount, so earlier selection changes are ignored; every
     * later call replaces it rather than reusing it.
     */
    private Indicator indicator;

    public MFNumberViewPagerIndicator(Context context) {
        super(context);
    }

    public MFNumberViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFNumberViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * A count of 3 gives three dots, a count of 6 gives the label 1/6; either way the new
     * indicator starts at index 0, so any earlier selection is lost.
     */
    public void setIndicatorCount(int indicatorCount){
        removeAllViews();
        if(indicatorCount <=5){
            indicator = new DotIndicator(getContext());
        }else{
            indicator = new TextIndicator(getContext());
        }
        indicator.setIndicatorCount(indicatorCount);
        // LayoutParams here is the FrameLayout type, whose gravity centres the indicator inside
        // this frame.
        LayoutParams indicatorLayoutParam = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
        indicatorLayoutParam.gravity = Gravity.CENTER;
        // The cast works because both Indicator implementations extend LinearLayout; an
        // implementation that is not a ViewGroup would throw ClassCastException here.
        addView((ViewGroup) indicator,indicatorLayoutParam);
    }

    public void setSelectedIndex(int selectedIndex){
        if(indicator != null){
            indicator.setSelectedIndex(selectedIndex);
        }
    }

    /**
     * Indicator which shows current index and total pages </br>
     * eg : 1/6
     */
    static class TextIndicator extends LinearLayout implements Indicator{


        private int indicatorCount;
        private int selectedIndex;

        private MFTextView pageText;
        private ImageView leftArrow;
        private ImageView rightArrow;

        TextIndicator(Context context) {
            super(context);
            init();
        }

        private void init(){
            // With attachToRoot set to true, the inflated views become children of this layout, so
            // the lookups below search within this indicator.
            View indicatorView = LayoutInflater.from(getContext()).inflate(R.layout.view_pager_number_indicators,this,true);
            pageText = (MFTextView)indicatorView.findViewById(R.id.page_indicator_text_view);
            leftArrow =  (ImageView)indicatorView.findViewById(R.id.left_indicator_arrow);
            rightArrow = (ImageView)indicatorView.findViewById(R.id.right_indicator_arrow);
            // Count and index are both 0 at this point, so the label reads 1/0 until
            // setIndicatorCount runs.
            pageText.setText(buildPageLabel());
        }

        private String buildPageLabel(){
            int displayIndex = selectedIndex +1;
            return displayIndex + "/" +indicatorCount;
        }

        @Override
        public void setIndicatorCount(int indicatorCount) {
            this.indicatorCount = indicatorCount;
            // Re-applies the current index so the label and the right arrow reflect the new count.
            setSelectedIndex(selectedIndex);
        }

        @Override
        public void setSelectedIndex(int selectedIndex) {
            this.selectedIndex = selectedIndex;
            pageText.setText(buildPageLabel());
            // The left arrow is dimmed to 0.3 alpha on the first page and fully opaque otherwise;
            // checking the alpha first skips a redundant setAlpha call.
            if(selectedIndex == 0){
                if(leftArrow.getAlpha() !=0.3f){
                    leftArrow.setAlpha(0.3f);
                }
            }else{
                if(leftArrow.getAlpha() !=1f) {
                    leftArrow.setAlpha(1f);
                }
            }
            if(selectedIndex == indicatorCount-1){
                if(rightArrow.getAlpha() != 0.3f){
                    rightArrow.setAlpha(0.3f);
                }
            }else{
                if(rightArrow.getAlpha() != 1f){
                    rightArrow.setAlpha(1f);
                }
            }
        }
    }

    /**
     * Indicator which shows Dots as indicators
     */
    static class DotIndicator extends LinearLayout implements Indicator {
        private int indicatorCount;
        private final int maxDots = 5;
        private Drawable normalDrawable;
        private Drawable selectedDrawable;
        private Drawable lightDrawable;

        DotIndicator(Context context) {
            super(context);
            init();
        }

        private void init(){
            if(normalDrawable== null) {
                normalDrawable = ResourceUtils2.getDrawable(getContext(),com.cybemex.android.component.ui.R.drawable.mf_indicator_normal);
            }
            if(selectedDrawable == null) {
                selectedDrawable = ResourceUtils2.getDrawable(getContext(),com.cybemex.android.component.ui.R.drawable.mf_indicator_selected);
            }
            if(lightDrawable == null){
               lightDrawable = ResourceUtils2.getDrawable(getContext(), R.drawable.mf_indicator_light);
            }
        }

        private void addDots(){
            // A count of zero or less adds nothing and leaves any existing children in place.
            if(indicatorCount>0) {
                removeAllViews();
                int actualDots = indicatorCount >= maxDots ? maxDots : indicatorCount;
                for (int i = 0; i < actualDots; i++) {
                    ImageView dot = new ImageView(getContext());
                    // Inside this LinearLayout subclass, LayoutParams resolves to
                    // LinearLayout.LayoutParams, so this gravity aligns each dot within the row.
                    LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                    lp.setMargins(10, 0, 10, 0);
                    lp.gravity = Gravity.BOTTOM;
                    dot.setLayoutParams(lp);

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
            indicatorCount = count;
            addDots();
        }

        @Override
        public void setSelectedIndex(int selectedIndex) {
            // Every dot is reset to normal before the selected one is marked, so an index outside
            // the dot range leaves all dots normal.
            for(int i=0;i<getChildCount();i++){
                ImageView dot = (ImageView)getChildAt(i);
                dot.setImageDrawable(normalDrawable);
                // With five or fewer pages, dot i stands for page i; with more pages, the five
                // dots form a sliding window handled by updateDotStyle.
                if(indicatorCount <= maxDots) {
                    if(i==selectedIndex){
                        dot.setImageDrawable(selectedDrawable);
                        // The animation is loaded and started on every call, so reselecting the
                        // same page replays it.
                        Animation anim = AnimationUtils.loadAnimation(getContext(), com.cybemex.android.component.ui.R.anim.anim_view_pager_indicator);
                        dot.startAnimation(anim);
                    }
                }else {
                    updateDotStyle(selectedIndex,dot,i);
                }
            }
        }


        /**
         * Maps a page index onto five dots: the last page takes the last dot, and every other page
         * takes its own index, capped at dot 3. With 8 pages, index 5 selects dot 3 and lights
         * dots 0 and 4; index 6 selects dot 3 and lights only dot 0; index 7 selects dot 4 and
         * lights dot 0.
         */
        private void updateDotStyle(int selectedIndex, ImageView dot, int i) {
            int selectedPosition;
            if (selectedIndex == indicatorCount - 1) {
                selectedPosition = maxDots - 1;
            }else{
                selectedPosition = Math.min(maxDots - 2, selectedIndex);
            }
            if (i == selectedPosition) {
                dot.setImageDrawable(selectedDrawable);
                Animation anim = AnimationUtils.loadAnimation(getContext(), com.cybemex.android.component.ui.R.anim.anim_view_pager_indicator);
                dot.startAnimation(anim);
            }

            if(selectedIndex >maxDots-2){
                //When the selected index is beyond dot "maxDots -2",
                //there are earlier pages, so set the first indicator light
                if(i == 0){
                    dot.setImageDrawable(lightDrawable);
                }
            }

            if(selectedIndex<indicatorCount-2){
                //When the selected index is before the last two pages,
                //there are more pages, so set the last indicator light
                if(i == maxDots-1){
                    dot.setImageDrawable(lightDrawable);
                }
            }
        }
    }

    /**
     * Lets the frame drive either indicator the same way: set the count first, then the selection.
     */
    interface Indicator {
        void setIndicatorCount(int indicatorCount);
        void setSelectedIndex(int selectedIndex);
    }
}
