/*
 * Shows the result screen of a periodic photo cleanup and starts that cleanup the first time the
 * screen appears after a test run was initialized. onCreate builds the response model that
 * supplies the displayed text. onCreateView inflates the layout and stores the last transaction id
 * under a duplicate- or burst-result preference key chosen by the launch id. It then either starts
 * the scans or, without write-storage permission, runs one test case. updateResult polls flags on
 * the StorageCleaner and BurstPhotoStore singletons every 500 ms, then hides the spinner and fills
 * the views, which onResume also refills each time.
 */
package unnamed;

import androidx.fragment.app.FragmentTransaction;
import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstMainActivity;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

public class PeriodicCleanResultFragment extends MobileFirstBaseFragment {

    /**
     * Stays null until onCreateView inflates the layout; populateResultViews returns early while
     * it is null.
     */
    private View rootView;
    /**
     * Built once in onCreate and read for the toolbar heading and every label, so onCreate must
     * run before onCreateView or populateResultViews.
     */
    private DHCMobileFirstLeafListFragmentResponseModel responseModel;
    private ListFragmentFactory modelStore;
    /**
     * Defaults to an empty string, so a launch that never calls setLaunchId falls back to the
     * stored "launchID" preference when choosing between the duplicate and burst result keys.
     */
    private String launchId = "";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        modelStore = new ListFragmentFactory(getActivity());
        // The model is looked up by this key, and the cast assumes the factory returns a leaf-list
        // response model for it.
        responseModel = (DHCMobileFirstLeafListFragmentResponseModel) modelStore.createModel("DHCMobileFirstPeriodicCleanResult");
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Registers this fragment with the shared controller as soon as it is attached;
        // onCreateView registers it again each time its view is rebuilt.
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();

        try {
            populateResultViews();

            // The page view is tracked only when the controller reports a different current title,
            // so repeated resumes on this screen are not counted twice.
            if (!DeviceHealthController.getInstance().isSameTitle("springcleaningresults")) {
                if (getActivity() != null)
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                                    .trackPageView("springcleaningresults", null);
            }
            DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onResume");
        } catch (Exception e) {
            DiagLog.logException(e);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment onDestroy");
    }

