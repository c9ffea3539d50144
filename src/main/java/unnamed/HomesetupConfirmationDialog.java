/*
 * Shows a full-screen dialog whose texts, images, buttons and colours all come from a
 * HomesetupBillingConfirmationModel held in a static field set by newInstance. onCreateView
 * injects dependencies, binds the views and, when a model is present, fills texts, images and
 * buttons, reports analytics and refreshes AR availability flags. Clicks and the back key resolve
 * an Action from the model's button maps; postEvent announces it on the event bus, and
 * handleAction either dismisses, passes a URL action to the presenter, or asks the presenter for
 * the next page, adding firmware version or AR flags when available. onResume records a timestamp
 * on one page type and, on the scan-retry page, sends a device request built from cached device
 * operations.
 */
package unnamed;

import android.app.Dialog;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.Gen3DeviceOperations;
import com.cybemex.mobilefirst.gemini.net.response.DeviceOperations;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomesetupBillingConfirmationModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageInfo;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

/**
 * Display texts and visibility come from the model's PageInfo and its map of ButtonCopy entries,
 * while click handling reads Action objects from the model's own button map, so a button can be
 * shown without a matching action.
 */
public class HomesetupConfirmationDialog extends BaseTrackedFragment implements View.OnClickListener {
    EventBus2 eventBus;
    WelcomeHomesetupPresenter presenter;
    AnalyticsReporter analyticsUtil;
    FivegPreferences sharedPreferencesUtil;
    /**
     * Static, so it is shared by every instance: each newInstance call replaces the model read by
     * any dialog of this class still on screen. It is not written to the fragment arguments.
     */
    private static HomesetupBillingConfirmationModel confirmationModel;
    /**
     * AR availability pair, written by updateLocationFlags and again in handleAction; first and
     * second become the first two ArUpdateParams arguments.
     */
    private static Pair<Boolean, Boolean> locationFlags;
    private ImageView closeIcon, confirmImage, greenIcon;
    private RoundRectButton copyButton, rightButton, leftButton;
    private ConstraintLayout constraintLayout;
    private MFTextView titleView, messageView, subMessageView;
    private final String SPACE = " ";
    private final String BLACK_COLOR = "#000000";
    private final String WHITE_COLOR = "#ffffff";
    private final String OPEN_PAGE = "openPage";
    CacheRepository cacheRepository;
    /**
     * Parsed lazily from the cache by loadDeviceOperations; it stays null while the cache entry is
     * empty, which stops the bluetooth request in triggerBluetoothEnable.
     */
    private DeviceOperations deviceOperations = null;
    private final String PLANS_DEVICE_LANDING_PAGE = "plansAndDeviceLanding";
    private final String MANAGE_5G_NETWORKS_PAGE = "managefiveGNetworks";

    public HomesetupConfirmationDialog() {
    }

    /**
     * Casts the response, so any BaseResponse that is not a HomesetupBillingConfirmationModel
     * throws ClassCastException here.
     */
    public static HomesetupConfirmationDialog newInstance(BaseResponse baseResponse) {
        HomesetupConfirmationDialog fragment = new HomesetupConfirmationDialog();
        confirmationModel = (HomesetupBillingConfirmationModel) baseResponse;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The style is set in onCreate because onCreateDialog builds the dialog with getTheme(),
        // which only returns this style once it has been set.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            int width = ViewGroup.LayoutParams.MATCH_PARENT;
            int height = ViewGroup.LayoutParams.MATCH_PARENT;
            // Sizing happens in onStart because the dialog window exists by then; both
            // MATCH_PARENT values make the dialog fill the screen.
            dialog.getWindow().setLayout(width, height);
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        getDialog().getWindow().getAttributes().windowAnimations = R.style.CustomDialog;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        View view = getActivity().getLayoutInflater().inflate(R.layout.homesetup_confirmation_dialog, container, false);
        // Fills presenter, eventBus, analyticsUtil, sharedPreferencesUtil and cacheRepository;
        // this must run before trackAnalytics and any click, which use them.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
        titleView = (MFTextView) view.findViewById(R.id.textViewDialogTitle);
        messageView = (MFTextView) view.findViewById(R.id.tv_message);
        subMessageView = (MFTextView) view.findViewById(R.id.tv_submessage);
        leftButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        closeIcon = (ImageView) view.findViewById(R.id.imageViewcloseicon);
        confirmImage = (ImageView) view.findViewById(R.id.confirm_image);
        greenIcon = (ImageView) view.findViewById(R.id.imageViewIconGreen);
        // The close listener is wired even without a model; handleCloseClick then finds no action
        // and just dismisses.
        closeIcon.setOnClickListener(this);
        constraintLayout = (ConstraintLayout) view.findViewById(R.id.constraintLayout);
        copyButton = (RoundRectButton) view.findViewById(R.id.btnCopy);

        // Without a model the view keeps the layout defaults and no analytics, buttons or AR check
        // run.
        if (confirmationModel != null) {
            populateTexts();

            loadConfirmImage();
            loadGreenIcon();
            // Both action buttons start hidden so setupButtons only reveals the ones present in
            // the button map.
            leftButton.setVisibility(View.GONE);
            rightButton.setVisibility(View.GONE);
            setupButtons();

            trackAnalytics();
            updateLocationFlags();
        }

        return view;
    }

