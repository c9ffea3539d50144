/*
 * Holds shared state for the health-check screens in one lazily created instance: the fragment
 * that receives test results, a progress dialog, a data holder, and title, state and index values.
 * It listens for test-case completion, passes results on to the registered fragment and calls
 * NotificationAlarmReceiver.launchAutoCheck once the test manager reports its end flags. The
 * toolbar and divider methods read display strings from the overview response's
 * DHCMobileFirstDHCLauncher page and either edit the activity's own toolbar or broadcast the title
 * instead.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentManager;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.FragmentLeafPage;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstHomeCoverageModel;
import com.pelvatix.mips.selfdiagnostic.receiver.NotificationAlarmReceiver;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

public class DeviceHealthController implements TestCaseListener {
    /**
     * Intent action names; broadcastTitle sends ACTION_SET_TITLE with the page name under the
     * extra key title.
     */
    public static String ACTION_SET_TITLE  = "com.cybemex.hss.DEVICE_HEALTH_CHECK_SET_TITLE";
    public static String ACTION_HIDE_SPINNER = "com.cybemex.hss.DEVICE_HEALTH_CHECK_HIDE_SPINNER";
    public static String ACTION_SHOW_SPINNER = "com.cybemex.hss.DEVICE_HEALTH_CHECK_SHOW_SPINNER";

    private DHCDataHolder dataHolder;

    /**
     * Created on the first getInstance call and cleared by resetInstance; all other state lives on
     * this object, so a reset discards the callback fragment, spinner and data holder together.
     */
    private static DeviceHealthController instance = null;

    private MobileFirstBaseFragment callbackFragment;

    private ProgressDialogFragment progressSpinner;

    /**
     * Keeps showProgressSpinner from showing the dialog twice; only hideProgressSpinner clears it.
     */
    private boolean spinnerShowing = false;
    private int state;
    /**
     * Starts at -1 and changes only through setCurrentIndex; state starts at 0 and this class
     * gives it no meaning of its own.
     */
    private int currentIndex;
    private String lastTitle;

    private DeviceHealthController() {
        this.state = 0;
        this.currentIndex = -1;
        this.lastTitle = "";
    }

    /**
     * The first call builds the instance with state 0 and index -1; later calls return that same
     * object until resetInstance runs.
     */
    public static DeviceHealthController getInstance() {
        if (instance == null) {
            instance = new DeviceHealthController();
        }
        return instance;
    }

    /**
     * After this the next getInstance call builds a fresh controller; references that callers
     * still hold keep pointing at the old one.
     */
    public static void resetInstance() {
        instance = null;
    }

    public void setCallbackFragment(MobileFirstBaseFragment callback) {
        callbackFragment = callback;
        DiagLog.logSelfDebug("setCallbackFragment");
    }

    public MobileFirstBaseFragment getCallbackFragment() {
        return callbackFragment;
    }

    public int getCurrentIndex() {
        return currentIndex;
    }

    public void setCurrentIndex(int ind) {
        currentIndex = ind;
    }

    @Override
    public void onTestCaseComplete(boolean moreTestCases, TestCase testCase) {
        try {
            // Results are forwarded only while more test cases remain and a fragment is
            // registered; a call with moreTestCases false skips updateResult.
            if (true == moreTestCases) {
                if (callbackFragment != null) {
                    callbackFragment.updateResult(testCase);
                    DiagLog.logSelfDebug("onTestCaseComplete updateResult called");
                }
            }
            // All four TestCaseManager flags must be true and a test must be marked in progress;
            // clearing testInProgress before launchAutoCheck means a later completion with the
            // same flags does not launch it again.
            if (TestCaseManager.getInstance().paused
                    && TestCaseManager.getInstance().completed
                    && TestCaseManager.getInstance().failed
                    && TestCaseManager.getInstance().ready && NotificationAlarmReceiver.testInProgress) {
                NotificationAlarmReceiver.testInProgress = false;
                NotificationAlarmReceiver.launchAutoCheck();
            }
        } catch (Exception e) {
            // Any exception from the fragment or test manager is logged and not rethrown, so the
            // code that notified this listener carries on.
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }

    @Override
    public void onStartTestCase(TestCase testCase) {
    }

    @Override
    public void onUpdateUI(TestCase testCase) {
    }

    public void loadOverview(Activity activity, String pageName) {
        try {
            broadcastTitle(activity, pageName);
            // Deserializes the full home-coverage response, as HomeCoverageConverter does, and
            // builds a model from its top-level page.
            HomeCoverageResponse resp = JsonSerializationHelper.deserializeObject(HomeCoverageResponse.class, DhcMobileFirstManager.getInstance().getHomeCoverageResponse(activity.getBaseContext()));
            DHCMobileFirstHomeCoverageModel model = new DHCMobileFirstHomeCoverageModel(resp.getPage().getPageType(), resp.getPage().getScreenHeading());
            model.setHomeCoveragePage(resp.getPage());
            int divierResId = DhcMobileFirstManager.getInstance().getDividerResId();
            // A divider id of zero or less skips the lookup entirely; otherwise the divider is
            // hidden when the activity contains it.
            if (divierResId > 0) {
                DiagLog.logSelfDebug("mobile first controller divider resID: " + divierResId);
                View dividerView = activity.findViewById(divierResId);
                if (dividerView != null) {
                    dividerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {

        }
    }

    public void updateToolbar(Activity activity, String pageName) {
        if (activity != null) {
            try {
                // The DHCMobileFirstDHCLauncher page supplies the strings map whose values are
                // compared with pageName below; every comparison ignores case.
                FragmentLeafPage fragmentLeafPage = PageParser.parseFromPageMap(FragmentLeafPage.class,
                        DhcMobileFirstManager.getInstance().getOverviewResponse(activity.getBaseContext()), "DHCMobileFirstDHCLauncher");

                if (DhcMobileFirstManager.getInstance().isActivityMode()) {
                    // In activity mode the presence of the toolbar view decides the path: when
                    // present its title and back button are set directly, when absent the code
                    // broadcasts the title as non-activity mode does.
                    View toolbar = activity.findViewById(R.id.dhc_mf_toolbar);
                    if (toolbar != null) {
                        MFTextView title = (MFTextView) toolbar.findViewById(R.id.dhc_mf_app_title);
                        title.setText(pageName);
                        ImageButton backButton = (ImageButton) toolbar.findViewById(R.id.dhc_mf_back_navigation);
                        // The back button is hidden and disabled only when pageName matches the
                        // springCleaningResults or actionConfirmed string; every other page gets
                        // it visible and enabled.
                        if (!fragmentLeafPage.getStrings().get("springCleaningResults").equalsIgnoreCase(pageName) &&
                                !fragmentLeafPage.getStrings().get("actionConfirmed").equalsIgnoreCase(pageName)) {
                            backButton.setVisibility(View.VISIBLE);
                            backButton.setEnabled(true);
                        } else {
                            backButton.setVisibility(View.INVISIBLE);
                            backButton.setEnabled(false);
                        }

                        View headerLineView = activity.findViewById(R.id.dhc_mf_main_fragment_title_header_line);
                        // The header line is hidden for the deviceHealthChecks and appDataUsage
                        // pages and shown for all others, so its visibility is set again on every
                        // call.
                        if (fragmentLeafPage.getStrings().get("deviceHealthChecks").equalsIgnoreCase(pageName)
                                || fragmentLeafPage.getStrings().get("appDataUsage").equalsIgnoreCase(pageName)) {
                            headerLineView.setVisibility(View.GONE);
                        } else {
                            headerLineView.setVisibility(View.VISIBLE);
                        }
                    } else {
                        // Same divider rule as the header line: gone for deviceHealthChecks or
                        // appDataUsage, visible otherwise, and untouched when the divider id is
                        // not positive.
                        broadcastTitle(activity, pageName);
                        int divierResId = DhcMobileFirstManager.getInstance().getDividerResId();
                        if (divierResId > 0) {
                            if (fragmentLeafPage.getStrings().get("deviceHealthChecks").equalsIgnoreCase(pageName)
                                    || fragmentLeafPage.getStrings().get("appDataUsage").equalsIgnoreCase(pageName)) {
                                DiagLog.logSelfDebug("mobile first controller divider resID: " + divierResId);
                                View dividerView = activity.findViewById(divierResId);
                                if (dividerView != null) {
                                    dividerView.setVisibility(View.GONE);
                                }
                            } else {
                                DiagLog.logSelfDebug("mobile first controller divider resID: " + divierResId);
                                View dividerView = activity.findViewById(divierResId);
                                if (dividerView != null) {
                                    dividerView.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                } else {
                    // Outside activity mode the title is always broadcast and the divider follows
                    // the same rule as when the toolbar is missing.
                    broadcastTitle(activity, pageName);
                    int divierResId = DhcMobileFirstManager.getInstance().getDividerResId();
                    if (divierResId > 0) {
                        if (fragmentLeafPage.getStrings().get("deviceHealthChecks").equalsIgnoreCase(pageName)
                                || fragmentLeafPage.getStrings().get("appDataUsage").equalsIgnoreCase(pageName)) {
                            DiagLog.logSelfDebug("mobile first controller divider resID: " + divierResId);
                            View dividerView = activity.findViewById(divierResId);
                            if (dividerView != null) {
                                dividerView.setVisibility(View.GONE);
                            }
                        } else {
                            DiagLog.logSelfDebug("mobile first controller divider resID: " + divierResId);
                            View dividerView = activity.findViewById(divierResId);
                            if (dividerView != null) {
                                dividerView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
            }
        }
    }

    public void setDividerVisible(Activity activity, boolean flag) {
        try     {
            int divierResId = DhcMobileFirstManager.getInstance().getDividerResId();
            // True shows the divider and false removes it from layout with GONE; a view that
            // findViewById cannot find is left alone.
            if (flag) {
                View dividerView = activity.findViewById(divierResId);
                if (dividerView != null) {
                    dividerView.setVisibility(View.VISIBLE);
                }
            } else {
                View dividerView = activity.findViewById(divierResId);
                if (dividerView != null) {
                    dividerView.setVisibility(View.GONE);
                }
            }
        } catch (Exception e) {
            DiagLog.logSelfDebug("Exception " + e.getMessage());
        }
    }


    public void broadcastTitle(Activity activity, String pageName) {
        Intent intentSpinner = new Intent(DeviceHealthController.ACTION_SET_TITLE);
        intentSpinner.putExtra("title", pageName);
        BroadcastHelper.getInstance(activity.getApplicationContext()).sendBroadcast(intentSpinner);
    }

    public void showProgressSpinner(FragmentManager fm) {
        try {
            DiagLog.logSelfDebug("showProgressSpinner 1111111");
            // The flag, not the dialog's own state, decides whether to show: a second call before
            // hideProgressSpinner does nothing, and an existing dialog that is not added is shown
            // again.
            if (spinnerShowing == false) {
                if (progressSpinner == null) {
                    createProgressSpinner();
                    progressSpinner.show(fm, null);
                } else if (!progressSpinner.isAdded()) {
                    progressSpinner.show(fm, null);
                }
                spinnerShowing = true;
            }
        } catch (Throwable t) {
            DiagLog.logSelfDebug("showProgressSpinner exception");
        }
    }

    public void hideProgressSpinner() {
        try {
            DiagLog.logSelfDebug("hideProgressSpinner 1111111");
            // The flag is cleared before dismissing, and the dialog is dropped so the next
            // showProgressSpinner creates a new one.
            spinnerShowing = false;
            if (progressSpinner != null) {
                progressSpinner.dismiss();
                progressSpinner = null;
            }
        } catch (Throwable t) {
            DiagLog.logSelfDebug("hideProgressSpinner exception");
        }
    }

    private void createProgressSpinner() {
        progressSpinner = ProgressDialogFragment.newInstance();
    }

    public int getState() {
        return state;
    }

    public void setState(int state) {
        this.state = state;
    }

    public DHCDataHolder getDataHolder(Context context) {
        // Created once with the first context passed in and a null second argument; later context
        // arguments are ignored until setDataHolder replaces it.
        if (dataHolder == null) {
            dataHolder = new DHCDataHolder(context, null);
        }
        return dataHolder;
    }

    public void setDataHolder(DHCDataHolder dataHolder) {
        this.dataHolder = dataHolder;
    }

    public boolean isSameTitle(String newTitle) {
        // A case-insensitive match returns true without updating; a new title is stored and
        // reported as false. Example: Battery then battery gives false then true, and lastTitle
        // stays Battery.
        if (lastTitle.equalsIgnoreCase(newTitle)) {
            return true;
        }
        lastTitle = newTitle;
        return false;
    }
}
