package com.cybemex.geofencing.smart.activity;

import android.os.Bundle;
import android.view.View;

import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.receiver.WifiScanReceiver;
import com.cybemex.geofencing.smart.service.TnCOptInStatus;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.SmartUtil;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The in-store terms screen, opened from the terms notification or the in-store menu entry. Accept
 * opts the user in to in-store detection (the Wi-Fi scan receiver is enabled), "No thanks" opts
 * out; either way the choice is sent to the server and the screen closes.
 */
public class TermsAndConditions extends AppCompatActivity {

	private static final String EXTRA_FROM_MVM = "FROM_MVM";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.smart_terms_and_conditions);
		findViewById(R.id.smart_tnc_accept).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveChoice("Y");
			}
		});
		findViewById(R.id.smart_tnc_decline).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				saveChoice("N");
			}
		});
	}

	private void saveChoice(String optIn) {
		SmartSharedPref.setGeoFenceOptIn(getApplicationContext(), optIn, WifiScanReceiver.class);
		SmartUtil.startTnCOptInStatus(getApplicationContext(), TnCOptInStatus.CMD_UPDATE_OPTIN_STATUS,
				getIntent().getBooleanExtra(EXTRA_FROM_MVM, false));
		finish();
	}
}
