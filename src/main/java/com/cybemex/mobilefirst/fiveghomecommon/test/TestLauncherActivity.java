/*
 * Handles openmvmtest links: launch reads the intent's URI and either shows one of four diagnostic
 * fragments in place of the activity content, or, for "/launch", hands query parameters to the
 * main login flow and finishes. Both onCreate and onNewIntent route through launch, so a link that
 * arrives while the activity is alive is dispatched the same way. The uri field set by launch is
 * what getQueryParam reads, so launchMVM works only after launch has stored it. Any other scheme
 * or path, or a missing URI, finishes the activity.
 */
package com.cybemex.mobilefirst.fiveghomecommon.test;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.cybemex.hss.mvm.common.constants.MVMRCConstants;

import unnamed.ApnFlags;
import unnamed.AppInfoFragment;
import unnamed.BleLogFragment;
import unnamed.BleTestFragment;
import unnamed.LoginNavigator;
import unnamed.MvmSettings;
import unnamed.TestSettingsFragment;

/**
 * Test launcher activity for MVM_with_5GHome, opened through openmvmtest:// links.
 */
public class TestLauncherActivity extends FragmentActivity {

    /**
     * Last URI received; overwritten on every launch call and may be null.
     */
    Uri uri;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent launchIntent = getIntent();
        launch(launchIntent);

    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        launch(intent);
    }


    void launch(Intent intent) {
        uri = intent.getData();
        boolean required = ApnFlags.apnOverride || ApnFlags.apnRequired;

        Log.d("MVMTestLauncher", "Received request uri:" + uri);

        if (uri != null && "openmvmtest".equalsIgnoreCase(uri.getScheme())) {

            if ("/launch".equalsIgnoreCase(uri.getPath())) {

                launchMVM();
                // Finishing after the login activity starts keeps the launcher out of the back
                // stack.
                finish();
            } else if ("/settings".equalsIgnoreCase(uri.getPath())) {
                FragmentManager fm = getSupportFragmentManager();

                FragmentTransaction transaction = fm.beginTransaction();
                Fragment settings = new TestSettingsFragment();
                // Replacing android.R.id.content swaps out whatever fragment an earlier link
                // showed, so repeated links do not stack fragments.
                transaction.replace(android.R.id.content, settings);
                transaction.commit();
            } else if ("/appinfo".equalsIgnoreCase(uri.getPath())) {
                FragmentManager fm = getSupportFragmentManager();
                AppInfoFragment appInfo = new AppInfoFragment();
                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(android.R.id.content, appInfo);
                transaction.commit();
            } else if ("/blelog".equalsIgnoreCase(uri.getPath())) {
                FragmentManager fm = getSupportFragmentManager();
                Fragment logFrag = new BleLogFragment();

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(android.R.id.content, logFrag);
                transaction.commit();
            } else if ("/testble".equalsIgnoreCase(uri.getPath())) {
                FragmentManager fm = getSupportFragmentManager();
                Fragment logFrag = new BleTestFragment();

                FragmentTransaction transaction = fm.beginTransaction();
                transaction.replace(android.R.id.content, logFrag);
                transaction.commit();
            } else {
                finish();
            }

        } else {
            finish();
        }
    }

    /**
     * Returns def only when the parameter is absent; an empty value such as "?mdn=" returns ""
     * instead. Precondition: uri is non-null.
     */
    public String getQueryParam(String q, String def) {
        String v = uri.getQueryParameter(q);
        if (v != null) {
            return v;
        } else {
            return def;
        }

    }

    private void launchMVM() {

        String mdn, mfServerURL, prepay_mfServerURL;
        mdn = getQueryParam("mdn", "INVALID_MDN");
        mfServerURL = getQueryParam("serverUrl", "serverUrl");
        // The prepay URL defaults to the already resolved server URL, so ?serverUrl=X without
        // prepayServerUrl sends X for both.
        prepay_mfServerURL = getQueryParam("prepayServerUrl", mfServerURL);
        String extraFlow, dummySSO;
        extraFlow = getQueryParam("userFlow", "Token Flow + Remember Me");
        // The default is "true", and later a case-insensitive match turns it into a boolean. An
        // absent value or "TRUE" gives true; any other value gives false.
        dummySSO = getQueryParam("dummySSO", "true");

        Log.d("TestLauncher", "Received request uri properties, mdn:" + mdn + ", serverUrl:" + mfServerURL);
        Intent i = new Intent("com.cybemex.hss.mvm.LAUNCH_MOBILE_FIRST");

        // Set before startActivity so the login flow sees test mode as soon as it starts.
        LoginNavigator.testMode = true;
        i.putExtra("user flow", extraFlow);
        i.putExtra("mdn", mdn);
        i.putExtra("URL", mfServerURL);
        i.putExtra("PREPAY_URL", prepay_mfServerURL);

        // The same server URLs and MDN are published three ways: intent extras, static constants
        // and persisted settings. Code that reads any one of these sees the link's values.
        MVMRCConstants.mfServerURL = mfServerURL;
        MVMRCConstants.prepay_mfServerURL = prepay_mfServerURL;

        MvmSettings.peekInstance().putString3("mfServerURL", mfServerURL, false);
        MvmSettings.peekInstance().putString3("prepay_mfServerURL", prepay_mfServerURL, false);

        MvmSettings.peekInstance().putString3("devicemdn", mdn, false);

        MVMRCConstants.mfExtraFlow = extraFlow;
        MVMRCConstants.mfEnteredMDN = mdn;

        i.putExtra(MVMRCConstants.KEY_MDN, mdn);
        i.putExtra(MVMRCConstants.KEY_SERVER, mfServerURL);
        i.putExtra("dummy_sso", "true".equalsIgnoreCase(dummySSO));
        startActivity(i);

    }
}
