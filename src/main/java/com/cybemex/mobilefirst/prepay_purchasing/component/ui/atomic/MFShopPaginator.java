package com.cybemex.mobilefirst.prepay_purchasing.component.ui.atomic;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay_purchasing.views.tablayouts.ShopPaginationTabLayout;

import unnamed.ViewPagerHolder;

/**
 * Shop page indicator: one pagination tab per page of the pager in its ViewPagerHolder model.
 * Tabs only show the position; touches on them are consumed while the model is enabled.
 */
public class MFShopPaginator extends LinearLayout {

    private ViewPagerHolder model;
    private final ShopPaginationTabLayout tabLayout;

    public MFShopPaginator(Context context) {
        this(context, null);
    }

    public MFShopPaginator(Context context, AttributeSet attrs) {
        super(context, attrs);
        tabLayout = new ShopPaginationTabLayout(context, null);
        addView(tabLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * Binds the tabs to the model's pager. A null model or pager clears the tabs.
     */
    public void setModel(ViewPagerHolder model) {
        this.model = model;
        tabLayout.setupWithViewPager(model != null ? model.viewPager : null, true);
        if (tabLayout.getChildCount() > 0 && tabLayout.getChildAt(0) instanceof ViewGroup) {
            ViewGroup tabStrip = (ViewGroup) tabLayout.getChildAt(0);
            for (int i = 0; i < tabStrip.getChildCount(); i++) {
                tabStrip.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                    @Override
                    public boolean onTouch(View v, MotionEvent event) {
                        return MFShopPaginator.this.model != null && MFShopPaginator.this.model.enabled;
                    }
                });
            }
        }
    }

    /**
     * Binds the tabs again to the pager of the current model, e.g. after the pager got its adapter.
     */
    public void setupIndicator() {
        setModel(model);
    }

    public ViewPagerHolder getModel() {
        return model;
    }
}
