/*
 * Starts a diagnostics feature from a map of launch parameters, either inside a host container
 * through fragment transactions or as a separate activity, and keeps the state of that launch in a
 * process-wide singleton. start3 stores the context, container ids, extras and fragment manager,
 * then on a new worker thread takes a presenter and cache repository from the injection holder.
 * When a presenter and network are available it fetches a remote resource; otherwise it goes
 * straight to the matching show method. The success and error callbacks both call that same show
 * method, so the screen appears on either outcome. The show methods read launchParams to choose a
 * fragment or activity and store container ids and mode flags that other code reads back through
 * the getters. Response JSON is looked up in the cache, then preferences, then a bundled asset,
 * and the overview is parsed once and kept.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstMainActivity;
import com.pelvatix.mips.mobilefirst.dhc.activity.DHCMobileFirstSpringCleanResultActivity;
import com.pelvatix.mips.mobilefirst.dhc.mfsetup.overviewfragment.DHCMobileFirstOverviewTestLinks;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.resources.Resource;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.core.utils.JsonSerializationHelper;

import java.io.InputStream;
import java.util.HashMap;

/**
 * Reached through getInstance; its fields persist across launches until reset drops the instance.
 */
public class DhcMobileFirstManager {

    /**
     * Set on the worker thread from the injection holder. It is the first source that
     * getOverviewResponse and getHomeCoverageResponse consult; while it is null they go straight
     * to preferences.
     */
    private CacheRepository cacheRepository;

    /**
     * Static and shared by every method, the callbacks and AppDataLoadTask; each launch path
     * overwrites it with the manager it was given.
     */
    public static FragmentManager mFragmentManager;
    private static DhcMobileFirstManager instance;
    /**
     * The extras map passed to start3; every routing decision in showOverview, showDiagnostics and
     * the notification paths reads its keys.
     */
    public HashMap<String, Object> launchParams;
    /**
     * Id of the host container that fragments replace; 0 means the feature runs as its own
     * activity. getActivityResId reports any non-positive value as 0.
     */
    private int activityResId = 0;
    /**
     * The activity notification paths copy a positive activityResId here before zeroing it, so the
     * host container id is still available afterwards.
     */
    private int backupResId = 0;
    private int dividerResId = 0;
    /**
     * True when the feature runs in its own activity; dataFragmentMode is true only on the
     * app-data path.
     */
    private boolean activityMode = true;
    private boolean dataFragmentMode = false;
    private Context appContext;
    private BasePresenter basePresenter;

    // Default app data range: 30 days in milliseconds
    private long dataTime = 30L * 24 * 60 * 60 * 1000L;
    private static String TAG = "DHCMobileFirstApp";

    /**
     * Protected so instances come from getInstance.
     */
    protected DhcMobileFirstManager() {
    }

    /**
     * Creates the instance lazily, on the first call and again on the first call after reset.
     */
    public static DhcMobileFirstManager getInstance(){

        if (instance == null) {
            instance = new DhcMobileFirstManager();
        }
        return instance;
    }
    /**
     * Clears the controller and executor singletons before dropping this instance, so the next
     * getInstance starts with fresh fields, including the parsed overview. mFragmentManager is
     * static and is not touched here; the next launch overwrites it.
     */
    public static void reset(){
        DeviceHealthController.resetInstance();
        TestCaseExecutor.release();
        instance = null;
    }

    /**
     * Returns as soon as the worker thread is started, so the returned status reflects only the
     * basic-phone check. Failures in the later show methods are logged and not reported to this
     * caller. The extras map must not be null, because get is called on it below.
     */
    public StartStatus start3(Context context, int mvmActivityResId, int dividerResId, HashMap<String, Object> extras,
    FragmentManager fragmentmanager) {

	    StartStatus result =StartStatus.Success;
        // Rejected before the spinner is shown or any field is written.
        if(DeviceUtils5.isBasicPhone(context)){
	        return StartStatus.FailedToStartDHCMobileFirst;
        }
        // Shown here and hidden later by the presenter callbacks, the app-data task or a failure
        // path.
        DeviceHealthController.getInstance().showProgressSpinner(fragmentmanager);
        launchParams = extras;
        appContext = context;
        activityResId = mvmActivityResId;
        this.dividerResId = dividerResId;
        mFragmentManager = fragmentmanager;

        // A pageType of "homeCoverage", compared case-insensitively, selects the home coverage
        // flow. A missing or different pageType goes to the overview flow.
        if(launchParams.get("pageType") != null && launchParams.get("pageType").toString().equalsIgnoreCase("homeCoverage")){
            new Thread(new Runnable() {
                @Override
                public void run() {

                    // Injects with the application context. The presenter and repository are
                    // copied only when a presenter exists, so otherwise the fields keep whatever
                    // an earlier launch on this instance stored.
                    AppInjectionHolder appInjectionHolder = AppInjectionHolder.getInstance();
                    appInjectionHolder.inject(appContext.getApplicationContext());
                    if(appInjectionHolder.getPresenter() != null){
                        DiagLog.logSelfDebug("DHCMobileFirstApp base presenter not null " + appInjectionHolder.getPresenter());
                        DiagLog.logSelfDebug("DHCMobileFirstApp cache repository not null " + appInjectionHolder.getCacheRepository());
                        setBasePresenter(appInjectionHolder.getPresenter());
                        setCacheRepository(appInjectionHolder.getCacheRepository());
                    }
                    // Pauses one second before loading, unlike the overview branch. A failed or
                    // interrupted sleep is ignored and loading continues.
                    try{
                        Thread.sleep(1000);
                    }catch (Exception e){

                    }
                    // Reads the fields stored in start3, so the loading and any fragment
                    // transaction it builds start on this worker thread.
                    loadHomeCoverage(appContext, activityResId, DhcMobileFirstManager.this.dividerResId, launchParams, mFragmentManager);
                }
            }).start();
        } else {
            new Thread(new Runnable() {
                @Override
                public void run() {
                    AppInjectionHolder appInjectionHolder = AppInjectionHolder.getInstance();
                    appInjectionHolder.inject(appContext.getApplicationContext());
                    if(appInjectionHolder.getPresenter() != null){
                        DiagLog.logSelfDebug("DHCMobileFirstApp base presenter not null " + appInjectionHolder.getPresenter());
                        DiagLog.logSelfDebug("DHCMobileFirstApp cache repository not null " + appInjectionHolder.getCacheRepository());
                        setBasePresenter(appInjectionHolder.getPresenter());
                        setCacheRepository(appInjectionHolder.getCacheRepository());
                    }
                    // Obtains the executor with the application context before loading; the home
                    // coverage branch skips this step.
                    TestCaseExecutor.getInstance(appContext.getApplicationContext());

                    loadOverview(appContext, activityResId, DhcMobileFirstManager.this.dividerResId, launchParams, mFragmentManager);
                }
            }).start();
        }

        return result;
    }

