/*
 * Shows a full-screen loading dialog for pairing an extender, driven by a pair-sync model that
 * newInstance stores in a static field. onCreateView injects dependencies, fills the title, text
 * and image from the model's success block, then handlePairSuccess switches the loading type to
 * connection-status polling and schedules a background call through BackgroundPollingHandler. The
 * BLE manager callbacks turn scan, connection and signal results into button-map actions sent to
 * the presenter, and only the first such action per instance is sent. Event-bus DialogActionEvents
 * either retry the polling call ("back") or dismiss the dialog. BLE receivers are registered in
 * onCreate and unregistered in onDestroyView, the event bus is unregistered in onStop and
 * re-registered in onStart, and polling stops on close or when the view is destroyed.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.extender;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.TopImageResponseModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupExtenderMiniPairSyncModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import unnamed.AppResources13;
import unnamed.ActionKey;
import unnamed.BackgroundPollingHandler;
import unnamed.BaseDialogFragment;
import unnamed.BluetoothGattListener;
import unnamed.ComponentLocator2;
import unnamed.DialogActionEvent;
import unnamed.EventBus2;
import unnamed.FileLogger2;
import unnamed.ImageLoader4;
import unnamed.ResourceUtils2;
import unnamed.SupportPayloadUtils;

public class ExtenderMiniPairingLoadingDialog extends BaseDialogFragment implements View.OnClickListener, BluetoothGattListener {
    /**
     * Static, so every instance reads whichever model the latest newInstance call stored,
     * including performAction's button-map lookups.
     */
    private static FivegHomeSetupExtenderMiniPairSyncModel pairSyncModel;
    /**
     * These three fields are filled by ComponentLocator2 injection in onCreateView and again in
     * performAction; they are null before that.
     */
    public CacheRepository cacheRepository;
    public WelcomeHomesetupPresenter presenter;
    public EventBus2 eventBus;
    private ImageView closeIcon;
    private ImageView backgroundImage;

    private MFTextView titleView, descriptionView;
    /**
     * Action used both for the first polling call and for every retry; it is found under
     * "backgroundCallLink" first, then under the receiver pair-check key.
     */
    private HomesetupActionMapModel pairLink;
    /**
     * Created only when pairLink is found, so each use of it is null-checked.
     */
    private BackgroundPollingHandler flow;
    /**
     * Stays BLE_SCAN unless handlePairSuccess or setLoadingType changes it; the value picks the
     * BLE or the polling branch in the callbacks, onClick, onStop and the event handler.
     */
    private LoadingType loadingType = LoadingType.BLE_SCAN;

    /**
     * Set once by performAction and never reset, so each dialog instance sends at most one action
     * to the presenter.
     */
    private boolean actionPerformed = false;

    /**
     * The cast throws ClassCastException if the response is not a
     * FivegHomeSetupExtenderMiniPairSyncModel; nothing is put in the fragment's arguments.
     */
    public static ExtenderMiniPairingLoadingDialog newInstance(BaseResponse response) {
        ExtenderMiniPairingLoadingDialog dialog = new ExtenderMiniPairingLoadingDialog();
        pairSyncModel = (FivegHomeSetupExtenderMiniPairSyncModel) response;
        return dialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 0: normal dialog style
        setStyle(0, AppResources13.Style.FullScreenDialogStyle);
        // Paired with unregisterReceivers in onDestroyView.
        HomeSetupBleConnectManager.getInstance().registerReceivers(getActivity());
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // A custom Dialog so that back press, after the normal handling, resets the scan type to
        // DEFAULT; DEFAULT makes later scan failures send SCAN_ERROR instead of SCAN_ERROR_AGAIN.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog Back key pressed ");
                super.onBackPressed();
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);


            }
        };

        return dialog;
    }


    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();

        // Uses the same condition as onCreateView; onStop unregisters the bus, so returning to the
        // foreground needs this re-registration, and the isRegistered check stops a double
        // register.
        if (eventBus != null && pairSyncModel != null && pairSyncModel.getPairSyncSuccess() != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }

        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Stretches the window to full screen in both directions.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.FullScreenDialogStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(AppResources13.Layout.homesetup_extendermini_pairing_dialog_layout, container, false);
        // Injection must come before the eventBus use below, or eventBus is still null.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);

        // Without a success block the layout is inflated but no views are bound, the close icon
        // has no listener and no polling starts.
        if (pairSyncModel != null && pairSyncModel.getPairSyncSuccess() != null) {
            FivegHomeSetupExtenderPairSyncSuccess pairSuccess = pairSyncModel.getPairSyncSuccess();
            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }

            titleView = view.findViewById(AppResources13.Id.textViewtitleDialog);
            descriptionView = view.findViewById(AppResources13.Id.textViewDescription);
            closeIcon = view.findViewById(AppResources13.Id.imageViewcloseicon);
            backgroundImage = view.findViewById(AppResources13.Id.imgSpashBackground);
            // onClick compares ids against closeIcon, which is only assigned here.
            closeIcon.setOnClickListener(this);
            titleView.setText(pairSuccess.getTitle());
            descriptionView.setText(pairSuccess.getMessage());

            // Starts polling before the progress bar colour and background image are applied.
            handlePairSuccess(pairSuccess);
            MFProgressBar progrssBar = view.findViewById(AppResources13.Id.progressBar2);

            progrssBar.setIndeterminateProgressDrawableColor(ResourceUtils2.getColor(getContext(), AppResources13.Color.mf_black));
            ImageLoader4.loadImage(pairSyncModel.getPairSyncSuccess().getImageURL(), backgroundImage, getContext());
        }


        return view;
    }

    private void handlePairSuccess(FivegHomeSetupExtenderPairSyncSuccess pairSuccess) {

        if (pairSuccess != null) {

            // Set before the link lookup, so the dialog is in polling mode even when no link is
            // found and flow stays null.
            setLoadingType(LoadingType.FHGS_CONNECTION_STATUS_POLLING);
            pairLink = pairSuccess.getButtonMap().get("backgroundCallLink");
            if (pairLink == null) {
                pairLink = pairSuccess.getButtonMap().get(ActionKey.CONNECTION_RECEIVER_PAIR_CHECK_LINK.getAction());
            }
            if (pairLink != null) {
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog ROUTER_RECEIVER_PAIRING flow " + pairLink.getPageType());
                // The handler gets the presenter, event bus, cache and a fixed response key, plus
                // the page type of the link being polled.
                flow = new BackgroundPollingHandler(presenter, eventBus, "fivegRouterPairWithWifiExtenderMiniResp", pairLink.getPageType(), cacheRepository);

                flow.setPollingState(BackgroundPollingHandler.PollingState.FHGS_CONNECTION_STATUS_POLLING);

                // The module name comes from the success block's page type, not from pairLink's
                // page type.
                String pageType = pairSyncModel.getPairSyncSuccess().getPageType();
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialogCurrent Pagetype =" + pageType);
                flow.setPollingModuleName(pageType);
                // Because the type was just set to FHGS_CONNECTION_STATUS_POLLING, this takes the
                // polling branch.
                runLoadingFlow();
            }
        }
        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog setLoadingType " + getLoadingType());

    }

    /**
     * BLE types load cached BLE config and start provisioning with this dialog as listener;
     * pairing and polling types schedule pairLink through the handler with argument 1.
     */
    private void runLoadingFlow() {
        switch (getLoadingType()) {
            case BILLING_ENABLE:
            case BLE_SCAN:
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog BILLING_ENABLE or BLE_SCAN flow ");
                loadCachedBleInfo();
                HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
                break;
            case ROUTER_EXTERNDER_PAIRING_SETUP:
            case ROUTER_EXTERNDER_SETUP:
            case ROUTER_RECEIVER_PAIRING:
            case ROUTER_RECEIVER_LOST_CONNECTION_LOADING:
            case FHGS_CONNECTION_STATUS_POLLING:
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog run flow   " + getLoadingType());

                if (flow != null && pairLink != null) {
                    flow.scheduleBackgroundCall(pairLink, 1);
                }
                break;
        }
    }

    /**
     * Acts only in BLE_SCAN; a cached entry that is missing or not a TopImageResponseModel fails
     * the instanceof test and is skipped.
     */
    private void loadCachedBleInfo() {
        if (getLoadingType() == LoadingType.BLE_SCAN) {
            Key key = new Key("fivegHomeSetupCPEReview");
            BaseResponse baseResponse = cacheRepository.findByKey(key);
            if (baseResponse instanceof TopImageResponseModel) {
                TopImageResponseModel model = (TopImageResponseModel) baseResponse;
                configureBleInfo(model);
            }
        }
    }

    private void configureBleInfo(TopImageResponseModel model) {
        // The manager's own loadBleConfig always runs first; the model's nested UUID config is
        // passed to initBleConfig only when that returns false and both UUID levels are non-null.
        if (!HomeSetupBleConnectManager.getInstance().loadBleConfig(cacheRepository) && model != null && model.getPageModuleMapInfo().getFivegBleUuid() != null && model.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid() != null) {
            FivegBleUuid_ bleConfig = model.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid();
            String adv = bleConfig.getAdvertisedData();
            bleConfig.getBleSignalThreshold();
            bleConfig.getBleSignalLowerBound();
            bleConfig.getBleSignalUpperBound();
            bleConfig.getService();
            bleConfig.getBleAdv();
            FileLogger2.debug("5GHome", "configureBLEInfo ADV " + adv);
            HomeSetupBleConnectManager.getInstance().initBleConfig(bleConfig);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser) {
            // The context check covers calls made while the fragment is not attached; only BLE
            // types restart provisioning when the dialog becomes visible.
            if (getContext() != null && (getLoadingType() == LoadingType.BILLING_ENABLE || getLoadingType() == LoadingType.BLE_SCAN)) {
                HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
            }
        }
    }

    @Override
    public void onStateChanged(int state) {
        // The numeric states are matched to the names written in each log line; only timeout and
        // completion change anything.
        switch (state) {
            case 0:
                FileLogger2.debug("5GHome", "SCANNING_STARTED");
                break;
            case 2:
                FileLogger2.debug("5GHome", "SCANNING_STOPPED");
                break;
            case 1:
                FileLogger2.debug("5GHome", "SCANNING_STOPPED_WITH_TIMEOUT");
                // A timeout counts as a failure only when no connection has started and the dialog
                // is visible; DEFAULT scan type sends SCAN_ERROR, any other sends
                // SCAN_ERROR_AGAIN.
                if (!HomeSetupBleConnectManager.getInstance().isConnectStarted() && isVisible()) {
                    FileLogger2.debug("5GHome", "SCANNING_STOPPED_WITH_TIMEOUT CPE not found " + HomeSetupBleConnectManager.getInstance().getScanType());
                    if (HomeSetupBleConnectManager.getInstance().getScanType() == HomeSetupBleConnectManager.ScanType.DEFAULT)
                        performAction(ActionKey.SCAN_ERROR.getAction());
                    else
                        performAction(ActionKey.SCAN_ERROR_AGAIN.getAction());

                }
                break;
            case 6:
                FileLogger2.debug("5GHome", "SCANNING_NOT_SUPPORTED_BY_ANDROID");
                break;
            case 4:
                FileLogger2.debug("5GHome", "SCANNING_ERROR");
                break;
            case 3:
                FileLogger2.debug("5GHome", "SCANNING_COMPLETE");
                // Scan completion hands the connection step back to the manager, with this dialog
                // as listener.
                HomeSetupBleConnectManager.getInstance().resumeConnect(this);

                break;
            case 5:
                FileLogger2.debug("5GHome", "SCANNING_ERROR_BT_NOT_ENABLE");
                break;
        }
    }

    @Override
    public void onStatusChanged(int newState) {
        FileLogger2.debug("5GHome", "onConnectionStateChange " + newState);

        switch (newState) {
            // connected
            case 7:
                // In BLE_SCAN a connection sends SCAN_SUCCESS and dismisses; in BILLING_ENABLE it
                // only logs, and other types do nothing.
                if (getLoadingType() == LoadingType.BILLING_ENABLE) {
                    FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog Enable Billing");

                } else if (getLoadingType() == LoadingType.BLE_SCAN) {
                    performAction(ActionKey.SCAN_SUCCESS.getAction());
                    dismiss();
                }
                break;

            // disconnected
            case 8:
                // A disconnect sends an error action whatever the loading type, chosen by scan
                // type as on timeout.
                FileLogger2.debug("5GHome", "STATE_DISCONNECTED " + HomeSetupBleConnectManager.getInstance().getScanType());
                if (HomeSetupBleConnectManager.getInstance().getScanType() == HomeSetupBleConnectManager.ScanType.DEFAULT)
                    performAction(ActionKey.SCAN_ERROR.getAction());
                else
                    performAction(ActionKey.SCAN_ERROR_AGAIN.getAction());
                break;
        }
    }

    @Override
    public void onConnectionChanged(boolean connected) {
    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String data) {
    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String data) {
        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onBleDataReceived " + data);
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String data) {
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {
    }

    @Override
    public void onError(String message) {
    }

    @Override
    public void onDeviceInfo(String deviceSerialNumber, String imei, String model) {
    }

    @Override
    public void onResult(int signalStrength, String signalDetails, String ssid, String password) {
        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog signalStrength " + signalStrength);
        // Signal results matter only in BILLING_ENABLE: a strength of 12 sends
        // SIGNAL_CONFIRM_LINK, while 11 or 14 sends NO_SIGNAL_ERROR_LINK.
        if (getLoadingType() == LoadingType.BILLING_ENABLE) {
            // 12 and 13 are the accepted signal levels
            if (signalStrength == 12 || signalStrength == 13) {
                performAction(ActionKey.SIGNAL_CONFIRM_LINK.getAction());

            } else {
                performAction(ActionKey.NO_SIGNAL_ERROR_LINK.getAction());
            }
        }
    }

    /**
     * The flag is set before the lookup, so a key missing from the button map still uses up the
     * single attempt; for example, a SCAN_ERROR that is not in the map makes a later SCAN_SUCCESS
     * do nothing.
     */
    private void performAction(String actionKey) {
        if (!actionPerformed) {
            actionPerformed = true;
            FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog performActionForBilling ");
            Action action = pairSyncModel.getPairSyncSuccess().getButtonMap().get(actionKey);
            if (action != null) {
                // Injects again so presenter is set even if this runs before onCreateView's
                // injection.
                ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
                presenter.getNextPage(action, getOnActionSuccessCallback(), getOnActionExceptionCallback());
            }
        }
    }


    /*
     *
     * These callbacks handle the results of the button actions performed from
     * this dialog. This is accomplished by overriding the "notify" of the callback.
     * */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {

        return new Callback<E>() {
            @Override
            public void notify(E exception) {
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog" + "Callback " + " getOnActionExceptionCallback");
                // Failures of the next-page request go to the presenter's exception handling.
                presenter.processException(exception);
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {

        return new Callback<R>() {
            @Override
            public void notify(R response) {
                FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog" + "Callback " + " getOnActionSuccessCallback");
                // Successful next-page responses go back to the presenter for publishing.
                presenter.publishResponseEvent(response);
            }
        };
    }

    @Override
    public void onPause() {
        super.onPause();
        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onPause");
    }

    @Override
    public void onResume() {
        super.onResume();
        FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog onResume ");
    }

    @Override
    public void onClick(View v) {
        // Closing resets the scan type, then stops BLE provisioning for BLE types or stops polling
        // for every other type, and dismisses.
        if (v.getId() == closeIcon.getId()) {
            HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
            if (getLoadingType() == LoadingType.BLE_SCAN || getLoadingType() == LoadingType.BILLING_ENABLE) {
                HomeSetupBleConnectManager.getInstance().stopProvisionAndDisconnect();

            } else {

                if (flow != null)
                    flow.stopPolling();
            }
            dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onStop");
        // Balances the registrations in onStart and onCreateView.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        // BLE types also stop scanning whenever the dialog leaves the foreground, not only when it
        // is dismissed.
        if (getLoadingType() == LoadingType.BLE_SCAN || getLoadingType() == LoadingType.BILLING_ENABLE) {
            HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);    //reset scan type to default
            HomeSetupBleConnectManager.getInstance().stopScan();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onDestroyView");

        // Polling, the support payload and the BLE receivers from onCreate are all released when
        // the view goes away.
        if (flow != null) {
            flow.stopPolling();
        }
        SupportPayloadUtils.getInstance().clearSupportPayload();

        HomeSetupBleConnectManager.getInstance().unregisterReceivers(getActivity());
    }

    public void onEventMainThread(DialogActionEvent actionEvent) {
        // Events that arrive after the fragment is detached are ignored.
        if (getContext() == null) {
            return;
        }

        if (actionEvent != null) {
            // Clears the BLE manager's callback in BLE types so this dialog gets no further BLE
            // events.
            if (getLoadingType() == LoadingType.BILLING_ENABLE || getLoadingType() == LoadingType.BLE_SCAN) {
                HomeSetupBleConnectManager.getInstance().setCallback(null);
            }
            FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onEventMainThread " + actionEvent.getPageType() + "/" + actionEvent.getEventData() + ">" + getLoadingType());
            String currentPageType = actionEvent.getPageType();
            // An event with an empty page type is ignored; "back" in any letter case retries, and
            // any other page type dismisses.
            if (!TextUtils.isEmpty(currentPageType)) {
                if (currentPageType.equalsIgnoreCase("back")) {
                    retryPairing();
                } else {
                    dismiss();
                }
            }
        }
    }

    private void retryPairing() {
        // Only ROUTER_RECEIVER_PAIRING and FHGS_CONNECTION_STATUS_POLLING retry, by scheduling the
        // same pairLink again with argument 1.
        if (getLoadingType() == LoadingType.ROUTER_RECEIVER_PAIRING || getLoadingType() == LoadingType.FHGS_CONNECTION_STATUS_POLLING) {
            FileLogger2.debug("5GHome", "ExtenderMiniPairingLoadingDialog onEventMainThread  Retry attemp");

            if (flow != null && pairLink != null) {
                flow.scheduleBackgroundCall(pairLink, 1);
            }
        }
    }

    public LoadingType getLoadingType() {
        return loadingType;
    }

    public void setLoadingType(LoadingType loadingType) {
        this.loadingType = loadingType;
    }

    /**
     * BLE_SCAN and BILLING_ENABLE use the BLE manager in runLoadingFlow; the other five schedule
     * polling calls.
     */
    public enum LoadingType {
        BLE_SCAN,
        BILLING_ENABLE,
        ROUTER_EXTERNDER_SETUP,
        ROUTER_EXTERNDER_PAIRING_SETUP,
        ROUTER_RECEIVER_PAIRING,
        ROUTER_RECEIVER_LOST_CONNECTION_LOADING,
        FHGS_CONNECTION_STATUS_POLLING,
    }
}
