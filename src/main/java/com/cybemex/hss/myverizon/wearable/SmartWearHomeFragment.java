/*
 * Home menu fragment. onCreateView inflates a WatchViewStub, reads the in-store flag from
 * WearablePreference and leaves list setup to a LayoutInflatedListener bound to this fragment.
 * onClick maps the tapped position to an activity. That mapping depends on inStoreExperience,
 * which is set in onCreateView, before any list can be clicked. The arrays hold a full three-item
 * menu and a data-meter-only menu.
 */
package com.cybemex.hss.myverizon.wearable;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.support.wearable.view.WatchViewStub;
import android.support.wearable.view.WearableListView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.hss.myverizon.wearable.activity.DataMeterWearableActivity;
import com.cybemex.hss.myverizon.wearable.activity.ProductDetailActivity;
import com.cybemex.hss.myverizon.wearable.activity.RequestHelpActivity;
import com.cybemex.hss.myverizon.wearable.mvm.activity.PaymentActivity;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

/**
 * Home Fragment for Smart Wear Experience
 */
public class SmartWearHomeFragment extends Fragment implements
        WearableListView.ClickListener {

    /**
     * Full menu; labels and icons are matched by index, so titles[i] goes with icons[i].
     */
    String[] titles = { "Request Help", "Promotions", "Data Meter" };
    int[] icons = { R.drawable.icon_request_help, R.drawable.icon_promo,
            R.drawable.dm_wearable_choice };

    /**
     * Single-item menu that reuses the third entry, "Data Meter", and its icon.
     */
    String[] dataMeterTitles = { titles[2] };
    int[] dataMeterIcons = { icons[2] };
    /**
     * Set from preferences in onCreateView; it chooses which position map onClick uses.
     */
    boolean inStoreExperience = false;

    public SmartWearHomeFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_smart_wear_home,
                container, false);

        WatchViewStub watchStub = (WatchViewStub) view
                .findViewById(R.id.watch_view_stub);
        inStoreExperience = WearablePreference
                .isInStoreExperience(getActivity());
        // WatchViewStub inflates its round or square layout only once the screen shape is known,
        // so list setup waits for this callback.
        watchStub.setOnLayoutInflatedListener(new LayoutInflatedListener(
                SmartWearHomeFragment.this));
        return view;
    }

    @Override
    public void onClick(WearableListView.ViewHolder adapter) {

        // In-store positions: 0 opens help, 1 product detail, 2 the data meter and 3 payment. For
        // example, tapping position 2 opens DataMeterWearableActivity.
        if (inStoreExperience) {
            if (adapter.getAdapterPosition() == 0) {
                startActivity(new Intent(getActivity().getApplicationContext(), RequestHelpActivity.class));
            } else if (adapter.getAdapterPosition() == 1) {
                // Product detail and the data meter are launched with FLAG_ACTIVITY_NEW_TASK
                // added.
                Intent intent = new Intent(getActivity().getApplicationContext(), ProductDetailActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (adapter.getAdapterPosition() == 2) {
                Intent intent = new Intent(getActivity().getApplicationContext(), DataMeterWearableActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (adapter.getAdapterPosition() == 3) {
                startActivity(new Intent(getActivity().getApplicationContext(), PaymentActivity.class));
            }
        } else {
            // Outside the store, position 0 opens the data meter and 1 opens payment; any other
            // position does nothing.
            if (adapter.getAdapterPosition() == 0) {
                Intent intent = new Intent(getActivity().getApplicationContext(), DataMeterWearableActivity.class);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else if (adapter.getAdapterPosition() == 1) {
                startActivity(new Intent(getActivity().getApplicationContext(), PaymentActivity.class));
            }
        }
    }

    @Override
    public void onTopEmptyRegionClick() {

    }
}