    /**
     * Fetches remotely only when a presenter exists and the network is connected. Otherwise it
     * shows the screen at once, using cached, stored or bundled data. The log text names only the
     * presenter even when the cause is the network.
     */
    private void loadHomeCoverage(Context context, int mvmActivityResId, int dividerResId, final HashMap<String, Object> extras,
    FragmentManager fragmentmanager) {

        StartStatus result = StartStatus.Success;

        AppInjectionHolder appInjectionHolder = AppInjectionHolder.getInstance();
        if(appInjectionHolder.getPresenter() != null && AppUtils.isNetworkConnected(context)){
            // The result arrives in homeCoverageSuccessCallback or homeCoverageErrorCallback, and
            // both call showHomeCoverage.
            loadHomeCoverageResource();

        } else {
            showHomeCoverage(context, mvmActivityResId, dividerResId, extras, fragmentmanager);
            DiagLog.logSelfDebug("DHCMobileFirstApp base presenter null ");
        }

    }

    /**
     * Routing reads the launchParams field rather than the extras argument. When that field is
     * null, nothing is shown and Success is returned.
     */
    public StartStatus showHomeCoverage(Context context, int mvmActivityResId, int dividerResId, final HashMap<String, Object> extras,
    FragmentManager fragmentmanager) {

	    StartStatus result = StartStatus.Success;


        if(launchParams != null){

            if(!showDiagnosticsHome( context, mvmActivityResId, dividerResId, fragmentmanager)) {
                DiagLog.logSelfDebug("initializeDHCMobileFirst Failed");
                return result = StartStatus.FailedToStartDHCMobileFirst;
            }
        }

	    return result;
    }

