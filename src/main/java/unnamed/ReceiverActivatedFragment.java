/*
 * Shows the result screen for an activated receiver: a title, a status image and a primary button,
 * all taken from a model looked up by the pageType argument. initFragment binds the views and
 * fills them when the model and its activated-receiver part exist, and becoming visible sets the
 * header from that same part. A tap on the primary button looks up the PrimaryButton action and
 * passes it to the injected presenter. Of the Bluetooth GATT listener methods, only the
 * characteristic-write callback has a body, and it just logs.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.homesetup.model.FivegHomeSetupActivatedReceiverModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegHomeSetupActivatedReceiver;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;

public class ReceiverActivatedFragment extends BaseFragment3 implements View.OnClickListener, BluetoothGattListener {
    WelcomeHomesetupPresenter presenter;
    private FivegHomeSetupActivatedReceiverModel activatedModel;
    private MFTextView titleView;
    private ImageView statusImage;
    private RoundRectButton leftButton;
    private String logTag = "ReceiverActivatedFragment  ";
    /**
     * Key of the primary action in the button map, used both for the button label and for the
     * action run on a tap.
     */
    private final String primaryButtonKey = "PrimaryButton";
    private boolean primaryClicked = false;

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        FileLogger2.debug("5GHome", "ReceiverActivatedFragment initFragment");
        Bundle bundle = getArguments();
        // The model comes from FivegHomeSetupTabsFragment.getResponse keyed by the pageType
        // argument, not from a parcelled copy; the cast requires the response stored under that
        // key to be this model type.
        activatedModel = (FivegHomeSetupActivatedReceiverModel) FivegHomeSetupTabsFragment.getResponse(bundle.getString("pageType"));
        titleView = (MFTextView) view.findViewById(AppResources13.Id.textViewtitle);
        statusImage = (ImageView) view.findViewById(AppResources13.Id.imageViewstatus);
        leftButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_left);
        leftButton.setOnClickListener(this);
        if (activatedModel != null) {
            FivegHomeSetupActivatedReceiver activatedReceiver = activatedModel.getActivatedReceiver();
            if (null != activatedReceiver) {
                titleView.setText(activatedModel.getActivatedReceiver().getTitle());
                final Action primaryAction = activatedModel.getActivatedReceiver().getButtonMap().get(primaryButtonKey);
                // Without a primary action the button keeps whatever label it already had.
                if (primaryAction != null) {
                    leftButton.setText(primaryAction.getTitle());
                }

                final String imageName = activatedReceiver.getImageURL();
                // A name containing http is loaded as a remote image through CommonUtils, with 0
                // and 0 passed as the last two arguments; any other name is joined to the resource
                // prefix and resolved by name as a drawable resource.
                if (imageName != null && imageName.contains("http")) {
                    CommonUtils.loadImage(getContext(), imageName, statusImage, 0 , 0);
                } else {
                    int inftralertIcon = getResources().getIdentifier(ImageLoader4.getResourcePrefix(getContext())+imageName, null, null);
                    statusImage.setImageResource(inftralertIcon);
                }
            }
        }
    }

    /**
     * On becoming visible, shows the navigation features when an activity is attached and then
     * sets the header; updateHeader makes its own checks on the model and the activity.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "BASE_FRAGMENT" + " setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser) {
            if (getActivity() != null) {
                HeaderSetter headerSetter = (HeaderSetter) getActivity();
                headerSetter.hideNavigationFeaturesWrapper(false);
            }
            updateHeader();

        }
    }

    private void updateHeader() {
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null && getActivity() instanceof HeaderSetter) {
            HeaderSetter headerSetter = (HeaderSetter) getActivity();
            headerSetter.setHeaderName(activatedModel.getActivatedReceiver().getScreenHeading());
        }
    }

    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "ReceiverPairLoadingFragment object Injected->");
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_receiver_status_activated;
    }

    @Override
    public String getPageType() {
        return activatedModel.getPageType();
    }

    @Override
    public String getParentPageType() {
        // Returns an empty string, not null, when the model or its activated part is missing.
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null) {
            return activatedModel.getActivatedReceiver().getParentPageType();
        } else {
            return "";
        }

    }

    @Override
    public void sendSupportPayload() {
        // Copies the payload into the SupportPayloadUtils singleton only when it exists; otherwise
        // no call is made and the singleton keeps its value.
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null && activatedModel.getActivatedReceiver().getSupportPayload() != null) {
            final HashMap<String, String> map = activatedModel.getActivatedReceiver().getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(map);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns null, not an empty map, when there is no payload.
        if (activatedModel != null && activatedModel.getActivatedReceiver() != null && activatedModel.getActivatedReceiver().getSupportPayload() != null) {
            final HashMap<String, String> map = activatedModel.getActivatedReceiver().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return map;
        }
        return null;
    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristics, String str) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristics, String str) {
        // The only GATT callback with a body; it logs the written value and changes no state.
        FileLogger2.debug("5GHome", logTag + "BLE data received " + str);

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristics, String s1) {

    }

    @Override
    public void onDeviceInfo(String s, String s1, String s2) {

    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristics) {

    }

    @Override
    public void onStatusChanged(int status) {

    }

    @Override
    public void onStateChanged(int state) {

    }

    @Override
    public void onError(String s) {

    }

    @Override
    public void onResult(int requestId, String message, String requestContext, String requestType) {

    }

    @Override
    public void onConnectionChanged(boolean isConnectionOpen) {

    }

    @Override
    public void onClick(View v) {
        if (v.getId() == leftButton.getId()) {
            primaryClicked = false;
            handlePrimaryClick();
        }

    }

    /**
     * Returns early when the model or its activated part is missing; otherwise it sends the
     * primary action to the presenter, injecting first so that presenter is assigned.
     */
    private void handlePrimaryClick() {
        if (activatedModel == null || activatedModel.getActivatedReceiver() == null) {
            return;
        }
        // The flag is set before the action is looked up, so a call that finds it already true
        // does nothing.
        if (!primaryClicked) {
            primaryClicked = true;
            final Action primaryBtnAction = activatedModel.getActivatedReceiver().getButtonMap().get(primaryButtonKey);
            if (primaryBtnAction != null) {
                ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
                presenter.executeAction(primaryBtnAction);
            }
        }
    }


    @Override
    public void onSwipeLeft() {

    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }
}
