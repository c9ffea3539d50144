/*
 * Row of page-indicator dots for a pager. setIndicatorCount adds one ImageView per page, and
 * updatePageIndicator repaints them so the dot at the current position shows the selected drawable
 * with an animation. The two-argument constructor reads normal and selected drawables from XML. It
 * falls back to built-in resources on Lollipop and later when neither is given. A sticky index
 * other than -1 gives one dot its own drawable whenever it is not current.
 */
package com.cybemex.mobilefirst.loyalty.views.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.AppResources10;

public class MFViewPagerIndicatorSet extends LinearLayout {
    private Drawable selectedDrawable;
    private Drawable normalDrawable;
    private int indicatorCount;
    private Drawable stickyDrawable;
    private int stickyIndex;

    public MFViewPagerIndicatorSet(Context context, AttributeSet attrs) {
        super(context, attrs);
        // -1 means no sticky dot.
        stickyIndex = -1;
        if (attrs != null) {
            TypedArray typedArray = context.obtainStyledAttributes(attrs, AppResources10.Styleable.MFViewPagerIndicator);
            this.normalDrawable = typedArray.getDrawable(AppResources10.Styleable.MFViewPagerIndicator_normal);
            this.selectedDrawable = typedArray.getDrawable(AppResources10.Styleable.MFViewPagerIndicator_selected);
            typedArray.recycle();
        }

        // The fallback applies only when both attributes are missing; if just one is set, the
        // other stays null.
        if (normalDrawable == null && selectedDrawable == null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            normalDrawable = getContext().getDrawable(AppResources10.DrawableIds.mf_indicator_normal);
            selectedDrawable = getContext().getDrawable(AppResources10.DrawableIds.mf_indicator_selected);

        }
    }

    /**
     * Affects only dots created or updated after this call; dots already shown keep their
     * drawable.
     */
    public void setNormalDrawable(int res) {
        this.normalDrawable = getContext().getResources().getDrawable(res);
    }

    public void setSelectedDrawable(int res) {
        this.selectedDrawable = getContext().getResources().getDrawable(res);
    }

    public void setStickyDrawable(int res) {
        this.stickyDrawable = getContext().getResources().getDrawable(res);
    }

    /**
     * Reads no attributes and sets no default drawables. Drawables must come from the setters before
     * initPageIndicator runs.
     */
    public MFViewPagerIndicatorSet(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        stickyIndex = -1;
    }

    public int getIndicatorCount() {
        return this.indicatorCount;
    }

    public void setIndicatorCount(int indicatorCount) {
        this.indicatorCount = indicatorCount;
        // Each call appends indicatorCount new dots after any already present, since nothing here
        // removes existing children.
        this.initPageIndicator();
    }

    public void initPageIndicator() {
        if (indicatorCount > 0) {
            for (int i = 0; i < indicatorCount; ++i) {
                ImageView imageView = new ImageView(this.getContext());
                // The margins are 10 raw pixels on each side, not dp.
                LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams.setMargins(10, 0, 10, 0);
                imageView.setLayoutParams(layoutParams);
                // With a sticky index no dot starts selected; without one, dot 0 starts selected
                // until the first updatePageIndicator call.
                if (stickyIndex != -1) {
                    if (i == stickyIndex) {
                        imageView.setImageDrawable(stickyDrawable);
                    } else {
                        imageView.setImageDrawable(normalDrawable);
                    }

                } else {
                    if (i == 0) {
                        imageView.setImageDrawable(selectedDrawable);
                    } else {
                        imageView.setImageDrawable(normalDrawable);
                    }
                }


                this.addView(imageView);
            }
        }

    }

    public void updatePageIndicator(int position) {
        // Walks the actual children, not indicatorCount, and a position outside 0 to childCount -
        // 1 leaves every dot unselected. When the position equals the sticky index, the selected
        // drawable wins.
        for (int i = 0; i < this.getChildCount(); ++i) {
            ImageView imageView = (ImageView) this.getChildAt(i);
            if (i == position) {
                imageView.setImageDrawable(selectedDrawable);
                Animation anim = AnimationUtils.loadAnimation(this.getContext(), AppResources10.Anim.anim_view_pager_indicator);
                imageView.startAnimation(anim);
            } else if (stickyIndex != -1 && i == stickyIndex) {
                imageView.setImageDrawable(stickyDrawable);
            } else {
                imageView.setImageDrawable(normalDrawable);
            }
        }

    }

    /**
     * Tints only the selected drawable, and a null selected drawable is ignored; normal and sticky
     * drawables keep their colors.
     */
    public void setIndicatorColor(int color) {
        if (selectedDrawable != null) {
            selectedDrawable.setColorFilter(color, PorterDuff.Mode.SRC);
        }
    }
}
