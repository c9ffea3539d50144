package com.cybemex.hss.myverizon.wearable;

import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;

import com.cybemex.hss.myverizontabletlte.R;

/**
 * Once the home layout is inflated, lists the in-store choices (request help, promotions, data
 * meter) or, outside the store, the data meter alone.
 */
class LayoutInflatedListener implements WatchViewStub.OnLayoutInflatedListener {

    private final SmartWearHomeFragment fragment;

    LayoutInflatedListener(SmartWearHomeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onLayoutInflated(WatchViewStub stub) {
        WearableListView listView = (WearableListView) stub.findViewById(R.id.wearable_list);
        if (fragment.inStoreExperience) {
            listView.setAdapter(new ListAdaptor(fragment.getActivity(), fragment.titles, fragment.icons));
        } else {
            listView.setAdapter(new ListAdaptor(fragment.getActivity(), fragment.dataMeterTitles, fragment.dataMeterIcons));
        }
        listView.setClickListener(fragment);
    }
}
