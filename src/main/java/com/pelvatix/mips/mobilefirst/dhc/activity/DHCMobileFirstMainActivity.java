/*
 * Hosts the main diagnostic screen. It reads the screen heading from the cached overview response,
 * wires a toolbar back button, puts DhcMainFragment into the content container and asks the
 * controller to show a progress spinner. A back press is first offered to a
 * DiagnosticPermissionsFragment, looked up either in the container whose id the manager holds or
 * in the default container, and then normal back handling runs. Results for request codes 1023 and
 * 1024 go to the shared AssistiveUtils singleton with the model it already holds, and the activity
 * stays open. The page-change and test-case callbacks do nothing apart from logging page
 * selection.
 */
package com.pelvatix.mips.mobilefirst.dhc.activity;

import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.viewpager.widget.ViewPager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;
import com.cybemex.android.component.ui.MFTextView;

import unnamed.AssistiveUtils;
import unnamed.DeviceHealthController;
import unnamed.DhcMainFragment;
import unnamed.DhcMobileFirstManager;
import unnamed.DiagLog;
import unnamed.DiagnosticPermissionsFragment;
import unnamed.PageParser;
import unnamed.R;
import unnamed.TestCase;
import unnamed.TestCaseListener;

/**
 * DHCMobileFirstMainActivity shows the mobile first toolbar and loads the main fragment.
 */

public class DHCMobileFirstMainActivity extends FragmentActivity implements ViewPager.OnPageChangeListener, TestCaseListener {

    /**
     * The Constant KEY.
     */
    private static String KEY = "DHC_MOBILE_FIRST_LANDING_PAGE";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.dhc_mf_main_fragment_layout);

        // Parses the overview response under this activity's page key; the parsed page supplies
        // the toolbar heading set just below.
        FragmentLeafPage page = PageParser.parseFromPageMap(FragmentLeafPage.class, DhcMobileFirstManager.getInstance().getOverviewResponse(getApplicationContext()), "DHCMobileFirstMainActivity");


        View view = findViewById(R.id.dhc_mf_toolbar);
        MFTextView title = (MFTextView) view.findViewById(R.id.dhc_mf_app_title);
        title.setText(page.getScreenHeading());


        ImageButton image = (ImageButton) view.findViewById(R.id.dhc_mf_back_navigation);
        image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        FragmentManager mFragmentManager = getSupportFragmentManager();
        FragmentTransaction mFragmentTransaction = mFragmentManager.beginTransaction();
        mFragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in,
                R.anim.dhc_fade_out, R.anim.dhc_fade_in,
                R.anim.dhc_fade_out);
        try {
            // On a fresh create the back stack is empty, so the fragment is added; replace is used
            // when entries exist. If either path throws, the catch falls back to add.
            if (mFragmentManager.getBackStackEntryCount() > 0) {
                Fragment mFragment = new DhcMainFragment();
                mFragmentTransaction.replace(R.id.dhc_mf_main_fragment_layout, mFragment).commit();
            } else {
                Fragment mFragment = new DhcMainFragment();
                mFragmentTransaction.add(R.id.dhc_mf_main_fragment_layout, mFragment).commit();

            }
        } catch (Throwable e) {
            Fragment f = new DhcMainFragment();
            mFragmentTransaction.add(R.id.dhc_mf_main_fragment_layout, f).commit();

        }

        // Any exception from the spinner is swallowed, so onCreate still completes with the
        // fragment in place.
        try {
            // Showing progress spinner
            DeviceHealthController.getInstance()
                    .showProgressSpinner(mFragmentManager);
        } catch (Exception e) {

        }

    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        DiagLog.logSelfDebug("onPageSelected position " + position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {


    }

    @Override
    public void onBackPressed() {
        DiagLog.logSelfDebug("DHCMobileFirstMainActivity back button pressed");
        // A positive resource id from the manager picks that container to search; zero or less
        // falls back to the main container. Either way the fragment only gets a chance to react,
        // and super.onBackPressed still runs afterwards.
        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
            Fragment f = getSupportFragmentManager().findFragmentById(DhcMobileFirstManager.getInstance().getActivityResId());
            if (f != null && f instanceof DiagnosticPermissionsFragment)
                ((DiagnosticPermissionsFragment) f).onBackPressed();
        } else {
            Fragment f = getSupportFragmentManager().findFragmentById(R.id.dhc_mf_main_fragment_layout);
            if (f != null && f instanceof DiagnosticPermissionsFragment)
                ((DiagnosticPermissionsFragment) f).onBackPressed();
        }
        super.onBackPressed();
    }


    @Override
    public void onTestCaseComplete(boolean status, TestCase testCase) {


    }

    @Override
    public void onStartTestCase(TestCase testcase) {


    }

    @Override
    public void onUpdateUI(TestCase testcase) {

    }

    public void onRefresh(TestCase testcase) {

    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        DiagLog.logSelfDebug("DHCMobileFirstMainActivity onActivityResult");

        super.onActivityResult(requestCode, resultCode, data);
        // Takes the model already stored in the singleton rather than a local one and passes false
        // to the launch calls. Unlike the assistive activity, this screen does not finish after
        // handling a result.
        AssistiveUtils assistiveUtils = AssistiveUtils.getInstance(this);
        boolean serviceEnabled = AssistiveUtils.isAccessibilityServiceEnabled(this, "com.cybemex.hss.myverizon/com.vz.assisttouch.services.AssistiveTouchService");

        switch (requestCode) {
            case 1024:
                // For 1024 the assist launches once the accessibility service is on, guarded by
                // the same shared serviceDetected flag as the assistive activity.
                if (serviceEnabled && !AssistiveUtils.serviceDetected) {
                    AssistiveUtils.serviceDetected = true;
                    assistiveUtils.launchAssist(AssistiveUtils.getInstance(this).getAssistModel(), false);
                }
                break;
            case 1023:
                // For 1023 with overlay permission granted, the overlay starts only when the
                // accessibility service is off; if the service is on, nothing launches here.
                if (Settings.canDrawOverlays(this)) {
                    if (!serviceEnabled) {
                        assistiveUtils.startOverlay(AssistiveUtils.getInstance(this).getAssistModel(), false);
                    }
                }
                break;
        }
    }
}
