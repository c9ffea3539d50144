package com.cybemex.hss.myverizon.wearable.activity;

import android.app.Activity;
import android.app.Fragment;
import android.os.Bundle;

import com.cybemex.hss.myverizon.wearable.HelpRequestedFragement;
import com.cybemex.hss.myverizon.wearable.RequestHelpActivityFragment;
import com.cybemex.hss.myverizon.wearable.preference.WearablePreference;
import com.cybemex.hss.myverizontabletlte.R;

/**
 * Asks a store specialist for help from the watch. Once a request has been confirmed the screen
 * says help is on its way instead of asking again.
 */
public class RequestHelpActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_frame_layout);
        if (savedInstanceState != null) {
            return;
        }
        Fragment fragment = WearablePreference.isRequestSpecialistConfirmed(this)
                ? new HelpRequestedFragement() : new RequestHelpActivityFragment();
        fragment.setArguments(getIntent().getExtras());
        getFragmentManager().beginTransaction().add(R.id.main_container, fragment).commit();
    }
}
