/*
 * Shows a signal-test checklist page built from a TempletSignalCheckListModel passed in the
 * fragment arguments, and prepares the Bluetooth LE link used later in the setup flow. newInstance
 * stores the model under fragmentTag, and initFragment reads it back, fills the title,
 * instructions, HTML description and status image, then configures BLE and registers the manager's
 * receivers. Those receivers are unregistered in onDestroy. Clicks and swipes look up an Action in
 * the model's button map and either pop the back stack or hand the Action to the presenter.
 * Visibility changes drive page-view tagging, the header name and which analytics data is
 * reported.
 */
package unnamed;

import android.bluetooth.BluetoothGattCharacteristic;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.homesetup.model.TempletSignalCheckListModel;
import com.cybemex.mobilefirst.homesetup.net.tos.btreceiver.FivegBleUuid_;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;
import com.cybemex.mobilefirst.homesetup.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class SignalTestCheckListFragment extends BaseFragment3 implements View.OnClickListener, BluetoothGattListener {

    /**
     * Serves both as a log prefix and as the Bundle key for the model, so newInstance and
     * initFragment must keep using this exact string, trailing spaces included.
     */
    private static String fragmentTag = "SignalTestCheckListFragment  ";

    @Inject
    CacheRepository cacheRepository;

    @Inject
    WelcomeHomesetupPresenter presenter;

    @Inject
    AnalyticsReporter analyticsUtil;

    /**
     * Null until initFragment reads it from the arguments; most methods below dereference it.
     */
    private TempletSignalCheckListModel checkListModel;
    private RoundRectButton testSignalButton;
    private WebView instructionWebView;
    private MFTextView instructionsText;


    private ImageView statusImage;
    private MFTextView titleText;
    private View view;
    /**
     * Asset folder used as the WebView base URL, so relative image references in the HTML
     * description resolve against the htmls assets.
     */
    String path = "file:///android_asset/htmls/";
    /**
     * Guards performPrimaryAction so that the primary Action is sent only while the flag is false.
     */
    private boolean actionInProgress = false;
    /**
     * Key under which the model's button map holds the primary button Action, used both for the
     * button title and for the click action.
     */
    private final String primaryButtonKey = "PrimaryButton";


    public static SignalTestCheckListFragment newInstance(TempletSignalCheckListModel brandingReceivedModel) {
        Bundle args = new Bundle();
        // The model goes in as a Parcelable under fragmentTag; initFragment reads it back with the
        // same key.
        args.putParcelable(fragmentTag, brandingReceivedModel);
        SignalTestCheckListFragment fragment = new SignalTestCheckListFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        FileLogger2.debug("5GHome", fragmentTag + "SignalTestCheckListFragment initfragment");

        // getArguments() must not be null here, which holds only when the fragment was created
        // through newInstance.
        checkListModel = (TempletSignalCheckListModel) getArguments().getParcelable(fragmentTag);
        testSignalButton = rootView.findViewById(AppResources13.Id.btn_testSignal);
        instructionWebView = rootView.findViewById(AppResources13.Id.textViewinstruction);
        titleText = rootView.findViewById(AppResources13.Id.textViewsignaltesttitle);
        statusImage = rootView.findViewById(AppResources13.Id.imageViewstatus);
        instructionsText = rootView.findViewById(AppResources13.Id.textViewsignalInstructions);

        view = rootView.findViewById(AppResources13.Id.view10);
        // The view10 element is always hidden on this page.
        view.setVisibility(View.GONE);
        testSignalButton.setOnClickListener(this);
        if (checkListModel != null) {
            if (checkListModel.getPageInfo() != null) {
                titleText.setText(checkListModel.getPageInfo().getTitle());
                instructionsText.setText(checkListModel.getPageInfo().getDescriptionHeading());
                // The button map is expected to hold an Action under primaryButtonKey; its title
                // becomes the button label.
                testSignalButton.setText(checkListModel.getPageInfo().getButtonMap().get(primaryButtonKey).getTitle());
                String desc = checkListModel.getPageInfo().getDescMessageWithImagesAndroid();
                FileLogger2.debug("5GHome", "getDescMessageWithImagesAndroid --> " + desc);
                instructionWebView.loadDataWithBaseURL(
                        path + getIconFileName(desc),
                        desc, "text/html",
                        "utf-8", null);
                String imgURL = checkListModel.getPageInfo().getImageURL();
                // A value containing "http" is treated as a remote image; any other value, null
                // included, goes to setStatusImage as a drawable resource name.
                if (imgURL != null && imgURL.contains("http")) {
                    CommonUtils.loadImage(getContext(), imgURL, statusImage, 0, 0);
                } else {
                    setStatusImage(imgURL);
                }

            }
            // BLE setup runs whenever a model exists, even when the page info is missing.
            configureBle();

        }
        // Runs on every initFragment, with or without a model; onDestroy unregisters the receivers
        // again.
        HomeSetupBleConnectManager.getInstance().registerReceivers(getActivity());

    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Sets the visible hint as soon as the view exists, so page tagging and header updates
        // happen without waiting for a pager to set it.
        setUserVisibleHint(true);

    }

    @Override
    public void onStop() {
        super.onStop();
        // Clearing the manager's callback on stop means no BLE event reaches this fragment while
        // it is stopped.
        HomeSetupBleConnectManager.getInstance().setCallback(null);
        setUserVisibleHint(false);
    }

    private void setStatusImage(String stateImage) {

        if (!TextUtils.isEmpty(stateImage)) {
            String resName = ImageLoader4.getResourcePrefix(getContext()) + stateImage;
            // With null type and package arguments, getIdentifier needs the prefix plus name to
            // form a full resource name. It returns 0 when nothing matches, and the image is then
            // left unchanged.
            int resId = getResources().getIdentifier(resName, null, null);
            if (resId != 0) {
                statusImage.setImageResource(resId);
            }
        } else {
            // A null or empty name hides the status image instead of showing a placeholder.
            statusImage.setVisibility(View.GONE);
        }
    }

    private String getIconFileName(String stateImage) {
        String iconName = "";
        FileLogger2.debug("5GHome", "HTML icon set as " + stateImage);
        // The checks run in sequence and a later match overwrites an earlier one. For example,
        // HTML that contains both "icon_black_a" and "icon_black_c" yields "icon_black_c.png";
        // HTML that matches none yields "".
        if (!TextUtils.isEmpty(stateImage)) {
            if (stateImage.contains("icon_black_a")) {
                iconName = "icon_black_a.png";
            }
            if (stateImage.contains("icon_black_b")) {
                iconName = "icon_black_b.png";
            }
            if (stateImage.contains("icon_black_c")) {
                iconName = "icon_black_c.png";
            }
        }
        return iconName;
    }


    private void updateHeaderName() {

        if (checkListModel != null && getActivity() instanceof HeaderSetter) {
            HeaderSetter headerSetter = (HeaderSetter) getActivity();

            // getPageInfo() must be non-null here, because only the model itself is null-checked.
            headerSetter.setHeaderName(checkListModel.getPageInfo().getScreenHeading());
        }
    }


    private void configureBle() {
        FileLogger2.debug("5GHome", fragmentTag+" Ble connection state "+ HomeSetupBleConnectManager.getInstance().getConnectionState());

        // BLE config is checked for every connection state except 7; in state 7 nothing is loaded
        // or started.
        if (HomeSetupBleConnectManager.getInstance().getConnectionState() != 7) {
            boolean result = HomeSetupBleConnectManager.getInstance().isConfigured();
            FileLogger2.debug("5GHome", "configureBLEInfo " + result);
            if (!result) {
                generateBleConfig();
            }
        }

    }

    private void generateBleConfig() {
        FileLogger2.debug("5GHome", "generateConfig start the config now ");
        // The cached config is tried first; the model's UUID data is used only when the cache
        // yields nothing.
        boolean configredCache = HomeSetupBleConnectManager.getInstance().loadBleConfig(cacheRepository);
        if (!configredCache) {
            // When neither the cache nor the model supplies UUID data, provisioning is not
            // started.
            if (checkListModel != null && checkListModel.getPageModuleMapInfo().getFivegBleUuid() != null && checkListModel.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid() != null) {
                FivegBleUuid_ advData = checkListModel.getPageModuleMapInfo().getFivegBleUuid().getFivegBleUuid();
                FileLogger2.debug("5GHome", "configureBLEInfo ADV " + advData.getAdvertisedData());
                HomeSetupBleConnectManager.getInstance().initBleConfig(advData);
                // This fragment passes itself as the BluetoothGattListener, but its listener
                // methods below have empty bodies, so provisioning events cause no change on this
                // page.
                HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
            }
        } else {
            HomeSetupBleConnectManager.getInstance().startProvisioning(getContext(), this);
        }
    }



    @Override
    public void onDeviceInfo(String deviceName, String homeGridId, String extStatusCode) {

    }

    @Override
    public void onStateChanged(int connectionState) {

    }

    @Override
    public void onError(String msg) {
    }

    @Override
    public void onStatusChanged(int connectionState) {

    }

    @Override
    public void onResult(int settingCode, String resultCode, String isAuthRequired, String nonce) {


    }

    @Override
    public void onCharacteristicChanged(BluetoothGattCharacteristic characteristic) {

    }

    @Override
    public void onCharacteristicWrite(BluetoothGattCharacteristic characteristic, String authError) {

    }

    @Override
    public void onCharacteristicRead(BluetoothGattCharacteristic characteristic, String authError) {

    }

    @Override
    public void onNotification(BluetoothGattCharacteristic characteristic, String authError) {

    }


    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void onConnectionChanged(boolean enabled) {

    }


    /**
     * Tags the page view and updates the header when the fragment becomes visible.
     *
     * @param isVisibleToUser
     */

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        // The super call runs first so that getUserVisibleHint, read in
        // getAdditionalInfoForAnalytics, matches the new value.
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", fragmentTag + " setUserVisibleHint " + isVisibleToUser);

        if (isVisibleToUser) {
            if (getActivity() == null)
                return;
            tagPageView();
            // The cast assumes the host activity implements HeaderSetter; it is not checked with
            // instanceof here, unlike in updateHeaderName.
            HeaderSetter headerSetter = (HeaderSetter) getActivity();
            headerSetter.hideNavigationFeaturesWrapper(false);
            updateHeaderName();
        }
    }


    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_signal_test_checklist;
    }


    @Override
    public String getPageType() {
        // Valid only after initFragment has set checkListModel.
        return checkListModel.getPageType();
    }

    @Override
    public void onSwipeLeft() {
        FileLogger2.debug("5GHome", fragmentTag + " baseSwipeLeft ");
        // A swipe looks up an Action by its action name, so the button map needs an entry for each
        // swipe direction; with no entry, nothing happens.
        handleButtonAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        handleButtonAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    /*
          Injecting the fragment's dependencies
     */
    @Override
    public void injectFragment() {
        FileLogger2.debug("5GHome", "ReceiverPairLoadingFragment object Injected->");
        // Injection goes through the application context's component, which runs the members
        // injector for this class.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public String getParentPageType() {
        if (checkListModel != null && checkListModel.getPageInfo() != null) {
            return checkListModel.getPageInfo().getParentPageType();
        }
        // Returns an empty string rather than null when the model or page info is absent.
        return "";
    }

    @Override
    public void sendSupportPayload() {
        if (checkListModel != null && checkListModel.getPageInfo() != null && checkListModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> linkEdgeSupportPayload = checkListModel.getPageInfo().getSupportPayLoad();
            // Publishes the page's payload to the shared SupportPayloadUtils instance, whereas
            // getSupportPayload only returns it.
            SupportPayloadUtils.getInstance().setSupportPayload(linkEdgeSupportPayload);
        }
    }


    @Override
    public HashMap<String, String> getSupportPayload() {
        if (checkListModel != null && checkListModel.getPageInfo() != null && checkListModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> linkEdgeSupportPayload = checkListModel.getPageInfo().getSupportPayLoad();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return linkEdgeSupportPayload;
        }
        // Callers receive null, not an empty map, when the page has no support payload.
        return null;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */

    @Override
    public void onClick(View v) {
        if (v.getId() == testSignalButton.getId()) {
            // The flag is cleared before performPrimaryAction, so each click of the test button
            // passes its guard. The button map is cached in ImageLoader4 before the next page is
            // requested.
            actionInProgress = false;
            ImageLoader4.cacheButtonMap(checkListModel.getButtonMap());
            performPrimaryAction();
        }
    }

    private void performPrimaryAction() {
        if (!actionInProgress) {
            actionInProgress = true;
            Action action = checkListModel.getButtonMap().get(primaryButtonKey);
            // The request is skipped when the map has no primary Action or the presenter was not
            // injected.
            if (action != null && presenter != null) {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }

    private void handleButtonAction(String actionName) {
        Action action = checkListModel.getButtonMap().get(actionName);
        if (action != null) {
            // An Action whose page type equals the back action, ignoring case, pops the back stack
            // immediately instead of requesting a page.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                presenter.displayAndRequestNextPage(action);
            }
        }
    }

    /**
     * Provides the page's analytics data while the fragment is visible,
     * otherwise the base fragment's data.
     *
     * @return
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // A new map is filled rather than returning the model's map, so callers can change the
        // result without touching the page data.
        Map<String, Object> additionalData = new HashMap<String, Object>();

        if (getUserVisibleHint()) {
            if (checkListModel != null && checkListModel.getPageInfo() != null && checkListModel.getPageInfo().getAnalyticsData() != null) {
                additionalData.putAll(checkListModel.getPageInfo().getAnalyticsData());
                return additionalData;
            }
        }
        // Used when the fragment is hidden or the page has no analytics data.
        return super.getAdditionalInfoForAnalytics();

    }

    @Override
    public void onDestroy() {
        // Receivers are unregistered before the base class finishes destruction, while
        // getActivity() can still return the host.
        HomeSetupBleConnectManager.getInstance().unregisterReceivers(getActivity());
        super.onDestroy();
    }
}
