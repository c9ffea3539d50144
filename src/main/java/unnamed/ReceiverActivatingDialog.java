/*
 * Shows a full-screen activating step with a looping video while the dialog, as the BLE callback,
 * waits for a characteristic write that leaves the connect manager's activation state at 20. The
 * screen data comes from a FivegHomeSetupActivateReceiverModel in the arguments, and its sync
 * interval sets a CountDownTimer that runs from onStart until onStop, a matching write or a
 * handled action. A matching write leads to the SCAN_SUCCESS action, and timer expiry while the
 * dialog is visible leads to SCAN_ERROR. After a SCAN_ERROR page, a back-type DialogActionEvent
 * restarts the wait.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.google.android.exoplayer2.ui.PlayerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivateReceiverModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

public class ReceiverActivatingDialog extends BaseDialogFragment implements View.OnClickListener, BluetoothGattListener {
    /**
     * Package-private so ReceiverActivatingDialogInjector can assign this field and eventBus. Both
     * stay null until the injection in onCreateView.
     */
    WelcomeHomesetupPresenter        presenter;
    EventBus2 eventBus;

    private FivegHomeSetupActivateReceiverModel activatedModel;
    private PlayerView                         playerView;
    private RoundRectButton                    nextButton;
    private MFTextView                         titleView;
    private MFTextView                         descView;
    private ImageView                          closeIcon;
    /**
     * Timer length in milliseconds, parsed from the model's sync interval. It stays 0 when the
     * interval is absent, empty or not an integer, and the timer then finishes almost at once.
     */
    private long pollIntervalMs;

    /**
     * Bound to the looper of the thread that constructs the dialog. It is used only to delay the
     * dismiss in hidePlayerAndDismiss.
     */
    private Handler mHandler = new Handler();
    private CountDownTimer activatingTimer;
    /**
     * Set once the first SCAN_SUCCESS has been handed to handleAction, so that later matching
     * writes do nothing.
     */
    private boolean scanSucceeded = false;

    /**
     * The framework restores arguments when it re-creates the fragment, so initFragment can read
     * the response back under the same class-name key.
     */
    public static ReceiverActivatingDialog newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ReceiverActivatingDialog.class.getSimpleName() + "  ", baseResponse);
        ReceiverActivatingDialog customDialog = new ReceiverActivatingDialog();
        customDialog.setArguments(bundle);
        return customDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, AppResources13.Style.PassingSignalFullScreenDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // An anonymous Dialog, so that the back key also resets the BLE connect manager's scan
        // type to DEFAULT after the normal back handling.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Back key pressed ");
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
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }

        // The monitor starts on every onStart because onStop cancels it. pollIntervalMs is set in
        // onCreateView, which runs before onStart. The event bus and BLE callback are attached
        // again here because onStop detaches them.
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        HomeSetupBleConnectManager.getInstance().setCallback(this);
        startStatusMonitor();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.PassingSignalFullScreenDialogStyle;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(AppResources13.Layout2.homesetup_receiver_activating_status, container, false);
        // Injection must run before the eventBus check below, because eventBus is null until
        // ReceiverActivatingDialogInjector assigns it.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        if (!eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
        // Attaching here lets writes reach the dialog as soon as its view exists. onStart attaches
        // the callback again after every onStop.
        HomeSetupBleConnectManager.getInstance().setCallback(this);
        initFragment(view);
        return view;
    }

    protected void initFragment(View rootView) {
        FileLogger2.debug("5GHome", "ReceiverActivationStatusFragment initFragment");
        // Any response that is not a FivegHomeSetupActivateReceiverModel leaves activatedModel
        // null. The content, video, interval and payload steps below then do nothing, and
        // pollIntervalMs stays 0.
        BaseResponse baseResponse = getArguments().getParcelable(ReceiverActivatingDialog.class.getSimpleName() + "  ");
        titleView = rootView.findViewById(AppResources13.Id.homesetup_tvtitle);
        descView = rootView.findViewById(AppResources13.Id.homesetup_tvtitle_desc);
        closeIcon = rootView.findViewById(AppResources13.Id.imageViewcloseicon);
        playerView = rootView.findViewById(AppResources13.Id.simplexoplayerview);
        nextButton = rootView.findViewById(AppResources13.Id.btn_next);
        nextButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        if (baseResponse instanceof FivegHomeSetupActivateReceiverModel) {
            FileLogger2.debug("5GHome", ReceiverActivatingDialog.class.getSimpleName() + "  Base response as Activated");
            activatedModel = (FivegHomeSetupActivateReceiverModel) baseResponse;
            showContent();
        }

        playVideo();
        // The interval must be parsed here, in onCreateView, because onStart reads pollIntervalMs
        // when it starts the timer.
        parseSyncInterval();
        trackScreenLoad();
    }

    private void trackScreenLoad() {
        if (activatedModel != null && activatedModel.getActivateReceiver() != null) {
            // Publishes this screen's support payload to the shared SupportPayloadUtils instance.
            // onDestroyView clears it again.
            SupportPayloadUtils.getInstance().setSupportPayload(activatedModel.getActivateReceiver().getSupportPayLoad());
        }

    }

    private void playVideo() {
        if (activatedModel != null && activatedModel.getActivateReceiver() != null) {
            String videoUrl = activatedModel.getActivateReceiver().getVideoUrl();
            PlayerConfig options = new PlayerConfig();
            options.setUrl(videoUrl);
            options.setAutoPlay(true);
            options.setUseController(false);
            options.setLoopCount(activatedModel.getActivateReceiver().getLoopCount());
            // The player is set up once per view. onResume starts it and onStop releases it.
            VideoPlayerManager.getInstance().initialize(getContext(), playerView, options);
        }
    }

    private void parseSyncInterval() {
        if (activatedModel != null && activatedModel.getActivateReceiver() != null) {
            String syncInterval = activatedModel.getActivateReceiver().getSyncInterval();
            if (!TextUtils.isEmpty(syncInterval)) {
                try {
                    // Converts seconds to milliseconds, and the 1000L makes the product a long.
                    // For example, "45" gives 45 * 1000L = 45000 ms.
                    pollIntervalMs = Integer.parseInt(syncInterval) * 1000L;

                } catch (NumberFormatException | NullPointerException exception) {
                    // On a value such as "abc", the exception is only logged and pollIntervalMs
                    // keeps its previous value.
                    FileLogger2.debug("5GHome", "Exception while sync interval parsing " + exception.getMessage());
                }
            }
        }

    }

    private void startStatusMonitor() {
        // Each call builds a new timer and replaces the reference, so stopStatusMonitor cancels
        // only the most recent one. The 1000 ms tick only logs. With pollIntervalMs at 45000,
        // onFinish runs about 45 s after start.
        activatingTimer = new CountDownTimer(pollIntervalMs, 1000) {
            @Override
            public void onTick(long l) {
                FileLogger2.debug("5GHome", " ticking ..");
            }

            @Override
            public void onFinish() {
                FileLogger2.debug(ReceiverActivatingDialog.class.getSimpleName() + "  ", "ReceiverActivatingDialog  monitorActivatingStatus  onFinish :" + isVisible());
                // Expiry counts as a scan error only while the dialog is visible. A hidden dialog
                // lets the timer lapse with no action.
                if (ReceiverActivatingDialog.this.isVisible()) {
                    ReceiverActivatingDialog.this.handleAction(ActionKey.SCAN_ERROR.getAction());
                }
            }
        };

        activatingTimer.start();

    }

    private void stopStatusMonitor() {
        FileLogger2.debug(ReceiverActivatingDialog.class.getSimpleName() + "  ", "ReceiverActivatingDialog   closeMonitorStatus called ");
        // CountDownTimer.cancel has no effect on a timer that has already finished or been
        // cancelled, so several paths can call this in turn.
        if (activatingTimer != null) {
            activatingTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Playback restarts on every resume of the player that initFragment set up.
        VideoPlayerManager.getInstance().startPlayer();
    }

    @Override
    public void onStop() {
        super.onStop();
        FileLogger2.debug(ReceiverActivatingDialog.class.getSimpleName() + "  ", "ReceiverActivatingDialog   onstop called ");
        // Undoes what onStart attached, so the event bus and the BLE manager stop calling into a
        // stopped dialog. onStart attaches them again.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
        HomeSetupBleConnectManager.getInstance().setCallback(null);
        VideoPlayerManager.getInstance().release();
        stopStatusMonitor();
    }


    private void showContent() {
        // Only a non-empty title and message are shown, and the next button takes the primary
        // action's title. Otherwise the views keep their layout defaults.
        if (activatedModel != null && activatedModel.getActivateReceiver() != null) {
            String title = activatedModel.getActivateReceiver().getTitle();
            String message = activatedModel.getActivateReceiver().getMessage();
            String videoUrl = activatedModel.getActivateReceiver().getVideoUrl();
            Action action = activatedModel.getActivateReceiver().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());

            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(title);
            }

            if (!TextUtils.isEmpty(message)) {
                descView.setVisibility(View.VISIBLE);
                descView.setText(message);
            }

            if (action != null) {
                nextButton.setText(action.getTitle());
            }
            if (!TextUtils.isEmpty(videoUrl)) {
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "ReceiverActivatingDialog   setUserVisibleHint " + isVisibleToUser);
        // Attaches the BLE callback when the dialog is shown to the user and detaches it
        // otherwise. The header changes only when the host activity implements HeaderSetter.
        if (isVisibleToUser && getActivity() != null) {
            if (activatedModel != null) {
                setHeader(activatedModel.getActivateReceiver().getScreenHeading());
            }
            HomeSetupBleConnectManager.getInstance().setCallback(this);
        } else {
            HomeSetupBleConnectManager.getInstance().setCallback(null);
        }


    }

    private void setHeader(String title) {
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(title);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }



    @Override
    public void onConnectionChanged(boolean isConnected) {

    }

    @Override
    public void onStatusChanged(int status) {
        // 10: services discovered
        if (status == 10) {
            FileLogger2.debug("5GHome", "SERVICE_DISCOVERED in activationstatusFragment ");
        }
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String values) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String values) {
        // Only activation state 20 counts, and any other state leaves the timer running. The
        // callback is detached first so that no further writes arrive. The timer is then cancelled
        // so it cannot also trigger SCAN_ERROR.
        if (HomeSetupBleConnectManager.getInstance().getActivationState() == 20){
            HomeSetupBleConnectManager.getInstance().setCallback(null);
            stopStatusMonitor();
            notifyScanSuccess();
        }
    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String values) {

    }

    @Override
    public void onResult(int resultCode, String message, String address, String controlResult) {

    }

    @Override
    public void onDeviceInfo(String currentState, String currentStatus, String message) {
    }

    @Override
    public void onError(String error) {

    }

    @Override
    public void onStateChanged(int state) {

    }


    private void notifyScanSuccess() {
        // Returns early once a success has been handled, so a repeated write cannot navigate
        // twice.
        if (scanSucceeded){
            return;
        }

        if (getActivity() != null){
            // handleAction touches views and dismisses the dialog, so it runs on the main thread.
            // With no activity attached, the success is dropped and the flag stays false.
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    scanSucceeded = true;
                    handleAction(ActionKey.SCAN_SUCCESS.getAction());
                }
            });
        }
    }

    @Override
    public void onClick(View v) {
        // The close icon maps to CLOSE_BUTTON and the next button to PRIMARY_BUTTON. The model's
        // button map decides what each one does.
        if (v.getId() == closeIcon.getId()) {
            handleAction(ActionKey.CLOSE_BUTTON.getAction());
        } else if (v.getId() == nextButton.getId()) {
            handleAction(ActionKey.PRIMARY_BUTTON.getAction());
        }
    }

    private void handleAction(String key) {
        if (activatedModel != null && activatedModel.getActivateReceiver() != null) {
            // Keys missing from the button map are ignored, and the timer and callback then stay
            // as they were. For example, with no SCAN_ERROR entry an expired timer changes
            // nothing.
            Action action = activatedModel.getActivateReceiver().getButtonMap().get(key);
            if (action != null) {
                // Stopped before navigating so that neither the timer nor a late write can fire a
                // second action.
                stopStatusMonitor();
                HomeSetupBleConnectManager.getInstance().setCallback(null);
                // A back page type only closes the dialog. Any other page type asks the presenter
                // for the next page first.
                if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                    hidePlayerAndDismiss();
                } else {
                    presenter.displayAndRequestNextPage(action);
                    dismissUnlessScanError(key);
                }
            }
        }
    }

    private void dismissUnlessScanError(String key){
        // For SCAN_ERROR the dialog stays open, so that a later DialogActionEvent can restart the
        // monitor in onEventMainThread.
        if(!key.equalsIgnoreCase(ActionKey.SCAN_ERROR.getAction())){
            hidePlayerAndDismiss();
        }
    }

    private void hidePlayerAndDismiss() {
        // The player view is hidden at once, and dismiss runs 100 ms later on mHandler.
        if (playerView != null) {
            playerView.setVisibility(View.INVISIBLE);
        }
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                dismiss();
            }
        }, 100);
    }

    /**
     * Receives DialogActionEvent posts from the event bus, such as the one
     * ReceiverActivationStatusFragment sends before it dismisses. A back page type reattaches the
     * BLE callback and starts a fresh timer, which resumes the wait after a SCAN_ERROR page. Any
     * other page type closes this dialog.
     */
    public void onEventMainThread(DialogActionEvent dialogResponse) {
        FileLogger2.debug("5GHome", ReceiverActivatingDialog.class.getSimpleName() + "  onEventMainThread postEvent as  " + dialogResponse);
        if (dialogResponse != null) {
            String key = dialogResponse.getPageType();
            FileLogger2.debug("5GHome", ReceiverActivatingDialog.class.getSimpleName() + "  onEventMainThread pagetype " + key);
            if (key.equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                HomeSetupBleConnectManager.getInstance().setCallback(this);
                startStatusMonitor();
            } else {
                dismiss();
            }
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the payload that trackScreenLoad published.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }
}
