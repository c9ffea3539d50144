/*
 * Turns a deep-link request into a single diagnostics screen in two phases. onCreateView reads the
 * page key from the "pageType" argument, records the current transaction source in a preference,
 * and calls prepareDeepLinkPage to start the test group that page needs. When a result later
 * reaches updateResult, the same key picks the screen fragment to add and the navigation event to
 * track. pageName and storagePrompted carry state between the two phases, so prepareDeepLinkPage
 * must run before results arrive. An unknown or missing key hides the spinner and presses back.
 * The lifecycle overrides mostly log, and onDestroy marks the shared test executor as stopped.
 */
package unnamed;

import android.Manifest;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

/**
 * Acts as a placeholder screen while a test runs, and then swaps itself for the real destination;
 * the fragment does no drawing of its own beyond the inflated layout.
 */
public class DeepLinkFragment extends MobileFirstBaseFragment {

    /**
     * Built again in every onCreateView from the current activity and used only by updateResult to
     * add the destination fragment, so results that arrive before the view exists have no
     * navigator to use.
     */
    private FragmentModelFactory navigator;
    /**
     * Page key taken from the arguments; it stays "" when none was given, and "" matches no case
     * in updateResult, so that path goes straight to the default branch and presses back.
     */
    private String pageName = "";
    private View rootView;
    /**
     * Tracks whether the storage test has already been started for "storageScreen", so
     * updateResult can tell the result that starts the test from the one that opens the screen;
     * prepareDeepLinkPage sets its first value per device.
     */
    private boolean storagePrompted = false;


    /**
     * Registers this fragment with the controller as early as attachment; onCreateView and
     * prepareDeepLinkPage register it again, so whichever runs last leaves this instance set as
     * the controller's callback fragment.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        DeviceHealthController.getInstance().setCallbackFragment(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onStart");
    }

    @Override
    public void onResume() {
        super.onResume();
        // Skips the page-view event when the controller reports that "deeplinkfragment" is already
        // its same title, which keeps repeated resumes from counting the page twice; the activity
        // check guards getApplicationContext.
        if (!DeviceHealthController.getInstance().isSameTitle("deeplinkfragment")
                && getActivity() != null) {
            DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackPageView("deeplinkfragment", null);
        }
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onResume");
    }

    @Override
    public void onPause() {
        super.onPause();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onPause");
    }

    @Override
    public void onStop() {
        super.onStop();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onStop");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onDestroyView");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        DiagLog.logSelfDebug("DHCMobileFirstOverviewFragment onDestroy");
        // Stops the shared executor when this fragment is destroyed; without an attached activity
        // there is no context to fetch it, so the flag is left alone.
        if (getActivity() != null) {
            TestCaseExecutor.getInstance(getActivity().getApplicationContext()).setStopped(true);
        }
    }

    /**
     * Builds the view and, on the first creation after the test manager is initialized, starts the
     * deep-link flow; every other path still returns the inflated view so the container is never
     * left empty.
     */
    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {

        // Created before any early return, so the navigator exists whenever a view was built, even
        // on the paths that skip the deep-link setup.
        navigator = new FragmentModelFactory(getActivity());
        rootView = inflater.inflate(R.layout.dhc_mf_deeplink_layout, container, false);
        DeviceHealthController.getInstance().setCallbackFragment(this);
        Bundle bundle = this.getArguments();

        // The inflated view is returned without setup when there is no activity, because every
        // later step needs its application context.
        if (getActivity() == null) {
            return rootView;
        }
        // The initialized flag works as a one-shot gate: it is cleared here, so a view recreated
        // later (for example after a configuration change or returning from the back stack)
        // returns early and does not start the tests again.
        if (TestCaseManager.getInstance().initialized) {
            TestCaseManager.getInstance().initialized = false;
            // Resets the result bookkeeping for a new run: the start time is zeroed, the source
            // becomes the last transaction id stored for this app, and extraInfoSent is cleared so
            // extra info can be sent once more.
            ResultManager.getInstance().startTime = 0;
            ResultManager.getInstance().source = ResultManager.getInstance().getLastTransactionId(getActivity().getApplicationContext());
            ResultManager.getInstance().extraInfoSent = false;
        }
        else {
            return rootView;
        }
        // A missing bundle or a missing "pageType" string ends setup here; pageName then stays ""
        // and any result later falls to the default branch.
        if (bundle == null || bundle.getString("pageType") == null) {
            return rootView;
        }

        pageName = bundle.getString("pageType");

        // Stores the source under a key built from the page name, for example
        // "SELF_MOBILE_FIRST_DEEP_LINK_battery" for pageName "battery"; the empty-string
        // concatenation turns the source into text before it is stored.
        AppHelper.setPrefValue("SELF_MOBILE_FIRST_DEEP_LINK_" + pageName, getActivity().getApplicationContext(), "" + ResultManager.getInstance().source);

        // Starts the tests for the page; this must happen after pageName is set, because
        // updateResult switches on the same field when results come back.
        prepareDeepLinkPage(pageName);

        // Clears the toolbar title while the placeholder is shown; the destination screen added
        // later is left to set its own.
        DeviceHealthController.getInstance().updateToolbar(getActivity(), "");
        return rootView;
    }

