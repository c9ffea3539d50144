/*
 * Shows a row of dot images for paged content, one ImageView per page. setIndicatorCount stores
 * the count and builds the images. updatePageIndicator then gives the current page the selected
 * drawable plus an animation and puts the other images back to normal. An index set through
 * setSticky keeps its own drawable whenever it is not the current page. In the two-argument
 * constructor the drawables come from XML attributes or built-in defaults, and setIndicatorColor
 * tints the selected one.
 */
package com.cybemex.android.component.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.ResourceUtils2;

/**
 * This class is used to show ViewPager indicator
 */
public class MFViewPagerIndicator extends LinearLayout {
    private int indicatorCount;
    private Drawable normalDrawable;
    private Drawable selectedDrawable;
    private Drawable stickyDrawable;
    /**
     * Position that shows stickyDrawable instead of normalDrawable. A value of -1 means no
     * position is sticky, and both drawing methods test for it.
     */
    private int stickyIndex;

    public MFViewPagerIndicator(Context context) {
        super(context);
    }

    public MFViewPagerIndicator(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Only this constructor sets the no-sticky marker and loads drawables, so views inflated
        // from XML get them.
        stickyIndex = -1;
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MFViewPagerIndicator);
            normalDrawable = a.getDrawable(R.styleable.MFViewPagerIndicator_normal);
            selectedDrawable = a.getDrawable(R.styleable.MFViewPagerIndicator_selected);
        }
        // The built-in pair is used only when neither attribute supplied a drawable.
        if (normalDrawable == null && selectedDrawable == null) {
            normalDrawable = ResourceUtils2.getDrawable(getContext(), R.drawable.mf_indicator_normal);
            selectedDrawable = ResourceUtils2.getDrawable(getContext(), R.drawable.mf_indicator_selected);
        }
    }

    public MFViewPagerIndicator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public int getIndicatorCount() {
        return indicatorCount;
    }

    /**
     * This method will set the indicator count and initialize the indicator with it.
     *
     * @param indicatorCount indicatorCount
     */
    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        // The images are built at once, so drawables and any sticky index must already be in place
        // before the count is set.
        initPageIndicator();
    }

    /**
     * This method will set initial One image as selected and other as normal.
     * Based on indicator count, this method dynamically add view to MFViewPagerIndicator.
     */
    public void initPageIndicator() {
        // A zero or negative count adds no images.
        if (indicatorCount > 0) {
            LinearLayout.LayoutParams params;
            ImageView mImageView;
            for (int i = 0; i < indicatorCount; i++) {
                mImageView = new ImageView(getContext());
                params = new LinearLayout.LayoutParams(
                        LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Setting margins takes raw pixels, so this leaves 10 px of space on each side of
                // every dot, not 10 dp.
                params.setMargins(10, 0, 10, 0);
                mImageView.setLayoutParams(params);
                // With a sticky index, the first layout has no selected image: a count of 3 with
                // sticky 1 gives normal, sticky, normal. Without one, position 0 starts selected:
                // selected, normal, normal.
                if (stickyIndex != -1) {
                    if (i == stickyIndex) {
                        mImageView.setImageDrawable(stickyDrawable);
                    } else {
                        mImageView.setImageDrawable(normalDrawable);
                    }
                } else {
                    if (i == 0) {
                        mImageView.setImageDrawable(selectedDrawable);
                    } else {
                        mImageView.setImageDrawable(normalDrawable);
                    }
                }
                addView(mImageView);
            }
        }
    }

    /**
     * This method will update pages according to position.
     *
     * @param position index of the selected page
     */
    public void updatePageIndicator(int position) {
        ImageView mImageView;
        // Every child is cast to ImageView, so the layout must hold only the images added by
        // initPageIndicator. A position outside 0 to childCount-1 leaves every image normal or
        // sticky.
        for (int i = 0; i < getChildCount(); i++) {
            mImageView = (ImageView) getChildAt(i);
            // The current page comes before stickiness: if position equals stickyIndex, that image
            // shows selectedDrawable until another page is chosen.
            if (i == position) {
                mImageView.setImageDrawable(selectedDrawable);
                // The animation is loaded and started again on every call, even when position has
                // not changed.
                Animation anim = AnimationUtils.loadAnimation(getContext(), R.anim.anim_view_pager_indicator);
                mImageView.startAnimation(anim);
            } else {
                if ((stickyIndex != -1) && (i == stickyIndex)) {
                    mImageView.setImageDrawable(stickyDrawable);
                } else {
                    mImageView.setImageDrawable(normalDrawable);
                }
            }
        }
    }

    public void setIndicatorColor(int color) {
        if (selectedDrawable != null) {
            // SRC mode replaces the drawable's pixels with the colour. The same Drawable instance
            // goes to each selected image, so the tint shows wherever it is used.
            selectedDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
        }
    }

    /**
     * make an indicator as sticky.
     *
     * @param stickyImageId, the drawable id
     * @param index          index of indicator
     */

    public void setSticky(int stickyImageId, int index) {
        // Only stores state; existing images change on the next initPageIndicator or
        // updatePageIndicator call.
        stickyIndex = index;
        stickyDrawable = ResourceUtils2.getDrawable(getContext(), stickyImageId);
    }
}
