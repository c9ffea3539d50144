/*
 * Shows the full-screen result once the receiver is activated, built from a
 * FivegHomeSetupActivatedReceiverModel in the arguments: title, message, icon, background colour
 * and status image. The fragment is the BLE callback from onViewCreated until onStop, both through
 * setUserVisibleHint, and a write that reports an Activated status detaches it early. The close
 * icon and the activated button both resolve the primary action from the button map. They post it
 * as a DialogActionEvent, then either dismiss or ask the presenter for the next page and dismiss.
 */
package unnamed;

import android.app.Dialog;
import android.bluetooth.BluetoothGattCharacteristic;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.android.component.ui.gifview.GifImageView;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivatedReceiverModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

public class ReceiverActivationStatusFragment extends BaseDialogFragment implements View.OnClickListener, BluetoothGattListener {
    /**
     * Assigned by injection in onCreateView and again in handleAction before the presenter is
     * used.
     */
    WelcomeHomesetupPresenter        presenter;
    EventBus2 eventBus;

    private FivegHomeSetupActivatedReceiverModel activatedModel;
    private ImageView                            statusImage;
    private ImageView iconView;
    private GifImageView gifView;

    private RoundRectButton nextButton;
    private RoundRectButton activatedButton;
    private MFTextView       titleView;
    private MFTextView       descView;
    private MFTextView       bigTitleView;
    private ImageView        closeIcon;
    private ConstraintLayout rootLayout;
    private      boolean           statusShown = false;
    private final String           buttonKey   = "PrimaryButton";

    /**
     * The response travels in the arguments under a key built from the class name, and
     * initFragment reads it back under that key.
     */
    public static ReceiverActivationStatusFragment newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable(ReceiverActivationStatusFragment.class.getSimpleName() + "  ", baseResponse);
        ReceiverActivationStatusFragment customDialog = new ReceiverActivationStatusFragment();
        customDialog.setArguments(bundle);

