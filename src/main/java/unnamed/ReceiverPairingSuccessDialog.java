/*
 * Shows a full-screen result dialog for a pairing sync, built from a model that newInstance stores
 * in a static field. onCreateView sends a dialog-close broadcast, inflates the layout and injects
 * presenter, eventBus and analyticsUtil. It then shows either a single next button or a left/right
 * pair, depending on whether the model's button map holds a secondary action. It fills the texts,
 * picks the status image view by template, and tracks analytics. Each click looks up an action in
 * the same button map, and handleAction posts a DialogActionEvent. For a back action it only
 * dismisses. For any other action it asks the presenter for the next page and then dismisses. The
 * support payload stored by trackAnalytics is cleared in onDestroyView.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupPairSyncSuccessModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupPairSyncSuccess;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.HashMap;
import java.util.Map;

/**
 * Full-screen dialog showing the receiver pairing sync result, with either a single
 * next button or a primary/secondary button pair.
 */
public class ReceiverPairingSuccessDialog extends BaseDialogFragment implements View.OnClickListener , BluetoothGattListener {

    /**
     * Static, so every instance shares it. Each newInstance call overwrites it, and onCreateView,
     * onClick and trackAnalytics all read the latest value.
     */
    private static FivegHomeSetupPairSyncSuccessModel pairSyncSuccessModel;
    /**
     * These three fields are package-private so that PairingSuccessDialogMembersInjector can
     * assign them. They stay null until onCreateView runs the ComponentLocator injection.
     */
    AnalyticsReporter analyticsUtil;
    WelcomeHomesetupPresenter presenter;
    EventBus2 eventBus;
    private ImageView closeIcon;
    private MFTextView titleView;
    private MFTextView descriptionView;
    private ConstraintLayout contentLayout;
    private RoundRectButton nextButton;
    private RoundRectButton rightButton;
    private RoundRectButton leftButton;
    private ImageView statusImage;
    private ImageView statusTemplateImage;
    private String realm = "fivegHomeSetupPairSyncLoadReceiverSuccess";
    /**
     * Set from the model's page type in onCreateView. It is empty when there is no model or no
     * pair sync success object.
     */
    private String pageType = "";
    /**
     * Font sizes in sp, applied through TypedValue.COMPLEX_UNIT_SP: 60 for the title on the
     * load-success page and 24 for the description when extra-large font is required.
     */
    private final int titleTextSize = 60;
    private final int descriptionTextSize = 24;

