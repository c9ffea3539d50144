/*
 * Shows the status of test case 38 on one screen, taking titles, descriptions and the button label
 * from the string maps of a parcelled model passed in the arguments. One of two populate methods
 * fills the view, chosen by whether SecurityStatusChecker.isVspOnlyInstalled returns true; each
 * reads the test case's category, value and extra JSON data. A click on the single action button
 * opens a store listing, the system app-details screen or the app itself, with request code 38,
 * and then sets DeviceHealthController's current index to 38. The fragment registers itself as the
 * controller's callback fragment. reRunTestCase shows a spinner and executes the test, and
 * updateResult repaints the screen and hides the spinner.
 */
package unnamed;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvatix.mips.mobilefirst.dhc.mfsetup.common.ButtonDetails;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.models.DHCMobileFirstLeafListFragmentResponseModel;
import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;

import org.json.JSONObject;

/**
 * This class extends Fragment and will populate data related to VSP
 */
public class DHCMobileFirstVSPFragment extends MobileFirstBaseFragment {

    /**
     * Parcelled model from the "model" argument. Its summary, detail, info and button maps supply
     * the titles, descriptions, toolbar text and button labels, looked up by fixed keys such as
     * "VSPTitleGreen" or "mmsDescRed".
     */
    private DHCMobileFirstLeafListFragmentResponseModel leafModel;
    /**
     * Inflated layout kept for the populate methods, which return without painting while it is
     * null, so they only take effect once onCreateView has run.
     */
    private View rootView;
    /**
     * Set only at the end of onCreateView. onResume will not rerun the test until it is true, so a
     * resume before the view exists cannot start an execution.
     */
    private boolean viewCreated = false;
    /**
     * Recomputed in onCreateView and updateResult from SecurityStatusChecker, and used there only
     * to choose which populate method paints the screen.
     */
    private boolean appInstalled = false;

    /**
     * Requires the fragment to be created with an arguments bundle holding a Parcelable under
     * "model". A null bundle throws here. A missing entry leaves leafModel null, so the populate
     * methods stop at their first lookup inside their catch-all.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        leafModel = getArguments().getParcelable("model");
    }

    /**
     * Registers this fragment as the controller's callback as soon as it attaches. It then flags
     * test case 38 as acted on and closes its alert in ResultManager. Both calls sit in a
     * catch-all, so a null test case or any failure there is ignored and attaching still
     * completes.
     */
    @Override
    public void onAttach(Context activityContext) {
        super.onAttach(activityContext);

        // Sets the callback fragment by passing the class object
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // When the user returns to the VSP test case, set userTookAction = true
        try {
            TestCaseManager.getInstance().getTestCaseById(38).setUserTookAction(true);
            ResultManager.getInstance().recordAlertEnd(activityContext, TestCaseManager.getInstance().getTestCaseById(38));
        } catch (Exception e) {
        }
    }