        return customDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, AppResources13.Style.FullScreenDialogStyle);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                FileLogger2.debug("5GHome", "ReceiverPairingLoadingDialog Back key pressed ");
                super.onBackPressed();
                // After the normal back handling, the BLE connect manager's scan type is reset to
                // DEFAULT.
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


    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = AppResources13.Style.FullScreenDialogStyle;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View view = getActivity().getLayoutInflater().inflate(AppResources13.Layout2.homesetup_receiver_status, container, false);
        // Injection must come before initFragment. This screen only posts to the event bus and
        // never registers on it.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        initFragment(view);
        return view;
    }

    protected void initFragment(View rootView) {
        FileLogger2.debug("5GHome", "ReceiverActivationStatusFragment initFragment");
        BaseResponse baseResponse = getArguments().getParcelable(ReceiverActivationStatusFragment.class.getSimpleName() + "  ");
        titleView = rootView.findViewById(AppResources13.Id.homesetup_tvtitle);
        descView = rootView.findViewById(AppResources13.Id.homesetup_tvtitle_desc);
        closeIcon = rootView.findViewById(AppResources13.Id.imageViewcloseicon);
        gifView = rootView.findViewById(AppResources13.Id.imageView);
        statusImage = rootView.findViewById(AppResources13.Id.imageViewstatus);
        iconView = rootView.findViewById(AppResources13.Id.imageViewIconGreen);
        nextButton = rootView.findViewById(AppResources13.Id.btn_next);
        bigTitleView = rootView.findViewById(AppResources13.Id.textViewBigTitle);
        rootLayout = rootView.findViewById(AppResources13.Id.idconstrain);
        activatedButton = rootView.findViewById(AppResources13.Id.btn_next_activated);
        nextButton.setOnClickListener(this);
        closeIcon.setOnClickListener(this);
        activatedButton.setOnClickListener(this);
        // Only the activated model type swaps the buttons: activatedButton becomes visible, and
        // nextButton becomes invisible but still takes space. Other responses leave both buttons
        // as in the layout and show no content.
        if (baseResponse instanceof FivegHomeSetupActivatedReceiverModel) {
            FileLogger2.debug("5GHome", ReceiverActivationStatusFragment.class.getSimpleName() + "  Base response as Activated");
            activatedButton.setVisibility(View.VISIBLE);
            nextButton.setVisibility(View.INVISIBLE);
            activatedModel = (FivegHomeSetupActivatedReceiverModel) baseResponse;
            showContent();
        }

    }

    @Override
    public void onStop() {
        super.onStop();
        // Passing false detaches the BLE callback whenever the fragment stops. onViewCreated
        // attaches it again through the same method.
        setUserVisibleHint(false);
    }

    private void showContent() {
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null) {
            String title = activatedModel.getActivatedReceiver().getTitle();
            String message = activatedModel.getActivatedReceiver().getMessage();
            String imageURL = activatedModel.getActivatedReceiver().getCheckIcon();
            String bgcolor = activatedModel.getActivatedReceiver().getBgcolor();
            Action action = activatedModel.getActivatedReceiver().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
            String url = activatedModel.getActivatedReceiver().getImageURL();

            if (!TextUtils.isEmpty(title)) {
                bigTitleView.setVisibility(View.VISIBLE);
                bigTitleView.setText(title);
            } else {
                bigTitleView.setVisibility(View.GONE);
            }

            if (!TextUtils.isEmpty(title)) {
                titleView.setVisibility(View.VISIBLE);
                titleView.setText(message);
            } else {
                titleView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(imageURL)){
                // A non-empty check icon value goes to loadIcon, which can still hide the icon. An
                // empty value hides the icon at once.
                loadIcon(imageURL, iconView);
            } else {
                iconView.setVisibility(View.GONE);
            }

            if(!TextUtils.isEmpty(bgcolor)){
                // Color.parseColor throws IllegalArgumentException for text it cannot read. A
                // value such as "#1A1A1A" sets the background.
                rootLayout.setBackgroundColor(Color.parseColor(bgcolor));
            }

            if (action != null) {
                activatedButton.setText(action.getTitle());
            }

            if(!TextUtils.isEmpty(url)){
                // The status image is loaded only when the model has a URL. Otherwise the layout's
                // image stays.
                ImageLoader4.loadImage(url, statusImage, getContext());
            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "ReceiverActivationStatusFragment   setUserVisibleHint " + isVisibleToUser);
        // Only when the fragment is visible and attached does it set the header, if the activity
        // is a HeaderSetter, and become the BLE callback. In every other case it clears the
        // callback.
        if (isVisibleToUser && getActivity() != null) {
            if (activatedModel != null) {
                setHeader(activatedModel.getActivatedReceiver().getScreenHeading());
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
        // Marks the fragment visible as soon as its view exists, which attaches the BLE callback.
        setUserVisibleHint(true);
    }

    @Override
    public void onDeviceInfo(String currentState, String currentStatus, String message) {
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
        Gson gson = new Gson();
        // Parses the written value as JSON into ActivationWrapper. A null string gives null from
        // Gson, and the check below covers that case.
        ActivationWrapper activation = gson.fromJson(values, ActivationWrapper.class);

        if (activation!= null && activation.getActivation() != null){
            FileLogger2.debug("5GHome", "Get activation status " + activation.getActivation().getStatus());
            // The status is compared ignoring case, so "ACTIVATED" also matches. On a match this
            // fragment stops receiving BLE callbacks.
            if(activation.getActivation().getStatus().equalsIgnoreCase("Activated")){
                HomeSetupBleConnectManager.getInstance().setCallback(null);
            }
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
    public void onError(String error) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onClick(View view) {
        if (view.getId() == closeIcon.getId()) {
            // The close icon uses the primary button action
            String key = ActionKey.PRIMARY_BUTTON.getAction();
            handleAction(key);
        } else if (view.getId() == activatedButton.getId()) {
            String key = ActionKey.PRIMARY_BUTTON.getAction();
            handleAction(key);
        } else if (view.getId() == nextButton.getId()) {
            // The next button has no action on this screen
        }
    }

    private void handleAction(String key) {
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null) {
            Action action = activatedModel.getActivatedReceiver().getButtonMap().get(key);
            // Nothing happens without a matching action in the map or without a context, because
            // the re-injection below needs the application context.
            if (action != null && getContext() != null && getContext().getApplicationContext() != null) {
                // The event is posted in both branches before the dialog closes. A listener such
                // as ReceiverActivatingDialog.onEventMainThread restarts its wait on a back page
                // type and closes on anything else.
                postActionEvent(action);
                if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                    dismiss();
                } else {
                    // Injection runs again here and replaces presenter and eventBus from the
                    // providers before the presenter is used.
                    ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
                    presenter.displayAndRequestNextPage(action);
                    dismiss();
                }
            }
        }
    }


    private void postActionEvent(Action action) {
        if (action != null && eventBus != null) {
            FileLogger2.debug("5GHome", "Eventbus postEvent as  " + action.getPageType());
            // The event carries the page type, the action type and an empty third argument.
            eventBus.post(new DialogActionEvent(action.getPageType(), action.getActionType(), ""));
        }
    }

    private void loadIcon(String tag, ImageView iconView) {
        // The tag is first tried as a local resource name, and a nonzero id shows that drawable
        // directly.
        int id = ResourceUtils.getResourceId(getContext(), tag);
        if (id != 0) {
            iconView.setImageResource(id);
        } else {
            // Otherwise, a tag of image type 1001 is loaded as a remote image sized to the content
            // width, and any other tag hides the icon.
            if (ImageViewUtils.getMFImageType(tag) == 1001) {
                int width = (int) getContentWidth();

                // For example, with widthPixels 1080 and a feed margin of 24 px, getContentWidth
                // gives 1080 - 48 = 1032, so the request is the tag plus "?wid=1032".
                String logoUrl = tag + "?wid=" + width;
                FileLogger2.debug(ReceiverActivationStatusFragment.class.getSimpleName() + "  ", "imageUrl: " + logoUrl);

                ImageViewUtils.loadImageInFragment(iconView, ImageUtils2.buildImageUrl(logoUrl, 0, 0));
            } else {
                iconView.setVisibility(View.GONE);
            }
        }
    }

    protected final long getContentWidth() {
        // Screen width in pixels minus the feed margin on both sides. getDimensionPixelOffset
        // truncates the dimension to whole pixels.
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        long margins = 2L * getContext().getResources().getDimensionPixelOffset(AppResources13.DimenIds.feed_margin);
        return metrics.widthPixels - margins;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the shared support payload when the view is destroyed.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }
}