    /**
     * The cast throws ClassCastException for any other BaseResponse subtype. A null asset leaves
     * the model null, and onCreateView then returns the bare layout.
     */
    public static ReceiverPairingSuccessDialog newInstance(BaseResponse asset) {
        ReceiverPairingSuccessDialog fragment = new ReceiverPairingSuccessDialog();
        pairSyncSuccessModel = (FivegHomeSetupPairSyncSuccessModel)asset;
        return fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();

        Dialog dialog = getDialog();
        if (dialog != null) {
            // The window is widened to match parent in onStart, because the dialog and its window
            // exist by then. getDialog can return null, hence the check.
            dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.FullScreenDialogStyle;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Sent every time the view is created, before the layout is inflated.
        broadcastDialogClose();
        FileLogger.debug("5GHome", "ReceiverPairingSuccessDialog onCreateView called");
        View mView = getActivity().getLayoutInflater().inflate(
                R.layout.homesetup_receiver_pairing_status_dialog_layout, container, false);
        // Injection happens here, before trackAnalytics uses analyticsUtil and before any click
        // handler uses presenter or eventBus.
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);

        // With no model, the layout is returned with its default texts, no click listeners and no
        // analytics call. With a model but no pair sync success object, analytics still runs.
        if(pairSyncSuccessModel != null) {
            FivegHomeSetupPairSyncSuccess fivegHomeSetupPairSyncSuccess = pairSyncSuccessModel.getPairSyncSuccess();
            if(fivegHomeSetupPairSyncSuccess != null){
                pageType = fivegHomeSetupPairSyncSuccess.getPageType();
                titleView = (MFTextView) mView.findViewById(R.id.textViewDialogTitle);
                // Only the load-success page type gets the larger 60sp title.
                if(isLoadSuccessPage(fivegHomeSetupPairSyncSuccess)){
                    titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, titleTextSize);
                }
                statusImage = (ImageView) mView.findViewById(R.id.imageViewstatus);
                statusTemplateImage = (ImageView) mView.findViewById(R.id.imageViewstatus_template);
                contentLayout = (ConstraintLayout) mView.findViewById(R.id.constraintLayout);
                closeIcon = (ImageView) mView.findViewById(R.id.imageViewcloseicon);

                nextButton = (RoundRectButton) mView.findViewById(R.id.btn_next);
                rightButton = (RoundRectButton) mView.findViewById(R.id.btn_right);
                leftButton = (RoundRectButton) mView.findViewById(R.id.btn_left);
                FileLogger.debug("5GHome", "ReceiverPairingSuccessDialog Buttons called");
                Action TertiaryAction = fivegHomeSetupPairSyncSuccess.getButtonMap()
                        .get(ActionKey.SECONDARY_BUTTON.getAction());
                Action PrimaryAction = fivegHomeSetupPairSyncSuccess.getButtonMap()
                        .get(ActionKey.PRIMARY_BUTTON.getAction());
                // With no secondary action, only the next button shows, labelled with the primary
                // action's title if one exists. INVISIBLE rather than GONE keeps the pair's space
                // in the layout.
                if(TertiaryAction == null) {
                    nextButton.setVisibility(View.VISIBLE);

                    if(PrimaryAction != null){
                        nextButton.setText(PrimaryAction.getTitle());
                    }
                    rightButton.setVisibility(View.INVISIBLE);
                    leftButton.setVisibility(View.INVISIBLE);
                    nextButton.setOnClickListener(this);
                }else{
                    nextButton.setVisibility(View.INVISIBLE);
                    rightButton.setVisibility(View.VISIBLE);
                    leftButton.setVisibility(View.VISIBLE);
                    if(PrimaryAction != null) {
                        rightButton.setText(PrimaryAction.getTitle());
                    }
                    leftButton.setText(TertiaryAction.getTitle());
                    rightButton.setOnClickListener(this);
                    leftButton.setOnClickListener(this);
                }
                // The close icon gets a listener in both button layouts.
                closeIcon.setOnClickListener(this);

                descriptionView = (MFTextView) mView.findViewById(R.id.textViewdescription);
                // The extra-large description uses 24sp and a bold typeface.
                if(isDescriptionLarge(fivegHomeSetupPairSyncSuccess)){
                    descriptionView.setTextSize(TypedValue.COMPLEX_UNIT_SP, descriptionTextSize);
                    descriptionView.setMFTypefaceDyamically(getString(R.string.font_assist_NHaasGroteskDSStd_75Bd));
                }
                String titleText = fivegHomeSetupPairSyncSuccess.getTitle();
                String descriptionText = fivegHomeSetupPairSyncSuccess.getMessage();
                String bulletText = fivegHomeSetupPairSyncSuccess.getSubMessage();

                setTextIfNotEmpty(titleView, titleText);
                // When the title is empty, the message goes into the title view instead. For
                // example, with title "", message "Paired" and sub message "Ready", the title
                // shows "Paired" and the description shows "Ready". With title "Done", message "A"
                // and sub message "B", the next line overwrites "A" and the description ends as
                // "B".
                setTextIfNotEmpty(TextUtils.isEmpty(titleText) ? titleView : descriptionView, descriptionText);
                setTextIfNotEmpty(descriptionView, bulletText);

                loadImages(fivegHomeSetupPairSyncSuccess);
            }
            trackAnalytics();
        }
        return mView;
    }

    /**
     * Null or empty text is skipped, so the view keeps its layout text or an earlier value.
     */
    private void setTextIfNotEmpty(MFTextView textView, String text) {
        if(!TextUtils.isEmpty(text) && textView != null) {
            textView.setText(text);
        }
    }


    private boolean isLoadSuccessPage(FivegHomeSetupPairSyncSuccess fivegHomeSetupPairSyncSuccess){
        String pageType = fivegHomeSetupPairSyncSuccess.getPageType();
        // The match ignores case, and a null or empty page type gives false.
        return (!TextUtils.isEmpty(pageType) && (pageType.equalsIgnoreCase("fivegHomeSetupPairSyncLoadReceiverSuccess")));
    }

    private boolean isDescriptionLarge(FivegHomeSetupPairSyncSuccess fivegHomeSetupPairSyncSuccess){
        // Returns false for a null argument instead of throwing.
        return fivegHomeSetupPairSyncSuccess != null ? fivegHomeSetupPairSyncSuccess.isExtraLargeFontRequired() : false;
    }


    private void loadImages(FivegHomeSetupPairSyncSuccess fivegHomeSetupPairSyncSuccess) {
        String templateType = fivegHomeSetupPairSyncSuccess.getTemplate();
        String imageURI = fivegHomeSetupPairSyncSuccess.getImageURL();

        // The template check ignores case. On a match the template image is shown and the plain
        // status image is hidden; any other template does the reverse. No image is loaded when the
        // URL is empty, and the shown view keeps its layout content.
        if(templateType != null && "fghsTopTitleImageAndBottomButtonsModal".equalsIgnoreCase(templateType)){
            statusImage.setVisibility(View.GONE);
            statusTemplateImage.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(imageURI)){
                ImageLoader4.loadImage(imageURI, statusTemplateImage, getContext());
            }
        }else{
            statusTemplateImage.setVisibility(View.GONE);
            statusImage.setVisibility(View.VISIBLE);
            if(!TextUtils.isEmpty(imageURI)){
                ImageLoader4.loadImage(imageURI, statusImage, getContext());
            }
        }
    }

    private void broadcastDialogClose() {
        // A local broadcast whose scan-action extra carries the dialog-close value.
        Intent intent = new Intent("LOCAL_BROADCAST_INTENT");
        intent.putExtra("LOCAL_BROADCAST_INTENT_ACTION_SCAN",
                "LOCAL_BROADCAST_INTENT_DIALOG_CLOSE");
        BroadcastHelper.getInstance(getActivity()).sendBroadcast(intent);
    }

    @Override
    public void onClick(View view) {

        // The close icon prefers the CLOSE_BUTTON action and falls back to PRIMARY_BUTTON. If
        // neither exists, nothing happens and the dialog stays open.
        if(view.getId() == closeIcon.getId()){
            Action closeAction = pairSyncSuccessModel.getPairSyncSuccess()
                    .getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
            if(closeAction == null){
                closeAction = pairSyncSuccessModel.getPairSyncSuccess()
                        .getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            }
            if(closeAction != null){
                handleAction(closeAction);
            }
        }else if(view.getId() == nextButton.getId()) {
            Action placementAction = null;
            FileLogger.debug("5GHome", "ReceiverPairingSuccessDialog Onclicked "+HomeSetupBleConnectManager.getInstance().getActivationState());
            // Activation state 20 routes to the link action instead of the primary one
            if(HomeSetupBleConnectManager.getInstance().getActivationState() == 20 ) {
                placementAction = pairSyncSuccessModel.getPairSyncSuccess()
                        .getButtonMap().get(ActionKey.LINK.getAction());
            }
            // Also the fallback when state 20 has no LINK action in the map.
            if (placementAction == null) {
                placementAction = pairSyncSuccessModel.getPairSyncSuccess()
                        .getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            }
            if (placementAction != null) {
                handleAction(placementAction);
            }
        }else if(view.getId() == rightButton.getId()) {
            // The right button always runs the primary action and the left button the secondary
            // action. These match the labels set in onCreateView.
            Action primaryAction  = pairSyncSuccessModel.getPairSyncSuccess()
                    .getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            if (primaryAction != null) {
                handleAction(primaryAction);
            }
        }else if(view.getId() == leftButton.getId()) {
            Action tertiaryAction  = pairSyncSuccessModel.getPairSyncSuccess()
                    .getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
            if (tertiaryAction != null) {
                handleAction(tertiaryAction);
            }
        }

    }

    private void handleAction(Action action) {
        // Does nothing while the fragment has no context, for example once it is detached.
        if(action != null && getContext() != null && getContext().getApplicationContext()!= null) {
            // The event is posted before the branch, so listeners hear about back actions as well
            // as forward ones.
            postActionEvent(action);
            // A back page type only dismisses. Any other page type has the presenter request the
            // next page first.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                dismiss();
            } else {
                // Re-injects just before use, which replaces presenter, eventBus and analyticsUtil
                // with fresh provider values.
                ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
                presenter.displayAndRequestNextPage(action);
                dismiss();
            }
        }
    }

    private void postActionEvent(Action action){
        // Nothing is posted if injection has not yet set eventBus. The event carries the page
        // type, the action type and an empty string.
        if(action != null  && eventBus != null) {
            FileLogger.debug("5GHome", "Eventbus postEvent as  "+action.getPageType());
            eventBus.post(new DialogActionEvent(action.getPageType()
                    , action.getActionType(), ""));
        }
    }

    /**
     * The analytics data is copied into a new map before being passed to trackPageView, and the
     * page view is named by the model's page type. The support payload goes into a shared
     * singleton, which onDestroyView clears.
     */
    protected void trackAnalytics() {
        final Map<String, Object> attributes = new HashMap<>();

        if (pairSyncSuccessModel != null && pairSyncSuccessModel.getPairSyncSuccess() != null
                && pairSyncSuccessModel.getPairSyncSuccess().getAnalyticsData() != null) {
            attributes.putAll(pairSyncSuccessModel.getPairSyncSuccess().getAnalyticsData());
            analyticsUtil.trackPageView(
                    pairSyncSuccessModel.getPairSyncSuccess().getPageType(), attributes);
        }
        if (pairSyncSuccessModel != null && pairSyncSuccessModel.getPairSyncSuccess() != null
                && pairSyncSuccessModel.getPairSyncSuccess().getSupportPayload() != null) {
            SupportPayloadUtils.getInstance()
                    .setSupportPayload(pairSyncSuccessModel.getPairSyncSuccess().getSupportPayload());
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the payload stored by trackAnalytics so it does not outlive this view.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String value) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String value) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String value) {

    }

    @Override
    public void onConnectionChanged(boolean isConnected) {

    }


    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onDeviceInfo(String deviceService, String model, String sn) {

    }

    @Override
    public void onError(String errorMessage) {

    }

    @Override
    public void onResult(int requestCode, String action, String paycontent,String mappedaction) {

    }
}
