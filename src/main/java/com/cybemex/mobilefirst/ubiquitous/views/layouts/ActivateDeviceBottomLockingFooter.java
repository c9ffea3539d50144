/*
 * Resizes a separate view so its height tracks this layout, recomputed inside every measure pass.
 * The setters only store configuration. Each change appears at the next measure, and nothing
 * happens until setLockedView has supplied a view.
 */
package com.cybemex.mobilefirst.ubiquitous.views.layouts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * RelativeLayout that sets the height of an assigned view on every measure, either to a
 * fixed dp value or to this layout's measured height.
 */
public class ActivateDeviceBottomLockingFooter extends RelativeLayout{

    /**
     * View whose height follows this layout
     */
    View lockedView;
    /**
     * When true, the locked view gets the fixed value from setHeight; when false, it gets this
     * layout's measured height.
     */
    boolean heightCheck = false;
    /**
     * Holds a dp value, despite the name; onMeasure converts it to pixels.
     */
    int pixels;

    public ActivateDeviceBottomLockingFooter(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public ActivateDeviceBottomLockingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setLockedView(View lockedView){
        this.lockedView=lockedView;
    }

    public boolean isHeightCheck() {
        return heightCheck;
    }

    public void setHeightCheck(boolean heightCheck) {
        this.heightCheck = heightCheck;
    }

    public int getPixels() {
        return pixels;
    }

    public void setHeight(int pixels) {
        this.pixels = pixels;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Runs first, so getMeasuredHeight below reflects this pass.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        if(lockedView != null) {
            // The locked view must already have LayoutParams, since their height is set directly.
            ViewGroup.LayoutParams layoutParams = lockedView.getLayoutParams();
            layoutParams.height = (isHeightCheck()) ? convertDpToPixels(getPixels()) : getMeasuredHeight();
            lockedView.setLayoutParams(layoutParams);
            lockedView.invalidate();
        }
    }

    protected int convertDpToPixels(int dp) {
        if (getContext() != null) {
            float scale = getContext().getResources().getDisplayMetrics().density;
            // Rounds to the nearest pixel: 48 dp at density 2.0 gives 48 * 2 + 0.5 = 96.5,
            // truncated to 96.
            return (int) ((float) dp * scale + 0.5f);
        }
        // Returned whatever dp was passed when no context is available.
        return 5;
    }
}
