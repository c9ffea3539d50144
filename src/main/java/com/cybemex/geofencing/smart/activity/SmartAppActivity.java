/*
 * Runs the main in-store screen. onCreate reloads the OnEntry JSON from SmartSharedPref into the
 * shared SMARTResponse cache when the cache lacks it, sets up the navigation drawer, records the
 * launching notification in GeofenceDB, adds SmartAppFragment on first creation and forwards
 * deep-link extras to other activities. Each onResume checks that cache again; if no OnEntry JSON
 * is stored, it shows a leave-store dialog instead of building the UI. Otherwise it configures the
 * two bottom buttons from the OnEntry config and resumes a running BLE scan, which onPause stops
 * again. The scan-and-pay path goes from a static helper through a camera-permission check to the
 * barcode scanner, and onBarcodeResult sends the scanned code to
 * ProductDetailsServerRequestHelper.
 */
package com.cybemex.geofencing.smart.activity;

import android.Manifest;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.ActivityOptions;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import androidx.fragment.app.Fragment;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import com.cybemex.geofencing.smart.CustomerFeedBack;
import com.cybemex.geofencing.smart.IBarcodeResult;
import com.cybemex.geofencing.smart.IRequestSpecialist;
import com.cybemex.geofencing.smart.MVMViewManager;
import com.cybemex.geofencing.smart.R;
import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerCallbacks;
import com.cybemex.geofencing.smart.activity.fragment.NavigationDrawerFragment;
import com.cybemex.geofencing.smart.activity.fragment.SMARTAbstractFragment;
import com.cybemex.geofencing.smart.activity.fragment.SmartAppFragment;
import com.cybemex.geofencing.smart.ble.BeaconScanner;
import com.cybemex.geofencing.smart.db.GeofenceDB;
import com.cybemex.geofencing.smart.model.Card;
import com.cybemex.geofencing.smart.model.Config;
import com.cybemex.geofencing.smart.model.Linkaway;
import com.cybemex.geofencing.smart.model.OnEntry;
import com.cybemex.geofencing.smart.model.SMARTResponse;
import com.cybemex.geofencing.smart.net.ProductDetailsServerRequestHelper;
import com.cybemex.geofencing.smart.receiver.BluetoothReceiver;
import com.cybemex.geofencing.smart.utils.GeofencingDialog;
import com.cybemex.geofencing.smart.utils.GeofencingDialog.OnGeofencingFinishDialogListener;
import com.cybemex.geofencing.smart.utils.SmartLogger;
import com.cybemex.geofencing.smart.utils.SmartSharedPref;
import com.cybemex.geofencing.smart.utils.Utils;

import unnamed.BackStackChangeListener;
import unnamed.LeaveStoreDialogListener;
import unnamed.ScanPayClickListener;
import unnamed.SpecialistClickListener;
import unnamed.RequestSpecialistCallback;
import unnamed.DeviceTradeInDialogListener;
import unnamed.CameraRationaleActionListener;
import unnamed.PermissionHelper;
import unnamed.SearchScreenCallbacks;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.AnalyticsTracker;
import unnamed.AnalyticsEventType;

/**
 * The helper listeners built in this class (RequestSpecialistCallback, BackStackChangeListener,
 * ScanPayClickListener, SpecialistClickListener and the dialog listeners) all receive this
 * instance.
 */
