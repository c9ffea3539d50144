/*
 * Describes the fingerprint authenticator. The first instance probes SPass by starting
 * SamsungSSActivity in its check mode and caches availability and dialog style in static fields.
 * Each instance then registers one AAID entry if SPass is available. The cached customDialog flag
 * selects the transaction UI type, and FpSamsungSS is the matcher class.
 */
package com.dorrotro.android.client.asm.spass2;

import android.content.Context;
import android.content.Intent;

import com.dorrotro.android.client.asm.akselector.generic.GenericAKSelector;
import com.dorrotro.android.client.asm.api.UserVerification;
import com.dorrotro.android.client.asm.sdk.IAKSelector;
import com.dorrotro.android.client.asm.sdk.IAuthenticatorDescriptor;
import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

import java.util.EnumSet;

public class MyAuthenticatorDescriptor extends IAuthenticatorDescriptor {
    public final static String TAG = MyAuthenticatorDescriptor.class.getSimpleName();
	public static boolean spassAvailable = false;
	public static boolean customDialog = false;
	public static boolean initialized = false;

	public MyAuthenticatorDescriptor(Context context) {
		
		// initialized is set before the probe, so only the first construction probes, even if the
		// probe fails; later instances reuse the static results.
		if(!initialized) {
			initialized = true;

			Intent intent = new Intent(context, SamsungSSActivity.class);
			// Android requires NEW_TASK to start an activity from a context that is not an
			// Activity.
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
			final int uiType = SamsungSSActivity.UI_ID_SPASSCHECK;
			intent.putExtra("UI", uiType);

			FpSamsung.ActivityStarterResult res = (FpSamsung.ActivityStarterResult) ActivityStarter.startActivityForResult(context, intent, null, 60 * 1000);

			// A null result counts as SPass unavailable; customDialog is true only when the
			// returned data equals the customized-dialog marker.
			spassAvailable = res != null && res.result == IMatcher.RESULT.SUCCESS;
			customDialog = res != null && res.data.equals("DEVICE_FINGERPRINT_CUSTOMIZED_DIALOG");
		}
		// Without SPass, mAAIDInfoList gets no entry.
		if(!spassAvailable) {
			Logger.w(TAG, "MyAuthenticatorDescriptor could not initialize SPass");
			return;
		}

        AAIDInfo aaidInfo = new AAIDInfo();

        // The concatenation yields "4e4e#4011".
        aaidInfo.aaid = "4e4e" + '#' + 4011;

        aaidInfo.label = "NNL_KS_UAF";
		mAAIDInfoList.put(aaidInfo.label, aaidInfo);
	}

	@Override
	public int getTitle() {
		return R.string.nnl_asm_spass2_my_title;
	}

	@Override
	public int getDescription() {
		return R.string.nnl_asm_spass2_my_description;
	}

	@Override
	public int getIcon() {
		return R.drawable.nnl_asm_spass2_fpsamsung_icon;
	}

    @Override
    public TransactionUI getTransactionUIType() {
        return customDialog ? TransactionUI.Custom : TransactionUI.Default;
    }

	@Override
	public EnumSet<UserVerification> getUserVerification() {
		return EnumSet.of(UserVerification.USER_VERIFY_FINGERPRINT);
	}

	@Override
	public Class<? extends IMatcher> getMatcherClass() {
		return FpSamsungSS.class;
	}

	@Override
	public Class<? extends IAKSelector> getAuthenticatorSelectorClass() {
		return GenericAKSelector.class;
	}

}
