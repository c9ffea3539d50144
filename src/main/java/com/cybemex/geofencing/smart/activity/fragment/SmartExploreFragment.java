/*
 * Picks what the explore tab shows and ties the beacon scanner's pace to the tab's visibility. On
 * view creation it checks BLE support and whether Bluetooth is on, then puts either the
 * zone-not-found fragment or the Bluetooth management fragment into its container. When the tab
 * becomes visible it starts carousel auto-scroll, records an "ExploreMode" counter in GeofenceDB
 * and sets the scanner break to 10 seconds. When the tab is hidden it stops the scroll and
 * restores a 20-second break. Break changes apply only while the inherited isBLEScanningInProgress
 * flag is set and a scanner instance exists.
 */
package com.cybemex.geofencing.smart.activity.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.StartExploreActivity;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.comp.layout.InfiniteCarousel;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.utils.DeviceUtil;
import com.cybemex.geofencing.smart.utils.SmartLogger;

import unnamed.ImageCarouselAdapter;

public class SmartExploreFragment extends SMARTAbstractFragment {

    private static final String TAG = "SmartExploreFragment";

    /**
     * If Carousel is in the fragment then, set infiniteCarousel to auto scroll
     * and stop when fragment is exited
     */
    InfiniteCarousel infiniteCarousel;
    private ImageCarouselAdapter imageAdapter;
    private GeofenceDB mGeofenceDB;
    /** The host activity, kept from onAttach. */
    private Activity activity;

    public static SmartExploreFragment newInstance() {
        SmartExploreFragment fragment = new SmartExploreFragment();

        return fragment;
    }

    public SmartExploreFragment() {
        // Required empty public constructor
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        SmartLogger.d(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.start_explore_layout,
                container, false);

            boolean isSupported = DeviceUtil.isBLESupported(getActivity());
            // Both conditions must hold for the zone-not-found screen; otherwise the Bluetooth
            // management screen is shown.
            if (isSupported && DeviceUtil.isBTEnabled(this.activity)) {
                SmartZoneNotfoundFragment smarSmartZoneNotfoundFragment = new SmartZoneNotfoundFragment();
                replaceFragment(R.id.start_explore_container,
                        smarSmartZoneNotfoundFragment, "@##@");
            } else {
                // The support flag is passed along, so this screen is also chosen when BLE is
                // supported but Bluetooth is off.
                ManageBTFound mgbtf = ManageBTFound.getNewInstance(isSupported);
                replaceFragment(R.id.start_explore_container, mgbtf, "@##@");
            }

        // Building the view sets the slower 20000 ms break; setMenuVisibility shortens it only
        // once the tab is visible.
        if(BeaconScanner.getInstance()!=null && isBLEScanningInProgress) {
            BeaconScanner.getInstance().setBreakTimeInMillis(20000);
        }

        return view;
    }

    private void startExploringActivity() {
        Intent intent = new Intent(getActivity(), StartExploreActivity.class);
        startActivity(intent);
        // overridePendingTransition is called right after startActivity so the slide animations
        // apply to this launch.
        getActivity().overridePendingTransition(R.anim.slide_in_left,
                R.anim.slide_out_left);
    }


    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        this.activity = activity;
        // The database handle obtained here is used in setMenuVisibility(true), which therefore
        // needs onAttach to have run first.
        mGeofenceDB = GeofenceDB.getInstance(activity);
    }

    @Override
    public void onPause() {
        super.onPause();
        SmartLogger.i(TAG,"Visibility : onPause");
        // Auto-scroll is stopped on pause so the carousel does not keep running while the screen
        // is not in front.
        if (infiniteCarousel != null) {
            infiniteCarousel.stopAutoScroll();
        }
    }



    @Override
    public void onDetach() {
        super.onDetach();
        SmartLogger.i(TAG,"Visibility : onDetach");

    }

    @Override
    public void setMenuVisibility(boolean menuVisible) {
        super.setMenuVisibility(menuVisible);
        SmartLogger.i(TAG,"setMenuVisibility : "+menuVisible);

        // The carousel is optional; only its scrolling depends on it.
            if(menuVisible){
                if(infiniteCarousel!=null) infiniteCarousel.startAutoScroll();
                // A counter record is inserted every time the tab becomes visible, not once per
                // fragment.
                mGeofenceDB.insertCounterRecord("ExploreMode");
                if(BeaconScanner.getInstance()!=null && isBLEScanningInProgress) {
                    // While the tab is visible the scanner pauses 10000 ms between scans, half the
                    // hidden value.
                    BeaconScanner.getInstance().setBreakTimeInMillis(10000);
                }
             }
            else{ if(infiniteCarousel!=null) infiniteCarousel.stopAutoScroll();

    // Hiding the tab restores the 20000 ms break set when the view was built.
    if(BeaconScanner.getInstance()!=null && isBLEScanningInProgress) {
        BeaconScanner.getInstance().setBreakTimeInMillis(20000);
    }

            }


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
        return null;
    }


}