public class SmartAppActivity extends BaseActivity implements SearchScreenCallbacks, IBarcodeResult,
        NavigationDrawerCallbacks {

    /**
     * Passed to requestPermissions and matched in onRequestPermissionsResult; results with any
     * other request code are ignored there.
     */
    private static final int PERMISSION_REQUEST_CAMERA = 0;
    protected static final String TAG = "SmartAppActivity";
    /**
     * Both constants are compared case-sensitively with equals against each OnEntry config button
     * type in initUiControls, which decides which on-screen button the entry configures.
     */
    public static final String BTN_SCAN_N_PAY = "ScanNPay";
    public static final String BTN_TALK_TO_SPEC = "TalkToSpecialist";
    public IRequestSpecialist iRequestSpecialist = new RequestSpecialistCallback(this);
    /**
     * This is static, so other screens can reach the activity through getIBarcodeResult(). It is
     * set in onResume and cleared in onDestroy.
     */
    private static IBarcodeResult iBarcodeResult;
    /**
     * Looked up by id in onCreate; updatePageTitle and onBackPressed use it without a null check.
     */
    private NavigationDrawerFragment mNavigationDrawerFragment;
    private Button btnScanAndPay, btnrequestaSpecialist;
    private CustomerFeedBack customerFeedBack;
    /**
     * Anchor view for the camera-permission Snackbars, assigned in onCreate.
     */
    private View mLayout;
    private BluetoothReceiver mBluetoothReceiver;

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The analytics context is set before super.onCreate and before any trackEvent call in
        // this method.
        AnalyticsTracker.getInstance().setContext(getApplicationContext());
        super.onCreate(savedInstanceState);
        Utils.initSpecs(this);
        setActionBarTitle(R.string.page_title);
        setActionBarIcon(R.drawable.ic_navigation_drawer);
        // getSupportActionBar() further down relies on this toolbar having been installed first.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        mLayout = findViewById(R.id.smart_main_layout);

        MVMViewManager.INSTANCE.setAppContext(getApplicationContext());

        /* set the onentry respone into static response*/
        if (SMARTResponse.INSTANCE.getResponse(OnEntry.class) == null) {
            // Refills the in-memory cache from the persisted OnEntry JSON. onResume repeats this
            // check and also handles the case where nothing is stored.
            SMARTResponse.INSTANCE.putResponse(1, SmartSharedPref.getOnEntryJson(getApplicationContext()));
        }

        // Set up the drawer.
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        // The drawer fragment is found by id in the inflated layout; setup then binds it to the
        // DrawerLayout and the toolbar.
        mNavigationDrawerFragment = (NavigationDrawerFragment) getSupportFragmentManager()
                .findFragmentById(R.id.fragment_drawer);
        mNavigationDrawerFragment.setup(
                R.id.fragment_drawer,
                (DrawerLayout) findViewById(R.id.drawer_layout), toolbar);

        // find notification record, notification clicked start from here.
        // insert notification data to db

        String notifytype = getIntent().getStringExtra("notifytype");
        SmartLogger.d("Notification Type: " + notifytype);
        // Only notification types other than upgradeeligibility and deals (ignoring case) are
        // tracked as a HitNotification click; a null type, as on a plain launch, is not tracked.
        if(notifytype != null && (!notifytype.equalsIgnoreCase("upgradeeligibility") && !notifytype.equalsIgnoreCase("deals"))) {
            AnalyticsTracker.getInstance().trackEvent(null, null, "HitNotification", AnalyticsEventType.CLICK, "SmartApp", false);

        }
        // Runs on every creation, including a null notifytype and recreations with saved state,
        // because it sits before the early return below.
        GeofenceDB.getInstance(getApplicationContext()).insertNotificationRecord(notifytype, false);

        // Only layouts that contain the fragment_smartapp container host SmartAppFragment. Without
        // it, execution skips straight to the listener registration and deep-link handling.
        if (findViewById(R.id.fragment_smartapp) != null) {

            // On recreation the fragment manager restores SmartAppFragment itself, so adding it
            // again would stack a duplicate. The back-stack listener is registered before this
            // return, which skips the deep-link handling below.
            if (savedInstanceState != null) {

                getSupportFragmentManager().addOnBackStackChangedListener(getListener());
                return;
            }

            SmartAppFragment firstFragment = new SmartAppFragment();

            // The launching intent's extras become the fragment's arguments, so notification and
            // deep-link data reach it.
            firstFragment.setArguments(getIntent().getExtras());

            // Tagged SmartAppFragment so it can be found again by that tag.
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fragment_smartapp, firstFragment, "SmartAppFragment")
                    .commit();

            // If a BLE scan started elsewhere is still running, its break time is set to 20000 ms.
            if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {

                BeaconScanner.getInstance().setBreakTimeInMillis(20000);
            }
        }

        // Reached on first creation or when the layout has no fragment container, so the deep link
        // is acted on here and never on a recreation.
        getSupportFragmentManager().addOnBackStackChangedListener(getListener());
        launchDeepLink(getIntent());
    }

    @Override
    protected void onStart() {

        super.onStart();

        // getIntent() still returns the launching intent, because onNewIntent does not call
        // setIntent. The extra is removed once recorded, so later starts do not count it again.
        if (getIntent().getBooleanExtra("LaunchFromNotification", false)) {
            GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("LaunchFromNotification");
            getIntent().removeExtra("LaunchFromNotification");
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {

        super.onNewIntent(intent);
        // Lets an instance that is already running follow a new deep link. The new intent is not
        // stored, so onStart keeps reading the original one.
        launchDeepLink(intent);
    }

    /**
     * Dispatches on the launchType extra, ignoring case. URL_Devicewall opens the device compare
     * tabs and passes zoneType (-1 when absent); URL_Deals opens the deals screen; null or any
     * other value does nothing. Slide animations go through ActivityOptions only on Jelly Bean and
     * above, where makeCustomAnimation exists.
     */
    private void launchDeepLink(Intent intent) {

        String deeplinkstring = intent.getStringExtra("launchType");

        if (deeplinkstring != null && deeplinkstring.equalsIgnoreCase("URL_Devicewall")) {

            Intent openPDPCompareScreen = new Intent(this, SmartDeviceCompareTabsActivity.class);
            // CLEAR_TOP removes any activities above an existing compare screen in this task
            // instead of stacking a second one over them.
            openPDPCompareScreen.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            openPDPCompareScreen.putExtra("zoneType", intent.getIntExtra("zoneType", -1));
            openPDPCompareScreen.putExtra("launchType", intent.getStringExtra("launchType"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                startActivity(openPDPCompareScreen, ActivityOptions.makeCustomAnimation(this,
                        R.anim.slide_in_left, R.anim.slide_out_left).toBundle());

            else
                startActivity(openPDPCompareScreen);
        }
        else if(deeplinkstring != null && deeplinkstring.equalsIgnoreCase("URL_Deals")) {

            Intent intentDeals = new Intent(SmartAppActivity.this, SmartDealsActivity.class);
            intentDeals.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intentDeals.putExtra("launchType", intent.getStringExtra("launchType"));

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN)
                startActivity(intentDeals, ActivityOptions.makeCustomAnimation(SmartAppActivity.this,
                        R.anim.slide_in_left, R.anim.slide_out_left).toBundle());
            else
                startActivity(intentDeals);
        }
    }

    /**
     * Each call creates a new listener. The two registrations in onCreate are on mutually
     * exclusive paths, so each creation adds exactly one.
     */
    private BackStackChangeListener getListener() {
        return new BackStackChangeListener(this);
    }

    /**
     * When fragments are on the back stack, the home icon becomes a back arrow. At the root,
     * syncState returns the indicator to the drawer toggle's own state.
     */
    public void updatePageTitle() {
        if (getSupportFragmentManager().getBackStackEntryCount() > 0) {

            setActionBarIcon(R.drawable.arrow_red_pleft);
        } else {
            mNavigationDrawerFragment.getActionBarDrawerToggle().syncState();
        }
    }

    @TargetApi(Build.VERSION_CODES.HONEYCOMB)
    @Override
    protected void onResume() {

        super.onResume();

        // Set on every resume, so the most recently resumed instance wins; onDestroy clears it
        // only while it still points here.
        iBarcodeResult = this;

        // Checked on each resume rather than relying on the load done in onCreate.
        if (SMARTResponse.INSTANCE.getResponse(OnEntry.class) == null) {

            String onEntryJson = SmartSharedPref.getOnEntryJson(getApplicationContext());

            if (onEntryJson == null) {
                // With no stored OnEntry JSON, leave-store dialog id 0 is shown and the method
                // returns early. The buttons are then not initialized and BLE scanning is not
                // resumed.
                showGeoFencingDialog(0, getResources()
                                .getString(R.string.leave_store_header),
                        getResources().getString(R.string.leave_store),
                        new LeaveStoreDialogListener(this));

                return;
            } else {

                SMARTResponse.INSTANCE.putResponse(1,onEntryJson);
            }
        }

        // The buttons are rebuilt on every resume, so state changed on other screens, such as a
        // confirmed specialist request, shows on return.
        initUiControls();
        // Asks the framework to rebuild the options menu for the current config.
        invalidateOptionsMenu();

        if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {

            // Scanning restarts only if a scan was in progress before the pause.
            BeaconScanner.getInstance().registerReceiver(beaconCallback);
            BeaconScanner.getInstance().scanLeDevice(true);
        }
    }

    @Override
    protected void onPause() {

        super.onPause();

        if (BeaconScanner.getInstance() != null && SMARTAbstractFragment.isBLEScanningInProgress) {

            // Detaches the callback and stops the scan while paused. The in-progress flag stays
            // set, so onResume restarts the scan.
            BeaconScanner.getInstance().registerReceiver(null);
            BeaconScanner.getInstance().scanLeDevice(false);
        }
    }

    /**
     * Looks the buttons up on each call. Talk-to-specialist takes its label from the config;
     * scan-and-pay always gets the self-checkout string. A disabled config entry disables its
     * button, but nothing here re-enables a button. A null config leaves the layout defaults in
     * place.
     */
    public void initUiControls() {

        btnScanAndPay = (Button) findViewById(R.id.btnScan_pay);
        btnrequestaSpecialist = (Button) findViewById(R.id.btnRquest_specialist);
        Config onEntryConfig = SMARTResponse.INSTANCE.getOnEntryConfig();

        if (onEntryConfig != null) {
            // getButtons() must be non-null whenever a config exists; entries whose type matches
            // neither constant are skipped.
            for (com.cybemex.geofencing.smart.model.Button e : onEntryConfig.getButtons()) {
                if (e.getType().equals(BTN_TALK_TO_SPEC)) {
                    btnrequestaSpecialist.setText(e.getText());
                    // A confirmed request replaces the config label with Request Sent, and the
                    // button stays disabled.
                    if (SmartSharedPref.isRequestSpecialistConfirmed(this)) {
                        updateRequestSent();
                    }
                    if (!e.isEnabled()) {
                        btnrequestaSpecialist.setEnabled(false);
                    }
                } else if (e.getType().equals(BTN_SCAN_N_PAY)) {
                    btnScanAndPay.setText(R.string.button_self_checkout);
                    if (!e.isEnabled()) {
                        btnScanAndPay.setEnabled(false);
                    }
                }
            }
        }

        // Listeners are attached whether or not a config exists.
        btnScanAndPay.setOnClickListener(new ScanPayClickListener(this));
        btnrequestaSpecialist.setOnClickListener(new SpecialistClickListener(this));

        // Checked again after the loop so the Request Sent state also applies when there is no
        // config or no specialist entry. The feedback questionnaire is requested only while
        // isFeedbackShown is false.
        if (SmartSharedPref.isRequestSpecialistConfirmed(getApplicationContext())) {

            updateRequestSent();

            // check for flag
            if (!SmartSharedPref.isFeedbackShown(getApplicationContext())) {
                // Fetch QA values for Request Specialist feedback

                customerFeedBack = CustomerFeedBack.getNewInstance(this);

                customerFeedBack.setReportTag("Feedback_RqstSpecialist");
                customerFeedBack.sendRequestCustomerFeedBackQA(500);
            }
        }
    }

    /**
     * Opens the scanner through an implicit action with the default category; its result comes
     * back under request code 65530.
     */
    private void showBarcodeScanScreen() {
        Intent intent = new Intent("com.cybemex.geofencing.barcodescanner.SCAN");
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        startActivityForResult(intent, 65530);
    }

    /**
     * Sets the specialist button's final state: Request Sent label, red check drawable on the
     * right, 25 px horizontal padding, disabled.
     */
    private void updateRequestSent() {
        btnrequestaSpecialist.setText("Request Sent");
        btnrequestaSpecialist.setCompoundDrawablesWithIntrinsicBounds(null, null,
                getResources().getDrawable(R.drawable.ic_check_red), null);
        if (Utils.SCREEN_RES.equalsIgnoreCase("hdpi")) {
            btnrequestaSpecialist.setPadding(25, 0, 25, 0);
        } else {
            btnrequestaSpecialist.setPadding(25, 0, 25, 0);
        }
        btnrequestaSpecialist.setEnabled(false);
    }

    @Override
    protected int getLayoutResource() {
        return R.layout.smart_app_main;
    }

    @Override
    protected void onStop() {

        super.onStop();

        try {

            // The receiver may not be registered at this point; unregisterReceiver then throws
            // IllegalArgumentException, which is only logged.
            unregisterReceiver(mBluetoothReceiver);

        } catch (IllegalArgumentException illegalArgument) {
            SmartLogger.d(TAG, illegalArgument.toString());
        }
    }

    @Override
    public void finish() {
        super.finish();

    }

    @Override
    public void onDestroy() {
        // Cleared only while it still points to this instance, so a newer instance that resumed in
        // the meantime keeps its registration.
        if (iBarcodeResult == this) {
            iBarcodeResult = null;
        }
        super.onDestroy();
    }

    @SuppressLint("NewApi")
    @Override
    public void onNavigationDrawerItemSelected(int position, Card card) {
        if (position == 0) {
            final Intent linkAwayIntent = new Intent("com.cybemex.hss.myverizon.LAUNCH_MYVERIZON");
            // NEW_TASK with CLEAR_TASK starts the target in a fresh task and clears any existing
            // task it would join.
            linkAwayIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TASK
            );
            startActivity(linkAwayIntent);
            GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("MVM launch");
            AnalyticsTracker.getInstance().trackEvent(null, null, "MVM launch", AnalyticsEventType.CLICK, "SmartApp", false);
        } else {
            if (card != null) {
                String type = card.getCardname();
                // Workshop and appointment cards share one screen. The card id tells it which card
                // to show, and IS_EMPTY is added only for cards with no content.
                if (type.equalsIgnoreCase("workshop") || type.equalsIgnoreCase("appointment")) {
                    Intent intent = new Intent(this,
                            WorkshopAppointmentActivity.class);
                    intent.putExtra(WorkshopAppointmentActivity.CARD_ID, card.getCardid());
                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    if (card.getContent().isEmpty()) {
                        intent.putExtra(
                                WorkshopAppointmentActivity.IS_EMPTY, true);
                    }
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                        startActivity(intent, ActivityOptions.makeCustomAnimation(
                                getApplicationContext(), R.anim.slide_in_left,
                                R.anim.slide_out_left).toBundle());

                    } else {
                        startActivity(intent);
                    }

                    // The counter name comes from the drawer position, not the card name: position
                    // 1 records Wrkshop, and any other position records Appointment.
                    GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord(position == 1 ? "Wrkshop" : "Appointment");
                } else if (type.equalsIgnoreCase("deviceTradeIn")) {

                    // With at least one linkaway, the first URL is offered through a confirmation
                    // dialog. Otherwise the built-in trade-in screen opens with the card id.
                    if (card != null && card.getLinkaway() != null && !card.getLinkaway().isEmpty()) {
                        showDeviceTradeIn(card);
                    } else {
                        GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("DeviceTradeInClicked");
                        Intent startDeviceTradeInScreen = new Intent(
                                getApplicationContext(), SmartDeviceTradeinActivity.class);
                        startDeviceTradeInScreen.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startDeviceTradeInScreen.putExtra("cardId", card.getCardid());
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
                            Bundle bndlanimation = ActivityOptions.makeCustomAnimation(
                                    getApplicationContext(), R.anim.slide_in_left,
                                    R.anim.slide_out_left).toBundle();
                            // Started from the application context, which requires the NEW_TASK
                            // flag set above.
                            getApplicationContext().startActivity(startDeviceTradeInScreen, bndlanimation);
                        } else {
                            getApplicationContext().startActivity(startDeviceTradeInScreen);
                        }
                    }

                }
                else if(type.equalsIgnoreCase("purchasehistory")) {

                    final Intent purchaseHistoryIntent = new Intent(
                            getApplicationContext(), PurchaseHistoryActivity.class);

                    purchaseHistoryIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                            | Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(purchaseHistoryIntent);
                    // The slide animation is applied with overridePendingTransition here, so no
                    // API-level branch is needed.
                    overridePendingTransition(R.anim.slide_in_left,
                            R.anim.slide_out_left);
                    // The counter is the card name plus _clicked, for example
                    // purchasehistory_clicked for a card named purchasehistory.
                    GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord(card.getCardname() + "_clicked");
                }
            }
        }
    }


    /**
     * Uses only the first linkaway's URL; the caller has already checked that the list is
     * non-empty. It tracks the click, records a counter, then shows dialog id 6 with a listener
     * that holds the URL.
     */
    private void showDeviceTradeIn(Card card) {

        String linkaway = card.getLinkaway().get(0).getUrl();

        AnalyticsTracker.getInstance().trackEvent(null, null,
                card.getCardname(), AnalyticsEventType.CLICK, "SmartApp", false);

        GeofenceDB.getInstance(getApplicationContext()).insertCounterRecord("DeviceTradeInClicked");
        showGeoFencingDialog(getSupportFragmentManager(), 6, getResources().getString(R.string.txt_information), getResources()
                        .getString(R.string.txt_information_desc),
                new DeviceTradeInDialogListener(this, linkaway));
    }

    /**
     * Removes any dialog already tagged GeofencingDialog in the same transaction, so at most one
     * stays attached. commitAllowingStateLoss allows the call after state is saved, though the
     * dialog may then be lost on restore. Any exception is logged and no dialog appears.
     */
    public void showGeoFencingDialog(FragmentManager fragmentManager, int dialogId, String title, String message, OnGeofencingFinishDialogListener finishListener) {
        try {
            FragmentTransaction ft = fragmentManager.beginTransaction();
            Fragment prev = fragmentManager.findFragmentByTag("GeofencingDialog");
            if (prev != null) {
                ft.remove(prev);
            }

            // Create and show the dialog.
            GeofencingDialog newFragment = GeofencingDialog.newInstance(dialogId, title, message, finishListener);
            ft.add(newFragment, "GeofencingDialog");
            ft.commitAllowingStateLoss();
        } catch (Exception e) {
            SmartLogger.e("SmartAppActivity", "Exception in showing Geofencing dialog " + e.toString());
        }
    }

    @Override
    public void onBackPressed() {
        // close the drawer if it is open, otherwise fall back to the default back handling
        if (mNavigationDrawerFragment.isDrawerOpen()) {
            mNavigationDrawerFragment.closeDrawer();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public void onCancel() {

    }

    @Override
    public void onBarcodeResult(final String result) {
        // A null result sends no request; each non-null result uses a new helper instance.
        if (result != null) {
            ProductDetailsServerRequestHelper helper = new ProductDetailsServerRequestHelper();
            helper.sendRequestBarCode(result, this);
        }
    }

    @Override
    public void onBarcodeServerError(String error) {

    }

    @Override
    protected String getAnalyticsName() {
        return null;
    }

    /**
     * Returns the last instance to reach onResume, or null before any has or once it is
     * destroyed.
     */
    public static IBarcodeResult getIBarcodeResult() {
        return iBarcodeResult;
    }

    /**
     * Refresh request specialist/Talk to specialist button after successfully request the specialist
     *
     * @param activity
     */
    public static void refreshRequestSent(final SmartAppActivity activity) {
        // Static entry point for helper classes that hold the activity and need the private
        // updateRequestSent.
        activity.updateRequestSent();
    }


    /**
     * Open camera preview
     *
     * @param activity
     */
    public static void openCameraPreview(final SmartAppActivity activity) {
        // Static entry point for the scan-and-pay path into the camera-permission check.
        activity.showCameraPreview();
    }

    /**
     * open camera preview screen if permission granted or request permission.
     */

    private void showCameraPreview() {
        // Check if the Camera permission has been granted
        if (PermissionHelper.checkSelfPermission(this, Manifest.permission.CAMERA)
                == PackageManager.PERMISSION_GRANTED) {
            // Camera permission has been already granted.
            showBarcodeScanScreen();
        } else {
            // Camera permission is not available.
            // Requesting the permission
            requestCameraPermission();
        }
    }

    /**
     * Requests the {@link android.Manifest.permission#CAMERA} permission.
     * If an additional rationale should be displayed, the user has to launch the request from
     * a SnackBar that includes additional information.
     */
    private void requestCameraPermission() {
        // Permission has not been granted and must be requested.
        if (PermissionHelper.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
            // Provide an additional rationale to the user if the permission was not granted
            // and the user would benefit from additional context for the use of the permission.
            // Display a SnackBar with a button to request the missing permission.
            Snackbar.make(mLayout, "Camera access is required to display the camera preview.",
                    Snackbar.LENGTH_INDEFINITE).setAction("OK", new CameraRationaleActionListener(this)).show();
        } else {
            // Request the permission. The result will be received in onRequestPermissionResult().
            PermissionHelper.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, PERMISSION_REQUEST_CAMERA);
        }
    }

    /**
     * Only the camera request code is handled. A single granted result opens the scanner directly;
     * an empty grantResults array falls into the denied branch.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        if (requestCode == PERMISSION_REQUEST_CAMERA) {
            // Received permission result for camera permission.
            // Check if the only required permission has been granted
            if (grantResults.length == 1 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                // Camera permission has been granted, preview can be displayed
                showBarcodeScanScreen();
            } else {
                // Permission request was denied.
                Snackbar.make(mLayout, "Camera permission request was denied.", Snackbar.LENGTH_SHORT)
                        .show();
            }
        }
    }
}
