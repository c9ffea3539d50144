/*
 * Shows the data meter's disconnected screen. onCreateView inflates the layout, keeps the
 * container and header views, starts a DataMeterTask bound to this fragment, and then paints the
 * colors for the host's current ambient state. updateDisplay can be called again later to switch
 * between the dark ambient palette and the light interactive one. It depends on onCreateView
 * having run first, because it writes to the two views stored there.
 */
package com.cybemex.hss.myverizon.wearable;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

@TargetApi(20)
public final class DataMeterDisconnectedFragment extends Fragment {

    /**
     * Root of the inflated layout whose background updateDisplay recolors; null until onCreateView
     * runs.
     */
    private BoxInsetLayout mContainerView;
    private TextView mDisconnectedMsg;

    public DataMeterDisconnectedFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup containerView,
            Bundle bundle) {

        View view = inflater.inflate(R.layout.fragment_dm_wear_disconnected,
                containerView, false);

        mContainerView = (BoxInsetLayout) view.findViewById(R.id.container);
        mDisconnectedMsg = (TextView) view
                .findViewById(R.id.dm_disconnected_header);

        // An exception thrown while creating or starting the task is caught and dropped, so the
        // view is still built and returned.
        try {
            DataMeterTask dataMeterTask = new DataMeterTask(
                    DataMeterDisconnectedFragment.this);
            dataMeterTask.execute();
        } catch (Exception e) {

        }

        // Only a WearableActivity can report ambient mode; any other host is treated as
        // interactive, which gives the white background.
        if (getActivity() instanceof WearableActivity) {
            WearableActivity enhancedActivity = (WearableActivity) getActivity();
            updateDisplay(enhancedActivity.isAmbient());
        } else {
            updateDisplay(false);
        }
        return view;
    }

    @Override
    public void onDestroyView () {
        super.onDestroyView();
    }

    /**
     * Update the views when the device enters or leaves Ambient mode.
     *
     * @param ambientModeEnabled
     */
    public void updateDisplay(boolean ambientModeEnabled) {
        // Colors are resolved through the host activity, so this needs the fragment to be
        // attached.
        Context context = getActivity();
        // Ambient mode uses a black background with white text; interactive mode uses the inverse.
        if (ambientModeEnabled) {
            mContainerView.setBackgroundColor(context.getResources().getColor(
                    R.color.dm_wearable_black));
            mDisconnectedMsg.setTextColor(context.getResources().getColor(
                    R.color.dm_wearable_white));

        } else {
            mContainerView.setBackgroundColor(context.getResources().getColor(
                    R.color.dm_wearable_white));
            mDisconnectedMsg.setTextColor(context.getResources().getColor(
                    R.color.dm_wearable_black));

        }
    }
}
