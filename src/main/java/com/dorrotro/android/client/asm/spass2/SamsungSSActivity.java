/*
 * Runs the Samsung Pass fingerprint dialog for the ASM matcher. onCreate picks a dialog title from
 * the UI type and prompt text set up by SamsungUIActivityBase, then starts the UI operation, or
 * reports CANCEL when no fingerprint object exists. startIdentifyImpl customizes and opens the
 * identify dialog with this activity as listener. onFinished turns the status into a RESULT, plus
 * the matched finger's unique ID on success, and passes it to NotifyCaller. The check mode skips
 * both steps after the base onCreate.
 */
package com.dorrotro.android.client.asm.spass2;

import android.os.Bundle;
import android.os.Handler;
import android.util.SparseArray;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.Logger;
import com.samsung.android.sdk.pass.SpassFingerprint;

import java.util.ArrayList;

public class SamsungSSActivity extends SamsungUIActivityBase implements Handler.Callback, SpassFingerprint.IdentifyListener, SpassFingerprint.RegisterListener {
	public final static String TAG2 = SamsungSSActivity.class.getName();
	public String dialogTitle = "";
	
	
	public static final String TRANS_TEXT = "TRANS_TEXT";
	public static final String CUSTOM_UI = "CUSTOM_UI";
	public static final String FINGER_INDEX_LIST = "FINGER_INDEX_LIST";

	public final static int CUSTOM_DIALOG_NOT_SUPPORTED = 10;

	/**
	 * UI type values sent as the "UI" extra: FpSamsung uses 1 for registration and 2 for
	 * authentication, and MyAuthenticatorDescriptor uses 4 for its availability check.
	 */
	public final static int UI_ID_CREATEPIN = 1;
	public final static int UI_ID_PIN = 2;
	public final static int UI_ID_SPASSCHECK = 4;

    @Override
    public void onReady() {}

    public void onCompleted() {}

    @Override
    public void onFinished(int status) {
        // Cleared on every finish, whatever the status.
        hasStartedIdentify = false;
        Logger.i(TAG2, "IdentifyListener.onFinished( status=" + status + ")");
        IMatcher.RESULT r;
        // status codes reported by SpassFingerprint for the identify operation
        switch (status) {
            case 0:
                returnedFingerindex = mFingerprint.getIdentifiedFingerprintIndex();
                Logger.d(TAG2, "Identified index: " + returnedFingerindex);
                String uvi = "";

                try {
                    if (!mSpass.isFeatureEnabled(3)) {
                        Logger.i(TAG2, "To get Fingerprint ID is not supported in the device");
                    } else {
                        try {
                            Logger.i(TAG2, "=Fingerprint Unique ID=");
                            SparseArray<String> fingerprintUID = mFingerprint.getRegisteredFingerprintUniqueID();
                            if (fingerprintUID == null) {
                                Logger.i(TAG2, "Registered fingerprint is not existed.");
                            } else {
                                // uvi stays empty when unique IDs are unsupported or absent, and
                                // becomes null if the array holds no entry for the index, since
                                // SparseArray.get returns null then.
                                uvi = fingerprintUID.get(returnedFingerindex);
                                Logger.i(TAG2, "returnedFingerindex " + returnedFingerindex + ", Unique ID is " + uvi);
                            }
                        } catch (IllegalStateException e1) {
                            Logger.e(TAG2, "DEVICE_FINGERPRINT_UNIQUE_ID", e1);
                        }
                    }
                } catch (UnsupportedOperationException e1) {
                    Logger.i(TAG2, "Fingerprint Service is not supported in the device");
                }
                // Success returns here so it is not reported a second time by the call after the
                // switch.
                NotifyCaller(IMatcher.RESULT.SUCCESS, uvi);
                return;
            // Only these three statuses mean CANCEL; the listed error statuses give the same
            // ERRORAUTH as the default.
            case 4:
            case 8:
            case 13:
                r = IMatcher.RESULT.CANCEL; break;
            case 7:
            case 12:
            case 16:
            case 51:
                r = IMatcher.RESULT.ERRORAUTH; break;
            default:
                r = IMatcher.RESULT.ERRORAUTH; break;
        }
        NotifyCaller(r, null);
    }

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		Logger.i(TAG2, "onCreate");
		Logger.i(TAG2, "currentUIType -" + super.currentUIType);
		switch (super.currentUIType) {
            case UI_ID_SPASSCHECK:
                return;
            case UI_ID_CREATEPIN:
                dialogTitle = mPromptText == null ? getString(R.string.nnl_asm_reg_default_prompt) : mPromptText;
                break;
            case UI_ID_PIN:
                dialogTitle = mPromptText == null ? getString(R.string.nnl_asm_auth_default_prompt) : mPromptText;
                break;
            // Type 3 has no named constant; for example, trans text "Pay 10" with default prompt P
            // becomes "Pay 10 P" when feature 2 is enabled, and just P otherwise.
            case 3:
                String promptText = mPromptText == null ? getString(R.string.nnl_asm_trans_default_prompt) : mPromptText;
                dialogTitle = mSpass.isFeatureEnabled(2) ? mTransText + " " + promptText : promptText;
            break;
        }

		// Types outside the switch leave dialogTitle empty.
		if(mFingerprint == null)
			NotifyCaller(IMatcher.RESULT.CANCEL, null);
		else
		{
			startUIoperation();
		}	
	}



    @Override
    public boolean startIdentifyImpl() {
            // call for identify operation.
            Logger.i(TAG2,"startIdentify");
            if (mFingerprint != null) {

                // A customization failure is only logged, and identify continues with whatever
                // settings were applied.
                if (mSpass.isFeatureEnabled(2)) {
                    try {
                        // 1 specific dialog customization
                        mFingerprint.setCanceledOnTouchOutside(true);
                        mFingerprint.setDialogBgTransparency(0);
                        mFingerprint.setDialogTitle(dialogTitle, 0);
                        /* Do not change the icon resource! */
                        mFingerprint.setDialogIcon("nnl_asm_spass2_fpsamsung_fido_ico_native");

                    } catch (Exception e) {
                        Logger.e(TAG2, "failed dialog customization", e);
                    }
                }


                ArrayList<Integer> arrayFingerIndex = getIntent().getIntegerArrayListExtra(FINGER_INDEX_LIST);

                // The if guards only setIntendedFingerprintIndex; the identify call below runs
                // whether or not FINGER_INDEX_LIST was supplied.
                if(null != arrayFingerIndex)
                    mFingerprint.setIntendedFingerprintIndex(arrayFingerIndex);
                    // call for identify operation
                    Logger.i(TAG2,"Fingerprint.startIdentifyWithDialog got called.");
                    try {
                        // Completion arrives in onFinished through the IdentifyListener passed
                        // here.
                        mFingerprint.startIdentifyWithDialog(this, this, false);
                        return true;
                    } catch (IllegalStateException e)  {
                        Logger.e(TAG2,"Identify operation failed", e);
                        // Returns false when identify cannot start, as in the null-fingerprint
                        // branch.
                        return false;
                    }

            } else {
                Logger.e(TAG2, "Fingerprint.startIdentifyWithDialog didn't get called because mFingerprint is null");

                return false;
            }
        }

}
