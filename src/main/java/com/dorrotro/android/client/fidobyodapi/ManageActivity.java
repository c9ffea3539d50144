/*
 * Shows the registration management fragment that the static mAppSDKPlus builds for the static
 * mSessionData, so both must be set before launch. Pressing back always finishes with RESULT_OK.
 */
package com.dorrotro.android.client.fidobyodapi;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dorrotro.android.client.appsdk_plus.IAppSDKPlus;
import com.dorrotro.android.client.appsdk_plus.SessionData;

public class ManageActivity extends AppCompatActivity {
    public static IAppSDKPlus mAppSDKPlus;
    public static SessionData mSessionData;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.managelayout);

        if (findViewById(R.id.fragment_container) != null) {
            // Check that we're not being restored from a previous state.
            if (savedInstanceState != null) {
                // On recreation the fragment manager restores the retained fragment itself, so
                // adding another would put a duplicate in the container.
                return;
            }
            Fragment fragment = mAppSDKPlus.manageRegistrations(this, mSessionData);
            fragment.setRetainInstance(true);
            getSupportFragmentManager().beginTransaction().add(R.id.fragment_container, fragment).commit();
        }
    }

    @Override
    public void onBackPressed() {
        setResult(Activity.RESULT_OK);
        finish();
    }
}
