/*
 * Shows a full-screen loading dialog while the app either connects to a home receiver over BLE
 * (checking activation, firmware and 5G signal) or polls a router or extender connection status,
 * then moves to the next page taken from the server-supplied button map. newInstance stores the
 * page model in a static field, onCreateView reads its flags to pick one LoadingType and, for
 * router types, builds a BackgroundPollingHandler, and onStart calls startLoading once per scan
 * cycle. In the two BLE types the manager calls back through the BluetoothGattListener methods,
 * which read device state and end in finishFlow, performSignalConfirm or one of the error
 * handlers. Each of those goes through executeAction, whose actionInProgress flag lets one
 * navigation start until retryRouterFlow clears it. Two Handlers and two CountDownTimers share
 * flags such as overallTimeoutPending, activationPolling, waitingForFota and fotaTimerRunning,
 * which cancelTimers and the callbacks reset.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.btreceiver;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Context;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.soltefen.mobile.Glassbox;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonPrimitive;
import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.Gen3DeviceOperations;
import com.cybemex.mobilefirst.gemini.net.response.DeviceOperations;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairLoadModel;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.WelcomePageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairLoadReceiver;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppResources13;
import unnamed.BaseDialogFragment;
import unnamed.BaseTrackedFragment;
import unnamed.BluetoothGattListener;
import unnamed.ComponentLocator2;
import unnamed.DeviceUtils6;
import unnamed.DialogActionEvent;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.FirmwareStatus;
import unnamed.FivegPreferences;
import unnamed.GreenSignalUtils;
import unnamed.Gen3LogAttribute;
import unnamed.ImageLoader4;
import unnamed.MvmSettings;
import unnamed.ActionKey;
import unnamed.BackgroundPollingHandler;
import unnamed.ResourceUtils2;
import unnamed.SupportPayloadUtils;

public class ReceiverPairingLoadingDialog extends BaseTrackedFragment implements View.OnClickListener, BluetoothGattListener {
    /**
     * Key under which sendSignalToGen3 stores the latest signal value in dataStore. A null signal
     * is stored as an empty string.
     */
    private static final String FIVEG_POST_PIN_SCREEN_SIGNAL = "postMountSignal";
    private static final String GUEST = "G";
    /**
     * Passed as the last two arguments of the faked onResult call in bypassSignalCheck. onResult
     * itself only uses the code and the signal strength.
     */
    private static final String SIGNAL_STRENGTH_BYPASS_STATUS = "bypass";
    /**
     * Static, so it is shared by every instance and each newInstance call replaces it. It stays
     * null until newInstance runs, which is why getPageType and onCreateView check it.
     */
    private static FivegHomeSetupPairLoadModel pairLoadModel;
    /**
     * These four public fields are never assigned in this class. onStart, which runs after the
     * inject call in onCreateView, already dereferences eventBus, and presenter, cacheRepository
     * and dataStore are used throughout.
     */
    public CacheRepository cacheRepository;
    public EventBus2 eventBus;
    public FivegPreferences dataStore;
    public WelcomeHomesetupPresenter presenter;
    /**
     * Action that mFlow polls with. Each router start method overwrites it, even with null when
     * its key is missing from the button map, so the last matching method decides it.
     */
    private HomesetupActionMapModel currentAction;
    private ImageView mCloseView;
    /**
     * Built only for the four router loading types. It stays null in BLE_SCAN and BILLING_ENABLE,
     * so every use checks it for null.
     */
    private BackgroundPollingHandler mFlow;
    /**
     * True while activationTimer runs. It makes startActivationPolling idempotent and lets
     * onOverallTimeout pick the activation error before the other BLE_SCAN outcomes.
     */
    private boolean activationPolling;
    private Runnable bypassConnectRunnable;
    private Runnable bypassSignalRunnable;
    /**
     * Set by the first executeAction call and cleared only in retryRouterFlow. Every navigation
     * attempt after the first is ignored until the user comes back through a "back" dialog event.
     */
    private boolean actionInProgress = false;
    /**
     * All BLE work goes through this manager. The dialog becomes its listener through
     * startProvisioning or setCallback(this) and detaches with setCallback(null) before leaving,
     * so late results stop arriving here.
     */
    private HomeSetupBleConnectManager mBleManager = HomeSetupBleConnectManager.getInstance();
    private ImageView mImageBackground = null;
    /**
     * Starts as BLE_SCAN, and setupLoadingFlow may replace it before onStart runs startLoading.
     * Router flags are applied after the billing flag, so any router flag overrides
     * BILLING_ENABLE.
     */
    private LoadingType loadingType = LoadingType.BLE_SCAN;
    /**
     * The three signal fields stay empty until handleSignalStrength confirms a passing signal.
     * After that they feed both buildSignalParams and the query added to openUrl actions.
     */
    private String rrsp = "";
    private String highSignal = "";
    private String lowSignal = "";

    @Override
    public String getPageType() {
        FivegHomeSetupPairLoadModel fivegHomeSetupPairLoadModel = pairLoadModel;
        // Falls back to an empty page type when newInstance has not supplied a model yet.
        return fivegHomeSetupPairLoadModel != null ? fivegHomeSetupPairLoadModel.getPageType() : "";
    }

    /**
     * Posted by startOverallTimeout. It turns the state reached so far into an error page or a
     * finish, depending on the loading type. Router types reach neither branch, so for them this
     * only logs and may disable FOTA notifications.
     */
    private void onOverallTimeout() {
        logMessage("Timeout occurred. Stopping scan process.", true);
        // FOTA notifications are turned off first so a late firmware notification cannot restart
        // fotaTimer after the timeout has already chosen a page.
        if (this.mBleManager.isGattConnected()) {
            this.mBleManager.disableFotaNotify();
        }
        // The BLE_SCAN outcome is picked in priority order: activation polling still running, then
        // firmware still awaited (treated as success), then nothing found, then something found
        // but not connected.
        if (LoadingType.BLE_SCAN == getLoadingType()) {
            if (this.activationPolling) {
                logMessage("TIMED OUT CHECKING ACTIVATION STATUS. CPE is NOT activated", true);
                handleActivationError();
            } else if (this.waitingForFota) {
                logMessage("TIMED OUT getting valid firmware. Continuing with flow.", true);
                finishFlow();
            } else if (this.mBleManager.getScanResults().isEmpty()) {
                logMessage("TIMED OUT. Going to scan error page.", true);
                handleScanError(true);
            } else {
                logMessage("TIMED OUT. Going to IMEI mismatch error page.", true);
                handleImeiMismatch();
            }
        } else if (LoadingType.BILLING_ENABLE == getLoadingType()) {
            logMessage("TIMED OUT. Going to no signal error page.", true);
            handleNoSignalError();
        }
    }

    private void bypassSignalCheck() {
        // Fakes a passing signal result. It only has an effect in BILLING_ENABLE, because onResult
        // ignores every other loading type. It is posted 5000 ms after startLoading when a bypass
        // setting is on.
        onResult(12, "-40", GUEST, SIGNAL_STRENGTH_BYPASS_STATUS);
    }

    /**
     * The cast throws ClassCastException if the response is another BaseResponse type. The static
     * model is replaced before the fragment is attached, so onCreateView sees the new one.
     */
    public static ReceiverPairingLoadingDialog newInstance(BaseResponse baseResponse) {
        ReceiverPairingLoadingDialog receiverPairingLoadingDialog = new ReceiverPairingLoadingDialog();
        pairLoadModel = (FivegHomeSetupPairLoadModel) baseResponse;
        return receiverPairingLoadingDialog;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 0 is DialogFragment.STYLE_NORMAL. Only the full-screen theme is supplied here.
        setStyle(0, AppResources13.Style.FullScreenDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // A Dialog subclass so the system back key, after its normal dismiss, also resets the scan
        // type and stops BLE with a disconnect.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Back key pressed ");
                super.onBackPressed();
                // Resetting to DEFAULT means the next visit shows the first-time scan error page
                // instead of the "again" variant, because handleScanError chooses between the two
                // from this value.
                ReceiverPairingLoadingDialog.this.mBleManager.setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
                ReceiverPairingLoadingDialog.this.stopScan(true);
            }
        };
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The dialog fills the screen.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // onStart can run many times in one dialog's life, so registration is checked first to
        // avoid registering twice.
        if (!this.eventBus.isRegistered(this)) {
            this.eventBus.register(this);
        }
        this.mBleManager.registerReceivers(getActivity());
        // scanActive makes startLoading run once per scan cycle. stopScan clears it, so after
        // onStop calls stopScan(false) in a BLE type the next onStart starts loading again. Router
        // types never clear it in onStop, so coming back does not reschedule polling.
        if (!this.scanActive) {
            this.scanActive = true;
            startLoading();
        }
    }

    @Override
    public void onActivityCreated(Bundle bundle) {
        super.onActivityCreated(bundle);
        // Applies the same style resource as the window animation of the already created dialog
        // window.
        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.FullScreenDialogStyle;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        super.onCreateView(layoutInflater, viewGroup, bundle);
        View inflate = getActivity().getLayoutInflater().inflate(AppResources13.Layout.homesetup_receiver_pairing_dialog_layout, viewGroup, false);
        // Injection must come before setupLoadingFlow, because the router start methods pass
        // presenter, eventBus and cacheRepository into BackgroundPollingHandler.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        // Without a model or receiver, the inflated view is returned bare. No title, close
        // listener or loading type is set, so loadingType stays BLE_SCAN.
        if (pairLoadModel != null && pairLoadModel.getPairLoadReceiver() != null) {
            FivegHomeSetupPairLoadReceiver pairLoadReceiver = pairLoadModel.getPairLoadReceiver();
            // Every fresh view begins at the first-time scan type, whatever an earlier visit left
            // in the manager.
            this.mBleManager.setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            try {
                String syncInterval = pairLoadReceiver.getSyncInterval();
                if (syncInterval != null) {
                    // For example "30" sets a scan timeout of 30. A non-numeric string is logged
                    // and the timeout already set in the manager is kept.
                    HomeSetupBleConnectManager.setScanTimeout(Integer.parseInt(syncInterval));
                }
            } catch (ClassCastException | NumberFormatException unused) {
                FileLogger2.debug("5GHome", "exception parsing sync interval");
            }
            FileLogger2.debug("5GHome", "Billing ON " + pairLoadReceiver.getFivegEnableBilling());
            MFTextView mFTextView = (MFTextView) inflate.findViewById(AppResources13.Id.textViewtitleDialog);
            MFTextView mFTextView2 = (MFTextView) inflate.findViewById(AppResources13.Id.textViewDescription);
            this.mCloseView = (ImageView) inflate.findViewById(AppResources13.Id.imageViewcloseicon);
            this.mImageBackground = (ImageView) inflate.findViewById(AppResources13.Id.imgSpashBackground);
            this.mCloseView.setOnClickListener(this);
            mFTextView.setText(pairLoadReceiver.getTitle());
            mFTextView2.setText(pairLoadReceiver.getMessage());
            // setupLoadingFlow must finish here, before onStart calls startLoading, because
            // startLoading switches on the loading type and uses mFlow.
            setBackgroundImage();
            setupLoadingFlow();
            ((MFProgressBar) inflate.findViewById(AppResources13.Id.progressBar2)).setIndeterminateProgressDrawableColor(ResourceUtils2.getColor(getContext(), AppResources13.Color.mf_black));
        }
        return inflate;
    }

    private void setBackgroundImage() {
        // Only reached after onCreateView has checked that the model and its receiver are
        // non-null.
        String imageURL = pairLoadModel.getPairLoadReceiver().getImageURL();
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog setBackgroundImage " + imageURL);
        // No URL, or no attached context, leaves the layout's default background in place.
        if (TextUtils.isEmpty(imageURL) || getContext() == null) {
            return;
        }
        ImageLoader4.load(imageURL, this.mImageBackground, getContext());
    }

    private void setupLoadingFlow() {
        // This repeats the null checks of onCreateView, so the method can be called on its own.
        if (pairLoadModel != null && pairLoadModel.getPairLoadReceiver() != null) {
            Boolean fivegEnableBilling = pairLoadModel.getPairLoadReceiver().getFivegEnableBilling();
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Billing " + fivegEnableBilling);
            // A null billing flag counts as false, so the type stays BLE_SCAN.
            if (fivegEnableBilling != null && fivegEnableBilling.booleanValue()) {
                setLoadingType(LoadingType.BILLING_ENABLE);
                String bleScanInterval = pairLoadModel.getPairLoadReceiver().getBleScanInterval();
                String passPercentage = pairLoadModel.getPairLoadReceiver().getPassPercentage();
                // The pass percentage and scan interval strings are given to GreenSignalUtils
                // before any signal result reaches handleSignalStrength.
                GreenSignalUtils.getInstance().setPassingSignalConfig(passPercentage, bleScanInterval);
            }
            // The order matters: each method that finds its flag set overwrites loadingType,
            // currentAction and mFlow. If several flags are set, lost-connection loading wins,
            // then receiver pairing, then extender pairing, then extender setup.
            startRouterExtenderSetup();
            startRouterExtenderPairing();
            startRouterReceiverPairing();
            startRouterReceiverLostConnection();
        }
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog setLoadingType " + getLoadingType());
    }

    private void startRouterReceiverPairing() {
        Boolean enableRouterReceiverPair = pairLoadModel.getPairLoadReceiver().getEnableRouterReceiverPair();
        // A null or false flag leaves the loading type chosen so far untouched.
        if (enableRouterReceiverPair == null || !enableRouterReceiverPair.booleanValue()) {
            return;
        }
        // The type is set even when the link key is missing below. In that case currentAction
        // becomes null and startLoading schedules no poll.
        setLoadingType(LoadingType.ROUTER_RECEIVER_PAIRING);
        HomesetupActionMapModel homesetupActionMapModel = pairLoadModel.getPairLoadReceiver().getButtonMap().get(ActionKey.CONNECTION_RECEIVER_PAIR_CHECK_LINK.getAction());
        this.currentAction = homesetupActionMapModel;
        if (homesetupActionMapModel != null) {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog ROUTER_RECEIVER_PAIRING flow " + this.currentAction.getPageType());
            // Receiver pairing listens for the same response name as both extender flows, while
            // lost-connection loading below uses a different one.
            this.mFlow = new BackgroundPollingHandler(this.presenter, this.eventBus, "fivegHomeSetupWifiExtenderConnectionStatusResp", this.currentAction.getPageType(), this.cacheRepository);
            this.mFlow.setPollingState(BackgroundPollingHandler.PollingState.ROUTER_RECEIVER_PAIRING);
        }
    }

    private void startRouterReceiverLostConnection() {
        Boolean routerCPEConnStatus = pairLoadModel.getPairLoadReceiver().getRouterCPEConnStatus();
        // A null or false flag leaves the earlier loading type and poller in place.
        if (routerCPEConnStatus == null || !routerCPEConnStatus.booleanValue()) {
            return;
        }
        setLoadingType(LoadingType.ROUTER_RECEIVER_LOST_CONNECTION_LOADING);
        HomesetupActionMapModel homesetupActionMapModel = pairLoadModel.getPairLoadReceiver().getButtonMap().get(ActionKey.LINK.getAction());
        this.currentAction = homesetupActionMapModel;
        if (homesetupActionMapModel != null) {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog ROUTER_RECEIVER_LOST_CONNECTION_LOADING flow " + this.currentAction.getPageType());
            // This is the only router flow polling under the connection-load response name.
            // retryRouterFlow does not reschedule this type.
            this.mFlow = new BackgroundPollingHandler(this.presenter, this.eventBus, "fivegHomeSetupWifiExtenderConnectionLoad", this.currentAction.getPageType(), this.cacheRepository);
            this.mFlow.setPollingState(BackgroundPollingHandler.PollingState.ROUTER_RECEIVER_LOST_CONNECTION_LOADING);
        }
    }

    private void startRouterExtenderPairing() {
        Boolean extenderRouterPair = pairLoadModel.getPairLoadReceiver().getExtenderRouterPair();
        if (extenderRouterPair == null || !extenderRouterPair.booleanValue()) {
            return;
        }
        // As in the other router methods, a missing link key still leaves this type set with a
        // null currentAction.
        setLoadingType(LoadingType.ROUTER_EXTERNDER_PAIRING_SETUP);
        HomesetupActionMapModel homesetupActionMapModel = pairLoadModel.getPairLoadReceiver().getButtonMap().get(ActionKey.CONNECTION_PAIR_CHECK_LINK.getAction());
        this.currentAction = homesetupActionMapModel;
        if (homesetupActionMapModel != null) {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog ROUTER_EXTERNDER_PAIRING_SETUP flow ");
            this.mFlow = new BackgroundPollingHandler(this.presenter, this.eventBus, "fivegHomeSetupWifiExtenderConnectionStatusResp", this.currentAction.getPageType(), this.cacheRepository);
            this.mFlow.setPollingState(BackgroundPollingHandler.PollingState.ROUTER_EXTERNDER_PAIRING_SETUP);
        }
    }

    private void startRouterExtenderSetup() {
        Boolean extenderRouterConnStatus = pairLoadModel.getPairLoadReceiver().getExtenderRouterConnStatus();
        // Checked first among the router flags, so any later router flag that is set replaces this
        // setup.
        if (extenderRouterConnStatus != null && extenderRouterConnStatus.booleanValue()) {
            setLoadingType(LoadingType.ROUTER_EXTERNDER_SETUP);
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Extender flow started ");
            HomesetupActionMapModel homesetupActionMapModel = pairLoadModel.getPairLoadReceiver().getButtonMap().get(ActionKey.CONNECTION_STATUS_LINK.getAction());
            this.currentAction = homesetupActionMapModel;
            if (homesetupActionMapModel != null) {
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog ROUTER_EXTERNDER_SETUP flow started homesetupActionMapModel not null");
                this.mFlow = new BackgroundPollingHandler(this.presenter, this.eventBus, "fivegHomeSetupWifiExtenderConnectionStatusResp", this.currentAction.getPageType(), this.cacheRepository);
                this.mFlow.setPollingState(BackgroundPollingHandler.PollingState.ROUTER_EXTERNDER_SETUP);
            }
        }
    }

    private void startLoading() {
        // Clearing timers first also clears overallTimeoutPending. Without it, the
        // startOverallTimeout call at the end would return early and keep the old countdown.
        cancelTimers();
        switch (getLoadingType()) {
            case ROUTER_EXTERNDER_SETUP:
            case ROUTER_EXTERNDER_PAIRING_SETUP:
            case ROUTER_RECEIVER_PAIRING:
            case ROUTER_RECEIVER_LOST_CONNECTION_LOADING:
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog run flow   " + getLoadingType());
                BackgroundPollingHandler backgroundPollingHandler = this.mFlow;
                if (backgroundPollingHandler != null && this.currentAction != null) {
                    // Router types only schedule one background call here. Nothing in this branch
                    // touches BLE.
                    backgroundPollingHandler.scheduleBackgroundCall(this.currentAction, 1);
                    break;
                }
                break;
            case BLE_SCAN:
                // With the bypass setting, no scan starts. After 5000 ms onDialogShowing acts as
                // if the CPE had connected.
                if (MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck")) {
                    this.bypassConnectRunnable = () -> onDialogShowing(this);
                    // Earlier delayed runnables are removed first, so one delayed step is pending
                    // at a time.
                    cancelHandlerCallbacks();
                    this.mHandler.postDelayed(this.bypassConnectRunnable, 5000L);
                    break;
                } else {
                    FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog BLE_SCAN connection state " + this.mBleManager.getConnectionState());
                    // 7 is the connected state
                    if (this.mBleManager.getConnectionState() != 7) {
                        // The BLE target is loaded from cache before the advertised name is
                        // checked, so the check sees the configured values.
                        configureBleFromCache();
                        if (this.mBleManager.isValidAdvertisedName(null)) {
                            logInfo("BLE data is valid. Updating cache with valid info: " + this.mBleManager.getAdvertisedName() + ", " + this.mBleManager.getBlePin());
                            // The name and PIN are cached again only when they validated, so a
                            // later visit can configure BLE from cache.
                            ImageLoader4.cacheBleInfo(this.cacheRepository, this.mBleManager.getAdvertisedName(), this.mBleManager.getBlePin());
                        }
                        // Starting provisioning also passes this dialog as the listener for scan
                        // and connection callbacks.
                        this.mBleManager.startProvisioning(getContext(), this);
                        break;
                    } else {
                        // Already connected, so no new scan is started. After 2500 ms
                        // retryBleConnect either finishes or re-reads activation and firmware, and
                        // setCallback routes those results here.
                        cancelHandlerCallbacks();
                        this.mHandler.postDelayed(this.bleScanRunnable, 2500L);
                        this.mBleManager.setCallback(this);
                        break;
                    }
                }
            // The signal-confirmation flow uses the same connect-or-reuse split as BLE_SCAN, but
            // then waits for signal results instead of activation and firmware.
            case BILLING_ENABLE:
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog BILLING_ENABLE connection state " + this.mBleManager.getConnectionState());
                if (this.mBleManager.getConnectionState() != 7) {
                    configureBleFromCache();
                    this.mBleManager.startProvisioning(getContext(), this);
                } else {
                    logInfo("CPE is already connected in Signal Confirm.");
                    this.mBleManager.setCallback(this);
                    // Notifications are cleared before signal notifications are enabled, so only
                    // signal results arrive. The install-mode write that follows triggers the
                    // config notification handled in onNotification.
                    this.mBleManager.unsubscribeNotifications();
                    this.mBleManager.enableSignalNotify();
                    switchToInstallMode();
                }
                // Either bypass setting posts the faked passing signal 5000 ms later. Because the
                // connect step above still runs, a real result can arrive first.
                if (MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck") || MvmSettings.peekInstance().getBoolean("byPass5GConfirmSignalCheck")) {
                    cancelHandlerCallbacks();
                    this.mHandler.postDelayed(this.bypassSignalRunnable, 5000L);
                    break;
                }
                break;
            default:
                break;
        }
        logMessage("Starting overall timeout countdown in start loading events", false);
        // Armed for every loading type, including router types, where onOverallTimeout only logs.
        startOverallTimeout();
    }

    private void onDialogShowing(BaseDialogFragment baseDialogFragment) {
        // The delayed bypass can run after dismissal or detachment. This guard turns it into a
        // no-op then.
        if (baseDialogFragment.getDialog() == null || !baseDialogFragment.getDialog().isShowing() || getContext() == null) {
            return;
        }
        sendBlePairingStatus(true);
        // 7 is passed as the connected status, the same value the BLE manager reports for a real
        // connection.
        onStatusChanged(7);
    }

    private void configureBleFromCache() {
        this.mBleManager.setQrCache(this.dataStore);
        // The cached page models below are consulted only when the manager could not load its own
        // saved config.
        boolean loadBleConfig = this.mBleManager.loadBleConfig(this.cacheRepository);
        FileLogger2.debug("5GHome", "ble configured from the cache page  " + loadBleConfig);
        if (!loadBleConfig) {
            BaseResponse findByKey = null;
            // The cached page depends on the flow: the CPE review page for the first scan, the
            // mount-pair-again page for signal confirmation. Router types read no page, so
            // findByKey stays null.
            if (getLoadingType() == LoadingType.BLE_SCAN) {
                Key key = new Key("fivegHomeSetupCPEReview");
                findByKey = this.cacheRepository.findByKey(key);
            } else if (getLoadingType() == LoadingType.BILLING_ENABLE) {
                Key key2 = new Key("fivegReceiverMountPairAgain");
                findByKey = this.cacheRepository.findByKey(key2);
            }
            // instanceof also rejects a null lookup result, so a cache miss configures nothing.
            if (findByKey instanceof WelcomePageResponseModel) {
                configureBleInfo((WelcomePageResponseModel) findByKey);
            }
        }
    }

    private void configureBleInfo(WelcomePageResponseModel welcomePageResponseModel) {
        // Any missing level of the nested model ends the method without changing the BLE config.
        if (welcomePageResponseModel == null || welcomePageResponseModel.getPageModuleMap() == null || welcomePageResponseModel.getPageModuleMap().getFivegBleUuid() == null || welcomePageResponseModel.getPageModuleMap().getFivegBleUuid().getFivegBleUuid() == null) {
            return;
        }
        FivegBleUuid_ bleUuid = welcomePageResponseModel.getPageModuleMap().getFivegBleUuid().getFivegBleUuid();
        String advertisedData = bleUuid.getAdvertisedData();
        try {
            // Analytics reporting is wrapped so any exception it throws cannot stop initBleConfig
            // below.
            HashMap<String, Object> hashMap = new HashMap<>();
            hashMap.put("CpeAdvName", advertisedData);
            Glassbox.reportCustomEvent("5GSetup", hashMap);
        } catch (Exception unused) {
        }
        FileLogger2.debug("5GHome", "configureBLEInfo ADV " + advertisedData);
        this.mBleManager.initBleConfig(bleUuid);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog setUserVisibleHint " + isVisibleToUser);
        // Provisioning restarts each time the dialog becomes visible while attached, in either BLE
        // loading type. Router types are ignored.
        if (!isVisibleToUser || getContext() == null || !(getLoadingType() == LoadingType.BILLING_ENABLE || getLoadingType() == LoadingType.BLE_SCAN)) {
            return;
        }
        // Asks the device, through a device event, to turn Bluetooth on before provisioning
        // starts.
        enableBluetooth();
        this.mBleManager.startProvisioning(getContext(), this);
    }

    @Override
    public void onStateChanged(int state) {
        // Scan-state codes from the BLE manager. The logged names give the meaning of 0 to 6, and
        // any other code is ignored.
        switch (state) {
            case 0:
                logInfo("SCANNING_STARTED");
                return;
            case 1:
                logInfo("SCANNING_STOPPED_WITH_TIMEOUT");
                // A scan timeout is ignored once a connect has started or while the dialog is not
                // visible. Otherwise it is handled like the overall timeout, minus its activation
                // and firmware branches.
                if (!this.mBleManager.isConnectStarted() && isVisible()) {
                    logInfo("SCANNING_STOPPED_WITH_TIMEOUT CPE not found " + this.mBleManager.getScanType());
                    if (LoadingType.BLE_SCAN == getLoadingType()) {
                        if (this.mBleManager.getScanResults().isEmpty()) {
                            handleScanError(true);
                            return;
                        } else {
                            handleImeiMismatch();
                            return;
                        }
                    } else if (LoadingType.BILLING_ENABLE == getLoadingType()) {
                        handleNoSignalError();
                        return;
                    } else {
                        return;
                    }
                }
                return;
            case 2:
                logInfo("SCANNING_STOPPED");
                return;
            case 3:
                logInfo("SCANNING_COMPLETE");
                // A completed scan only resumes the connect when the manager already reports a
                // full connection.
                if (this.mBleManager.isFullyConnected()) {
                    this.mBleManager.resumeConnect(this);
                    return;
                }
                return;
            case 4:
                logInfo("SCANNING_ERROR");
                // Errors 4 to 6 skip the stored FOTA-trigger check, because they are scan failures
                // rather than a missing device.
                handleScanError(false);
                return;
            case 5:
                logInfo("SCANNING_ERROR_BT_NOT_ENABLE");
                handleScanError(false);
                return;
            case 6:
                logInfo("SCANNING_NOT_SUPPORTED_BY_ANDROID");
                handleScanError(false);
                return;
            default:
                return;
        }
    }

    @Override
    public void onStatusChanged(int status) {
        FileLogger2.debug("5GHome", "onConnectionStateChange " + status);
        // A connected status only moves on in BLE_SCAN, and then only when fully connected or
        // bypassed. Otherwise the dialog keeps waiting for onConnectionChanged, the timers or the
        // overall timeout.
        if (status == 7) {
            if (getLoadingType() == LoadingType.BLE_SCAN) {
                logInfo("CPE is connected");
                if (MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck") || this.mBleManager.isFullyConnected()) {
                    sendBlePairingStatus(true);
                    finishFlow();
                    return;
                }
                return;
            }
            return;
        } else if (status != 8) {
            // 30 signals a bonding failure
            if (status != 30) {
                return;
            }
            logInfo("Error bonding to device.");
            // The link is stopped and disconnected before a page is picked, so a bonding failure
            // never leaves a half-open connection.
            stopScan(true);
            if (MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck")) {
                logInfo("Bonding failed, but bypassing signal. Doing nothing.");
                return;
            } else if (LoadingType.BLE_SCAN == getLoadingType()) {
                logMessage("Taking user to BLE Pin page.", true);
                String action = ActionKey.SHOW_BLE_PIN_LINK.getAction();
                // The PIN entry page is used only when the server supplied it. Otherwise the plain
                // scan error is shown without the FOTA check.
                if (pairLoadModel.getPairLoadReceiver().getButtonMap().get(action) == null) {
                    handleScanError(false);
                    return;
                } else {
                    performAction(action, true);
                    return;
                }
            } else if (LoadingType.BILLING_ENABLE == getLoadingType()) {
                handleNoSignalError();
                return;
            } else {
                return;
            }
        } else {
            logInfo("STATE_DISCONNECTED " + this.mBleManager.getScanType());
            // A disconnect during the first scan does check the stored FOTA trigger, unlike the
            // bonding failure above.
            if (LoadingType.BLE_SCAN == getLoadingType()) {
                handleScanError(true);
                return;
            } else if (LoadingType.BILLING_ENABLE == getLoadingType()) {
                handleNoSignalError();
                return;
            } else {
                return;
            }
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
        // Acts only when the manager also reports a live GATT link, so a connected flag with no
        // GATT client does nothing.
        if (connected && this.mBleManager.isGattConnected()) {
            if (LoadingType.BILLING_ENABLE == getLoadingType()) {
                this.mBleManager.unsubscribeNotifications();
                this.mBleManager.enableSignalNotify();
            } else if (LoadingType.BLE_SCAN == getLoadingType()) {
                // The reads started here return through onCharacteristicRead (firmware) and the
                // activation state that onNotification and activationTimer check.
                sendBlePairingStatus(true);
                this.mBleManager.readActivationStatus();
                this.mBleManager.readFotaStatus();
            }
            // Both BLE types end by writing install mode. The resulting notification on the config
            // characteristic drives onNotification.
            switchToInstallMode();
        }
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic bluetoothGattCharacteristic, String value) {
        // Only writes to the FOTA status characteristic are parsed, and a null characteristic is
        // ignored.
        if (bluetoothGattCharacteristic == null || !this.mBleManager.getFotaStatusUuid().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString())) {
            return;
        }
        handleFirmwareVersion(value);
    }

    @Override
    public void onDeviceInfo(String foundBroadcastName, String expectedBroadcastName, String blePairStatus) {
        Action action;
        FivegHomeSetupPairLoadModel fivegHomeSetupPairLoadModel = pairLoadModel;
        // Nothing is reported when there is no model or the server did not supply the BLE pair
        // link.
        if (fivegHomeSetupPairLoadModel == null || (action = fivegHomeSetupPairLoadModel.getPairLoadReceiver().getButtonMap().get(ActionKey.CONNECTION_RECEIVER_BLE_PAIR_LINK.getAction())) == null) {
            return;
        }
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("blePairStatus", blePairStatus);
        hashMap.put("foundBroadcastName", foundBroadcastName);
        hashMap.put("expectedBroadcastName", expectedBroadcastName);
        // The extra parameters are set on the action object held in the model's button map, so
        // they stay attached to it for later use.
        action.setExtraParams(hashMap);
        // The outcome only goes to the debug log. Neither callback changes the flow.
        this.presenter.getNextPageDirect(action, response -> onDeviceInfoSuccess(response), e -> onDeviceInfoException(e));
    }

    private static void onDeviceInfoSuccess(BaseResponse baseResponse) {
        FileLogger2.debug("5GHome", " Got callback success ");
    }

    private static void onDeviceInfoException(Exception exc) {
        FileLogger2.debug("5GHome", " Got callback Exception " + exc.getMessage());
    }

    @Override
    public void onResult(int code, String signalStrength, String str2, String str3) {
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog signalStrength " + code);
        if (getLoadingType() == LoadingType.BILLING_ENABLE) {
            handleSignalStrength(code, signalStrength);
        }
    }

    @Override
    public void onError(String message) {
        // BLE errors are only recorded in the BLE log. They do not change the flow.
        appendBleLog(message);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic bluetoothGattCharacteristic, String value) {
        if (bluetoothGattCharacteristic == null || !this.mBleManager.getFotaStatusUuid().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString())) {
            return;
        }
        handleFirmwareVersion(value);
    }

    @Override
    public void onNotification(BluetoothGattCharacteristic bluetoothGattCharacteristic, String value) {
        // This fires after the receiver-mode write sent by switchToInstallMode. Notifications from
        // other characteristics are ignored here.
        if (this.mBleManager.getConfigUuid().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString())) {
            logMessage("Finished writing to CPE the receiver mode. Continuing with flow", true);
            if (LoadingType.BLE_SCAN == getLoadingType()) {
                // An activation state of -1 means it has not been read yet, per the log below. Any
                // value other than 20 or -1 is treated as not activated.
                int activationState = this.mBleManager.getActivationState();
                // 20 means the CPE reports itself as activated
                if (20 == activationState) {
                    logMessage("CPE is activated", true);
                    // Activated but still waiting for firmware: firmwarePolling lets
                    // handleFirmwareVersion call finishFlow once a valid version arrives.
                    if (this.waitingForFota) {
                        logMessage("Don't have valid firmware version. Continuing to poll FOTA status.", true);
                        this.firmwarePolling = true;
                        return;
                    }
                    logMessage("Have valid firmware version. Continuing with flow.", true);
                    finishFlow();
                    return;
                }
                if (activationState == -1) {
                    logMessage("Have not read CPE activation status yet. Starting activation polling.", true);
                } else {
                    logMessage("CPE is not activated", true);
                }
                // Polling then rechecks the activation state every 1000 ms through
                // activationTimer.
                startActivationPolling();
                return;
            }
            // This covers a signal confirmed before the BLE link was fully connected.
            // handleSignalStrength skipped performSignalConfirm then, and this notification sends
            // it instead.
            if (LoadingType.BILLING_ENABLE == getLoadingType() && this.signalConfirmed) {
                performSignalConfirm();
            }
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic bluetoothGattCharacteristic) {
        // The timer starts once per wait: it needs the FOTA characteristic, an open firmware wait
        // and no timer already running.
        if (bluetoothGattCharacteristic == null || !this.mBleManager.getFotaStatusUuid().equalsIgnoreCase(bluetoothGattCharacteristic.getUuid().toString()) || !this.waitingForFota || this.fotaTimerRunning) {
            return;
        }
        this.fotaTimerRunning = true;
        this.fotaTimer.start();
    }

    private void handleFirmwareVersion(String fotaStatusJson) {
        // The parsed status is kept even when invalid, so finishFlow can later check its FOTA
        // status text.
        this.fotaStatus = parseFotaStatus(fotaStatusJson);
        FirmwareStatus parsedStatus = this.fotaStatus;
        boolean valid = false;
        if (parsedStatus != null) {
            String firmwareVersion = parsedStatus.getFirmwareVersion();
            logMessage("Firmware version is: " + firmwareVersion, true);
            // A version is valid when non-null, non-empty and not in the FirmwareStatus invalid
            // list.
            if (firmwareVersion != null && !firmwareVersion.isEmpty() && !FirmwareStatus.INVALID_FIRMWARES.contains(firmwareVersion)) {
                logMessage("Firmware version is valid. Saving to local cache: " + firmwareVersion, true);
                // Once the version is valid, further FOTA notifications are disabled and the
                // version is saved for later screens.
                this.mBleManager.disableFotaNotify();
                this.dataStore.putFivegParam("firmwareVersion", new JsonPrimitive(firmwareVersion));
                if (this.fotaTimerRunning) {
                    this.fotaTimerRunning = false;
                    this.fotaTimer.cancel();
                }
                this.waitingForFota = false;
                // Finishing here only happens when activation was already confirmed in
                // onNotification. Otherwise onNotification finishes later, because waitingForFota
                // is now false.
                if (this.firmwarePolling && LoadingType.BLE_SCAN == getLoadingType()) {
                    logMessage("Received valid firmware while polling. Continuing with flow.", true);
                    finishFlow();
                }
                valid = true;
            }
        }
        if (!valid) {
            logMessage("Firmware version is invalid.", true);
            // Subscribes to FOTA notifications once, in BLE_SCAN with a live link. waitingForFota
            // then lets onCharacteristicChanged start fotaTimer and makes onOverallTimeout finish
            // instead of showing an error.
            if (!this.waitingForFota && this.mBleManager.isGattConnected() && getLoadingType() == LoadingType.BLE_SCAN) {
                logMessage(" Subscribing to FOTA notification.", true);
                this.waitingForFota = true;
                this.mBleManager.enableFotaNotify();
            }
        }
    }

    /**
     * When checkFotaTrigger is true, a stored triggerFota flag sends the user to the FOTA flow instead. A missing
     * key or a non-boolean value throws, is logged, and falls through to the normal error.
     */
    private void handleScanError(boolean checkFotaTrigger) {
        // A pairing failure is reported only when a full connection had been made.
        if (this.mBleManager.isGattConnected() && this.mBleManager.isFullyConnected()) {
            sendBlePairingStatus(false);
        }
        stopScan(true);
        if (checkFotaTrigger) {
            try {
                if (this.dataStore.getFivegParams().get("triggerFota").getAsBoolean()) {
                    logMessage("FOTA Update has been triggered. Going into FOTA flow", true);
                    performAction(ActionKey.PERFORMING_FOTA_LINK.getAction(), true);
                    return;
                }
            } catch (Exception unused) {
                logMessage("Error retrieving if fota has been triggered from cache. Continuing with BAU flow", false);
            }
        }
        // The first error shows SCAN_ERROR and switches to MULTIPLE_TIME_SCAN. Later errors show
        // SCAN_ERROR_AGAIN until a back press, the close button or a new view resets the type to
        // DEFAULT.
        if (this.mBleManager.getScanType() == HomeSetupBleConnectManager.ScanType.DEFAULT) {
            logMessage("Performing initial pairing scan error", true);
            performAction(ActionKey.SCAN_ERROR.getAction(), false);
            this.mBleManager.setScanType(HomeSetupBleConnectManager.ScanType.MULTIPLE_TIME_SCAN);
            return;
        }
        logMessage("Performing initial pairing scan error again", true);
        performAction(ActionKey.SCAN_ERROR_AGAIN.getAction(), false);
    }

    private void handleActivationError() {
        stopScan(true);
        FivegHomeSetupPairLoadModel fivegHomeSetupPairLoadModel = pairLoadModel;
        // Without a button map, the scan is stopped but no page is shown.
        if (fivegHomeSetupPairLoadModel != null && fivegHomeSetupPairLoadModel.getPairLoadReceiver() != null && pairLoadModel.getPairLoadReceiver().getButtonMap() != null) {
            Map<String, HomesetupActionMapModel> buttonMap = pairLoadModel.getPairLoadReceiver().getButtonMap();
            // As in handleScanError, the scan type picks the first or repeat page. Each falls back
            // to the matching scan error page when the server omitted the activation page.
            if (this.mBleManager.getScanType() == HomeSetupBleConnectManager.ScanType.DEFAULT) {
                logMessage("Performing activation error action.", true);
                if (buttonMap.containsKey(ActionKey.ACTIVATION_ERROR.getAction())) {
                    performAction(ActionKey.ACTIVATION_ERROR.getAction(), false);
                } else {
                    logMessage("Activation error screen is not in page map. Defaulting to scan error", true);
                    performAction(ActionKey.SCAN_ERROR.getAction(), false);
                }
                this.mBleManager.setScanType(HomeSetupBleConnectManager.ScanType.MULTIPLE_TIME_SCAN);
                return;
            }
            logMessage("Performing multiple activation error action.", true);
            if (buttonMap.containsKey(ActionKey.ACTIVATION_ERROR_AGAIN.getAction())) {
                performAction(ActionKey.ACTIVATION_ERROR_AGAIN.getAction(), false);
            } else {
                logMessage("Activation error retry screen is not in page map. Defaulting to scan error retry.", true);
                performAction(ActionKey.SCAN_ERROR_AGAIN.getAction(), false);
            }
        }
    }

    private void handleNoSignalError() {
        logMessage("Performing confirm signal error.", true);
        performAction(ActionKey.NO_SIGNAL_ERROR_LINK.getAction(), true);
    }

    private void handleImeiMismatch() {
        // With the bypass setting, the mismatch is not reported and the plain scan error is shown.
        if (MvmSettings.peekInstance().getBoolean("imeiMismatchBypass")) {
            logMessage("IMEI Mismatch bypass. Going to normal scan error.", true);
            handleScanError(false);
            return;
        }
        // The mismatch is reported before the link is looked up, so it is sent even when the flow
        // falls back to the scan error.
        sendImeiMismatchGen3();
        String action = ActionKey.IMEI_MISMATCH_LINK.getAction();
        if (pairLoadModel.getPairLoadReceiver().getButtonMap().get(action) == null) {
            logMessage("IMEI Mismatch Link is missing. Going to normal scan error.", true);
            handleScanError(false);
            return;
        }
        logMessage("Performing IMEI mismatch error", true);
        performAction(ActionKey.IMEI_MISMATCH_LINK.getAction(), false);
    }

    private void switchToInstallMode() {
        if (this.mBleManager.isGattConnected()) {
            logMessage("Changing CPE mode to Installation", true);
            // Sent only over a live GATT link. Otherwise no mode change is attempted.
            this.mBleManager.sendReceiverMode(false, false);
        }
    }

    private void switchToOperationMode() {
        if (this.mBleManager.isGattConnected()) {
            logMessage("Changing CPE mode to Operation mode and NOT disabling BLE.", true);
            // Differs from switchToInstallMode only in the first argument. The log text describes
            // it as operation mode with BLE kept on.
            this.mBleManager.sendReceiverMode(true, false);
        }
    }

    private void finishFlow() {
        // Timers are cancelled first so the overall timeout or activation polling cannot show an
        // error after success has been chosen.
        cancelTimers();
        if (this.mBleManager.isGattConnected()) {
            this.mBleManager.unsubscribeNotifications();
        }
        logMessage(this.mBleManager.getSignalStatusText(), true);
        FirmwareStatus firmwareStatus = this.fotaStatus;
        // If firmware status was never read, the flow counts as a plain success.
        if (firmwareStatus == null) {
            performAction(ActionKey.SCAN_SUCCESS.getAction(), true);
            return;
        }
        String fotaStatus = firmwareStatus.getFotaStatus();
        // "checking" or "UPGRADING" match ignoring case, but "DownloadProgress" must appear with
        // exact case. For example "DownloadProgress 40%" goes to FOTA, while "downloadprogress"
        // does not.
        if (fotaStatus != null && (fotaStatus.contains("DownloadProgress") || fotaStatus.equalsIgnoreCase("Checking") || fotaStatus.equalsIgnoreCase("Upgrading"))) {
            logMessage("Fota status is: " + this.fotaStatus.getFotaStatus() + ". Taking user to FOTA flow.", true);
            performAction(ActionKey.PERFORMING_FOTA_LINK.getAction(), true);
            return;
        }
        performAction(ActionKey.SCAN_SUCCESS.getAction(), true);
        // The stored trigger is cleared only on the plain success path, not when the FOTA page is
        // opened.
        this.dataStore.putFivegParam("triggerFota", new JsonPrimitive(false));
    }

    private void handleSignalStrength(int responseCode, String signalStrength) {
        // GreenSignalUtils keeps state across results, so one reading can leave the state
        // undecided until more arrive.
        GreenSignalUtils.getInstance().processSignal(responseCode, GreenSignalUtils.SignalTestType.BILLING_API, signalStrength);
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Scan state  " + GreenSignalUtils.getInstance().getSignalState());
        // A confirmed green state or either bypass setting counts as passing.
        if (GreenSignalUtils.getInstance().getSignalState() == GreenSignalUtils.SignalState.CONFIRM_GREEN || MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck") || MvmSettings.peekInstance().getBoolean("byPass5GConfirmSignalCheck")) {
            sendSignalToGen3(signalStrength);
            // Later passing results are still reported, but confirmation and the switch to
            // operation mode happen once.
            if (this.signalConfirmed) {
                return;
            }
            this.signalConfirmed = true;
            if (this.mBleManager.isGattConnected()) {
                // Operation mode is written before notifications are cleared, while the link is
                // still subscribed.
                switchToOperationMode();
                this.mBleManager.unsubscribeNotifications();
            }
            this.rrsp = signalStrength;
            this.highSignal = String.valueOf(GreenSignalUtils.getInstance().getHighestSignal());
            this.lowSignal = String.valueOf(GreenSignalUtils.getInstance().getLowestSignal());
            logMessage("Confirmed Green Signal: " + this.rrsp, true);
            logMessage("Final Signal State: " + this.mBleManager.getSignalSummary() + " final rsrp: " + signalStrength, true);
            // Without a full connection, confirmation waits for the config notification in
            // onNotification, which checks signalConfirmed.
            if (this.mBleManager.isFullyConnected() || MvmSettings.peekInstance().getBoolean("byPass5GSignalCheck")) {
                performSignalConfirm();
            }
        } else if (GreenSignalUtils.getInstance().getSignalState() == GreenSignalUtils.SignalState.CONFIRM_NON_GREEN) {
            sendSignalToGen3(signalStrength);
            // Detaching the listener stops later signal results from reaching this dialog after
            // the failure is decided.
            this.mBleManager.setCallback((BluetoothGattListener) null);
            logMessage("Confirmed non green signal: " + signalStrength, true);
            logMessage("Final Signal State: " + this.mBleManager.getSignalSummary() + " final rsrp: " + signalStrength, true);
            handleNoSignalError();
        } else {
            // Neither decided yet: the dialog keeps waiting, and the overall timeout sends it to
            // the no-signal page if nothing decides.
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Under processing ...");
        }
    }

    private void performSignalConfirm() {
        cancelTimers();
        logMessage("Performing confirm signal action", true);
        logMessage(this.mBleManager.getSignalStatusText(), true);
        // Pending BLE operations are cleared and the listener detached, so no callback can
        // interfere after the confirm action is sent.
        this.mBleManager.clearQueue();
        this.mBleManager.setCallback((BluetoothGattListener) null);
        executeAction(ActionKey.SIGNAL_CONFIRM_LINK.getAction(), buildSignalParams(), true);
    }

    private void performAction(String actionKey, boolean dismissOnSuccess) {
        executeAction(actionKey, null, dismissOnSuccess);
    }

    private void executeAction(String actionKey, HashMap<String, String> hashMap, boolean dismissOnSuccess) {
        // Only the first action per cycle runs. A missing map entry below also leaves the flag
        // set, so later actions are dropped too.
        if (this.actionInProgress) {
            return;
        }
        this.actionInProgress = true;
        HomesetupActionMapModel homesetupActionMapModel = pairLoadModel.getPairLoadReceiver().getButtonMap().get(actionKey);
        if (homesetupActionMapModel != null) {
            Context context = getContext();
            if (context != null) {
                try {
                    // Re-injection only needs a context, and any failure is ignored so the action
                    // still runs with the current fields.
                    ComponentLocator2.fromContext(context.getApplicationContext()).inject(this);
                } catch (Exception unused) {
                }
            }
            // openUrl actions get the signal values and the stored imei added to their URL. All
            // other actions get the extra parameters and go through getNextPage.
            if ("openUrl".equalsIgnoreCase(homesetupActionMapModel.getActionType())) {
                String urlWithHighSignal = homesetupActionMapModel.appUrl + "&highSignal=" + this.highSignal;
                // The imei entry is read as a JsonElement string, and a missing key adds an empty
                // value.
                Map<?, ?> fivegParams = this.dataStore.getFivegParams();
                // The query is joined with "&", so appUrl is expected to already hold a "?" part.
                // For example, "page?id=1" with no confirmed signal and no stored imei becomes
                // "page?id=1&highSignal=&lowSignal=&currentSignal=&imei=".
                String url = (((urlWithHighSignal + "&lowSignal=" + this.lowSignal) + "&currentSignal=" + this.rrsp) + "&imei=") + (fivegParams.containsKey("imei") ? ((JsonElement) fivegParams.get("imei")).getAsString() : "");
                OpenURLAction openURLAction = new OpenURLAction(homesetupActionMapModel.getPageType(), homesetupActionMapModel.getTitle(), homesetupActionMapModel.getAppContext(), homesetupActionMapModel.getPresentationStyle(), url);
                openURLAction.setAppUrl(url);
                this.presenter.executeAction(openURLAction);
            } else {
                // A null map leaves any extra parameters already on the action unchanged.
                if (hashMap != null) {
                    homesetupActionMapModel.setExtraParams(hashMap);
                }
                this.presenter.getNextPage(homesetupActionMapModel, getOnActionSuccessCallback(this, dismissOnSuccess), getOnActionExceptionCallback());
            }
            // Timers are cancelled only when an action was found. A missing key leaves the overall
            // timeout running.
            cancelTimers();
        }
    }

    private void startActivationPolling() {
        if (this.activationPolling) {
            return;
        }
        logMessage("Starting activation status polling", true);
        // Starts the 1000 ms activation checks described at activationTimer.
        this.activationTimer.start();
        this.activationPolling = true;
    }

    /**
     * The same three values are sent with the confirm action and saved in dataStore for later
     * screens. Before confirmation they are empty strings.
     */
    private HashMap<String, String> buildSignalParams() {
        HashMap<String, String> hashMap = new HashMap<>();
        hashMap.put("passingSignalRssi", this.rrsp);
        hashMap.put("highSignal", this.highSignal);
        hashMap.put("lowSignal", this.lowSignal);
        this.dataStore.putFivegParam("passingSignalRssi", new JsonPrimitive(this.rrsp));
        this.dataStore.putFivegParam("highSignal", new JsonPrimitive(this.highSignal));
        this.dataStore.putFivegParam("lowSignal", new JsonPrimitive(this.lowSignal));
        return hashMap;
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        // A failed action is handed to the presenter and the collected BLE log is uploaded.
        return e -> {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialogCallback  getOnActionExceptionCallback");
            ReceiverPairingLoadingDialog.this.presenter.processException(e);
            ReceiverPairingLoadingDialog.this.sendLogsToServer();
        };
    }

    public <BR extends BaseResponse> Callback<BR> getOnActionSuccessCallback(final ReceiverPairingLoadingDialog receiverPairingLoadingDialog, final boolean dismissOnSuccess) {
        // The response is always published. Then the dialog is dismissed, or for error pages
        // opened with dismissOnSuccess false, kept open while logs are uploaded.
        return response -> {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialogCallback  getOnActionSuccessCallback");
            ReceiverPairingLoadingDialog.this.presenter.publishResponseEvent(response);
            // dismissOnSuccess false leaves the dialog open and uploads logs instead.
            if (dismissOnSuccess && receiverPairingLoadingDialog != null) {
                receiverPairingLoadingDialog.dismiss();
            } else {
                ReceiverPairingLoadingDialog.this.sendLogsToServer();
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onPause");
    }

    @Override
    public void onDestroy() {
        // Stops pending timeouts and delayed runnables so none of them runs against a destroyed
        // fragment.
        cancelTimers();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        logMessage("ReceiverPairingLoadingDialog onResume", false);
    }

    @Override
    public void onClick(View view) {
        // The close button resets the scan type, stops the active work for the current type and
        // dismisses the dialog.
        if (view.getId() == this.mCloseView.getId()) {
            logMessage("Close button clicked", true);
            this.mBleManager.setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            // Router types only stop polling. The BLE types stop the scan and disconnect.
            if (getLoadingType() != LoadingType.BLE_SCAN && getLoadingType() != LoadingType.BILLING_ENABLE) {
                BackgroundPollingHandler backgroundPollingHandler = this.mFlow;
                if (backgroundPollingHandler != null) {
                    backgroundPollingHandler.stopPolling();
                }
            } else {
                stopScan(true);
            }
            dismiss();
        }
    }

    @Override
    public void onStop() {
        logMessage("ReceiverPairingLoadingDialog onStop", true);
        // The bus is released while stopped, so dialog action events are only handled between
        // onStart and onStop.
        if (this.eventBus.isRegistered(this)) {
            this.eventBus.unregister(this);
        }
        if (getLoadingType() == LoadingType.BLE_SCAN || getLoadingType() == LoadingType.BILLING_ENABLE) {
            // stopScan(false) stops scanning but keeps any connection. A return that finds state 7
            // then reuses it in startLoading.
            stopScan(false);
        }
        sendUiLogs("ReceiverPairingLoadingDialog");
        // The BLE receivers registered in onStart are released here.
        this.mBleManager.unregisterReceivers(getActivity());
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onDestroyView");
        // The poller is stopped when the view goes, whatever path led here.
        BackgroundPollingHandler backgroundPollingHandler = this.mFlow;
        if (backgroundPollingHandler != null) {
            backgroundPollingHandler.stopPolling();
        }
        if (getLoadingType() == LoadingType.BLE_SCAN || getLoadingType() == LoadingType.BILLING_ENABLE) {
            // The BLE types detach the listener and reset signal state so the next signal check
            // starts fresh.
            this.mBleManager.setCallback((BluetoothGattListener) null);
            GreenSignalUtils.getInstance().resetSettings();
        }
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    /**
     * Ignored once detached. An event with a non-empty action either retries ("back", any case) or
     * dismisses the dialog.
     */
    public void onEventMainThread(DialogActionEvent dialogActionEvent) {
        if (getContext() == null) {
            return;
        }
        if (dialogActionEvent != null) {
            if (getLoadingType() == LoadingType.BILLING_ENABLE || getLoadingType() == LoadingType.BLE_SCAN) {
                // The listener is detached before deciding. retryRouterFlow attaches it again when
                // it restarts.
                this.mBleManager.setCallback((BluetoothGattListener) null);
            }
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onEventMainThread " + dialogActionEvent.getAction() + "/" + dialogActionEvent.getPageType() + ">" + getLoadingType());
            String eventAction = dialogActionEvent.getAction();
            if (!TextUtils.isEmpty(eventAction)) {
                if (!eventAction.equalsIgnoreCase("back")) {
                    dismiss();
                } else {
                    retryRouterFlow();
                }
            }
        }
    }

    /**
     * Called when an error page sends "back". BLE types reopen the action gate and restart the
     * scan or reattach to the live link. Three router types reschedule one poll, and
     * lost-connection loading does nothing.
     */
    private void retryRouterFlow() {
        if (getLoadingType() == LoadingType.BLE_SCAN || getLoadingType() == LoadingType.BILLING_ENABLE) {
            this.actionInProgress = false;
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onEventMainThread  get the connect status " + this.mBleManager.getConnectionState());
            GreenSignalUtils.getInstance().resetSettings();
            // Without a connection, scanning restarts only if stopScan had cleared scanActive, so
            // an active scan is not started twice.
            if (this.mBleManager.getConnectionState() != 7) {
                cancelTimers();
                if (!this.scanActive) {
                    enableBluetooth();
                    this.mBleManager.startProvisioning(getActivity(), this);
                    this.scanActive = true;
                }
            } else {
                this.mBleManager.setCallback(this);
            }
            logMessage("Starting timeout handler in event main thread", false);
            // The countdown is re-armed in both BLE branches. It returns early if one is already
            // pending.
            startOverallTimeout();
        } else if (getLoadingType() == LoadingType.ROUTER_EXTERNDER_PAIRING_SETUP || getLoadingType() == LoadingType.ROUTER_EXTERNDER_SETUP || getLoadingType() == LoadingType.ROUTER_RECEIVER_PAIRING) {
            FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onEventMainThread  Retry attemp");
            BackgroundPollingHandler backgroundPollingHandler = this.mFlow;
            if (backgroundPollingHandler == null || this.currentAction == null) {
                return;
            }
            backgroundPollingHandler.scheduleBackgroundCall(this.currentAction, 1);
        }
    }

    public FirmwareStatus parseFotaStatus(String json) {
        try {
            // Malformed JSON is logged and gives null, which handleFirmwareVersion treats as an
            // invalid firmware.
            return new Gson().fromJson(json, FirmwareStatus.class);
        } catch (Exception e) {
            logMessage("Error parsing fota status json. " + e.getLocalizedMessage(), true);
            return null;
        }
    }

    /**
     * disconnect true also disconnects; disconnect false only stops scanning.
     */
    /**
     * Sends the BLE log collected so far to the server as a UI log tagged with the given source,
     * then clears it so the next report starts empty. Nothing is sent when no log was collected.
     */
    private void sendUiLogs(String source) {
        com.google.gson.JsonObject bleLogs = this.mBleManager.getBleLogs();
        if (bleLogs != null && this.presenter != null) {
            bleLogs.add("source", new JsonPrimitive(source));
            this.presenter.sendAnalyticsEvent(bleLogs);
            this.mBleManager.clearBleLogs();
        }
    }

    private void stopScan(boolean disconnect) {
        // The log entry goes to the UI log, so uploaded logs show which stop variant was used.
        logMessage("Stopping scan. disconnect: " + disconnect, true);
        cancelTimers();
        if (disconnect) {
            this.mBleManager.stopProvisionAndDisconnect();
        } else {
            this.mBleManager.stopScan();
        }
        // Clearing scanActive lets the next onStart or retryRouterFlow start loading again.
        this.scanActive = false;
    }

    private void startOverallTimeout() {
        // The flag makes repeat calls no-ops until cancelOverallTimeout clears it. For example,
        // with timeoutMs at 60000, onOverallTimeout runs 63000 ms after the first call.
        if (this.overallTimeoutPending) {
            return;
        }
        this.overallTimeoutPending = true;
        logMessage("Starting overall timeout countdown", true);
        this.timeoutHandler.postDelayed(this.overallTimeoutRunnable, DeviceUtils6.timeoutMs + 3000);
    }

    private void cancelTimers() {
        CountDownTimer countDownTimer;
        logMessage("Cancelling timers", true);
        // The activation timer is cancelled only while polling, and the flag is cleared either
        // way.
        if (this.activationPolling && (countDownTimer = this.activationTimer) != null) {
            countDownTimer.cancel();
        }
        this.activationPolling = false;
        cancelOverallTimeout();
        cancelHandlerCallbacks();
    }

    public void cancelOverallTimeout() {
        try {
            // Exceptions are swallowed so cancelling can be called from any lifecycle step. It
            // also clears the delayed runnables.
            this.timeoutHandler.removeCallbacks(this.overallTimeoutRunnable);
            this.overallTimeoutPending = false;
            cancelHandlerCallbacks();
        } catch (Exception unused) {
        }
    }

    public void cancelHandlerCallbacks() {
        try {
            // All three runnables are removed together. Any of them may still be null if its path
            // never ran.
            this.mHandler.removeCallbacks(this.bleScanRunnable);
            this.mHandler.removeCallbacks(this.bypassConnectRunnable);
            this.mHandler.removeCallbacks(this.bypassSignalRunnable);
        } catch (Exception unused) {
        }
    }

    private void sendBlePairingStatus(boolean passed) {
        ArrayList<Gen3LogAttribute> arrayList = new ArrayList<>();
        // The result is sent as "P" for passed or "F" for failed.
        arrayList.add(new Gen3LogAttribute("blePairingStatus", passed ? "P" : "F"));
        sendEventItems("BLEPairingStatus", arrayList);
        logMessage("gen3Data: BLEPairingStatus - blePairingStatus: " + (passed ? "P" : "F"), true);
    }

    private void sendSignalToGen3(String signal) {
        ArrayList<Gen3LogAttribute> arrayList = new ArrayList<>();
        arrayList.add(new Gen3LogAttribute("5GSignal", signal));
        sendEventItems("5GSignalTest", arrayList);
        logMessage("gen3Data: 5GSignalTest - 5GSignal: " + signal, true);
        // The value is stored under the post-pin key, with null stored as an empty string.
        this.dataStore.putObject(FIVEG_POST_PIN_SCREEN_SIGNAL, signal == null ? "" : signal);
    }

    private void enableBluetooth() {
        // Called for its side effect of filling the cached field, which is then read directly.
        getDeviceOperations();
        DeviceOperations deviceOperations = this.deviceOperations;
        if (deviceOperations == null) {
            logMessage("Device operations module is missing. Not sending trigger to MVD to enable bluetooth.", true);
        } else {
            // Sends a "SET" request carrying only the enable-Bluetooth entry from the cached
            // device operations.
            triggerMvdApi(new Gen3DeviceOperations("SET", false, new String[]{deviceOperations.getEnableBluetooth()}));
        }
    }

    private void triggerMvdApi(Gen3DeviceOperations gen3DeviceOperations) {
        logMessage("Triggering MVD API: " + gen3DeviceOperations.toString(), true);
        sendDeviceEvent(gen3DeviceOperations);
    }

    private void sendImeiMismatchGen3() {
        StringBuilder sb = new StringBuilder();
        sb.append("gen3Data: ImeiMismatch. Expected: ");
        sb.append(this.mBleManager.getAdvertisedName());
        sb.append(".");
        ArrayList<Gen3LogAttribute> arrayList = new ArrayList<>();
        arrayList.add(new Gen3LogAttribute("Expected", this.mBleManager.getAdvertisedName()));
        // One Found attribute per scanned name. For example, expected X with results A and B sends
        // Expected X, Found A and Found B, and logs "Expected: X. Found: A. Found: B."
        for (String foundName : this.mBleManager.getScanResults().keySet()) {
            arrayList.add(new Gen3LogAttribute("Found", foundName));
            sb.append(" Found: ");
            sb.append(foundName);
            sb.append(".");
        }
        sendEventItems("ImeiMismatch", arrayList);
        logMessage(sb.toString(), true);
    }

    private DeviceOperations getDeviceOperations() {
        // The parsed module is cached after the first success. A missing or empty cache entry
        // leaves the field null, so the next call looks again.
        if (this.deviceOperations == null) {
            Key key = new Key("fghsDeviceOperations");
            String findStringResourceByKey = this.cacheRepository.findStringResourceByKey(key);
            logMessage("Device Operations module " + findStringResourceByKey, false);
            if (!TextUtils.isEmpty(findStringResourceByKey)) {
                this.deviceOperations = new Gson().fromJson(findStringResourceByKey, DeviceOperations.class);
            }
        }
        return this.deviceOperations;
    }

    public LoadingType getLoadingType() {
        return this.loadingType;
    }

    public void setLoadingType(LoadingType loadingType) {
        this.loadingType = loadingType;
    }

    /**
     * addToUiLog true also adds the message to the UI log that gets uploaded.
     */
    private void logMessage(String message, boolean addToUiLog) {
        if (addToUiLog) {
            appendUiLog(message);
        }
        FileLogger2.debug("5GHome", message);
    }

    private void logInfo(String message) {
        // Unlike logMessage, this writes to the BLE log that sendUiLogs uploads.
        appendBleLog(message);
        FileLogger2.debug("5GHome", message);
    }

    private void sendLogsToServer() {
        // The UI log is only written to the debug log. The upload itself sends the BLE log.
        logMessage("Sending logs to server: " + getUiLog(), false);
        sendUiLogs("ReceiverPairingLoadingDialog");
    }

    /**
     * BLE_SCAN and BILLING_ENABLE drive the BLE scan and connection. The other four are router
     * flows served by BackgroundPollingHandler polling.
     */
    public enum LoadingType {
        BLE_SCAN,
        BILLING_ENABLE,
        ROUTER_EXTERNDER_SETUP,
        ROUTER_EXTERNDER_PAIRING_SETUP,
        ROUTER_RECEIVER_PAIRING,
        ROUTER_RECEIVER_LOST_CONNECTION_LOADING
    }

    /**
     * new Handler() binds to the Looper of the thread that constructs the fragment. Both handlers
     * here use that Looper.
     */
    private Handler mHandler = new Handler();
    private Runnable bleScanRunnable = () -> retryBleConnect();

    private void retryBleConnect() {
        // Runs 2500 ms after startLoading finds an existing connection. A full connection finishes
        // at once. Otherwise activation and firmware are read again and install mode is rewritten
        // to trigger onNotification.
        if (this.mBleManager.isFullyConnected()) {
            logMessage("CPE is already connected. Closing this dialog.", true);
            finishFlow();
            return;
        }
        this.mBleManager.readActivationStatus();
        this.mBleManager.readFotaStatus();
        switchToInstallMode();
    }

    private Handler timeoutHandler = new Handler();
    private Runnable overallTimeoutRunnable = () -> onOverallTimeout();
    /**
     * Read and written by startOverallTimeout and cancelOverallTimeout to keep one countdown
     * pending at a time.
     */
    private volatile boolean overallTimeoutPending = false;
    private FirmwareStatus fotaStatus = null;
    /**
     * Set while a valid firmware version is awaited. It changes how onOverallTimeout and
     * onNotification end the flow.
     */
    private boolean waitingForFota = false;
    /**
     * Set when activation succeeded before firmware, so the next valid firmware finishes the flow.
     */
    private boolean firmwarePolling = false;
    private boolean scanActive = false;
    private DeviceOperations deviceOperations = null;

    public ReceiverPairingLoadingDialog() {
        // Assigned here rather than at its declaration. The runnable calls an instance method, and
        // the activation flag is reset too.
        this.bypassSignalRunnable = () -> bypassSignalCheck();
        this.activationPolling = false;
    }

    /**
     * Reads the FOTA status every 2000 ms for timeoutMs. handleFirmwareVersion cancels it when a
     * valid version is parsed.
     */
    private CountDownTimer fotaTimer = new CountDownTimer(DeviceUtils6.timeoutMs, 2000L) {
        @Override
        public void onTick(long j) {
            ReceiverPairingLoadingDialog.this.mBleManager.readFotaStatus();
        }

        @Override
        public void onFinish() {
            ReceiverPairingLoadingDialog.this.waitingForFota = false;
            ReceiverPairingLoadingDialog.this.fotaTimerRunning = false;
        }
    };
    private boolean fotaTimerRunning = false;
    /**
     * Set once by the first passing signal, so performSignalConfirm can be sent from
     * onNotification when the link catches up.
     */
    private boolean signalConfirmed = false;
    /**
     * Checks the activation state every 1000 ms for timeoutMs. Activation finishes the flow, and
     * expiry without it shows the activation error.
     */
    private CountDownTimer activationTimer = new CountDownTimer(DeviceUtils6.timeoutMs, 1000L) {
        @Override
        public void onTick(long j) {
            if (ReceiverPairingLoadingDialog.this.mBleManager.getActivationState() == 20) {
                ReceiverPairingLoadingDialog.this.logMessage("CPE is activated. cancelling timer and dialog", true);
                // finishFlow runs on the UI thread and only while attached. The timer is cancelled
                // either way, so a detached dialog stops polling without a page.
                if (ReceiverPairingLoadingDialog.this.getActivity() != null) {
                    ReceiverPairingLoadingDialog.this.getActivity().runOnUiThread(() -> ReceiverPairingLoadingDialog.this.finishFlow());
                }
                ReceiverPairingLoadingDialog.this.activationTimer.cancel();
                ReceiverPairingLoadingDialog.this.activationPolling = false;
                return;
            }
            FileLogger2.debug("5GHome", "Activation poll: CPE NOT Activated");
        }

        @Override
        public void onFinish() {
            // The state is checked again at expiry, so activation seen only on the last tick still
            // avoids the error page.
            if (ReceiverPairingLoadingDialog.this.mBleManager.getActivationState() != 20) {
                ReceiverPairingLoadingDialog.this.logMessage("TIMED OUT CHECKING ACTIVATION STATUS. CPE is NOT activated", true);
                ReceiverPairingLoadingDialog.this.handleActivationError();
            }
        }
    };
}
