/*
 * Shows either the periodic clean or the spring clean results page in the shared fragment
 * container, chosen from the launching intent's extras. It marks the test-case manager
 * initialized, wires the toolbar back button, and hands a fade-animated transaction to the
 * PageShowFragment presenter. For screen type PERIODIC_NOTIFICATION, an empty launchID replaces
 * the container with the periodic page, while a non-empty one shows that page for the given
 * launchID. Any other or missing screen type shows the spring clean page. On destroy it copies the
 * manager's backup resource id back into its active id.
 */
package com.pelvatix.mips.mobilefirst.dhc.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;

import unnamed.DhcMobileFirstManager;
import unnamed.DiagLog;
import unnamed.PageShowFragment;
import unnamed.PrefsHelper;
import unnamed.R;
import unnamed.TestCaseManager;

/**
 * DHCMobileFirstSpringCleanResultActivity shows the spring clean or periodic clean results page.
 */
public class DHCMobileFirstSpringCleanResultActivity extends FragmentActivity {

    /**
     * The Constant KEY.
     */
    private static String KEY = "DHC_MOBILE_FIRST_SPRING_CLEANING_RESULTS_PAGE";
    /**
     * The presenter.
     */
    private PageShowFragment presenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Builds the presenter with the application context before the layout is set, so it is
            // ready for the fragment calls below.
            presenter = new PageShowFragment(getApplicationContext());
            setContentView(R.layout.dhc_mf_main_fragment_layout);

            // Sets the shared manager's initialized flag; this class never resets it, not even on
            // destroy.
            TestCaseManager.getInstance().initialized = true;

            final ImageButton backImage = (ImageButton) findViewById(
                    R.id.dhc_mf_toolbar).findViewById(
                    R.id.dhc_mf_back_navigation);
            backImage
                    .setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            onBackPressed();
                        }
                    });

            // Defaults to empty strings, so a missing extras bundle leads to the spring clean
            // branch. getString returns null for an absent key, and the checks below allow for
            // that.
            String whichScreen = "";
            String launchID = "";
            Bundle bundle = getIntent().getExtras();

            if (bundle != null) {
                whichScreen = bundle.getString(PrefsHelper.EXTRA_SCREEN_TYPE);
                launchID = bundle.getString("launchID");
            }
            DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultActivity launchID "
                    + launchID + " value " + whichScreen
            );


            // The match ignores case, so "periodic_notification" also selects the periodic branch.
            if (whichScreen != null && whichScreen.equalsIgnoreCase("PERIODIC_NOTIFICATION")) {
                // A null or empty launchID replaces the container with the periodic page without a
                // specific launch.
                if (TextUtils.isEmpty(launchID)) {
                    FragmentTransaction mTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    mTransaction.setCustomAnimations(
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out,
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out
                    );
                    presenter.replaceFragment(R.id.dhc_mf_main_fragment_layout,
                            mTransaction, "DHCMobileFirstPeriodicCleanResult");

                } else {
                    DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultActivity launchID "
                            + launchID
                    );
                    FragmentTransaction mTransaction = getSupportFragmentManager()
                            .beginTransaction();
                    mTransaction.setCustomAnimations(
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out,
                            R.anim.dhc_fade_in,
                            R.anim.dhc_fade_out
                    );
                    // Passes launchID so the presenter shows the periodic page for that particular
                    // launch.
                    presenter.showPage(R.id.dhc_mf_main_fragment_layout,
                            mTransaction, "DHCMobileFirstPeriodicCleanResult", launchID);


                }
            } else {
                FragmentTransaction mTransaction = getSupportFragmentManager()
                        .beginTransaction();
                mTransaction.setCustomAnimations(
                        R.anim.dhc_fade_in,
                        R.anim.dhc_fade_out,
                        R.anim.dhc_fade_in,
                        R.anim.dhc_fade_out
                );
                // Any screen type other than PERIODIC_NOTIFICATION, including null, ends here with
                // the spring clean page.
                presenter.replaceFragment(R.id.dhc_mf_main_fragment_layout,
                        mTransaction, "DHCMobileFirstSpringCleanResult");
            }

        } catch (Exception e) {
            // Any failure during setup is only logged, so the activity may stay open with whatever
            // was set up before the failure.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultActivity onDestroy ID " + DhcMobileFirstManager.getInstance().getBackupResId());
        // restore the saved resource id as the active one
        DhcMobileFirstManager.getInstance().setActivityResId(DhcMobileFirstManager.getInstance().getBackupResId());

    }


}
