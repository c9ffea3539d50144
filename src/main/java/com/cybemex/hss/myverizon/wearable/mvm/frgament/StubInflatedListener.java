package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.View;

import com.cybemex.hss.myverizontabletlte.R;

/**
 * Once the watch stub has inflated its round or square layout, hands its pager to the payment root
 * screen and fills it.
 */
public class StubInflatedListener implements WatchViewStub.OnLayoutInflatedListener {

    private final PaymentRootFragment fragment;

    private final View rootView;

    public StubInflatedListener(PaymentRootFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        fragment.gridViewPager = (GridViewPager) rootView.findViewById(R.id.pager);
        fragment.refresh();
    }
}
