/*
 * Activity without a layout that reads the "alias" query parameter from its launch URI and adds
 * the stored old session id. It then starts GetOCSIDService with them and finishes at once.
 */
package com.cybemex.hss.mvm.hybrid.receiver;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.cybemex.hss.mvm.hybrid.legacy.GetOCSIDService;

import unnamed.DeviceUtils5;
import unnamed.FileLogger2;

public class ReceiveAliasFromiframe extends Activity {
	public static String TAG = "ReceiveAliasFromiframe";
	/**
	 * These static fields keep the last launch's values after the activity finishes, and each
	 * launch overwrites them.
	 */
	public static String oldOCSID;
	public static String receivedAlias;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		try {
			// A launch intent without a data URI throws here; the catch logs it and still finishes
			// the activity.
			receivedAlias = getIntent().getData().getQueryParameter("alias");

			// Get the stored old OCSID, if any
			oldOCSID = DeviceUtils5.getOldOcsid(getApplicationContext());

			if (receivedAlias != null) { // No backend call without an alias
				// Start GetOCSIDService service with the alias value
				Intent GetOCSIDServiceIntent = new Intent(this, GetOCSIDService.class);

				// Add alias & OCSID as intent extras
				GetOCSIDServiceIntent.putExtra("alias",
						receivedAlias);

				// The old id is optional; without it GetOCSIDService sends the alias alone.
				if (oldOCSID != null) {
					GetOCSIDServiceIntent.putExtra("ocsid",
							oldOCSID);
					FileLogger2.debug(TAG, "RECEIVED SID");
				}

				FileLogger2.debug(TAG , "RECEIVED ALIAS: " + receivedAlias + " -- ALIAS are present so make backend call");
				// The service is started through the application context; it keeps running after
				// this activity finishes on the next line.
				getApplicationContext().startService(GetOCSIDServiceIntent);
			} else {
				FileLogger2.debug(TAG , "No ALIAS NO backend call");
			}

			finish();
		} catch (Exception e) {
			FileLogger2.error(TAG, "Null intent call " + e.toString());
			finish();
		}
		
	}

}
