/*
 * Hosts SmartWearHomeFragment in main_container of the shared frame layout, after logging whether
 * the in-store preference is set.
 */
package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.app.FragmentManager;
import android.os.Bundle;
import android.util.Log;

import com.cybemex.hss.myverizon.wearable.SmartWearHomeFragment;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

public class SmartWearHomeActivity extends Activity {

    private static final String TAG = "SmartWearHome";
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_frame_layout);
        // Log only; the preference does not change which fragment is added.
        Log.d(TAG, "Is User in Store:: " + WearablePreference.isInStoreExperience(SmartWearHomeActivity.this));
        SmartWearHomeFragment fragment = new SmartWearHomeFragment();
        FragmentManager fm = getFragmentManager();
        // add, not replace, puts a new fragment instance into the container on every onCreate.
        fm.beginTransaction().add(R.id.main_container, fragment).commit();
    }

}
