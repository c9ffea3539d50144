/*
 * Concrete fingerprint matcher whose activityClass is SamsungSSActivity, which runFingerprintUi
 * reads to build its Intent; cancel does nothing and settings returns null.
 */
package com.dorrotro.android.client.asm.spass2;

import android.content.Context;

import com.dorrotro.android.client.asm.sdk.ProtocolType;

public class FpSamsungSS extends FpSamsung {

	public FpSamsungSS(final Context context, ProtocolType protocolType) {
		super(context, protocolType);
		activityClass = SamsungSSActivity.class;
	}
	
	@Override
	public void cancel() {
		
	}

	@Override
	public MatcherSettingsOutParams settings(MatcherSettingsInParams params) {
		return null;
	}

}
