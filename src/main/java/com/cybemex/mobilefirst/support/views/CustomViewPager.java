/*
 * Sizes the pager to the height of the child at currentChildIndex. The page-change listener keeps
 * that index in step with the selected page.
 */
package com.cybemex.mobilefirst.support.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class CustomViewPager extends ViewPager {

    private int currentChildIndex = 0;

    public CustomViewPager(final Context context, AttributeSet attrs) {
        super(context, attrs);
        this.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                setCurrentChildIndex(getCurrentItem());
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {

        View view = getChildAt(currentChildIndex);
        if (view != null) {
            // The child is measured with an unconstrained height to find its natural height, which
            // then becomes the pager's exact height. With no child at that index, the parent's
            // spec is used unchanged.
            view.measure(widthMeasureSpec,
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(
                    view.getMeasuredHeight(), MeasureSpec.EXACTLY);

        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    public void setCurrentChildIndex(int child){
        currentChildIndex =  child;
        // Forces a new measure pass so the pager's height follows the new child.
        requestLayout();
    }
}
