/*
 * Runs the device-credential confirmation screen on behalf of a matcher and records the outcome as
 * an IMatcher.RESULT on the launching intent through ActivityStarter. onCreate reads the prompt
 * extras, then branches on the ActivityStarter state. On a new launch it checks for a secure
 * keyguard, picks a description and starts the confirm screen with request code 1.
 * onActivityResult maps that screen's outcome, and back press and finishing teardown report
 * cancellation.
 */
package com.dorrotro.android.client.asm.keyguard;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.dorrotro.android.client.asm.sdk.IMatcher;
import com.dorrotro.android.client.utils.ActivityStarter;
import com.dorrotro.android.client.utils.Logger;

/**
 * Asks the user to confirm the device credential through the keyguard and reports the outcome.
 */
public class KgActivity extends Activity {

    public static final String LOG_TAG = KgActivity.class.getSimpleName();

    public final static String KEY_IS_REG_OPERATION = "KEY_IS_REG_OPERATION";
    public final static String KEY_PROMPT_TEXT = "KEY_PROMPT_TEXT";
    /**
     * The extra's key string differs from the constant's name, so callers must use this constant
     * rather than spelling the key themselves.
     */
    public final static String KEY_IN_TRANSACTION_TEXT = "TRANSACTION_TEXT";

    public String promptText = null;
    public String transactionText = null;
    public boolean regOperation = false;

    /**
     * Every exit goes through here so the result is set on the intent before finish(). It can run
     * more than once per instance, because onDestroy also calls it.
     */
    public final void finishWithResult(IMatcher.RESULT result)
    {
        Logger.i(LOG_TAG, "Set result: " + result.toString());
        ActivityStarter.setResult(getIntent(), result);
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        Logger.d(LOG_TAG, "onActivityResult(requestCode=" + requestCode + ", resultCode=" + resultCode + ")");

        // Only request code 1, the one onCreate uses, is expected; any other code maps to
        // ERRORAUTH.
        switch (requestCode){
            case 1:
                // For example, a confirmed credential gives RESULT_OK and SUCCESS, and backing out
                // of the system screen gives RESULT_CANCELED and CANCEL.
                switch (resultCode)
                {
                    case RESULT_OK:
                        finishWithResult(IMatcher.RESULT.SUCCESS);
                    break;
                    case RESULT_CANCELED:
                        finishWithResult(IMatcher.RESULT.CANCEL);
                    break;
                    default:
                        finishWithResult(IMatcher.RESULT.ERRORAUTH);
                    break;
                }
            break;
            default:
                finishWithResult(IMatcher.RESULT.ERRORAUTH);
            break;
        }
    }

    @Override
    public void onBackPressed() {
        Logger.v(LOG_TAG, "onBackPressed");
        finishWithResult(IMatcher.RESULT.CANCEL);
    }

    /**
     * The annotation covers createConfirmDeviceCredentialIntent, and the SDK check below keeps
     * older devices from reaching it.
     */
    @TargetApi(21)
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Logger.i(LOG_TAG, "onCreate");

        // Extras are read on every creation, recreation included, so the fields are set whatever
        // state follows.
        transactionText = getIntent().getStringExtra(KEY_IN_TRANSACTION_TEXT);
        promptText = getIntent().getStringExtra(KEY_PROMPT_TEXT);
        regOperation = getIntent().getBooleanExtra(KEY_IS_REG_OPERATION, false);

        // The stored state tells a first launch from a recreation, so the confirm screen is
        // started only once.
        switch (ActivityStarter.getState(getIntent())) {
            case New:
                ActivityStarter.setActivity(this, getIntent());

                KeyguardManager km = (KeyguardManager) getSystemService(KEYGUARD_SERVICE);

                // Without a secure lock screen there is no credential to confirm, which is
                // reported as USER_NOT_ENROLLED.
                if (!km.isKeyguardSecure()) {
                    finishWithResult(IMatcher.RESULT.USER_NOT_ENROLLED);
                    return;
                }

                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                    finishWithResult(IMatcher.RESULT.ERRORAUTH);
                    break;
                }

                String title = getString(R.string.nnl_kg_title);
                String desc = null;
                // Priority is a non-empty prompt, then the registration default, then the
                // transaction default when transaction text exists, then the auth default. For
                // example, regOperation true with a null prompt gives the registration default
                // even when transactionText is set.
                if (promptText != null && !promptText.isEmpty())
                {
                    desc = promptText;
                }
                else if (regOperation)
                {
                    desc = getString(R.string.nnl_asm_reg_default_prompt);
                }
                else if (transactionText != null)
                {
                    desc = getString(R.string.nnl_asm_trans_default_prompt);
                }
                else
                {
                    desc = getString(R.string.nnl_asm_auth_default_prompt);
                }

                Intent authIntent = km.createConfirmDeviceCredentialIntent(title, desc);

                // The keyguard returns null when no secure credential is set, so this is treated
                // like not enrolled.
                if (authIntent != null) {
                    startActivityForResult(authIntent, 1);
                } else {
                    finishWithResult(IMatcher.RESULT.USER_NOT_ENROLLED);
                }
                break;

            // A recreation while the confirm screen is pending only re-registers the new instance,
            // and the pending result still arrives in onActivityResult.
            case Started:
                ActivityStarter.setActivity(this, getIntent());
                break;

            // A result is already recorded, so the recreated instance just closes.
            case Completed:
                Logger.e(LOG_TAG, "Activity had been recreated in Completed state and will be finished.");
                finish();
                break;

            default:
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // isFinishing is false for a configuration-change recreation, so only a final teardown
        // reports SYSTEM_CANCELED, including teardowns that follow an earlier finishWithResult.
        if (this.isFinishing())
        {
            finishWithResult(IMatcher.RESULT.SYSTEM_CANCELED);
        }
    }
}
