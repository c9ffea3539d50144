/*
 * Shows a watch screen asking for the data meter to be installed, and starts
 * DatameterInstallCheckTask with this fragment whenever the view is created. updateDisplay
 * switches between white text on black in ambient mode and red text on white otherwise.
 * onCreateView calls it once with the hosting activity's ambient state, or with false outside a
 * WearableActivity.
 */
package com.cybemex.hss.myverizon.wearable;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.support.wearable.activity.WearableActivity;
import android.support.wearable.view.BoxInsetLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.cybemex.hss.myverizontabletlte.R;

@TargetApi(20)
public final class DataMeterDeActivatedFragment extends Fragment {
    private BoxInsetLayout mContainerView;
    private TextView mPleaseInstallDatameter;
    private Handler mHandler;

    @Override
    public View onCreateView(
            LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        final View view = inflater.inflate(R.layout.fragment_dm_wear_deactivated, container, false);
        mContainerView = (BoxInsetLayout) view.findViewById(R.id.container);
        mPleaseInstallDatameter = (TextView)view.findViewById(R.id.dm_please_install_msg);
        // An exception thrown while starting the check task is ignored, so the message is still
        // shown.
        try{
        	new DatameterInstallCheckTask(this).execute();
        }catch(Exception e){
        	
        }
        if (getActivity() instanceof WearableActivity) {
            updateDisplay(((WearableActivity) getActivity()).isAmbient());
        } else {
            updateDisplay(false);
        }
        mHandler = new Handler();
        return view;
    }
    
    public void updateDisplay(boolean isAmbient) {

        Context context = getActivity();

        // Colors come from the hosting activity's resources, so this must run while the fragment
        // is attached to an activity.
        if (isAmbient) {
            mContainerView.setBackgroundColor(context.getResources().getColor(R.color.dm_wearable_black));
            mPleaseInstallDatameter.setTextColor(context.getResources().getColor(R.color.dm_wearable_white));
        } else {
            mContainerView.setBackgroundColor(context.getResources().getColor(R.color.dm_wearable_white));
            mPleaseInstallDatameter.setTextColor(context.getResources().getColor(R.color.dm_wearable_red2));
        }
    }
}