    public void onExecutionComplete() {
    }


    /**
     * Runs for each reported result and, using pageName from onCreateView, replaces the
     * placeholder with the page's screen; each case repeats the same steps and differs only in
     * fragment tag and tracking label.
     */
    @Override
    public void updateResult(TestCase testCase) {
        try {
            // A result can arrive after the fragment has detached; with no activity there is no
            // fragment manager, so nothing happens.
            if (getActivity() == null) {
                return;
            }

            // The keys here must match those in prepareDeepLinkPage; a key that is added only
            // there starts its tests but lands in default here, which presses back instead of
            // opening a screen.
            switch (pageName) {
                case "connectivity":
                    // The spinner is hidden before navigating so it does not stay over the new
                    // screen.
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft5 = fm.beginTransaction();
                    // The four animations cover enter, exit, pop-enter and pop-exit, so both the
                    // forward change and a later back press fade.
                    ft5.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    // Pops every back-stack entry down to and including the one named
                    // "diagnosticInit", so the new screen sits where that flow began rather than
                    // on top of it; if no entry has that name, nothing is popped.
                    fm.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    // The unnamed entry lets a back press return from the new screen to whatever
                    // remains after the pop.
                    ft5.addToBackStack(null);
                    // A positive container id from the manager wins; zero or a negative value
                    // falls back to the layout's own main container, so hosts that supply no id
                    // still get a valid target.
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft5, "DHCMobileFirstConnectivity");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft5, "DHCMobileFirstConnectivity");
                    }
                    // The navigation is logged with "deeplinkfragment" as its origin, which
                    // matches the page-view name used in onResume.
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("connectivity fragment", "deeplinkfragment");
                    break;
                // Same sequence as "connectivity", but it opens the app data usage screen; the
                // tests for this key were also started through executeConnectivity.
                case "appsDataUsages":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm1 = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft6 = fm1.beginTransaction();
                    ft6.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm1.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ft6.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft6, "DHCMobileFirstAppDataUsage");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft6, "DHCMobileFirstAppDataUsage");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("app data usage fragment", "deeplinkfragment");
                    break;
                case "simCard":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm2 = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft7 = fm2.beginTransaction();
                    ft7.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm2.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ft7.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft7, "DHCMobileFirstSIMCard");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft7, "DHCMobileFirstSIMCard");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("sim card fragment", "deeplinkfragment");
                    break;
                // Started with a single test case rather than a group, yet it opens its screen the
                // same way as the others.
                case "verizonSupportAndProtection":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm3 = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft8 = fm3.beginTransaction();
                    ft8.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm3.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ft8.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft8, "DHCMobileFirstSecurityPrivacy");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft8, "DHCMobileFirstSecurityPrivacy");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("acme support and protection fragment", "deeplinkfragment");
                    break;
                case "storageScreen":
                    // The first result only starts the storage test; the screen opens on the next one.
                    if (!storagePrompted) {
                        storagePrompted = true;
                        TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeStorage(true);
                    }
                    else {
                        DeviceHealthController.getInstance().hideProgressSpinner();
                        FragmentManager fm0 = getActivity().getSupportFragmentManager();
                        FragmentTransaction ft0 = fm0.beginTransaction();
                        ft0.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                        fm0.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                        ft0.addToBackStack(null);
                        if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                            navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft0, "DHCMobileFirstMemory");
                        }
                        else {
                            navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft0, "DHCMobileFirstMemory");
                        }
                        DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("storage fragment", "deeplinkfragment");
                    }
                    break;
                // All the battery-group keys below run executeBattery during setup and differ here
                // only in the destination tag and tracking label.
                case "battery":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm4 = getActivity().getSupportFragmentManager();
                    FragmentTransaction ft4 = fm4.beginTransaction();
                    ft4.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm4.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    ft4.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), ft4, "DHCMobileFirstBattery");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, ft4, "DHCMobileFirstBattery");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("battery fragment", "deeplinkfragment");

                    break;
                // The keys from here down use the DHCMobileFirst prefix with an upper-case suffix;
                // they must be matched exactly, since switch on a String compares
                // case-sensitively.
                case "DHCMobileFirstSCREENBRIGHTNESS":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm5 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans = fm5.beginTransaction();
                    trans.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm5.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans, "DHCMobileFirstScreenBrightness");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans, "DHCMobileFirstScreenBrightness");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Screen Brightness", "deeplinkfragment");
                    break;
                case "DHCMobileFirstCHARGINGINFORMATION":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm6 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans1 = fm6.beginTransaction();
                    trans1.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm6.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans1.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans1, "DHCMobileFirstChargingInformation");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans1, "DHCMobileFirstChargingInformation");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Charging Information", "deeplinkfragment");
                    break;
                case "DHCMobileFirstCONNECTIVITYDRAININGBATTERY":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm7 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans2 = fm7.beginTransaction();
                    trans2.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm7.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans2.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans2, "DHCMobileFirstConnectivityDrainingBattery");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans2, "DHCMobileFirstConnectivityDrainingBattery");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Connectivity Draining Battery", "deeplinkfragment");
                    break;
                case "DHCMobileFirstSCREENTIMEOUT":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm8 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans3 = fm8.beginTransaction();
                    trans3.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm8.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans3.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans3, "DHCMobileFirstScreenTimeout");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans3, "DHCMobileFirstScreenTimeout");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Screen Timeout", "deeplinkfragment");
                    break;
                case "DHCMobileFirstAPPSDRAININGBATTERY":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm9 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans4 = fm9.beginTransaction();
                    trans4.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm9.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans4.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans4, "DHCMobileFirstAppsDrainingBattery");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans4, "DHCMobileFirstAppsDrainingBattery");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Apps Draining Battery", "deeplinkfragment");
                    break;
                case "DHCMobileFirstLOCATION":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm10 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans5 = fm10.beginTransaction();
                    trans5.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm10.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans5.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans5, "DHCMobileFirstLocation");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans5, "DHCMobileFirstLocation");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Location", "deeplinkfragment");
                    break;
                case "DHCMobileFirstAPPDELAYINGSLEEPMODE":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm11 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans6 = fm11.beginTransaction();
                    trans6.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm11.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans6.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans6, "DHCMobileFirstAppsDelayingSleepMode");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans6, "DHCMobileFirstAppsDelayingSleepMode");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Apps Delaying SleepMode", "deeplinkfragment");
                    break;
                case "DHCMobileFirstWALLPAPER":
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    FragmentManager fm12 = getActivity().getSupportFragmentManager();
                    FragmentTransaction trans7 = fm12.beginTransaction();
                    trans7.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    fm12.popBackStack("diagnosticInit", FragmentManager.POP_BACK_STACK_INCLUSIVE);
                    trans7.addToBackStack(null);
                    if (DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                        navigator.addFragment(DhcMobileFirstManager.getInstance().getActivityResId(), trans7, "DHCMobileFirstWallpaper");
                    }
                    else {
                        navigator.addFragment(R.id.dhc_mf_main_fragment_layout, trans7, "DHCMobileFirstWallpaper");
                    }
                    DeviceHealthController.getInstance().getDataHolder(getActivity().getApplicationContext()).trackNavigation("Wallpaper", "deeplinkfragment");
                    break;
                // Unknown keys, including the "" left by missing arguments, close the placeholder
                // by pressing back on the activity.
                default:
                    DeviceHealthController.getInstance().hideProgressSpinner();
                    getActivity().onBackPressed();
                    break;
            }
        }
        catch (Exception e) {
            // Any failure during navigation, such as a navigator that was never built, is logged
            // with only its message and ends this result without a screen change.
            DiagLog.logSelfDebug("Exception " + e.getMessage());

        }
    }

    /**
     * Picks and starts the test group for a page key; it must run before results arrive, because
     * updateResult relies on the callback and listener set here.
     */
    public void prepareDeepLinkPage(String pageType) {
        try {
            if (getActivity() != null) {
                // Registering the callback again here covers callers that reach this method
                // without going through onCreateView.
                DeviceHealthController.getInstance().setCallbackFragment(this);
                TestCaseExecutor testCaseExecutor = TestCaseExecutor.getInstance(getActivity().getApplicationContext());
                // The controller becomes the executor's listener, so finished tests go to the
                // controller, which holds this fragment as its callback.
                testCaseExecutor.setListener(DeviceHealthController.getInstance());

                // Several keys share one group: the three connectivity-related pages run
                // executeConnectivity, and every battery-related page runs executeBattery.
                switch (pageType) {
                    case "connectivity":
                        testCaseExecutor.executeConnectivity();

                        break;
                    case "appsDataUsages":
                        testCaseExecutor.executeConnectivity();

                        break;
                    case "simCard":
                        testCaseExecutor.executeConnectivity();

                        break;
                    case "verizonSupportAndProtection":
                        // Runs the single test case that the test manager returns for id 38.
                        TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeTestCase(TestCaseManager.getInstance().getTestCaseById(38));

                        break;
                    case "storageScreen":
                        // Devices whose manufacturer is "google" (any case), or a Nexus model on
                        // Android O or later, start the storage test directly; for example, a
                        // Nexus on an older release goes to the else branch.
                        if ((Build.MANUFACTURER.equalsIgnoreCase("google")) || (Build.MODEL.contains("Nexus") && Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)) {
                            // Marking the prompt as done lets the first storage result in
                            // updateResult open the screen at once instead of starting the test
                            // again.
                            storagePrompted = true;

                            testCaseExecutor.executeStorage(true);
                        }
                        else {
                            // Left false so the first result in updateResult starts the storage
                            // test and the second one opens the screen.
                            storagePrompted = false;
                            testCaseExecutor.executeBackground();
                        }
                        // Runs for both device branches, after whichever test group the branch
                        // started.
                        TestCaseExecutor.getInstance(getActivity().getApplicationContext()).executeBackgroundAlt();

                        // The cleanup and burst-photo scans run only when write access to external
                        // storage is granted; without it the storage page still opens once the
                        // test results arrive.
                        if (AppUtils.hasPermission(getActivity().getApplicationContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
                            StorageCleaner.getInstance().scanAll();
                            BurstPhotoStore.getInstance().startScan(getActivity().getApplicationContext());
                        }

                        break;
                    // The single key "battery" and the prefixed keys that follow all start the
                    // same battery test group, so results for any of them arrive through the same
                    // path.
                    case "battery":
                        testCaseExecutor.executeBattery();

                        break;
                    case "DHCMobileFirstSCREENBRIGHTNESS":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstCHARGINGINFORMATION":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstCONNECTIVITYDRAININGBATTERY":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstSCREENTIMEOUT":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstAPPSDRAININGBATTERY":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstLOCATION":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstAPPDELAYINGSLEEPMODE":
                        testCaseExecutor.executeBattery();
                        break;
                    case "DHCMobileFirstWALLPAPER":
                        testCaseExecutor.executeBattery();
                        break;
                    // Mirrors the default branch of updateResult, so an unknown key is closed
                    // before any test is started.
                    default:
                        DeviceHealthController.getInstance().hideProgressSpinner();
                        getActivity().onBackPressed();
                        break;
                }
            }

        }
        catch (Exception e) {

        }
    }

}
