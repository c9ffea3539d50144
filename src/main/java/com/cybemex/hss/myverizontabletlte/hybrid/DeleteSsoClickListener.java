package com.cybemex.hss.myverizontabletlte.hybrid;

import android.view.View;
import android.widget.Toast;

import com.cybemex.hss.mvm.common.sso.SSOLoginClient;
import com.cybemex.hss.myverizontabletlte.sso.RelaunchHolder;

/**
 * Delete SSO button of the test screen: drops the SSO token the app holds and
 * the one the carrier SSO service keeps for this line, so the next launch
 * asks for a new one.
 */
public class DeleteSsoClickListener implements View.OnClickListener {

	private final ActivityTestScreen activity;

	public DeleteSsoClickListener(final ActivityTestScreen activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(final View v) {
		RelaunchHolder.reset();
		try {
			new SSOLoginClient(this.activity.getApplicationContext(),
					(SSOLoginClient.TokenListener) null).deleteToken();
			Toast.makeText(this.activity, "SSO token deleted", Toast.LENGTH_SHORT).show();
		} catch (Exception e) {
			Toast.makeText(this.activity, "SSO token could not be deleted", Toast.LENGTH_SHORT).show();
		}
	}
}
