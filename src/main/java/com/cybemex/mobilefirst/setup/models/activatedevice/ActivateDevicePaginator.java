/*
 * Hosts the pagination tab layout as an atomic component, binding it to the ViewPager held in a
 * ViewPagerHolder2 model and hiding it when there is nothing to page through. The tabLayout field
 * stays null until bindViews runs, so setModel and applyState need bindViews to have been called
 * first.
 */
package com.cybemex.mobilefirst.setup.models.activatedevice;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AppResources10;
import unnamed.ViewPagerHolder2;

public class ActivateDevicePaginator extends ActivateDeviceAtomicComponent {
    private ViewPagerHolder2 model;
    private ActivateDevicePaginationTabLayout tabLayout;

    public ActivateDevicePaginator(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.model = new ViewPagerHolder2();
    }

    public ActivateDevicePaginator(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.model = new ViewPagerHolder2();
    }

    @Override
    public void applyState(short state) {
        boolean visible;
        // The strip is hidden only for a type 1 model whose pager has an adapter with at most one
        // page. For example, type 1 with one page is hidden, while type 2, or type 1 with three
        // pages, stays visible. Any missing piece keeps the strip shown.
        if (this.model == null || !(this.model instanceof ViewPagerHolder2) || this.model.type != 1 || this.model.viewPager == null || this.model.viewPager.getAdapter() == null || this.model.viewPager.getAdapter().getCount() > 1) {
            visible = true;
        } else {
            visible = false;
        }

        this.tabLayout.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    @Override
    public void setModel(Object model) {
        if (model != null && model instanceof ViewPagerHolder2) {
            this.model = (ViewPagerHolder2)model;
            this.tabLayout.setupWithViewPager(this.model.viewPager, true);
            // The layout's first child holds the tab views; each one gets a listener that consumes
            // its touches while getDisableTouchEvents returns true, which stops taps from changing
            // the page.
            if (this.tabLayout.getChildCount() > 0 && this.tabLayout.getChildAt(0) instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup)this.tabLayout.getChildAt(0);

                for(int i = 0; i < viewGroup.getChildCount(); ++i) {
                    viewGroup.getChildAt(i).setOnTouchListener(new View.OnTouchListener() {
                        @Override
                        public boolean onTouch(View v, MotionEvent event) {
                            return ActivateDevicePaginator.this.getDisableTouchEvents();
                        }
                    });
                }
            }
        } else {
            // Any model other than a ViewPagerHolder2 clears the field, after which applyState
            // shows the strip and touches pass through.
            this.model = null;
        }

    }

    @Override
    public Object getModel() {
        return this.model;
    }

    @Override
    protected void inflateLayout(Context context) {
        LayoutInflater.from(context).inflate(AppResources10.Layout2.activate_device_mf_ac_paginator, this, true);
    }

    @Override
    protected void bindViews() {
        this.tabLayout = (ActivateDevicePaginationTabLayout) this.findViewById(AppResources10.Id.tabLayout);
    }

    /**
     * Returns the model's enabled flag, and false when no model is set.
     */
    protected boolean getDisableTouchEvents() {
        return this.model != null ? this.model.enabled : false;
    }
}