    @Override
    protected String getPageType() {
        // An empty string means no page type comparison elsewhere in this class can match.
        if (confirmationModel != null) {
            return confirmationModel.getPageType();
        } else {
            return "";
        }
    }

    private void updateLocationFlags() {
        PageInfo pageInfo = confirmationModel.getPageInfo();
        // The AR check runs only when the page asks for it and is the location overview page;
        // getPageType must not be null once isArCapableStatusRequired is true.
        if (pageInfo != null && pageInfo.isArCapableStatusRequired() && pageInfo.getPageType().equalsIgnoreCase("geminiFivegSetupLocationOverview")) {
            //Refresh the AR availability flags
            locationFlags = ArAvailabilityChecker.Companion.checkArAvailability(requireContext());
        }
    }

    private void loadConfirmImage() {

        // Assumes getPageInfo() is non-null; a null image URL leaves the layout's image in place.
        if (confirmationModel.getPageInfo().getImageURL() != null) {
            loadImage(confirmationModel.getPageInfo().getImageURL(), confirmImage);
        }
    }

    private void loadGreenIcon() {
        String greenIconUrl = confirmationModel.getPageInfo().getCheckIcon();
        // A null or empty icon value hides the check icon instead of leaving an empty slot.
        if (!TextUtils.isEmpty(greenIconUrl)) {

            loadImage(greenIconUrl, greenIcon);
        } else {
            greenIcon.setVisibility(View.GONE);
        }

    }

