/*
 * A ViewPager whose swiping can be switched off and whose height is set to its tallest page, but
 * never less than a minimum given in dp. The touch methods defer to ViewPager only while unlocked.
 * onMeasure measures each page at its share of the pager width with unbounded height, then
 * measures the pager again at the largest height found.
 */
package com.cybemex.mobilefirst.mfsupport.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.utils.CommonUtils;

public class SupportPageViewer extends ViewPager {

    /**
     * While true, both touch methods return false, so the pager neither intercepts nor consumes
     * drags; touches still reach its children.
     */
    private Boolean touchLocked = false;

    /**
     * Static, so setMinHeight on any instance changes the minimum for every SupportPageViewer; it
     * is in dp and converted to px in getMinimumHeight.
     */
    private static int minHeightDp = 200;


    public SupportPageViewer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if(touchLocked) {
            return false;
        } else {
            return super.onInterceptTouchEvent(event);
        }

    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if(touchLocked) {
            return false;
        } else {
            return super.onTouchEvent(event);
        }
    }

    public void setTouchLocked(Boolean locked) {
        touchLocked = locked;
    }

    public void setMinHeight(int min) {
        minHeightDp = min;
    }


    @Override
    public int getMinimumHeight() {

        // Uses the application context for the density, so the result is the same for every
        // instance.
        return CommonUtils.dpToPx(MobileFirstApplication.getAppContext(), minHeightDp);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // This first pass fixes getMeasuredWidth, which the page widths below are computed from.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Starts from the minimum so short or absent pages still leave the pager that tall.
        int maxChildHeight = getMinimumHeight();
        for(int i = 0; i< getChildCount(); i++) {
            View view = getChildAt(i);
            // getAdapter() is only reached when the pager has children.
            float mwas = getAdapter().getPageWidth(i);
            // Each page is measured at exactly its width fraction with unbounded height to find
            // its natural height. Example: 1080 px wide, fraction 1.0, pages of 300 and 700 px,
            // minimum 200 dp at density 2 (400 px) gives a height of 700 px.
            view.measure(MeasureSpec.makeMeasureSpec((int) (getMeasuredWidth() * mwas), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0,MeasureSpec.UNSPECIFIED));
            int iHeigth = view.getMeasuredHeight();
            if(iHeigth > maxChildHeight) {
              maxChildHeight = iHeigth;
            }
        }
        // Measures again with the tallest height as an exact spec, so the pager wraps its tallest
        // page.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(maxChildHeight, MeasureSpec.EXACTLY));

    }
}