    @Override
    public View onCreateView(final LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {

        // Without an activity nothing is inflated, and the returned view is whatever a previous
        // call left, possibly null.
        if (getActivity() == null) {
            return rootView;
        }

        try {
            rootView = inflater.inflate(R.layout.dhc_mf_periodic_launch_layout, container, false);
            DeviceHealthController.getInstance().setCallbackFragment(this);
            DeviceHealthController.getInstance().updateToolbar(getActivity()
                    , responseModel.getScreenHeading());
            if (getActivity() != null) {
                // This one-shot flag is cleared before the setup below runs, so recreating the
                // view later skips the cleanup start and only refreshes the labels.
                if (TestCaseManager.getInstance().initialized) {
                    TestCaseManager.getInstance().initialized = false;

                    // Resets the shared result state (start time, transaction source, extra-info
                    // flag) so this run does not inherit values from an earlier test.
                    ResultManager.getInstance().startTime = 0L;

                    ResultManager.getInstance().source = ResultManager.getInstance().
                            getLastTransactionId(getActivity().getApplicationContext());
                    DiagLog.logSelfDebug("TRANSACTION_ID " + ResultManager.getInstance().source);

                    // The executor's listener is set before the cleanup starts so that its results
                    // reach the controller, which forwards them to the registered callback
                    // fragment.
                    TestCaseExecutor.getInstance(getActivity().getApplicationContext())
                            .setListener(DeviceHealthController.getInstance());
                    ResultManager.getInstance().extraInfoSent = false;

                    DiagLog.logSelfDebug("DHCMobileFirstPeriodicCleanResultFragment " +
                            "getLaunchID() " + getLaunchId());

                    // The comparison ignores case; a match in either the field or the stored
                    // preference sends the id to the duplicate-result key. With the default empty
                    // launch id and any other stored value, it goes to the burst-result key.
                    if (!getLaunchId().equalsIgnoreCase("Duplicate")
                            && !PrefsHelper.getString(getActivity().
                            getApplicationContext(), "launchID").equalsIgnoreCase("Duplicate")) {
                        AppHelper.setPrefValue("DHC_PERIODIC_BURST_PHOTO_CLEAN_RESULT"
                                , getActivity().getApplicationContext(), "" +
                                        ResultManager.getInstance().source);
                    } else {
                        AppHelper.setPrefValue("DHC_PERIODIC_DUPLICATE_PHOTO_CLEAN_RESULT"
                                , getActivity().getApplicationContext(), "" +
                                        ResultManager.getInstance().source);
                    }

                    // start the clean up
                    startCleanupIfPermitted();
                }
                // Runs whether or not the cleanup branch ran, so the labels are filled from the
                // model right after inflation.
                populateResultViews();
            }
        } catch (Exception e) {
            DiagLog.logException(e);
        }
        return rootView;
    }

    private void populateResultViews() {
        try {

            if (getActivity() == null || rootView == null)
                return;

            MFHeaderView headerMainWithSubtitleNoImage =
                    rootView.findViewById(R.id.headerMainWithSubtitleNoImage);


            RelativeLayout periodic_storage_item_view =
                    rootView.findViewById(R.id.periodic_storage_item_view);

            // Any exception in the lookups or view calls below aborts the rest of the setup,
            // including the click listeners, and is only logged.
            headerMainWithSubtitleNoImage
                    .setTitle(responseModel.getSummaryMap().get("result"));
            headerMainWithSubtitleNoImage
                    .setMessage(responseModel.getDetailMap().get("issueMightResolved"));

            final MFTextView storage_item_titleView =
                    rootView.findViewById(R.id.periodic_storage_item_title);

            final MFTextView storage_item_subtittleView =
                    rootView.findViewById(R.id.periodic_storage_item_sub_title);

            final RoundRectButton more_button =
                    rootView.findViewById(R.id.more_button);

            more_button.setText(responseModel.getButtonMap()
                    .get("learnMore").getTitle());

            storage_item_titleView
                    .setText((CharSequence) responseModel.getInfoMap().get("storageTitle"));

            Spannable spannable = new SpannableString((CharSequence) responseModel
                    .getInfoMap().get("duplicateOrBurstFound"));

            // The orange colour covers the whole string, from index 0 to its length.
            spannable.setSpan(new ForegroundColorSpan(getResources().getColor
                            (R.color.mf_rebrand_subtitle_orange)), 0, spannable.length(),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            storage_item_subtittleView.setText(spannable);
            periodic_storage_item_view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openInternalFiles();
                }
            });

            more_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Marks the running test as cancelled before the user leaves for the main
                    // diagnostics flow.
                    TestCaseManager.getInstance().cancelled = true;

                    // A positive container id means the screen is hosted inside another activity's
                    // layout, so the main fragment replaces it in place. Otherwise a fresh main
                    // activity is launched.
                    if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {
                        // Flag 1 is FragmentManager.POP_BACK_STACK_INCLUSIVE, so the
                        // "notificationDiagnosticInit" entry itself is popped along with
                        // everything above it.
                        getActivity().getSupportFragmentManager().popBackStack("notificationDiagnosticInit", 1);

                        FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                        fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                                R.anim.dhc_fade_in, R.anim.dhc_fade_out);

                        TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST");
                        AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST", null, false, "SELFDIAGNOSTICS");

                        fragmentTransaction.addToBackStack("diagnosticInit");
                        fragmentTransaction.replace(DhcMobileFirstManager.getInstance().getActivityResId(),
                                new DhcMainFragment(), "diagnosticInit")
                                .commit();
                    } else {
                        Intent intent = new Intent(getActivity().getApplicationContext(), DHCMobileFirstMainActivity.class);
                        // NEW_TASK is needed because the application context starts the activity,
                        // and CLEAR_TASK removes the current task's activities before the main
                        // activity opens.
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                        intent.putExtra(PrefsHelper.EXTRA_SOURCE, "NOTIFICATION");
                        getActivity().getApplicationContext().startActivity(intent);
                        getActivity().finish();
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                                .trackEvent("learn more", "springcleaningresults");
                    }
                }
            });
        } catch (Exception e) {
            DiagLog.logException(e);
        }

    }


    @Override
    public void updateResult(TestCase testcase) {
        try {
            waitForReadyThenPopulate();
        } catch (Exception e) {
            DiagLog.logException(e);
        }
    }

    @Override
    public void reRunTestCase() {
        DiagLog.logSelfDebug("DHCMobileFirstSpringCleanResultFragment reRunTestCase");
    }

    private void waitForReadyThenPopulate() {
        try {
            // Each retry calls this method again before setting both flags, so when both start
            // false the views are filled on the second delayed run. That is about 1000 ms after
            // the first call: at 500 ms the check still fails and reschedules, and the flags are
            // then set.
            if (!StorageCleaner.getInstance().hasDuplicateImages || !BurstPhotoStore.getInstance().isScanned()) {
                // The Handler is bound to the looper of the calling thread, so that thread must
                // have one, for example the main thread.
                new Handler().postDelayed(new Runnable() {
                    public void run() {
                        waitForReadyThenPopulate();
                        StorageCleaner.getInstance().hasDuplicateImages = true;
                        BurstPhotoStore.getInstance().setScanned(true);
                    }
                }, 500);
            } else {
                // Hides the spinner that startCleanupIfPermitted showed, before the labels are
                // refreshed.
                DeviceHealthController.getInstance().hideProgressSpinner();
                populateResultViews();
            }
        } catch (Exception e) {
            DiagLog.logException(e);
        }
    }

    public String getLaunchId() {
        return launchId;
    }

    public void setLaunchId(String launchId) {
        this.launchId = launchId;
    }

    /**
     * Click listener for the storage item view; opens the internal files screen.
     */
    private void openInternalFiles() {

        try {
            if (getActivity() != null) {
                // The transaction is configured here, and the factory's addFragment is handed it
                // together with the model key of the internal files screen.
                FragmentTransaction fragmentTransaction = getActivity().getSupportFragmentManager().beginTransaction();
                fragmentTransaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out,
                        R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                // Adding it to the back stack under "internal" lets the back button return to this
                // result screen.
                fragmentTransaction.addToBackStack("internal");
                // Uses the host container id when one is set, and otherwise the container of the
                // main activity's own layout.
                if(DhcMobileFirstManager.getInstance().getActivityResId()>0) {

                    modelStore.
                            addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), fragmentTransaction,
                                    "DHCMobileFirstInternalFiles");
                }
                else
                    modelStore.
                            addFragment(R.id.dhc_mf_main_fragment_layout, fragmentTransaction,
                                    "DHCMobileFirstInternalFiles");


                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext())
                        .trackEvent("device storage:internal files", "storageStorage");
            }
        } catch (Exception e) {
            // Logs the message first and then the full exception.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
            DiagLog.logException(e);
        }
    }



    private void startCleanupIfPermitted() {
        try {
            // Shows the spinner before any scan starts; waitForReadyThenPopulate hides it once
            // both scans are marked finished.
            DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());

            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).setListener(DeviceHealthController.getInstance());

            if (AppUtils.hasPermission(getActivity().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                // With permission granted, the large-file and the other duplicate categories are
                // marked done up front. Only burst photos and duplicate images are actually
                // scanned below.
                StorageCleaner.getInstance().hasScannedFiles = true;
                StorageCleaner.getInstance().hasLargeImages = true;
                StorageCleaner.getInstance().hasLargeVideos = true;
                StorageCleaner.getInstance().hasLargeOthers = true;
                StorageCleaner.getInstance().hasDuplicateVideos = true;
                StorageCleaner.getInstance().hasDuplicateOthers = true;
                BurstPhotoStore.getInstance().startScan(getActivity().getApplicationContext());
                StorageCleaner.getInstance().scanImages();

            } else {
                // Without write-storage permission no scan is started, and test case 27 is run
                // through the executor instead.
                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(27));
            }
        } catch (Exception e) {
            DiagLog.logException(e);
        }
    }

}
