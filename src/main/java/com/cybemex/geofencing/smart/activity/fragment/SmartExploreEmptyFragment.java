/*
 * Shows a fixed explore placeholder screen: it inflates the empty-explore layout, sets the shared
 * page title, logs some lifecycle events and reports "ExploreScreenEmpty" as its analytics name.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.utils.SmartLogger;

public class SmartExploreEmptyFragment extends SMARTAbstractFragment {

    /**
     * Set in onAttach to the host activity.
     */
    Activity activity;

    private static final String TAG = "SmartExploreFragment";

    /**
     * The factory attaches no arguments bundle, so every instance starts the same.
     */
    public static SmartExploreEmptyFragment newInstance() {
        SmartExploreEmptyFragment fragment = new SmartExploreEmptyFragment();

        return fragment;
    }

    public SmartExploreEmptyFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.smart_explore_empty,
                container, false);

        // The title is set on each view creation, so coming back to this screen restores it.
        MVMViewManager.INSTANCE.setTitle(getResources().getString(R.string.page_title));


        return view;
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartLogger.i(TAG,"Visibility : onPause");


    }

    @Override
    public void onStart() {
        super.onStart();
        SmartLogger.i(TAG, "onStart");
    }

    @Override
    public void onStop() {
        super.onStop();
        SmartLogger.i(TAG, "onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @Override
    protected String getAnalyticsName() {
        // Reported as this screen's analytics name.
        return "ExploreScreenEmpty";
    }

}
