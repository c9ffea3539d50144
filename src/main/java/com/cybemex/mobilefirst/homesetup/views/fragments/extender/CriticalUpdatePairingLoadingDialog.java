/*
 * Shows a full-screen loading dialog while an extender pairs after a firmware sync. The title,
 * message, background image, delay and button map all come from a static model that newInstance
 * stores. Once the view is built, a timer fires after the configured delay and asks the presenter
 * for the page mapped to the link action. The success callback publishes the response and usually
 * dismisses. DialogActionEvents from the event bus either restart that timer or dismiss, and the
 * close icon requests the close-button page. Pending timers are dropped in onDestroyView.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.extender;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFProgressBar;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FivegHomeSetupPostFirmwareSyncModel;
import com.cybemex.mobilefirst.homesetup.net.tos.extender.FivegHomeSetupExtenderPairSyncSuccess;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import unnamed.ActionKey;
import unnamed.EventBus2;
import unnamed.BaseDialogFragment;
import unnamed.ComponentLocator;
import unnamed.DialogActionEvent;
import unnamed.FileLogger;
import unnamed.ImageLoader4;
import unnamed.R;
import unnamed.ResourceUtils;
import unnamed.SupportPayloadUtils;

public class CriticalUpdatePairingLoadingDialog extends BaseDialogFragment implements View.OnClickListener {
    private static final String TAG = "CriticalUpdatePairingLoadingDialog";
    private Handler handler;
    public EventBus2 eventBus;
    /**
     * Static, so it is shared by every instance: a sync interval of "3" becomes 3000 ms, and a
     * failed parse keeps whatever value was last stored (5000 at first).
     */
    private static int syncDelayMs = 5000;
    public WelcomeHomesetupPresenter presenter;

    private MFTextView titleView;
    private MFTextView descriptionView;
    private ImageView closeIcon;
    private ImageView backgroundImage;

    private HomesetupActionMapModel nextActionModel;
    public CacheRepository cacheRepository;
    private final int pollIntervalMs;
    /**
     * Static and set only by newInstance, so every instance reads the model from the most recent
     * newInstance call.
     */
    private static FivegHomeSetupPostFirmwareSyncModel firmwareSyncModel;

    private boolean actionHandled = false;

    /**
     * Never reassigned here, so it stays BLE_SCAN and only appears in the event log line.
     */
    private LoadingStage currentState = LoadingStage.BLE_SCAN;

    public CriticalUpdatePairingLoadingDialog() {
        handler = new Handler();
        pollIntervalMs = 1000;

    }

    public enum LoadingStage {
        BLE_SCAN,
        BILLING_ENABLE,
        ROUTER_EXTERNDER_SETUP,
        ROUTER_EXTERNDER_PAIRING_SETUP,
        ROUTER_RECEIVER_PAIRING,
        ROUTER_RECEIVER_LOST_CONNECTION_LOADING,
        FHGS_CONNECTION_STATUS_POLLING,
    }

    /**
     * The cast throws ClassCastException if the response is not a firmware-sync model.
     */
    public static CriticalUpdatePairingLoadingDialog newInstance(BaseResponse response) {
        CriticalUpdatePairingLoadingDialog fragment = new CriticalUpdatePairingLoadingDialog();
        firmwareSyncModel = (FivegHomeSetupPostFirmwareSyncModel) response;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Setting style to aid in making the dialog full screen.
        setStyle(0, R.style.FullScreenDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Overrides back handling only to log; the default back behaviour still runs afterward.
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                FileLogger.debug("5GHome", TAG + " Back key pressed ");
                super.onBackPressed();
            }
        };

        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Make the dialog full screen.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            dialog.getWindow().setLayout(width, height);
        }
        // closeIcon is non-null only when onCreateView found pair-sync data, so a dialog without
        // that data never registers here; this re-registers after an onStop/onStart cycle.
        if (closeIcon != null && !eventBus.isRegistered(this)) {
            eventBus.register(this);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Calls getDialog() without a null check, so it relies on the dialog already existing at
        // this point.
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FullScreenDialogStyle;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(R.layout.homesetup_extendermini_pairing_dialog_layout, container, false);
        // Injection fills eventBus, presenter and cacheRepository, so it must run before eventBus
        // is used just below.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

        // Without pair-sync data the inflated layout is returned as is: no text is set, no
        // listener is attached and no timer starts.
        if (firmwareSyncModel != null && firmwareSyncModel.getExtenderPairSync() != null) {
            FivegHomeSetupExtenderPairSyncSuccess response = firmwareSyncModel.getExtenderPairSync();

            if (!eventBus.isRegistered(this)) {
                eventBus.register(this);
            }

            titleView = (MFTextView) view.findViewById(R.id.textViewtitleDialog);
            descriptionView = (MFTextView) view.findViewById(R.id.textViewDescription);
            closeIcon = (ImageView) view.findViewById(R.id.imageViewcloseicon);
            backgroundImage=(ImageView) view.findViewById(R.id.imgSpashBackground);
            closeIcon.setOnClickListener(this);

            titleView.setText(response.getTitle());
            descriptionView.setText(response.getMessage());

            // Starts the delayed next-page request as soon as the dialog has content.
            scheduleNextPage();

            MFProgressBar progressBar = (MFProgressBar )view.findViewById(R.id.progressBar2);
            progressBar.setIndeterminateProgressDrawableColor(ResourceUtils.getColor(getContext(),R.color.mf_black));

            String imageURL = firmwareSyncModel.getExtenderPairSync().getImageURL();
            if(imageURL!=null)
            ImageLoader4.loadImage(getContext(),backgroundImage,imageURL);

        }

        return view;
    }

    private void scheduleNextPage() {

        if(firmwareSyncModel!=null) {

            try {
                // A null or non-numeric interval makes Integer.parseInt throw
                // NumberFormatException, which is caught so the previous delay is used.
                syncDelayMs = Integer.parseInt(firmwareSyncModel.getExtenderPairSync().getSyncInterval()) * 1000;
            }catch (NumberFormatException exception){
                FileLogger.error(TAG, "Exception parsing ");
            }

            FileLogger.error(TAG, "DELAY_FOR_SYNC value is: " + syncDelayMs);
            // Runs on the looper of the Handler created in the constructor; retryNextPage and
            // onDestroyView cancel it.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {

                    // The link action is looked up when the timer fires, not when it is scheduled.
                    nextActionModel = firmwareSyncModel.getExtenderPairSync().getButtonMap().get(ActionKey.LINK.getAction());

                    FileLogger.debug("5GHome", "trigger next page started >> ");
                    if (nextActionModel != null) {
                        presenter.getNextPage(nextActionModel, getOnActionSuccessCallback(), getOnActionExceptionCallback());
                    }
                }
            }, syncDelayMs);
        }
    }

    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                FileLogger.debug("5GHome", "CriticalUpdatePairingLoadingDialogCallback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
            }
        };
    }

    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R object) {
                FileLogger.debug("5GHome", "CriticalUpdatePairingLoadingDialogCallback  getOnActionSuccessCallback");

                presenter.hideProgressSpinner();
                presenter.publishResponseEvent(object);
                // Dismisses only when the page type is set and is not this error page type; a null
                // page type leaves the dialog open.
                if(object.getPageType()!=null && !object.getPageType().equalsIgnoreCase("fivegPhoneCPEPairViaBleErrorPosFWUpdate"))
                dismiss();
            }
        };
    }


    @Override
    public void onPause() {
        super.onPause();

        FileLogger.debug("5GHome", "CriticalUpdatePairingLoadingDialog onPause");
    }

    @Override
    public void onResume() {
        super.onResume();

        FileLogger.debug("5GHome", "ReceiverPairingLoadingDialog onResume ");
    }

    @Override
    public void onClick(View v) {
        // Only the close icon registers this listener, but the id check keeps other views from
        // triggering it.
        if (v.getId() == closeIcon.getId()) {
            nextActionModel = firmwareSyncModel.getExtenderPairSync().getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
            FileLogger.debug("5GHome", "trigger next page started now >> ");

            if (nextActionModel != null) {
                presenter.displayAndRequestNextPage(nextActionModel);
            }
            // Dismisses even when the button map has no close action, in which case no page is
            // requested.
            dismiss();
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        FileLogger.debug("5GHome", "CriticalUpdatePairingLoadingDialog onStop");

        // Events are only received between onStart and onStop.
        if (eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }

    }

    /**
     * The bus calls this on the main thread by its method-name convention, so dismiss and handler
     * work here need no thread switch.
     */
    public void onEventMainThread(DialogActionEvent event) {
        if (event != null) {
            FileLogger.debug("5GHome", "CriticalUpdatePairingLoadingDialog onEventMainThread " + event.getAction() + "/" + event.getStatus() + ">" + getCurrentState());
            String eventAction = event.getAction();
            // A null or empty action is ignored; "back" (case-insensitive) retries the sync, and
            // any other action closes the dialog.
            if (!TextUtils.isEmpty(eventAction)) {
                if (!eventAction.equalsIgnoreCase("back")) {
                    dismiss();
                } else {
                    retryNextPage();
                }
            }
        }
    }

    private void retryNextPage() {
        // Removing every pending callback first means a retry never leaves two delayed requests
        // queued.
        handler.removeCallbacksAndMessages(null);
        scheduleNextPage();
    }

    public LoadingStage getCurrentState() {
        return currentState;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared support payload whenever this dialog's view goes away.
        SupportPayloadUtils.getInstance().clearSupportPayload();
        // Stops a queued next-page request from firing after the view is destroyed.
        handler.removeCallbacksAndMessages(null);
    }

}