    /**
     * Sets the container and divider ids, clears the backup id, sets the signal level to 0 and
     * installs a new data holder built from launchParams. It then replaces the container with
     * HomeCoverageFragment. activityMode and dataFragmentMode are left as they were. It returns
     * true whenever it does not throw; an exception propagates to the caller.
     */
    private boolean showDiagnosticsHome(Context context, int mvmActivityResId, int dividerResId, FragmentManager fragmentmanager) {

        StartStatus result = StartStatus.Success;
        setActivityResId(mvmActivityResId);
        setBackupResId(0);
        setDividerResId(dividerResId);
        PhoneSignalHelper.setSignalLevel(0);

        // A new holder on each launch replaces the controller's previous one.
        DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), launchParams);
        DeviceHealthController.getInstance().setDataHolder(holder);


        DhcMobileFirstManager.mFragmentManager = fragmentmanager;
        TestCaseManager.getInstance().initialized = true;
        final HomeCoverageFragment homeFragment = new HomeCoverageFragment();
        FragmentTransaction transaction = DhcMobileFirstManager.mFragmentManager.beginTransaction();
        AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST", null, false, "SELFDIAGNOSTICS");
        // The back stack entry is added before replace, so Back pops the fragment and restores the
        // container's earlier content.
        transaction.addToBackStack("diagnosticInit");
        transaction.replace(mvmActivityResId, homeFragment, "diagnosticInit").commit();
        return true;
    }

    /**
     * saveResponse("") stores an empty string, and getOverviewResponse treats a zero-length value
     * as absent. After this, the preferences step is skipped and the cache or the asset supplies
     * the JSON. The parsed overview field is not cleared, so getOverview keeps returning an object
     * parsed earlier on this instance.
     */
    private void loadOverview(Context context, int mvmActivityResId, int dividerResId, final HashMap<String, Object> extras,
    FragmentManager fragmentmanager) {

        StartStatus result = StartStatus.Success;
        saveResponse("");

        // DHC Overview Resource
        AppInjectionHolder appInjectionHolder = AppInjectionHolder.getInstance();
        if(appInjectionHolder.getPresenter() != null && AppUtils.isNetworkConnected(context)){
            // The success and error callbacks both lead to showOverview.
            loadOverviewResource();

        } else {
            showOverview(context, mvmActivityResId, dividerResId, extras, fragmentmanager);
            DiagLog.logSelfDebug("DHCMobileFirstApp base presenter null ");
        }

    }

    /**
     * Conditions are checked in this order: the notification pageTypes, then DHC_APP_DATA_DAYS,
     * then DHC_IN_MF equal to "Yes", then the standalone activity. The first match wins. For
     * example, pageType "openDHCNotification" together with DHC_IN_MF "Yes" opens the notification
     * fragment.
     */
    public StartStatus showOverview(Context context, int mvmActivityResId, int dividerResId, final HashMap<String, Object> extras,
    FragmentManager fragmentmanager) {

	    StartStatus result = StartStatus.Success;

        if(launchParams != null){

            if(launchParams.get("pageType") != null && (launchParams.get("pageType").toString().equalsIgnoreCase("NotificationLaunch") ||
                    launchParams.get("pageType").toString().equalsIgnoreCase("openDHCNotification"))) {
                // "openDHCNotification" stays inside the host container. "NotificationLaunch"
                // starts a separate activity, chosen by DHC_NOTIFICATION_LAUNCH_ID: "Normal" opens
                // the spring-clean activity, and any other value or a missing one opens the
                // periodic one.
                if(launchParams.get("pageType").toString().equalsIgnoreCase("openDHCNotification")){

                    if(!launchSpringCleanNotificationFragment( context, mvmActivityResId, dividerResId, fragmentmanager)) {
                        return StartStatus.FailedToStartDHCMobileFirst;
                    }
                } else {

                    if(launchParams.get("DHC_NOTIFICATION_LAUNCH_ID") != null && launchParams.get("DHC_NOTIFICATION_LAUNCH_ID").toString().equalsIgnoreCase("Normal")) {

                        if(!launchSpringCleanNotificationActivity(context)) {
                            return StartStatus.FailedToStartDHCMobileFirst;
                        }
                    } else {

                        if(!launchPeriodicNotification(context)) {
                            return StartStatus.FailedToStartDHCMobileFirst;
                        }
                    }
                }

            } else if(launchParams.get("DHC_APP_DATA_DAYS") != null) { // Launch DHC Mobile First App Data layout fragment

                // The value must be a Long; an Integer would throw ClassCastException here. A
                // value of 0 or less keeps the previous dataTime. For example, 7 gives 7 * 24 * 60
                // * 60 * 1000 = 604,800,000 ms, computed in long arithmetic.
                Long days = (Long)launchParams.get("DHC_APP_DATA_DAYS");
                if(days > 0L){
                    dataTime = days * 24L * 60 * 60 * 1000L;
                }


                // This returns true once the task is started; the data loads and the fragment
                // appears later.
                if(!showAppDataFragment(context, mvmActivityResId, fragmentmanager)) {
                    DiagLog.logSelfDebug("initializeDHCMobileFirst Failed");
                    return result = StartStatus.FailedToStartDHCMobileFirst;
                }

            } else if(launchParams.get("DHC_IN_MF") != null && launchParams.get("DHC_IN_MF").toString().equalsIgnoreCase("Yes")) { // Launch DHC diagnostics fragment inside Mobile First


                // Shows the diagnostics fragments inside the host container.
                if(!showDiagnostics( context, mvmActivityResId, dividerResId, fragmentmanager)) {
                    DiagLog.logSelfDebug("initializeDHCMobileFirst Failed");
                    return result = StartStatus.FailedToStartDHCMobileFirst;
                }
            } else if(!startActivityFlow(context)) { // Launch the DHC main activity

                DiagLog.logSelfDebug("initializeDHCMobileFirst Failed");
                return result = StartStatus.FailedToStartDHCMobileFirst;
            }
        }
    	
	    return result;
    }

    /**
     * Sets data-fragment mode, clears activity mode, stores the container id and installs a new
     * data holder before starting the background load.
     */
    private boolean showAppDataFragment(Context context, int mvmActivityResId, FragmentManager fragmentmanager) {
        DiagLog.logSelfDebug("dev initializeDHCMobileFirstAppDataFragment start  mvmActivityResId = "
                + mvmActivityResId);
        setDataFragmentMode(true);
        setActivityMode(false);
        setActivityResId(mvmActivityResId);
        setBackupResId(0);
        DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), launchParams);
        DeviceHealthController.getInstance().setDataHolder(holder);
        // Must be stored before execute, because onPreExecute and onPostExecute read this static
        // field.
        DhcMobileFirstManager.mFragmentManager = fragmentmanager;
        AppDataLoadTask task = new AppDataLoadTask(context);
        task.execute();

        DiagLog.logSelfDebug("dev initializeDHCMobileFirstAppDataFragment end");
        return  true;
    }

    /**
     * An inner class, so it reads dataTime, activityResId and mFragmentManager from the enclosing
     * instance at run time. The background step parses a usage summary into a TestRun and stores
     * it as the TestCaseManager config. The post step hides the spinner and adds the data-usage
     * fragment only when loading succeeded.
     */
    class AppDataLoadTask extends AsyncTask<Void, Void, Boolean> {

        Context context;
        public AppDataLoadTask(Context context){
            this.context = context;
        }

        @Override
        protected void onPreExecute() {
            DeviceHealthController.getInstance().showProgressSpinner(mFragmentManager);
        }

        @Override
        protected Boolean doInBackground(Void... urls) {
            try {
                // The window is [now - dataTime, now]. With the default 30 days and now = T, it
                // runs from T - 2,592,000,000 ms to T. The two currentTimeMillis calls are
                // separate, so the end can be a few ms later than start + dataTime.
                TestRun res = AppUtils.parseDataUsage(AppUtils.getDeviceInfoProvider().getUsageSummary(context.getApplicationContext(), System.currentTimeMillis() - dataTime, System.currentTimeMillis()));
                TestCaseManager.getInstance().setConfig(res);
                return true;

            } catch (Exception e) {
                // Any failure in reading or parsing makes the result false, and no fragment is
                // shown.
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            // Hidden on both outcomes, so a failed load leaves the host screen as it was.
            DeviceHealthController.getInstance().hideProgressSpinner();
            if (result) {
                try{
                    FragmentTransaction transaction = mFragmentManager.beginTransaction();
                    // The arguments are enter, exit, pop-enter and pop-exit animations, so Back
                    // also fades.
                    transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
                    transaction.addToBackStack("appDataFragmentInit");
                    // The fragment goes into activityResId, which showAppDataFragment stored.
                    // Exceptions here are only logged.
                    new FragmentModelFactory(getAppContext()).addFragment(activityResId, transaction, "DHCMobileFirstAppDataUsage");
                }catch (Exception e){
                    DiagLog.logError("exception",e.getLocalizedMessage());

                }
            }
        }
    }

    /**
     * Chooses among DeepLinkFragment and DhcMainFragment. pageType "openDiagnostic" uses
     * DHC_EXTRAS_PAGE_TYPE as a deep link when present, otherwise the main fragment.
     * "appsDataUsages" deep-links only when data collection is enabled. Any other non-empty
     * pageType deep-links directly, and a missing or empty pageType opens the main fragment. A
     * PREPAY_TYPE of "prepay" adds that argument and the prepay analytics tag. Any exception hides
     * the spinner and returns false.
     */
    private boolean showDiagnostics(Context context, int mvmActivityResId, int dividerResId, FragmentManager fragmentmanager) {
	 try {
         DiagLog.logSelfDebug("initializedhcmobileifrst mvmactivitydividerresid: " + dividerResId);
         DiagLog.logSelfDebug("dev initializeDHCMobileFirst start 1  mvmActivityResId = "
                 + mvmActivityResId);

         setActivityMode(false);
         setDataFragmentMode(false);
         setActivityResId(mvmActivityResId);
         setBackupResId(0);
         setDividerResId(dividerResId);
         // Controller state is reset to 0 before new content is shown; each launch path does the
         // same except showDiagnosticsHome.
         DeviceHealthController.getInstance().setState(0);

        DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), launchParams);
        DeviceHealthController.getInstance().setDataHolder(holder);
        DhcMobileFirstManager.mFragmentManager = fragmentmanager;

        TestCaseManager.getInstance().initialized = true;

        FragmentTransaction transaction = mFragmentManager.beginTransaction();
        transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);

        if(launchParams != null && launchParams.get("pageType") != null && launchParams.get("pageType").toString().equalsIgnoreCase("openDiagnostic")){

            // The key must be present and non-null. Its text becomes the fragment's pageType:
            // {pageType: "openDiagnostic", DHC_EXTRAS_PAGE_TYPE: "x"} opens DeepLinkFragment with
            // pageType "x".
            if(launchParams.containsKey("DHC_EXTRAS_PAGE_TYPE") && launchParams.get("DHC_EXTRAS_PAGE_TYPE") != null){
                // Compared case-insensitively, but the original text is passed on in the Bundle.
                if(launchParams.get("PREPAY_TYPE") != null && launchParams.get("PREPAY_TYPE").toString().equalsIgnoreCase("prepay")){
                    Bundle extras = new Bundle();
                    extras.putString("PREPAY_TYPE", launchParams.get("PREPAY_TYPE").toString());
                    extras.putString("pageType", launchParams.get("DHC_EXTRAS_PAGE_TYPE").toString());
                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_DEEP_LINK");
                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_DEEP_LINK", null, false, "SELFDIAGNOSTICS");
                    DeepLinkFragment deepfragment = new DeepLinkFragment();
                    deepfragment.setArguments(extras);
                    transaction.addToBackStack("diagnosticInit");
                    transaction.replace(mvmActivityResId, deepfragment, "diagnosticInit").commit();
                } else {
                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_DEEP_LINK");
                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_DEEP_LINK", null, false, "SELFDIAGNOSTICS");
                    Bundle extras = new Bundle();
                    extras.putString("pageType", launchParams.get("DHC_EXTRAS_PAGE_TYPE").toString());
                    DeepLinkFragment deepfragment = new DeepLinkFragment();
                    deepfragment.setArguments(extras);
                    transaction.addToBackStack("diagnosticInit");
                    transaction.replace(mvmActivityResId, deepfragment, "diagnosticInit").commit();
                }

            } else if(launchParams.get("PREPAY_TYPE") != null && launchParams.get("PREPAY_TYPE").toString().equalsIgnoreCase("prepay")){
                // Reached for "openDiagnostic" without a deep-link target when the type is prepay;
                // the main fragment receives PREPAY_TYPE.
                Bundle extras = new Bundle();
                extras.putString("PREPAY_TYPE", launchParams.get("PREPAY_TYPE").toString());
                TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_PREPAY");
                AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_PREPAY", null, false, "SELFDIAGNOSTICS");
                DhcMainFragment mainfragment = new DhcMainFragment();
                mainfragment.setArguments(extras);
                transaction.addToBackStack("diagnosticInit");
                transaction.replace(mvmActivityResId, mainfragment, "diagnosticInit").commit();
            } else {
                // The plain main fragment gets no arguments and uses the SELF_MOBILE_FIRST tag.
                TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST");
                AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST",null,false, "SELFDIAGNOSTICS");
                transaction.addToBackStack("diagnosticInit");
                transaction.replace(mvmActivityResId, new DhcMainFragment(), "diagnosticInit").commit();
            }
        } else {
            // Handles a non-empty pageType other than "openDiagnostic".
            if(launchParams != null && launchParams.get("pageType") != null &&  !TextUtils.isEmpty(launchParams.get("pageType").toString())){

                if(launchParams.get("pageType").toString().equalsIgnoreCase("appsDataUsages")){

                    // When data collection is off, "appsDataUsages" falls back to the main
                    // fragment instead of a deep link.
                    if(AppUtils.getDeviceInfoProvider().isDataCollectionEnabled(context)){
                        TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_DEEP_LINK");
                        AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_DEEP_LINK", null, false, "SELFDIAGNOSTICS");
                        Bundle extras = new Bundle();
                        extras.putString("pageType", launchParams.get("pageType").toString());
                        DeepLinkFragment deepfragment = new DeepLinkFragment();
                        deepfragment.setArguments(extras);
                        transaction.addToBackStack("diagnosticInit");
                        transaction.replace(mvmActivityResId, deepfragment, "diagnosticInit").commit();
                    } else {

                        if(launchParams.get("PREPAY_TYPE") != null && launchParams.get("PREPAY_TYPE").toString().equalsIgnoreCase("prepay")){
                            Bundle extras = new Bundle();
                            extras.putString("PREPAY_TYPE", launchParams.get("PREPAY_TYPE").toString());
                            TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_PREPAY");
                            AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_PREPAY", null, false, "SELFDIAGNOSTICS");
                            DhcMainFragment mainfragment = new DhcMainFragment();
                            mainfragment.setArguments(extras);
                            transaction.addToBackStack("diagnosticInit");
                            transaction.replace(mvmActivityResId, mainfragment, "diagnosticInit").commit();
                        } else {
                            TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST");
                            AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST", null, false, "SELFDIAGNOSTICS");
                            transaction.addToBackStack("diagnosticInit");
                            transaction.replace(mvmActivityResId, new DhcMainFragment(), "diagnosticInit").commit();
                        }
                    }

                } else {
                    // Any other pageType is forwarded unchanged to DeepLinkFragment, which decides
                    // what to show.
                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_DEEP_LINK");
                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_DEEP_LINK", null, false, "SELFDIAGNOSTICS");
                    Bundle extras = new Bundle();
                    extras.putString("pageType", launchParams.get("pageType").toString());
                    DeepLinkFragment deepfragment = new DeepLinkFragment();
                    deepfragment.setArguments(extras);
                    transaction.addToBackStack("diagnosticInit");
                    transaction.replace(mvmActivityResId, deepfragment, "diagnosticInit").commit();
                }

            } else {
                // Handles a missing or empty pageType, which opens the main fragment, in its
                // prepay or plain form.
                if(launchParams.get("PREPAY_TYPE") != null && launchParams.get("PREPAY_TYPE").toString().equalsIgnoreCase("prepay")){
                    Bundle extras = new Bundle();
                    extras.putString("PREPAY_TYPE", launchParams.get("PREPAY_TYPE").toString());
                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_PREPAY");
                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_PREPAY", null, false, "SELFDIAGNOSTICS");
                    DhcMainFragment mainfragment = new DhcMainFragment();
                    mainfragment.setArguments(extras);
                    transaction.addToBackStack("diagnosticInit");
                    transaction.replace(mvmActivityResId, mainfragment, "diagnosticInit").commit();
                } else {
                    TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST");
                    AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST", null, false, "SELFDIAGNOSTICS");
                    transaction.addToBackStack("diagnosticInit");
                    transaction.replace(mvmActivityResId, new DhcMainFragment(), "diagnosticInit").commit();
                }
            }
        }
        DiagLog.logSelfDebug("dev initializeDHCMobileFirst end");
     } catch (Exception e) {
        // Only the failure path hides the spinner in this method.
        DeviceHealthController.getInstance().hideProgressSpinner();
        return false;
     }
        return true;
    }

    /**
     * Puts the manager in activity mode with no container and starts the main activity. The first
     * attempt uses no flags. If it throws, for example because an Android start from a
     * non-Activity context needs FLAG_ACTIVITY_NEW_TASK, it retries in a new, cleared task. A
     * second failure propagates to showOverview's caller.
     */
    private boolean startActivityFlow(Context context ) {
        DiagLog.logSelfDebug("initializeDHCMobileFirstActivity start");
        setActivityMode(true);
        setDataFragmentMode(false);
        setActivityResId(0);
        DeviceHealthController.getInstance().setState(0);
        DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), launchParams);
        DeviceHealthController.getInstance().setDataHolder(holder);
        TestCaseManager.getInstance().initialized = true;
        AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_OFFLINE", null, false, "SELFDIAGNOSTICS");
        TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_OFFLINE");
        Intent intent = new Intent(context, DHCMobileFirstMainActivity.class);
        try{
            context.startActivity(intent);
        }catch(Throwable th){
            DiagLog.logSelfDebug("initializeDHCMobileFirstActivity Exception " + th.getMessage());
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        }
        DiagLog.logSelfDebug("initializeDHCMobileFirstActivity end");

        return true;
    }

    /**
     * Opens the result activity in periodic mode. A null context skips everything and still
     * returns true. Its own fields are reached through getInstance, which is this object when it
     * is the singleton.
     */
    private boolean launchPeriodicNotification(Context context) {
        if(context != null){
            try {
                // Launch state is set to 0 before the activity starts.
                PrefsHelper.putInt(context.getApplicationContext(), PrefsHelper.KEY_LAUNCH_STATE, 0);
                // A positive container id is saved as the backup before it is zeroed below, so the
                // host container is not lost.
                if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                    DhcMobileFirstManager.getInstance().setBackupResId(DhcMobileFirstManager.getInstance().getActivityResId());
                }
                DhcMobileFirstManager.getInstance().setActivityMode(true);
                DhcMobileFirstManager.getInstance().setDataFragmentMode(false);
                DhcMobileFirstManager.getInstance().setActivityResId(0);
                DeviceHealthController.getInstance().setState(0);


                // The holder is built with null launch parameters, unlike the in-container paths.
                DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), null);
                DeviceHealthController.getInstance().setDataHolder(holder);

                TestCaseManager.getInstance().initialized = true;
                TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_NOTIFICATION_PERIODIC");
                AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_NOTIFICATION_PERIODIC", null, false, "SELFDIAGNOSTICS");

                Intent intent = new Intent(context, DHCMobileFirstSpringCleanResultActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(PrefsHelper.EXTRA_SCREEN_TYPE, "PERIODIC_NOTIFICATION");
                // launchID falls back to null when the key is missing, because this path also
                // serves launches without an id.
                intent.putExtra("launchID", launchParams.get("DHC_NOTIFICATION_LAUNCH_ID") != null ? launchParams.get("DHC_NOTIFICATION_LAUNCH_ID").toString() : null);
                context.startActivity(intent);
                DeviceHealthController.getInstance().getDataHolder(context.getApplicationContext()).trackActionWithPage("launch self spring clean from periodic notification", "notificationAction");


            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
                return false;
            }
        }

        return true;
    }

    /**
     * Shows a result fragment inside the host container. The spinner is hidden first, because this
     * path needs no data load. The fragment is chosen from the stored "launchID" preference, not
     * from launchParams: "Normal", in any case, gives SpringCleanResultFragment, and any other
     * value gives PeriodicCleanResultFragment. Any exception is logged and returns false.
     */
    private boolean launchSpringCleanNotificationFragment(Context context, int mvmActivityResId, int dividerResId, FragmentManager fragmentmanager) {

         try {
             DiagLog.logSelfDebug("launchDhcMfSpringCleanResultFragment mvmactivitydividerresid: " + dividerResId);
             DiagLog.logSelfDebug("launchDhcMfSpringCleanResultFragment mvmActivityResId = " + mvmActivityResId);

             PrefsHelper.putInt(context.getApplicationContext(), PrefsHelper.KEY_LAUNCH_STATE, 0);

             DeviceHealthController.getInstance().hideProgressSpinner();
             setActivityMode(false);
             setDataFragmentMode(false);
             setActivityResId(mvmActivityResId);
             setBackupResId(0);
             setDividerResId(dividerResId);
             DeviceHealthController.getInstance().setState(0);

             DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), launchParams);
             DeviceHealthController.getInstance().setDataHolder(holder);

             DhcMobileFirstManager.mFragmentManager = fragmentmanager;

             TestCaseManager.getInstance().initialized = true;
             FragmentTransaction transaction = mFragmentManager.beginTransaction();
             transaction.setCustomAnimations(R.anim.dhc_fade_in, R.anim.dhc_fade_out, R.anim.dhc_fade_in, R.anim.dhc_fade_out);
             TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_NOTIFICATION");
             AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_NOTIFICATION", null, false, "SELFDIAGNOSTICS");
             // This path uses its own back stack tag, "notificationDiagnosticInit", separate from
             // "diagnosticInit".
             transaction.addToBackStack("notificationDiagnosticInit");

             String launchID = PrefsHelper.getString(context.getApplicationContext(), "launchID");
             if(launchID.equalsIgnoreCase("Normal")){
                 transaction.replace(mvmActivityResId, new SpringCleanResultFragment(), "notificationDiagnosticInit").commit();
             }else {
                 transaction.replace(mvmActivityResId, new PeriodicCleanResultFragment(), "notificationDiagnosticInit").commit();
             }


             DeviceHealthController.getInstance().getDataHolder(context.getApplicationContext()).trackActionWithPage("launch self spring clean from notification", "notificationAction");

         } catch (Exception e) {
             e.printStackTrace();
             DiagLog.logSelfDebug("Exception " + e.getMessage());
             return false;
         }

        return true;
    }


    /**
     * Same sequence as launchPeriodicNotification but with screen type "NOTIFICATION".
     * showOverview calls it only when DHC_NOTIFICATION_LAUNCH_ID equals "Normal", so the launchID
     * read below is present on that path.
     */
    private boolean launchSpringCleanNotificationActivity(Context context) {
        if(context != null){
            try {
                PrefsHelper.putInt(context, PrefsHelper.KEY_LAUNCH_STATE, 0);

                DiagLog.logSelfDebug("launchDhcMfSpringCleanResultActivity ID" + DhcMobileFirstManager.getInstance().getActivityResId());
                if(DhcMobileFirstManager.getInstance().getActivityResId() > 0) {
                    DhcMobileFirstManager.getInstance().setBackupResId(DhcMobileFirstManager.getInstance().getActivityResId());
                }
                DhcMobileFirstManager.getInstance().setActivityMode(true);
                DhcMobileFirstManager.getInstance().setDataFragmentMode(false);
                DhcMobileFirstManager.getInstance().setActivityResId(0);
                DeviceHealthController.getInstance().setState(0);

                DHCDataHolder holder = new DHCDataHolder(context.getApplicationContext(), null);
                DeviceHealthController.getInstance().setDataHolder(holder);

                TestCaseManager.getInstance().initialized = true;
                TestCaseManager.getInstance().setMessage("SELF_MOBILE_FIRST_NOTIFICATION");
                AnalyticsService.getInstance().logExtra("SELF_MOBILE_FIRST_NOTIFICATION", null, false, "SELFDIAGNOSTICS");

                Intent intent = new Intent(context, DHCMobileFirstSpringCleanResultActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                intent.putExtra(PrefsHelper.EXTRA_SCREEN_TYPE, "NOTIFICATION");
                intent.putExtra("launchID", launchParams.get("DHC_NOTIFICATION_LAUNCH_ID").toString());
                context.startActivity(intent);
                DeviceHealthController.getInstance().getDataHolder(context.getApplicationContext()).trackActionWithPage("launch self spring clean from notification", "notificationAction");

            } catch (Exception e) {
                DiagLog.logSelfDebug("Exception " + e.getMessage());
                return false;
            }
        }

        return true;
    }

    /**
     * The response body is ignored. showOverview later reads the data through getOverview, which
     * can find the fetched value in the cache under "DHCMobileFirstOverview". The presenter is
     * taken from the singleton.
     */
    Callback<BaseResponse> overviewSuccessCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse notification) {
            DiagLog.logSelfDebug("DHCMobileFirstApp responseCallback");
            DhcMobileFirstManager.getInstance().getBasePresenter().hideProgressSpinner();
            showOverview(appContext, activityResId, dividerResId, launchParams, mFragmentManager);
        }
    };

    /**
     * Errors lead to the same display as success, so the overview still shows, using stored or
     * bundled JSON.
     */
    Callback<Exception> overviewErrorCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            DiagLog.logSelfDebug("DHCMobileFirstApp errorCallback result " + result.getMessage());
            DhcMobileFirstManager.getInstance().getBasePresenter().hideProgressSpinner();
            showOverview(appContext, activityResId, dividerResId, launchParams, mFragmentManager);
        }
    };



    /**
     * Same pattern as the overview callbacks, but leading to showHomeCoverage.
     */
    Callback<BaseResponse> homeCoverageSuccessCallback = new Callback<BaseResponse>() {
        @Override
        public void notify(BaseResponse notification) {
            DiagLog.logSelfDebug("DHCMobileFirstApp homeCoverageResponseCallback ");
            DhcMobileFirstManager.getInstance().getBasePresenter().hideProgressSpinner();
            showHomeCoverage(appContext, activityResId, dividerResId, launchParams, mFragmentManager);
        }
    };

    /**
     * A failed home coverage fetch still shows the screen, using stored or bundled JSON.
     */
    Callback<Exception> homeCoverageErrorCallback = new Callback<Exception>() {
        @Override
        public void notify(Exception result) {
            DiagLog.logSelfDebug("DHCMobileFirstApp homeCoverageErrorCallback " + result.getMessage());
            DhcMobileFirstManager.getInstance().getBasePresenter().hideProgressSpinner();
            showHomeCoverage(appContext, activityResId, dividerResId, launchParams, mFragmentManager);
        }
    };

    /**
     * Null is ignored, while an empty string is stored; loadOverview relies on that to clear the
     * saved value. appContext must already be set by start3.
     */
    public void saveResponse(String jsonString){
        if(jsonString != null){
            PrefsHelper.putString(appContext, "response", jsonString);
        }
    }

    /**
     * Null is ignored. Nothing in this class clears this value before a fetch, unlike the overview
     * response.
     */
    public void saveHomeCoverageResponse(String jsonString){
        DiagLog.logSelfDebug("saveHomeCoverageJson response " + jsonString);
        if(jsonString != null){
            PrefsHelper.putString(appContext, "homeCoverageResponse", jsonString);
        }
    }

    /**
     * Looks up the JSON in three sources in order: the cache under the key that
     * loadOverviewResource fills, the "response" preference, and the asset dhc_mapping.json. The
     * asset text is written back to preferences, so the next call stops at the second step. A
     * zero-length value at any step counts as absent. It returns null when all three fail.
     */
    public String getOverviewResponse(Context context){
        String response = null;

        if(cacheRepository != null) {
            response = cacheRepository.findStringResourceByKey(new Key("DHCMobileFirstOverview"));
        }
        if(response != null && response.length() > 0){
           return response;
        }
        // This local hides the field and falls back to the argument when start3 has not run yet.
        // The asset is always opened through the argument.
        Context appContext = this.appContext;
        if(appContext == null){
            appContext = context;
        }
        response = PrefsHelper.getString(appContext,"response");
        if(response != null && response.length() > 0){
            return response;
        }

        try{

            InputStream is = context.getAssets().open("dhc_mapping.json");

            // The buffer is sized from available() and filled with one read, then decoded as
            // UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

           response = new String(buffer, "UTF-8");
            PrefsHelper.putString(appContext,"response", response);
        }catch(Exception e){
            DiagLog.logError("error",e.getLocalizedMessage());
        }
        return response;
    }

    /**
     * Same three-step lookup as getOverviewResponse, using the home coverage cache key, the
     * "homeCoverageResponse" preference and its own asset.
     */
    public String getHomeCoverageResponse(Context context){
        String response = null;

        if(cacheRepository != null) {
            response = cacheRepository.findStringResourceByKey(new Key("DHCMobileFirstHomeCoverage"));
        }
        if(response != null && response.length() > 0){
            return response;
        }
        Context appContext = this.appContext;
        if(appContext == null){
            appContext = context;
        }
        response = PrefsHelper.getString(appContext,"homeCoverageResponse");
        if(response != null && response.length() > 0){
            return response;
        }

        try{

            InputStream is = context.getAssets().open("dhc_home_coverage_mapping.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "UTF-8");
            PrefsHelper.putString(appContext,"homeCoverageResponse", response);
        }catch(Exception e){
            DiagLog.logError("error",e.getLocalizedMessage());
        }
        return response;
    }

    /**
     * Reads only the bundled asset, with no cache, no preferences and no write-back. It returns
     * null if the asset cannot be read.
     */
    public String readHomeCoverageAsset(Context context){
        String response = null;

        try{

            InputStream is = context.getAssets().open("dhc_home_coverage_mapping.json");

            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();

            response = new String(buffer, "UTF-8");
        }catch(Exception e){
            DiagLog.logError("error",e.getLocalizedMessage());
        }
        return response;
    }

    /**
     * Parsed once per instance; reset clears it by dropping the instance.
     */
    private OverviewResponse overview = null;

    /**
     * A parse that yields null leaves the field null, so the next call tries again.
     */
    public OverviewResponse getOverview(Context context) {
        if (overview == null) {
            overview = JsonSerializationHelper.deserializeObject(
                    OverviewResponse.class, getOverviewResponse(context));
        }
        return overview;
    }

    /**
     * Looks only at the first link whose pageType matches case-insensitively and checks whether
     * any of its test-case values equals testId. With links [{pageType: "battery", testCases: {a:
     * 3, b: 7}}], ("Battery", 7) returns true and ("Battery", 5) returns false. A missing overview
     * or link array returns false.
     */
    public boolean isTestCaseKeyPresent(Context context, String pageType, final int testId) {
        boolean ispresent = false;
        OverviewResponse or = getOverview(context);
        if (or == null) {
            return ispresent;
        }
        DiagLog.logSelfDebug("isTestCaseKeyPresent groupName " + pageType + " testId " + testId);
        DHCMobileFirstOverviewTestLinks links[] = or.getPage().getLinks();
        if (links == null) {
            return ispresent;
        }
        for (int ii = 0; ii < links.length; ii++) {
            DiagLog.logSelfDebug("isTestCaseKeyPresent getPageType " + links[ii].getPageType());
            if (pageType.equalsIgnoreCase(links[ii].getPageType())) {
                HashMap<String, Integer> tc = links[ii].getTestCases();
                for (String key : tc.keySet()) {
                    // The map's Integer value is unboxed for the comparison.
                    int iii = tc.get(key);
                    if (testId == iii) {
                        ispresent = true;
                        break;
                    }
                }
                // Stops after the first matching link even when no test id matched, so later links
                // with the same pageType are never checked.
                break;
            }
        }
        return ispresent;
    }

    public Context getAppContext(){
        return appContext;
    }

    public boolean isActivityMode() {
        return activityMode;
    }

    public void setActivityMode(boolean activityMode) {
        this.activityMode = activityMode;
    }


    /**
     * A non-positive id is reported as 0, which callers treat as activity mode with no container.
     */
    public int getActivityResId() {
        int resId = 0;
        DiagLog.logSelfDebug("getMobileFirstResId " + activityResId);
        if(activityResId > 0){
            resId = activityResId;
        }
        return resId;
    }

    public void setActivityResId(int mobileFirstResId) {
        this.activityResId = mobileFirstResId;
    }

    public int getBackupResId() {
        DiagLog.logSelfDebug("getMobileFirstBackupResId mobileFirstBackupResId " + backupResId);
        return backupResId;
    }

    public void setBackupResId(int mobileFirstBackupResId) {
        DiagLog.logSelfDebug("setMobileFirstBackupResId mobileFirstBackupResId " + mobileFirstBackupResId);
        this.backupResId = mobileFirstBackupResId;
    }

    /**
     * Null until injection supplies a presenter. The callbacks and the load*Resource methods call
     * it directly; the load methods are reached only after loadOverview or loadHomeCoverage has
     * found it non-null.
     */
    public BasePresenter getBasePresenter() {
        return basePresenter;
    }


    public void setBasePresenter(BasePresenter basePresenter) {
        this.basePresenter = basePresenter;
    }

    public void setCacheRepository(CacheRepository cacheRepository) {
        this.cacheRepository = cacheRepository;
    }

    public int getDividerResId() {
        return dividerResId;
    }

    public void setDividerResId(int dividerResId) {
        this.dividerResId = dividerResId;
    }

    public boolean isDataFragmentMode() {
        return dataFragmentMode;
    }

    public void setDataFragmentMode(boolean dataFragmentMode) {
        this.dataFragmentMode = dataFragmentMode;
    }

    /**
     * Builds a "getDhcData" action for page "DHCOverviewRtl" and a request body that carries the
     * page name. The resource is stored under the cache key "DHCMobileFirstOverview" and may be
     * served from the cache. The presenter runs it and answers through overviewSuccessCallback or
     * overviewErrorCallback. The local appContext string hides the Context field.
     */
    public void loadOverviewResource(){

        DiagLog.logSelfDebug("DHCMobileFirstApp StartLibrary start");

        String appContext = "mobileFirstSS";
        String pageType = "DHCOverviewRtl";
        String action = "getDhcData";
        Action action0 = new Action(action);
        action0.setAppContext(appContext);
        action0.setPageType(pageType);

        RequestParamsBody requestBody = new RequestParamsBody();

        requestBody.requestParams = new HashMap<String, Object>();
        requestBody.requestParams.put("pageName",pageType);

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action0.getAppContext(),action0.getPageType(),overviewSuccessCallback,overviewErrorCallback);


        Key key = new Key("DHCMobileFirstOverview");
        builder.resourceKeyInCache(key);
        builder.lookIntoCache(true);
        builder.bodyRequest(requestBody);
        Resource r = builder.build();
        getBasePresenter().executeAction(action0,r);
        DiagLog.logSelfDebug("DHCMobileFirstApp StartLibrary end");

    }

    /**
     * Identical to loadOverviewResource except for the extra "key" request parameter, the
     * "DHCMobileFirstHomeCoverage" cache key and the home coverage callbacks. The key keeps the
     * two responses in separate cache entries even though the page type is the same.
     */
    public void loadHomeCoverageResource(){

        DiagLog.logSelfDebug("DHCMobileFirstApp StartLibrary start");

        String appContext = "mobileFirstSS";
        String pageType = "DHCOverviewRtl";
        String action = "getDhcData";
        Action action0 = new Action(action);
        action0.setAppContext(appContext);
        action0.setPageType(pageType);

        RequestParamsBody requestBody = new RequestParamsBody();

        requestBody.requestParams = new HashMap<String, Object>();
        requestBody.requestParams.put("pageName",pageType);
        requestBody.requestParams.put("key", "dhc_ihc");

        Resource.ResourceBuilder builder = new Resource.ResourceBuilder(action0.getAppContext(),action0.getPageType(),homeCoverageSuccessCallback,homeCoverageErrorCallback);


        Key key = new Key("DHCMobileFirstHomeCoverage");
        builder.resourceKeyInCache(key);
        builder.lookIntoCache(true);
        builder.bodyRequest(requestBody);
        Resource r = builder.build();
        getBasePresenter().executeAction(action0,r);
        DiagLog.logSelfDebug("DHCMobileFirstApp StartLibrary end");

    }
}
