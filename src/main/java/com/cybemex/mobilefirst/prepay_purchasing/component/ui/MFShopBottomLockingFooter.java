/*
 * A RelativeLayout footer that copies its own measured height onto a separately registered anchor
 * view each time it is measured, so the anchor reserves the same vertical space as the footer.
 */
package com.cybemex.mobilefirst.prepay_purchasing.component.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class MFShopBottomLockingFooter extends RelativeLayout {
    View anchorView;

    public MFShopBottomLockingFooter(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MFShopBottomLockingFooter(Context context, AttributeSet attrs,
                                     int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setAnchorView(View view) {

        this.anchorView = view;
    }


    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // With no anchor set, measuring behaves like a plain RelativeLayout. The anchor must
        // already have layout params, because its height is written into them directly.
        if (anchorView != null) {

            ViewGroup.LayoutParams anchorLayoutParams = anchorView.getLayoutParams();
            anchorLayoutParams.height = getMeasuredHeight();

            anchorView.setLayoutParams(anchorLayoutParams);
            anchorView.invalidate();
        }
    }
}