    /**
     * onStart, onPause and onStop only forward to the base class and write a debug log line each.
     */
    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("onStart");
    }

    /**
     * On each resume it may rerun test case 38 and report a page view. Button clicks set the
     * controller's current index to 38, and while the index is not -1 the rerun below is skipped.
     */
    @Override
    public void onResume() {
        super.onResume();
        // Re-run the VSP test case once the view exists and no current index is set
        if ((DeviceHealthController.getInstance().getCurrentIndex() == -1) && viewCreated) {
            // The executor is obtained with the activity's application context, so a detached
            // fragment skips the rerun silently.
            if(getActivity() != null) {
                DiagLog.logSelfDebug("onResume run test case");
                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(38));
            }
        }
        // The page view is recorded only when the controller's isSameTitle returns false for this
        // page key, and only while an activity is attached.
        if (!DeviceHealthController.getInstance().isSameTitle("vzSupportAndProtection")) {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("vzSupportAndProtection", null);
            }
        }
        DiagLog.logSelfDebug("onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("onStop");
    }

    /**
     * Registers as callback again, inflates without attaching to the container because the
     * fragment manager adds the returned view, and paints through one populate method. viewCreated
     * is set only afterwards, and onResume follows onCreateView in the fragment lifecycle, so the
     * first resume already sees it true.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Sets the callback fragment by passing the class object
        DeviceHealthController.getInstance().setCallbackFragment(this);

        // Here rootView is used to hold the view created by the inflater
        rootView = inflater.inflate(R.layout.dhc_mf_vsp_layout, container, false);

        SecurityStatusChecker securityStatusChecker = new SecurityStatusChecker();
        // True selects the VSP* texts and the buttons for one package. False selects the mms*
        // texts and a different package.
        appInstalled = securityStatusChecker.isVspOnlyInstalled(getActivity().getApplicationContext());
        if (appInstalled) {
            populateWithAppInstalled();
        } else {
            populateWithoutApp();
        }
        viewCreated = true;

        return rootView;
    }

    /*
        Called when the app was installed
     */
    private void populateWithAppInstalled() {
        // Paints the screen when the app is reported installed, in three steps. First the toolbar
        // title is chosen from the installed app's label. Next the button is set up by test
        // category: 0 hides it and shows scan times, while 1 and any other value wire a click
        // handler. Last, categories 1 and 2 overwrite title and description according to the test
        // value. Everything runs inside a catch-all, so a null model, a missing view or bad data
        // stops painting partway with nothing shown to the user.
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }

            PackageManager manager = getActivity().getPackageManager();
            // Stays "" unless the package is found and its label contains "Security" or
            // "security". Empty selects the "VSPTitle" toolbar and the VSP* yellow descriptions.
            // Non-empty selects "SAPTitle" and the mms* yellow descriptions.
            String applicationName = "";
            try {
                // getApplicationInfo throws NameNotFoundException when the package is absent; the
                // empty catch keeps applicationName "".
                ApplicationInfo applicationInfo = manager.getApplicationInfo("com.asurion.android.verizon.vms", 0);
                if (applicationInfo != null && applicationInfo.loadLabel(manager) != null && applicationInfo.loadLabel(manager).length() > 0) {
                    applicationName = applicationInfo.loadLabel(manager).toString();
                    // Only the emptiness of the result is used later. Example: a label "Device
                    // Security" becomes the fixed "Security & Privacy", so it is non-empty; a
                    // label "Protect" is reset to "".
                    if (!TextUtils.isEmpty(applicationName) && (applicationName.contains("Security") || applicationName.contains("security"))) {
                        applicationName = "Security & Privacy";
                    } else {
                        applicationName = "";
                    }
                }
            } catch (Exception e) {
            }
            if (!TextUtils.isEmpty(applicationName)) {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getInfoMap().get("SAPTitle"));
            } else {
                DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getInfoMap().get("VSPTitle"));
            }

            // Title and subtitle are searched inside the top container, while the button is
            // searched from rootView. A wrong id gives null, and the next call throws into the
            // outer catch.
            View mainLay = rootView.findViewById(R.id.dhc_mf_vsp_top);
            final MFHeaderView title = (MFHeaderView) mainLay.findViewById(R.id.header_title_view);
            final MFTextView desc = (MFTextView) mainLay.findViewById(R.id.dhc_mf_header_big_subtitle);
            final RoundRectButton setButton = (RoundRectButton) rootView.findViewById(R.id.set_vsp);

            // Starting label comes from the button map's "setVSP" entry; click branches may later
            // replace it with the info text "getApp".
            setButton.setText(leafModel.getButtonMap().get("setVSP").getTitle());
            // Captured as final for the click listeners. They read getValue() at click time, not
            // at paint time.
            final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(38);

            // Category 0: the button is hidden and the description gets the last and next scan
            // times appended.
            if (testCase.getCategory() == 0) { //Green
                JSONObject json = testCase.getExtraData();
                String lastScanStr = "";
                String nextSchStr = "";
                if (json != null) {
                    try {
                        // Both keys are read before either is checked. org.json's getString throws
                        // when a key is missing, so if "Next Scan" is absent even a valid last
                        // scan is dropped, and the catch leaves both suffixes empty.
                        String lastScan = json.getString("Last Scan");
                        String nextSchedule = json.getString("Next Scan");
                        // "No Scan Ever Performed" and "Not Retrievable" (any case) mean there is
                        // no time to show. Any other value must be decimal digits for
                        // Long.parseLong. Example: "1700000000000" is parsed and formatted by
                        // SecurityStatusChecker, while "yesterday" throws, leaving lastScanStr ""
                        // and skipping the next-scan check.
                        if (lastScan != null && !lastScan.equalsIgnoreCase("No Scan Ever Performed") && !lastScan.equalsIgnoreCase("Not Retrievable")) {
                            lastScanStr = "\n\n\n Last Scan: " + SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(lastScan));
                        }
                        if (nextSchedule != null && !nextSchedule.equalsIgnoreCase("No Scheduled Scans") && !nextSchedule.equalsIgnoreCase("Not Retrievable")) {
                            nextSchStr = "\n\n Next Scan: "+SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(nextSchedule));
                        }
                    } catch (Exception e) { }
                }

                title.setTitle(leafModel.getSummaryMap().get("VSPTitleGreen"));
                // Example: detail text "Protected" with both times gives "Protected", three line
                // breaks, " Last Scan: …", two line breaks, " Next Scan: …". With neither time it
                // is just "Protected".
                desc.setText(leafModel.getDetailMap().get("VSPDescGreen") + lastScanStr + nextSchStr);

                // The other categories set VISIBLE explicitly because updateResult repaints the
                // same view, and a test that was green before may not be green now.
                setButton.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                setButton.setVisibility(View.VISIBLE);

                // Category 1 handler. Its logic matches the default-category handler below, except
                // that here "getApp" is set after the store launch rather than before it.
                setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (testCase != null) {
                            // Value "1" opens the store listing. The market: scheme is tried
                            // first, and if no activity handles it, ActivityNotFoundException
                            // falls back to the https store page.
                            if (testCase.getValue().equalsIgnoreCase("1")) {
                                // Open the store page to get the app
                                try {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.asurion.android.verizon.vms")), 38);
                                } catch (ActivityNotFoundException anf) {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.asurion.android.verizon.vms")), 38);
                                }

                                setButton.setText(leafModel.getInfoMap().get("getApp"));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                            } else {
                                // For other values it checks the package's enabled setting.
                                // DEFAULT and ENABLED count as usable. Any other state opens the
                                // system app-details screen for the package, where the user can
                                // enable it.
                                PackageManager pm = getActivity().getPackageManager();
                                int state = pm.getApplicationEnabledSetting("com.asurion.android.verizon.vms"); //If App not enabled, send user to application details to manually enable the app.
                                if (!((state == pm.COMPONENT_ENABLED_STATE_DEFAULT) || (state == pm.COMPONENT_ENABLED_STATE_ENABLED))) {
                                    final Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    i.setData(Uri.parse("package:" + "com.asurion.android.verizon.vms"));
                                    getActivity().startActivityForResult(i, 38);
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                } else {
                                    // With the app enabled, value "2" is handled like "1": the
                                    // button is relabeled and the store listing opened with the
                                    // same fallback.
                                    if (testCase != null && testCase.getValue().equalsIgnoreCase("2")) {
                                        setButton.setText(leafModel.getInfoMap().get("getApp"));
                                        try {
                                            getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=com.asurion.android.verizon.vms")), 38);
                                        } catch (ActivityNotFoundException anf) {
                                            getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=com.asurion.android.verizon.vms")), 38);
                                        }
                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                                    } else {
                                        // Any other value with the app enabled launches the
                                        // package's main activity. getLaunchIntentForPackage
                                        // returns null when there is no launcher entry, and any
                                        // Throwable from launching is only logged.
                                        try {
                                            Intent intent = getActivity().getPackageManager()
                                                    .getLaunchIntentForPackage("com.asurion.android.verizon.vms");
                                            getActivity().startActivityForResult(intent, 38);
                                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                        } catch (Throwable t) {
                                            DiagLog.logSelfDebug("Error Message " + t.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                        // Runs after whichever branch ran, so onResume's rerun check sees 38
                        // instead of -1 while the index stays set.
                        DeviceHealthController.getInstance().setCurrentIndex(38);
                    }
                });
            } else { //Default Category
                // Default category: any value other than 0 or 1, including 2. "getApp" is set
                // before the store launch, so the new label is already in place even if launching
                // throws.
                setButton.setVisibility(View.VISIBLE);
                setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (testCase != null) {
                            // Value "1" opens the store; other values go through the same
                            // enabled-state check, value "2" store path and launch path as the
                            // category 1 handler.
                            if (testCase.getValue().equalsIgnoreCase("1")) {
                                // Open the store page to get the app
                                setButton.setText(leafModel.getInfoMap().get("getApp"));
                                try {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.asurion.android.verizon.vms")), 38);
                                } catch (ActivityNotFoundException anf) {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.asurion.android.verizon.vms")), 38);
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                            } else {
                                PackageManager pm = getActivity().getPackageManager();
                                int state = pm.getApplicationEnabledSetting("com.asurion.android.verizon.vms"); //If App not enabled, send user to application details to manually enable the app.
                                if (!((state == pm.COMPONENT_ENABLED_STATE_DEFAULT) || (state == pm.COMPONENT_ENABLED_STATE_ENABLED))) {
                                    final Intent i = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    i.setData(Uri.parse("package:" + "com.asurion.android.verizon.vms"));
                                    getActivity().startActivityForResult(i, 38);
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                } else {
                                    if (testCase != null && testCase.getValue().equalsIgnoreCase("2")) {
                                        setButton.setText(leafModel.getInfoMap().get("getApp"));
                                        try {
                                            getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("market://details?id=com.asurion.android.verizon.vms")), 38);
                                        } catch (ActivityNotFoundException anf) {
                                            getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                                    Uri.parse("https://play.google.com/store/apps/details?id=com.asurion.android.verizon.vms")), 38);
                                        }
                                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                                    } else {
                                        try {
                                            Intent intent = getActivity().getPackageManager()
                                                    .getLaunchIntentForPackage("com.asurion.android.verizon.vms");
                                            getActivity().startActivityForResult(intent, 38);
                                            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                        } catch (Throwable t) {
                                            DiagLog.logSelfDebug("Error Message " + t.getMessage());
                                        }
                                    }
                                }
                            }
                        }
                        // Same index update as in the category 1 handler, run whatever branch was
                        // taken.
                        DeviceHealthController.getInstance().setCurrentIndex(38);
                    }
                });

            }

            // Only categories 1 and 2 are retitled here, keyed by the value string. "1" and "2"
            // share the yellow texts, "3" uses Yellow1, "4" is red with the last scan time, "5"
            // Yellow4, "6" Yellow3, and anything else Yellow2. A non-empty applicationName
            // switches only the descriptions of "1"–"3" to mms* keys; the titles stay VSP*.
            if (testCase != null && (testCase.getCategory() == 1 || testCase.getCategory() == 2)) {
                // A value string compared case-insensitively. A null value throws on the first
                // comparison, and the outer catch ends painting.
                String category = testCase.getValue();

                if (category.equalsIgnoreCase("1")) {
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow"));
                    if (!TextUtils.isEmpty(applicationName)) {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("mmsDescYellow")));
                    } else {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow")));
                    }
                } else if (category.equalsIgnoreCase("2")) {
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow"));
                    if (!TextUtils.isEmpty(applicationName)) {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("mmsDescYellow")));
                    } else {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow")));
                    }
                } else if (category.equalsIgnoreCase("3")) {
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow1"));
                    if (!TextUtils.isEmpty(applicationName)) {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("mmsDescYellow1")));
                    } else {
                        desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow1")));
                    }
                } else if (category.equalsIgnoreCase("4")) {
                    //Red
                    JSONObject json = testCase.getExtraData();
                    // Red case: only the last scan time is appended, with two leading line breaks
                    // instead of three, parsed as in the green case. A missing key or non-numeric
                    // text leaves it empty.
                    String lastScanStr = "";
                    if (json != null) {
                        try {
                            String lastScan = json.getString("Last Scan");
                            if (lastScan != null && !lastScan.equalsIgnoreCase("No Scan Ever Performed") && !lastScan.equalsIgnoreCase("Not Retrievable")) {
                                lastScanStr = "\n\n Last Scan: "+SecurityStatusChecker.getDateTimeFromMilliSeconds(Long.parseLong(lastScan));
                            }
                        } catch (Exception e){ }
                    }

                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleRed"));
                    // Example: detail "At risk" becomes "At risk", two line breaks, " Last Scan:
                    // …".
                    desc.setText(leafModel.getDetailMap().get("VSPDescRed") + lastScanStr);
                } else if (category.equalsIgnoreCase("5")) {
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow4"));
                    desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow4")));
                } else if (category.equalsIgnoreCase("6")) {
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow3"));
                    desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow3")));
                } else {
                    // Reached for any value outside "1"–"6", for example "7" or "".
                    title.setTitle(leafModel.getSummaryMap().get("VSPTitleYellow2"));
                    desc.setText(((CharSequence) leafModel.getDetailMap().get("VSPDescYellow2")));
                }

            }
        } catch (Exception e) { }

    }

    /*
        This method will be called if app is not yet installed
     */
    private void populateWithoutApp() {
        // Paints the screen when the install check is false. It follows the same steps as the
        // installed variant, with these differences: the toolbar always uses "SAPTitle", texts
        // come from mms* keys, and the buttons target a different package. There is no
        // enabled-state check, and scan times are shown as stored strings without parsing.
        try {
            if (getActivity() == null || rootView == null) {
                return;
            }

            DeviceHealthController.getInstance().updateToolbar(getActivity(), leafModel.getInfoMap().get("SAPTitle"));

            View mainLay = rootView.findViewById(R.id.dhc_mf_vsp_top);
            final MFHeaderView title = (MFHeaderView) mainLay.findViewById(R.id.header_title_view);
            final MFTextView desc = (MFTextView) mainLay.findViewById(R.id.dhc_mf_header_big_subtitle);
            final RoundRectButton setButton = (RoundRectButton) rootView.findViewById(R.id.set_vsp);
            final TestCase testCase = TestCaseManager.getInstance().getTestCaseById(38);

            // Category 0 hides the button and appends scan times, with the same sentinel checks as
            // the installed variant.
            if (testCase.getCategory() == 0) { //Green
                JSONObject json = testCase.getExtraData();
                String lastScanStr = "";
                String nextSchStr = "";
                if (json != null) {
                    try {
                        String lastScan = json.getString("Last Scan");
                        String nextSchedule = json.getString("Next Scan");
                        if (lastScan != null && !lastScan.equalsIgnoreCase("No Scan Ever Performed") && !lastScan.equalsIgnoreCase("Not Retrievable")) {
                            // Appended unparsed, so "1700000000000" is shown as those digits. A
                            // missing key still throws from getString and leaves both suffixes
                            // empty.
                            lastScanStr = "\n\n\n Last Scan: "+lastScan;
                        }
                        if (nextSchedule != null && !nextSchedule.equalsIgnoreCase("No Scheduled Scans") && !nextSchedule.equalsIgnoreCase("Not Retrievable")) {
                            nextSchStr = "\n\n Next Scan: "+nextSchedule;
                        }
                    } catch (Exception e) { }
                }

                title.setTitle(leafModel.getSummaryMap().get("mmsTitleGreen"));
                desc.setText(leafModel.getDetailMap().get("mmsDescGreen")+ lastScanStr + nextSchStr);

                setButton.setVisibility(View.GONE);
            } else if (testCase.getCategory() == 1) {
                // For value "1" the "getApp" label is set at paint time, before any click; for
                // other values the button keeps whatever label it already had.
                if (testCase != null && testCase.getValue().equalsIgnoreCase("1")) {
                    setButton.setText(leafModel.getInfoMap().get("getApp"));
                }
                setButton.setVisibility(View.VISIBLE);
                setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (testCase != null) {
                            // Value "1" opens this package's store listing with the
                            // market-then-https fallback. Any other value launches the package and
                            // only logs failures.
                            if (testCase.getValue().equalsIgnoreCase("1")) {
                                try {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.securityandprivacy.android.verizon.vms")), 38);
                                } catch (ActivityNotFoundException anf) {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.securityandprivacy.android.verizon.vms")), 38);
                                }
                                setButton.setText(leafModel.getInfoMap().get("getApp"));
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                            } else {
                                try {
                                    Intent intent = getActivity().getPackageManager()
                                            .getLaunchIntentForPackage("com.securityandprivacy.android.verizon.vms");
                                    getActivity().startActivityForResult(intent, 38);
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                } catch (Throwable th) {
                                    DiagLog.logSelfDebug("Error Message " + th.getMessage());
                                }
                            }
                        }
                        // Sets the same index as the installed variant's handlers, after either
                        // branch.
                        DeviceHealthController.getInstance().setCurrentIndex(38);
                    }
                });
            } else { //Default Category
                // Default category, any value other than 0 or 1. Same paint-time label. The click
                // handler also relabels just before the store launch, and otherwise matches the
                // category 1 handler.
                if (testCase != null && testCase.getValue().equalsIgnoreCase("1")) {
                    setButton.setText(leafModel.getInfoMap().get("getApp"));
                }
                setButton.setVisibility(View.VISIBLE);
                setButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        if (testCase != null) {
                            if (testCase.getValue().equalsIgnoreCase("1")) {
                                // Open the store page to get the app
                                setButton.setText(leafModel.getInfoMap().get("getApp"));
                                try {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("market://details?id=com.securityandprivacy.android.verizon.vms")), 38);
                                } catch (ActivityNotFoundException anf) {
                                    getActivity().startActivityForResult(new Intent(Intent.ACTION_VIEW,
                                            Uri.parse("https://play.google.com/store/apps/details?id=com.securityandprivacy.android.verizon.vms")), 38);
                                }
                                DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("get app", "vzSupportAndProtection");
                            } else {
                                // Any value other than "1" tries to launch the package; a null
                                // launch intent or any other Throwable is only logged.
                                Intent intent = null;
                                try {
                                   intent = getActivity().getPackageManager()
                                            .getLaunchIntentForPackage("com.securityandprivacy.android.verizon.vms");
                                    getActivity().startActivityForResult(intent, 38);
                                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackAction("open app", "vzSupportAndProtection");
                                } catch (Throwable t) {
                                    DiagLog.logSelfDebug("Error Message " + t.getMessage());
                                }
                            }
                        }
                        // Set after every click in this handler as well.
                        DeviceHealthController.getInstance().setCurrentIndex(38);
                    }
                });

            }

            // Mapping for categories 1 and 2: "1" and "2" share mmsTitleYellow, "3" uses Yellow1,
            // "4" is red with the raw last scan, "5" Yellow4, "6" Yellow3, and "7" uses
            // mmsTitleRed1, a case the installed variant lacks. Anything else reuses the Yellow3
            // texts, so it looks the same as "6".
            if (testCase != null && (testCase.getCategory() == 1 || testCase.getCategory() == 2)) {
                String category = testCase.getValue();
                if (category.equalsIgnoreCase("1")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow"));
                } else if (category.equalsIgnoreCase("2")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow"));
                } else if (category.equalsIgnoreCase("3")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow1"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow1"));
                } else if (category.equalsIgnoreCase("4")) {
                    JSONObject json = testCase.getExtraData();
                    String lastScanStr = "";
                    if (json != null) {
                        try {
                            String lastScan = json.getString("Last Scan");
                            if (lastScan != null && !lastScan.equalsIgnoreCase("No Scan Ever Performed") && !lastScan.equalsIgnoreCase("Not Retrievable")) {
                                // Raw stored text after two line breaks. Example: "Not
                                // Retrievable" is skipped; "Monday 10:00" is shown as is.
                                lastScanStr = "\n\n Last Scan: "+lastScan;
                            }
                        } catch (Exception e){ }
                    }

                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleRed"));
                    desc.setText(leafModel.getDetailMap().get("mmsDescRed") + lastScanStr);
                } else if (category.equalsIgnoreCase("5")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow4"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow4"));
                } else if (category.equalsIgnoreCase("6")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow3"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow3"));
                } else if (category.equalsIgnoreCase("7")) {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleRed1"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescRed1"));
                } else {
                    title.setTitle(leafModel.getSummaryMap().get("mmsTitleYellow3"));
                    desc.setText((CharSequence) leafModel.getDetailMap().get("mmsDescYellow3"));
                }

            }
        } catch (Exception e) { }

    }

    /**
     * Ignores the TestCase it receives. It rechecks installation, repaints through the matching
     * populate method (which reads test case 38 from TestCaseManager), then hides the spinner and
     * ignores any failure while hiding it.
     */
    @Override
    public void updateResult(TestCase testCase) {
        DiagLog.logSelfDebug("DHCMobileFirstVSPFragment updateResult");
        SecurityStatusChecker securityStatusChecker = new SecurityStatusChecker();
        // Short-circuits to false when detached. populateWithoutApp then returns at its
        // null-activity guard, so nothing is repainted, and the spinner is still hidden.
        appInstalled = getActivity() != null && securityStatusChecker.isVspOnlyInstalled(getActivity().getApplicationContext());
        if (appInstalled) {
            populateWithAppInstalled();
        } else {
            populateWithoutApp();
        }
        try {
            DeviceHealthController.getInstance().hideProgressSpinner();
        } catch (Exception e) {
        }

    }

    /**
     * Shows the controller's spinner and executes test case 38 with the application context;
     * updateResult hides the spinner after repainting. The whole call is skipped when detached,
     * and exceptions are swallowed.
     */
    @Override
    public void reRunTestCase() {
        try {
            if (getActivity() != null) {
                DeviceHealthController.getInstance().showProgressSpinner(getFragmentManager());

                TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(38));
            }
        } catch (Exception e) {
        }
    }


}
