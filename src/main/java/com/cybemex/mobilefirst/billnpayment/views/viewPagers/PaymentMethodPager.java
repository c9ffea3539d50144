package com.cybemex.mobilefirst.billnpayment.views.viewPagers;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.viewpager.widget.ViewPager;

/**
 * A ViewPager whose touch paging can be switched off.
 */
public class PaymentMethodPager extends ViewPager {

    private boolean pagingEnabled;

    /**
     * Instantiates a new custom pager.
     *
     * @param context the context
     * @param attrs the attrs
     */
    public PaymentMethodPager(Context context, AttributeSet attrs) {
        // Paging starts enabled.
        super(context, attrs);
        this.pagingEnabled = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onTouchEvent(event);
        }

        return false;
    }

    /**
     * When paging is disabled, declining to intercept leaves touches to the children.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (this.pagingEnabled) {
            return super.onInterceptTouchEvent(event);
        }

        return false;
    }

    /**
     * Sets the pagin enabled.
     *
     * @param pagingEnabled the new pagin enabled
     */
    public void setPaginEnabled(boolean pagingEnabled) {
        // This only blocks swiping. Page changes made through setCurrentItem still work.
        this.pagingEnabled = pagingEnabled;
    }
}
