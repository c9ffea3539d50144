/*
 * Hosts the request-a-specialist fragment and pauses or resumes BLE beacon scanning around the
 * activity's lifecycle. The fragment's callback comes from a static field that setCallBack must
 * fill before the activity starts; otherwise the fragment gets null. Each scanner step runs only
 * while the shared in-progress flag is set and a scanner instance exists.
 */
package com.cybemex.geofencing.smart.activity;

import android.annotation.TargetApi;
import android.os.Bundle;

import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.RequestSpecialistFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;

import unnamed.RequestSpecialistBeaconCallback;

public class SmartRequestSpecialistActivity extends BaseActivity  {

    private static String TAG = "SmartRequestSpecialistActivity";
    /**
     * Static, so it is shared by every instance and holds whatever the last setCallBack call
     * passed.
     */
    private static IRequestSpecialist iRequestSpecialist;

    public static String getTag() {
        return TAG;
    }

    @Override
    @TargetApi(14)
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setActionBarIcon(R.drawable.arrow_red_pleft);
        setActionBarTitle(R.string.button_request_a_specialist);

        if (findViewById(R.id.fragment_container) != null) {

            // On recreation the restored fragment is kept, and the scanner break time below is not
            // set again.
            if (savedInstanceState != null)
                return;
            RequestSpecialistFragment requestFragment = new RequestSpecialistFragment(iRequestSpecialist);
            requestFragment.setArguments(getIntent().getExtras());
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, requestFragment).commit();
            if(BeaconScanner.getInstance()!=null && SMARTAbstractFragment.isBLEScanningInProgress) {
                // Gives the running scan a 20000 ms (20 s) break time while this screen is shown.
                BeaconScanner.getInstance().setBreakTimeInMillis(20000);
            }
        }
    }


    public static void setCallBack(IRequestSpecialist irequestSpecialist) {
        iRequestSpecialist = irequestSpecialist;
    }


    /**
     * @brief called when user is returning from some other activity
     */
    @TargetApi(11)
    @Override
    protected void  onResume() {
        super.onResume();
        invalidateOptionsMenu();
        // The beacon callback is registered and scanning restarted each time the screen returns to
        // the foreground.
        if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {
            BeaconScanner.getInstance().registerReceiver(beaconCallback);
            BeaconScanner.getInstance().scanLeDevice(true);
        }
    }

    /**
     * @brief called when user leaves this activity
     */
    @Override
    protected void onPause() {
        super.onPause();

        // Mirrors onResume: the receiver is cleared and scanning stopped under the same condition,
        // so the scan does not keep running behind another screen.
        if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {
            BeaconScanner.getInstance().registerReceiver(null);
            BeaconScanner.getInstance().scanLeDevice(false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        overridePendingTransition(R.anim.slide_in_right,R.anim.slide_out_right);
    }


    @Override
    protected int getLayoutResource() {
        return R.layout.smart_cart_layout;
    }

    @Override
    protected String getAnalyticsName() {
        // Null analytics name for this screen.
        return null;
    }



    /**
     * Built once per instance with this activity; the same object is registered in each onResume.
     */
    BeaconScanner.IBeaconCallback beaconCallback = new RequestSpecialistBeaconCallback(this);


}
