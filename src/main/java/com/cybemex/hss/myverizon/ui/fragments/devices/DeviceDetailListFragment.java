package com.cybemex.hss.myverizon.ui.fragments.devices;

import android.view.View;

import com.cybemex.hss.myverizon.R;

import unnamed.BaseFragment2;

/**
 * fragment to show device management list fragment
 *
 *
 */
@Deprecated
public class DeviceDetailListFragment extends BaseFragment2 {

    /**
     * Header is not shown
     */
    protected boolean isHeaderVisible() {
        return false;
    }

    /**
     * layout id
     */
    @Override
    protected int getLayoutView() {
        // loadContent is empty, so this layout shows only what it defines itself.
        return R.layout.device_detail_list;
    }

    /**
     * load data into views
     */
    protected void onPhoneLayout(View parent) {

    }


}