    /**
     * Tries the string as a local resource name first; a nonzero id loads the drawable. Otherwise,
     * only when getMFImageType returns 1001, a wid query parameter holding the content width is
     * appended and the image is loaded from the built URL; any other type hides the view.
     */
    private void loadImage(String imageUrl, ImageView imageView) {
        int drawableID = ResourceUtils.getResourceId(getContext(), imageUrl);
        if (drawableID != 0) {
            imageView.setImageResource(drawableID);
        } else {
            if (ImageViewUtils.getMFImageType(imageUrl) == 1001) {
                imageUrl = imageUrl + "?wid=" + (int) getImageWidth();
                FileLogger2.d("HomesetupConfirmation", "imageUrl: " + imageUrl);
                String url = ImageUtils2.buildImageUrl(imageUrl, 0, 0);
                ImageViewUtils.setImageToImageView(imageView, url);
            } else {
                imageView.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Screen width minus the feed margin on both sides, in pixels; for a 1080 px screen and a 32
     * px margin this returns 1080 - 64 = 1016.
     */
    protected final long getImageWidth() {
        DisplayMetrics metrics = getContext().getResources().getDisplayMetrics();
        long margins = getContext().getResources().getDimensionPixelOffset(R.dimen.feed_margin);
        return metrics.widthPixels - (margins * 2);
    }

    /**
     * Any null text hides its view; sizes for some pages are then overridden by page type, and the
     * pair-pin sizes run last so they win over the normal-font sizes.
     */
    private void populateTexts() {
        PageInfo pageInfo = confirmationModel.getPageInfo();
        if (pageInfo != null) {

            setTextOrHide(titleView, pageInfo.getTitle());
            setTextOrHide(messageView, pageInfo.getMessage());
            setTextOrHide(subMessageView, pageInfo.getSubMessage());

            if(pageInfo.isNormalFontRequired()) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_title_size_large));
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_title_size_large));

                // On the two scan error pages the sub-message is restyled; setTextSize comes after
                // setTextAppearance because a text appearance can carry its own size, which would
                // otherwise replace the medium size.
                if(pageInfo.getPageType().equalsIgnoreCase("geminiFivegScanError") ||
                        pageInfo.getPageType().equalsIgnoreCase("geminiFivegScanErrorRetry")) {
                    subMessageView.setTextAppearance(getContext(), R.style.MF_Text_Style_LegacySubTitle);
                    subMessageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_medium));
                }

                // Same restyle-then-resize order, here applied to the message on the activation
                // error pages.
                if(pageInfo.getPageType().equalsIgnoreCase("geminiFivegActivationError") ||
                        pageInfo.getPageType().equalsIgnoreCase("geminiFivegScanActivationRetry")) {
                    messageView.setTextAppearance(getContext(), R.style.MF_Text_Style_LegacySubTitle);
                    messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_medium));
                }
            }
            // On the receiver pin page the sizes are swapped: the title takes the dialog-message
            // size and the message takes the dialog-title size.
            if (pageInfo.getPageType().equalsIgnoreCase("geminiFivegPairReceiverPin")) {
                titleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_dialog_message));
                messageView.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.font_size_dialog_title));
            }
        }
    }

    /**
     * Only null hides the view; an empty string keeps it visible with no text.
     */
    private void setTextOrHide(MFTextView textView, String text) {
        if (text != null) {
            textView.setText(text);
        } else {
            textView.setVisibility(View.GONE);
        }
    }

    /**
     * A secondary button also makes the right button visible, even when no primary entry exists.
     * The right button's listener is set whatever the map holds, and the copy button's listener is
     * set even while it stays hidden.
     */
    private void setupButtons() {

        ButtonCopy secondaryButton = confirmationModel.getPageInfo().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if (secondaryButton != null) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setButtonState(1);
            leftButton.setText(secondaryButton.getTitle());
            leftButton.setOnClickListener(this);
            rightButton.setVisibility(View.VISIBLE);

            setButtonBackground(leftButton, confirmationModel.getPageInfo().getSecondaryButtonBackgroundColor());
            setButtonTextColor(leftButton, confirmationModel.getPageInfo().getSecondaryButtonTextColor());
        }

        ButtonCopy primaryButton = confirmationModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
        if (primaryButton != null) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(primaryButton.getTitle());
            if (secondaryButton == null) {
                leftButton.setVisibility(View.GONE);
            }

            setButtonBackground(rightButton, confirmationModel.getPageInfo().getPrimaryButtonBackgroundColor());
            setButtonTextColor(rightButton, confirmationModel.getPageInfo().getPrimaryButtonTextColor());
        }
        rightButton.setOnClickListener(this);

        ButtonCopy copyButtonById = confirmationModel.getPageInfo().getButtonMap().get(ActionKey.COPY_BUTTON.getAction());
        if (copyButtonById != null) {
            // When a copy entry exists the copy button takes the place of the close icon.
            closeIcon.setVisibility(View.INVISIBLE);
            copyButton.setVisibility(View.VISIBLE);
            copyButton.setText(copyButtonById.getTitle());

            if (copyButtonById == null) {
                copyButton.setVisibility(View.GONE);
            }
            setButtonTextColor(copyButton, confirmationModel.getPageInfo().getPrimaryButtonTextColor());
        }

        // This check reads the model's Action map, not PageInfo's button map, and hides the close
        // icon whenever no close action exists there.
        if(confirmationModel.getButtonMap().get("closeButton") == null){
            closeIcon.setVisibility(View.INVISIBLE);
        }
        copyButton.setOnClickListener(this);
    }

    /**
     * Color.parseColor throws IllegalArgumentException for an unparsable string; a null colour
     * keeps the layout's default background.
     */
    private void setButtonBackground(RoundRectButton button, String backgroundColor) {
        if (backgroundColor != null) {
            button.setBackgroundColor(Color.parseColor(backgroundColor));
            button.setBackgroundColorNormal(Color.parseColor(backgroundColor));
        }
    }

    /**
     * One colour drives text and border, so an outlined button gets a border that matches its
     * text.
     */
    private void setButtonTextColor(RoundRectButton button, String textColor) {
        if (textColor != null) {
            button.setTextColor(Color.parseColor(textColor));
            button.setTextColorNormal(Color.parseColor(textColor));
            button.setDefaultTextColor(Color.parseColor(textColor));
            button.setBorderColorNormal(Color.parseColor(textColor));
        }
    }

    @Override
    public void onClick(View view) {
        // Views are told apart by id, so each of the four views must have a distinct id in the
        // layout.
        if (view.getId() == closeIcon.getId()) {
            handleCloseClick();
        } else if (view.getId() == leftButton.getId()) {
            // The event is posted before handleAction, which may dismiss the dialog.
            Action action = confirmationModel.getButtonMap().get("SecondaryButton");
            postEvent(action);
            handleAction(action);
        } else if (view.getId() == rightButton.getId()) {
            // Later rules override earlier ones: PrimaryButton, then the BLE fallback after
            // multiple scans, then cpePairingLink on the pair overview page. For example, on the
            // pair overview page after multiple scans with all three present, cpePairingLink is
            // used; a missing replacement keeps the previous action.
            Action action = confirmationModel.getButtonMap().get("PrimaryButton");
            /*
              Uses the BLE scan fallback action after multiple scan
              attempts.
             */
            if(HomeSetupBleConnectManager.getInstance().getScanType() ==
                    HomeSetupBleConnectManager.ScanType.MULTIPLE_TIME_SCAN){
                Action fallbackAction = confirmationModel.getButtonMap()
                        .get(ActionKey.BLE_SCAN_FALLBACK.getAction());
                if (fallbackAction != null) {
                    action = fallbackAction;
                }
            }
            /*
                Uses the CPE pairing link on the pair overview page.
            */
            if (confirmationModel.getPageType().equalsIgnoreCase("geminiFivegPairOverview")) {
                Action manualPairAction = confirmationModel.getButtonMap().get("cpePairingLink");
                if (manualPairAction != null) {
                    action = manualPairAction;
                }
            }
            // Lowercased so labels such as "Copy" or "COPIED" both match the checks below.
            String buttonText = rightButton.getText().toLowerCase();
            /*
                - On the receiver pin page or for a copy button
                     - Copy text to clipboard
                     - Replace the button text with the copied title
             */
            boolean pairPinWithCopyText = "geminiFivegPairReceiverPin".equalsIgnoreCase(confirmationModel.getPageInfo().getPageType());
            // copyToClipboard posts and handles the action itself, so this branch must not post it
            // again.
            if(pairPinWithCopyText || buttonText.contains("copy") || buttonText.contains("copied")){
                copyToClipboard(rightButton, action);
            } else {
                postEvent(action);
                handleAction(action);
            }

        } else if (view.getId() == copyButton.getId()) {
            FileLogger2.d("5GHome", "copy Button");
            // Acts only when the label is exactly Copy or Copied, ignoring case; the null action
            // keeps the dialog open after copying.
            if (copyButton.getText().equalsIgnoreCase("Copy") || copyButton.getText().equalsIgnoreCase("Copied")) {
                copyToClipboard(copyButton, null);
            }
        }
    }

    private void handleCloseClick() {
        // Resets the scan type so a later primary click does not take the multiple-scan fallback.
        HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
        Action action = confirmationModel != null ? confirmationModel.getButtonMap().get("closeButton") : null;
        if(action!=null) {
            postEvent(action);
            handleAction(action);
        } else {
            dismiss();
        }
    }

    /**
     * Copies the sub-message, or the message when the sub-message is null or empty, then relabels
     * the clicked button with the copied title when one is set; a non-null action is then posted
     * and handled as a normal click.
     */
    private void copyToClipboard(RoundRectButton buttonId, Action action) {
        ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
        PageInfo pageInfo = confirmationModel.getPageInfo();
        String copyContent = pageInfo.getSubMessage();
        ClipData clip = ClipData.newPlainText("Copied text",
                TextUtils.isEmpty(copyContent) ? pageInfo.getMessage() : copyContent);
        clipboard.setPrimaryClip(clip);

        ButtonCopy copyButtonById = confirmationModel.getPageInfo().getButtonMap().get(ActionKey.COPY_BUTTON.getAction());
        if (copyButtonById != null) {
            if (!TextUtils.isEmpty(copyButtonById.getCopiedTitle())) {
                buttonId.setText(copyButtonById.getCopiedTitle());
            }
        }

        if (action != null) {
            postEvent(action);
            handleAction(action);
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {

        // Back on the signal confirm page posts an openPage event for the same page without
        // closing; on the internet-enabled page it posts the close action, which postEvent ignores
        // when null, also without closing; any other non-empty page type goes through
        // handleCloseClick, and a missing model, page info or page type uses default back
        // handling.
        return new Dialog(getActivity(), getTheme()) {
            @Override
            public void onBackPressed() {
                HomeSetupBleConnectManager.getInstance().setScanType(HomeSetupBleConnectManager.ScanType.DEFAULT);
                if (confirmationModel != null && confirmationModel.getPageInfo() != null) {

                    String pageType = confirmationModel.getPageInfo().getPageType();

                    if (!TextUtils.isEmpty(pageType)) {
                        if (pageType.equalsIgnoreCase("fivegHomeSetupSignalConfirm")) {
                            Action action = new Action(OPEN_PAGE, pageType);
                            postEvent(action);

                        } else if (pageType.equalsIgnoreCase("geminiFivegInternetEnabled")) {
                            Action action = confirmationModel.getButtonMap().get("closeButton");
                            postEvent(action);
                        } else {
                            handleCloseClick();
                        }
                    } else {
                        super.onBackPressed();
                    }
                } else {
                    super.onBackPressed();
                }

            }
        };


    }

    /**
     * Does nothing for a null action or while the fragment has no context. A back page only
     * dismisses; an openURL action is tracked and published but leaves the dialog open; every
     * other action requests the next page and then dismisses.
     */
    private void handleAction(Action action) {

        if (null != action) {
            if (null != getContext() && null != getContext().getApplicationContext()) {
                if ("back".equalsIgnoreCase(action.getPageType())) {
                    //Close this dialog
                    dismiss();
                } else if ("openURL".equalsIgnoreCase(action.getActionType())) {
                    presenter.trackActionEvent(action);
                    presenter.publishResponseEvent(action);
                } else {
                    // Injects again, replacing the dependency fields with values from the
                    // providers.
                    ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);

                    if ("myFeed".equalsIgnoreCase(action.getPageType()) && getActivity() !=null) {
                        ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
                    }
                    // The spinner is shown before the request so it covers the time until the next
                    // page arrives.
                    presenter.displayProgressSpinner();
                    String firmwareVersion = null;
                    PageInfo pageInfo = confirmationModel.getPageInfo();

                    // Firmware is looked up only for an enabled model. Any of the three test
                    // settings switches to overrideFirmwareVersion, or a fixed fallback string
                    // when that is empty; otherwise the value comes from stored parameters. Any
                    // exception, such as a missing key, leaves the version null and the flow
                    // continues.
                    if (confirmationModel.isEnabled()) {
                        try {
                            /* Firmware fetching related code
                             */
                            if (MvmSettings.peekInstance().getBoolean("testFota") || MvmSettings.peekInstance().getBoolean("testFotaDownloadFailure") ||MvmSettings.peekInstance().getBoolean("testFotaUpdateFailure")) {
                                firmwareVersion = MvmSettings.peekInstance().getString("overrideFirmwareVersion");
                                if(TextUtils.isEmpty(firmwareVersion)) {
                                    firmwareVersion = "0.2.29.1";
                                }
                            } else {
                                firmwareVersion = sharedPreferencesUtil.getFivegParams().get("firmwareVersion").getAsString();
                            }

                        } catch (Exception e) {
                            logMessage("Error getting firmware version from cache. Continuing with normal flow", true) ;
                        }
                    }
                    // This request carries freshly computed AR flags together with the firmware
                    // version, which may still be null here.
                    if (pageInfo != null && pageInfo.isArCapableStatusRequired() && pageInfo.getPageType().equalsIgnoreCase("geminiFivegSetupLocationOverview")) {
                        logMessage("Adding firmware version to request: " + firmwareVersion, true);
                        locationFlags = ArAvailabilityChecker.Companion.checkArAvailability(requireContext());
                        ArUpdateParams arCheckParams = new ArUpdateParams(locationFlags.getFirst(),
                                locationFlags.getSecond(), firmwareVersion);
                        ArUpdateRequest requestObject = new ArUpdateRequest(arCheckParams);
                        presenter.getNextPageWithArUpdateRequest(action, requestObject);
                    } else {
                        //Do not pass firmwareVersion as part of the request if version is not available
                        if (TextUtils.isEmpty(firmwareVersion)) {
                            // Navigation is cleared only on this path; the firmware path below
                            // never calls clearNavigationForPage.
                            clearNavigationForPage(action.getPageType());
                            presenter.displayAndRequestNextPage(action);
                        } else {
                            logMessage("Adding firmware version to request: " + firmwareVersion, true);
                            FirmwareVersionParams firmwareVersionParams = new FirmwareVersionParams(firmwareVersion);
                            RequestParamsWrapper requestParams = new RequestParamsWrapper(firmwareVersionParams);
                            presenter.getNextPageWithRequestParamsWrapper(action, requestParams);
                        }
                    }

                    // A modal presentation passes true; any other style passes false.
                    if("geminiFivegARSignalCoverageMap".equalsIgnoreCase(action.getPageType()) && getActivity() != null) {
                        boolean isAppbarVisible = "modal".equalsIgnoreCase(action.getPresentationStyle());
                        ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(isAppbarVisible);
                    }

                    // Dismissal comes after the request so the presenter call runs while this
                    // fragment is still attached.
                    dismiss();
                }
            }
        }
    }

    /**
     * A null action is ignored; the event carries the target page and action type, an empty third
     * argument, and this dialog's page type as the page it came from.
     */
    private void postEvent(Action action) {
        if (null != action) {
            FileLogger2.d("5GHome", confirmationModel.getPageType() + " postEvent > ");
            DialogActionEvent event = new DialogActionEvent(action.getPageType(), action.getActionType(), "");
            event.fromPageType = confirmationModel.getPageType();
            eventBus.post(event);
        }
    }

    private void clearNavigationForPage(String pageType) {
        // Only the plans-and-device landing and manage networks pages reset navigation, and only
        // while an activity is attached.
        if ((PLANS_DEVICE_LANDING_PAGE.equalsIgnoreCase(pageType) || MANAGE_5G_NETWORKS_PAGE.equalsIgnoreCase(pageType)) && getActivity() !=null) {
            ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
        }
    }

    /**
     * A page view is reported only when analytics data exists; the support payload is stored on a
     * shared singleton and cleared again in onDestroyView. Both checks assume getPageInfo() is
     * non-null.
     */
    protected void trackAnalytics() {
        Map<String, Object> contextData = new HashMap();

        if (confirmationModel != null && confirmationModel.getPageInfo().getAnalyticsData() != null) {
            contextData.putAll(confirmationModel.getPageInfo().getAnalyticsData());
            analyticsUtil.trackPageView(confirmationModel.getPageType(), contextData);
        }
        if (confirmationModel != null && confirmationModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String, String> supportPayload = confirmationModel.getPageInfo().getSupportPayLoad();
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    /**
     * With addToUi true the message is also added to the on-screen log through appendUiLog.
     */
    private void logMessage(String logMessage, boolean addToUi) {
        if (addToUi) {
            appendUiLog(logMessage);
        }

        FileLogger2.d("5GHome", logMessage);
    }

    @Override
    public void onStop() {
        // Logs are flushed before the fragment stops so messages written by this dialog are not
        // held back.
        flushLogs("HomesetupConfirmation");
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the payload that trackAnalytics stored, so it does not outlive this view.
        SupportPayloadUtils.getInstance().clearSupportPayload();
    }

    @Override
    public void onResume() {
        super.onResume();
        if ("geminiFivegInternetEnabled".equalsIgnoreCase(getPageType())) {
            // Stores the current epoch milliseconds on every resume of this page, so the value
            // reflects the latest time it was shown.
            sharedPreferencesUtil.putObject("internetEnabled", System.currentTimeMillis());
        }
        // Runs on each resume, so returning to the scan-retry page sends the bluetooth request
        // again.
        triggerBluetoothEnable();
    }

    private void triggerBluetoothEnable() {
        if("geminiFivegScanErrorRetry".equalsIgnoreCase(getPageType())){
            // Load happens first because the request needs the enableBluetooth value from the
            // parsed operations.
            loadDeviceOperations();
           if(deviceOperations == null){
               logMessage("Device operations module is missing. Not sending trigger to MVD to enable bluetooth.", true);
           } else {
               sendMvdRequest(new Gen3DeviceOperations("SET",
                       false, new String[]{deviceOperations.getEnableBluetooth()}));

           }
        }
    }

    private void loadDeviceOperations() {
        // The cache is read only until a parse succeeds; after that the parsed object is reused on
        // later resumes.
        if (deviceOperations == null) {
            Key cacheModule = new Key("fghsDeviceOperations");
            String deviceOperationsStr = cacheRepository.findStringResourceByKey(cacheModule);
            logMessage("Device Operations module " + deviceOperationsStr, false);

            // An empty or missing cache string leaves deviceOperations null, and no parse is
            // attempted.
            if (!TextUtils.isEmpty(deviceOperationsStr)) {
                Gson gson = new Gson();
                deviceOperations = gson.fromJson(deviceOperationsStr, DeviceOperations.class);
            }
        }
    }

    private void sendMvdRequest(Gen3DeviceOperations params) {
        // Logs the request to the UI log before passing it to sendDeviceEvent.
        logMessage("Triggering MVD API: " + params.toString(), true);
        sendDeviceEvent(params);
    }
}
