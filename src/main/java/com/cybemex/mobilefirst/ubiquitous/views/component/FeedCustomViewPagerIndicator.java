/*
 * Draws a row of dot images for a pager, one per page. setIndicatorCount rebuilds the row through
 * initPageIndicator. highlightIndicator then swaps drawables, tints every dot and animates the
 * current one. The drawables come from the MFViewPagerIndicator attributes, or from library
 * defaults on Lollipop and later when neither attribute is set. The same drawable instances are
 * placed in every dot, so a color filter on one drawable shows on all dots using it.
 * setIndicatorCount must run before highlightIndicator, because highlighting walks existing child
 * views.
 */
package com.cybemex.mobilefirst.ubiquitous.views.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.R;

/**
 * Custom View Pager indicator
 *
 */
public class FeedCustomViewPagerIndicator extends LinearLayout {
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private Drawable stickyDrawable;
    /**
     * Number of dots; highlightIndicator assumes each of the first indicatorCount children is an
     * ImageView built by initPageIndicator.
     */
    private int indicatorCount;
    /**
     * -1 means no sticky dot; otherwise the position that shows stickyDrawable instead of
     * normalDrawable.
     */
    private int stickyIndex;

    public FeedCustomViewPagerIndicator(Context context,AttributeSet attrs) {
        super(context,attrs);
        stickyIndex = -1;
        if(attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.MFViewPagerIndicator);
            normalDrawable = typedArray.getDrawable(R.styleable.MFViewPagerIndicator_normal);
            selectedDrawable = typedArray.getDrawable(R.styleable.MFViewPagerIndicator_selected);
            typedArray.recycle();
        }
        // Defaults load only when both attributes are absent; if just one was given, the other
        // stays null. Below Lollipop no default is loaded, since Context.getDrawable needs API 21.
        if(normalDrawable == null && selectedDrawable == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalDrawable = getContext().getDrawable(R.drawable.mf_indicator_normal);
            selectedDrawable = getContext().getDrawable(R.drawable.mf_indicator_selected);
        }
    }
    /**
     * This constructor reads no attributes.
     */
    public FeedCustomViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        // With this constructor both drawables stay null, so setIndicatorColor skips tinting.
        super(context, attrs, defStyleAttr);
        stickyIndex = -1;
    }

    /**
     * Getter for Indicator Count
     *
     * @return indicatorCount int
     */
    public int getIndicatorCount() {
        return indicatorCount;
    }

    /**
     * Setter for IndicatorCount
     *
     * @param indicatorCount int
     */
    public void setIndicatorCount(int indicatorCount) {
        // A count of zero or less leaves the existing dots in place, because initPageIndicator
        // does nothing then.
        this.indicatorCount = indicatorCount;
        initPageIndicator();
        requestLayout();
        invalidate();
    }

    /**
     * Initialize PageIndicator
     */
    public void initPageIndicator() {
        if (indicatorCount > 0) {
            requestLayout();
            invalidate();
            postInvalidate();
            // Clears the old dots so a repeated call rebuilds the row: a count of 3 and then 5
            // gives five dots, not eight.
            removeAllViews();
            for (int i = 0; i < indicatorCount; i++) {
                ImageView imageView = new ImageView(getContext());
                LayoutParams imageParams = new LayoutParams(
                        LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
                // Margins are raw pixels, not dp, so neighbouring dots sit 20 px apart on any
                // screen density.
                imageParams.setMargins(10, 0, 10, 0);
                imageView.setLayoutParams(imageParams);
                if(stickyIndex != -1){
                    if(i == stickyIndex) {
                        imageView.setImageDrawable(stickyDrawable);
                    }else{
                        imageView.setImageDrawable(normalDrawable);
                    }
                }else{
                    // Without a sticky index the first dot starts selected; with one, no dot
                    // starts selected, even at position 0.
                    if (i == 0) {
                        imageView.setImageDrawable(selectedDrawable);
                    } else {
                        imageView.setImageDrawable(normalDrawable);
                    }
                }
                addView(imageView);
            }
        }
    }

    /**
     * Highlight the indicator
     *
     * @param currentIndex int
     * @param color int
     */
    public void highlightIndicator(int currentIndex, int color) {

        for (int i = 0; i < indicatorCount; i++) {
            ImageView imageView = (ImageView) getChildAt(i);
            // An out-of-range currentIndex leaves no dot selected. If currentIndex equals
            // stickyIndex, the selected drawable wins.
            if (i == currentIndex) {
                imageView.setImageDrawable(selectedDrawable);
                imageView.setColorFilter(color, PorterDuff.Mode.SRC);
                imageView.startAnimation(AnimationUtils.loadAnimation(getContext(),
                        R.anim.anim_view_pager_indicator));
            } else {
                if(stickyIndex != -1 && i == stickyIndex) {
                    imageView.setImageDrawable(stickyDrawable);
                    imageView.setColorFilter(color, PorterDuff.Mode.SRC);
                }else {
                    imageView.setImageDrawable(normalDrawable);
                    // Every dot gets the same color, so selected and unselected differ only in
                    // drawable and in the animation.
                    imageView.setColorFilter(color,PorterDuff.Mode.SRC);
                }
            }
        }
    }

    /**
     * Sets Indicator color
     * @param color
     */
    public void setIndicatorColor(int color){
        // Tints the shared drawable objects, so every dot holding them changes on the next draw.
        if(selectedDrawable != null){
            selectedDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
            normalDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
            invalidate();
        }


    }

}
