/*
 * Hosts the not-enrolled notice for fingerprint registration: it registers itself with
 * ActivityStarter, shows NotEnrolledDialog as a dialog fragment, and when the dialog reports back
 * through onCompleted it hands that result to ActivityStarter and finishes. FpSamsung.register
 * launches it when no finger is registered and casts the returned result to RESULT.
 */
package com.dorrotro.android.client.asm.spass2;

import android.annotation.TargetApi;
import android.content.res.Configuration;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

public class FpActivity extends FragmentActivity {

    public static final String TAG = FpActivity.class.getSimpleName();

    @Override
    @TargetApi(23)
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.nnl_asm_spass2_activity_main);
        // Must run before onCompleted, because onCompleted throws IllegalStateException if the
        // intent's ActivityStarter state is still New.
        ActivityStarter.setActivity(this, getIntent());
		FragmentManager fm = this.getSupportFragmentManager();
		NotEnrolledDialog dlg = new NotEnrolledDialog();
		fm.beginTransaction().add(dlg, "FPSFragment").commit();
	}

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger.v(TAG, "onConfigurationChanged");
    }

    public void onCompleted(IMatcher.RESULT authSuccess) {
        Logger.d(TAG, "onCompleted , authSuccess= " + authSuccess);
        // States other than Started and New set no result, but the activity still finishes.
        if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.Started)
            ActivityStarter.setResult(getIntent(), authSuccess);
        else if (ActivityStarter.getState(getIntent()) == ActivityStarter.State.New)
            throw new IllegalStateException("Illegal ActivityStarter state, should call ActivityStarter.setActivity first");

        finish();
    }


}
