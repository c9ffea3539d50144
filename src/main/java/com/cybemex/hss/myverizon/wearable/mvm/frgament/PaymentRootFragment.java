/*
 * Hosts the top-level payment pager. onCreateView only registers a StubInflatedListener on the
 * WatchViewStub, passing it this fragment and the root view. refresh then builds a GridAdapter of
 * CardData from the hosting PaymentActivity's response and sets it on gridViewPager. The list
 * always begins with the payment info, and the credit card info is added second only when payment
 * is required and that info exists.
 */
package com.cybemex.hss.myverizon.wearable.mvm.frgament;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.support.wearable.view.GridViewPager;
import android.support.wearable.view.WatchViewStub;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.wearable.DataMap;
import com.cybemex.hss.myverizon.wearable.mvm.activity.PaymentActivity;
import com.cybemex.hss.myverizon.wearable.mvm.adapter.GridAdapter;
import com.cybemex.hss.myverizon.wearable.mvm.model.CardData;
import com.cybemex.hss.myverizontabletlte.R;

import java.util.ArrayList;

@TargetApi(value = Build.VERSION_CODES.KITKAT_WATCH)
public class PaymentRootFragment extends BaseFragment {

    private static final String TAG = "PaymentRootFragment";

    /**
     * refresh sets the adapter on this pager, so the field must be assigned before refresh runs.
     */
    GridViewPager gridViewPager;

    GridAdapter gridAdapter;

    @Override
    public void recordPageViewEvent(String page_name, DataMap node, boolean recordOnce) {

    }

    public static PaymentRootFragment newInstance() {
        return new PaymentRootFragment();
    }

    @Override
    public int getLayoutResource() {
        return R.layout.fragment_payment_root;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        WatchViewStub stub = (WatchViewStub) rootView.findViewById(R.id.watch_view_stub);
        // A WatchViewStub inflates its round or square layout later, so any work that needs that
        // layout has to wait for this listener.
        stub.setOnLayoutInflatedListener(new StubInflatedListener(this, rootView));
        return rootView;
    }

    @Override
    public void refresh() {
        super.refresh();

        gridAdapter = new GridAdapter(getActivity(), getFragmentManager());
        ArrayList<CardData> creditCardCollection = new ArrayList<>();
        Activity activity = getActivity();
        // When the host is not a PaymentActivity, the adapter is still set on the pager but has no
        // list.
        if (activity != null && activity instanceof PaymentActivity) {
            PaymentActivity mvmPaymentActivity = (PaymentActivity) activity;
            creditCardCollection.add(mvmPaymentActivity.getWearResponse().getPaymentInfo());
            // For example, payment required with card info present gives two pages, while not
            // required, or a null card info, gives one page.
            if (mvmPaymentActivity.getWearResponse().getPaymentInfo().isPaymentRequired()) {
                CardData creditCardData = mvmPaymentActivity.getWearResponse().getCreditCardInfo();
                if (creditCardData != null) {
                    creditCardCollection.add(creditCardData);
                }
            }
            gridAdapter.setAdapter(creditCardCollection);
        }
        gridViewPager.setAdapter(gridAdapter);
    }


    @Override
    public String toString() {
        return TAG;
    }

}
