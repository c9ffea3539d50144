/*
 * Shows the result of a speed test during home setup. It builds a title, a message, a result list,
 * an option list, a learn-more link and up to two buttons from a parcelled model, and sends button
 * and link taps to presenter navigation. The model is read from the arguments in initFragment, and
 * later methods use it without null checks, so initFragment must run first. On the
 * speed-test-complete page, a button tap also sends a receiver-mode command through the BLE
 * manager, may attach the router's Wi-Fi credentials, and requests the next page with success and
 * failure callbacks. The fragment listens on the event bus only while resumed, and clears its page
 * state when stopped.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments.extender;

import androidx.fragment.app.FragmentTransaction;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.JsonElement;
import com.cybemex.android.component.ui.MFRecyclerView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.homesetup.model.dialog.HomeSetupDialogWithTextModel;
import com.cybemex.mobilefirst.homesetup.model.extender.FgSpeedTestResultModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.homesetup.utility.blegatt.HomeSetupBleConnectManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.BaseFragment;
import unnamed.ButtonCopy;
import unnamed.ClickableTextUtils;
import unnamed.ComponentLocator;
import unnamed.DialogActionEvent;
import unnamed.FileLogger;
import unnamed.FivegHomeSetupTabsFragment;
import unnamed.FivegPreferences;
import unnamed.FivegWifiExtenderDetail;
import unnamed.HomeSetupTitleWithTextDialog;
import unnamed.MvmSettings;
import unnamed.R;
import unnamed.RequestParamsHolder;
import unnamed.SpeedTestOptionAdapter;
import unnamed.SpeedTestResultAdapter;
import unnamed.SupportPayloadUtils;
import unnamed.EventBus2;

public class FgSpeedTestResultFragment extends BaseFragment implements View.OnClickListener{

    private MFTextView title;
    private MFTextView messageView;
    private MFRecyclerView resultListView;
    private MFRecyclerView optionsListView;
    private MFTextView bottomLinkView;

    /**
     * Used by the link, the buttons, the back press and the option adapter for all navigation, so
     * it must be set before any of them can be tapped.
     */
    public WelcomeHomesetupPresenter presenter;

    private FgSpeedTestResultModel model;

    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;

    /**
     * One key serves three purposes: it is the Bundle key for the model, the key for page flags
     * and completion, and the prefix of this fragment's log lines.
     */
    private static String fragmentKey = "FgSpeedTestResultFragment";

    private static final String KEY = "FgSpeedTestResultFragment";

    public AnalyticsReporter analyticsUtil;

    private SpeedTestResultAdapter resultAdapter;
    private SpeedTestOptionAdapter optionsAdapter;

    /**
     * Shared singleton; the BLE mode commands and the disconnect after a successful primary tap
     * both go through it.
     */
    private HomeSetupBleConnectManager bleConnectManager = HomeSetupBleConnectManager.getInstance();

    /**
     * onResume and onPause call it without a null check, so it must be set before the fragment
     * resumes.
     */
    public EventBus2 eventBus;
    public FivegPreferences wifiInfoSource;

    /**
     * The model is stored as a parcelable under fragmentKey, and both initFragment and
     * loadFragmentArguments read it back from that same key.
     */
    public static FgSpeedTestResultFragment newInstance(FgSpeedTestResultModel model) {
        FgSpeedTestResultFragment fragment = new FgSpeedTestResultFragment();
        Bundle args = new Bundle();
        args.putParcelable(fragmentKey, model);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.fg_speed_test_result_fragment;
    }

    @Override
    public void injectFragment() {
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run many times, so the check keeps the fragment from registering twice;
        // onPause undoes the registration, so dialog events arrive only while resumed.
        if(!eventBus.isRegistered(this)){
            eventBus.register(this);
        }
        // The page type comes from the nested page model when one exists, and from the model
        // itself only when it does not. For example, if a page model exists whose type lacks
        // "geminiFiveg", the model's own type is never checked and handleGeminiFivegPage is not
        // called.
        if(model != null && model.getPageModel() != null){
            if(model.getPageModel().getPageType().contains("geminiFiveg")) {
                handleGeminiFivegPage();
            }
        }else if(model != null && model.getPageType() != null) {
            if (model.getPageType().contains("geminiFiveg")) {
                handleGeminiFivegPage();
            }
        }
        // Runs on every resume, so the page type and completed flag are set again after returning
        // from another page; onStop clears them.
        updatePageState(model);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Forcing the hint to true once the view exists triggers the page-view tracking in
        // setUserVisibleHint.
        setUserVisibleHint(true);
    }

    @Override
    public void onPause() {
        super.onPause();
        if(eventBus.isRegistered(this)) {
            eventBus.unregister(this);
        }
    }

    public void onPreLoad() {
        // do nothing
    }

    public void onPostLoad() {
        // do nothing
    }

    public void onLoadComplete() {
        // do nothing
    }

    public void onLoadFailed() {
        // do nothing
    }

    @Override
    public void onStop() {
        // Clears the page state before the base class stops, so no page stays marked in progress
        // after this fragment is stopped.
        clearPageState(fragmentKey);
        super.onStop();
    }

    /**
     * Makes the model's page the page in progress, keeping whether its test completed under this
     * fragment's key.
     */
    private void updatePageState(FgSpeedTestResultModel model) {
        if (model != null) {
            setCurrentPageType(model.getPageType());
            setPageFlag("completed", model.isCompleted(), fragmentKey);
        }
    }

    /** Drops the page state kept under the key: no page is in progress any more. */
    private void clearPageState(String key) {
        setCurrentPageType(null);
        setPageFlag("completed", null, key);
    }

    /**
     * Only dialog models with text are shown, in a dialog tagged with its class name; events
     * carrying any other response are ignored.
     */
    public void onEventMainThread(DialogActionEvent event) {

        BaseResponse response = event.getBaseResponse();

        if (response instanceof HomeSetupDialogWithTextModel) {
            HomeSetupDialogWithTextModel homeSetupDialogWithTextModel = (HomeSetupDialogWithTextModel) response;
            FragmentTransaction transaction = getActivity().getSupportFragmentManager().beginTransaction();
            HomeSetupTitleWithTextDialog.newInstance(homeSetupDialogWithTextModel).show(transaction, HomeSetupTitleWithTextDialog.class.getName());
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);

        // If the argument is missing, the code tries again through loadFragmentArguments, which
        // reads the same key after the base class's own loading. The lines below dereference model
        // without checking it.
        model = getArguments().getParcelable(fragmentKey);
        if (model == null) {
            loadFragmentArguments();
        }

        title = view.findViewById(R.id.textview_image_title);
        messageView = view.findViewById(R.id.textview_image_msg);
        resultListView = view.findViewById(R.id.resultList);
        optionsListView = view.findViewById(R.id.optionsList);
        bottomLinkView = view.findViewById(R.id.bottomLink);
        primaryButton = view.findViewById(R.id.btn_right);
        secondaryButton = view.findViewById(R.id.btn_left);

        title.setTextWithVisibility(model.getTitle());
        messageView.setTextWithVisibility(model.getMessage());
        // setupBottomLink calls containsKey on the map directly, so the button map must be
        // non-null here, while setButton checks it for null.
        setupBottomLink(model.getButtonMap());
        setButton();

        LinearLayoutManager resultlayoutManager = new LinearLayoutManager(getContext());
        resultListView.setLayoutManager(resultlayoutManager);
        resultAdapter = new SpeedTestResultAdapter(getContext(),model);
        resultListView.setAdapter(resultAdapter);

        LinearLayoutManager optionslayoutManager = new LinearLayoutManager(getContext());
        optionsListView.setLayoutManager(optionslayoutManager);
        // The option adapter is given the presenter so that its rows can start navigation
        // themselves.
        optionsAdapter = new SpeedTestOptionAdapter(getContext(),model, presenter);
        optionsListView.setAdapter(optionsAdapter);


    }

    /**
     * The link shows only when the map holds the learn-more key. The optional prefix is set as the
     * text, and the title is then appended as a black clickable span. A tap either opens the page
     * with the button's extra parameters, or goes through performAction as a non-primary action,
     * which on the complete page sends no Wi-Fi credentials.
     */
    private void setupBottomLink(Map<String, ButtonCopy> buttonMap) {
        if(buttonMap.containsKey(ActionKey.LEARN_MORE_LINK.getAction())) {
            ButtonCopy learnmore = buttonMap.get(ActionKey.LEARN_MORE_LINK.getAction());
            bottomLinkView.setVisibility(View.VISIBLE);
            if(null != learnmore.getTitlePrefix()) {
                bottomLinkView.setText(learnmore.getTitlePrefix());
            }

            ClickableTextUtils.appendLink(bottomLinkView, learnmore.getTitle(), Color.BLACK, new ClickableTextUtils.LinkClickListener() {
                @Override
                public void onClick() {
                    if (model.shouldOpenPage()) {

                        // The entry is looked up again when the link is tapped, not captured when
                        // the link is built.
                        ButtonCopy action = model.getButtonMap().get(ActionKey.LEARN_MORE_LINK.getAction());
                        OpenPageAction openPageAction = new OpenPageAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
                        openPageAction.setExtraParams(action.getExtraParameters());
                        presenter.displayProgressSpinner();
                        presenter.getNextPageWithSuccessCallback(openPageAction);
                    } else {
                        performAction(ActionKey.LEARN_MORE_LINK.getAction(), false);
                    }
                }
            });
        }else{
            bottomLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * Each button is visible and wired to onClick only when the map has a non-null entry under its
     * key; a hidden button gets no listener.
     */
    private void setButton() {
        if ((model.getButtonMap() != null) && (model.getButtonMap().get("PrimaryButton") != null)) {

            primaryButton.setVisibility(View.VISIBLE);
            primaryButton.setText(model.getButtonMap().get("PrimaryButton").getTitle());
            primaryButton.setOnClickListener(this);

        } else {
            primaryButton.setVisibility(View.GONE);
        }

        if ((model.getButtonMap() != null) && (model.getButtonMap().get("SecondaryButton") != null)) {
            secondaryButton.setVisibility(View.VISIBLE);
            secondaryButton.setText(model.getButtonMap().get("SecondaryButton").getTitle());
            secondaryButton.setOnClickListener(this);
        } else {
            secondaryButton.setVisibility(View.GONE);
        }

    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Reads the model again only after the base class has loaded its arguments.
        model = getArguments().getParcelable(fragmentKey);
    }

    @Override
    public String getPageType() {
        // This is the page type that trackPageView reports, taken directly from the model.
        return model.getPageType();
    }

    @Override
    public String getParentPageType() {
        // Returns an empty string, not null, when the model or its parent page is absent.
        if (model != null && model.getParentPage() != null) {
            return model.getParentPage();
        }
        return "";
    }


    /**
     * Copies the model's payload into the shared SupportPayloadUtils instance; does nothing when
     * the model or the payload is absent.
     */
    public void setSupportPayload() {
        if(model != null && model.getSupportPayload()!= null) {
            HashMap<String, String> supportPayload = model.getSupportPayload();
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    @Override
    public void onBackPressed() {
        // A "BackButton" entry turns the back press into navigation to that entry's page; without
        // one, the default back handling runs.
        if (model.getButtonMap().get("BackButton") != null) {
            OpenPageAction openPageAction = new OpenPageAction(model.getButtonMap().get("BackButton").getTitle(), model.getButtonMap().get("BackButton").getPageType(),
                    model.getButtonMap().get("BackButton").getApplicationContext(),model.getButtonMap().get("BackButton").getPresentationStyle());
            presenter.executeAction(openPageAction);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        if(model != null && model.getSupportPayload()!= null) {
            HashMap<String, String> supportPayload = model.getSupportPayload();
            FileLogger.debug("5GHome","BASE_FRAGMENT added support payload");
            return supportPayload;
        }
        return null;
    }


    @Override
    public void onClick(View v) {

        // The IDs are compared in two separate checks. The primary button is the only caller that
        // passes isPrimary as true, which unlocks the credential lookup, the optional Bluetooth
        // disabling and the delayed disconnect.
        if (v.getId() == primaryButton.getId()) {
            performAction("PrimaryButton",true);
        }
        if (v.getId() == secondaryButton.getId()) {
            performAction("SecondaryButton",false);
        }
    }


    /**
     * Ignores keys with no entry. The block runs unless the target page is one of the tab pages
     * and the key is a swipe key. For example, "PrimaryButton" always gets through because it is
     * not a swipe key. Then "call" actions open the dialer, the two support page types open the
     * support panel, and anything else goes to the next page.
     */
    private void performAction(String actionKey, boolean isPrimary) {
        ButtonCopy action = model.getButtonMap().get(actionKey);
        if(action != null) {
            if (!FivegHomeSetupTabsFragment.getInstance().containsPageType(action.getPageType()) ||
                    !(actionKey.equalsIgnoreCase(ActionKey.SWIPE_RIGHT.getAction()) || actionKey.equalsIgnoreCase(ActionKey.SWIPE_LEFT.getAction()))) {

                if ("call".equalsIgnoreCase(action.getActionType())) {
                    OpenDialerAction openDialerAction = new OpenDialerAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getCallNumber(), action.getPresentationStyle());
                    presenter.publishResponseEvent(openDialerAction);

                } else if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_SUPPORT_PAGE.getAction()) ||
                        action.getPageType().equalsIgnoreCase("geminiGetSupportConfig")) {
                    OpenPanelAction openPanelAction = new OpenPanelAction(action.getPageType(), action.getTitle(), action.getApplicationContext(), action.getPresentationStyle());
                    presenter.openSupport(openPanelAction);

                } else {
                    OpenPageAction openPageAction = new OpenPageAction(action.getTitle(), action.getPageType(), action.getApplicationContext(), action.getPresentationStyle());
                    presenter.displayProgressSpinner();
                    // Only the speed-test-complete page runs the BLE and credential steps. Any
                    // other page navigates with the button's own extra parameters.
                    if("geminiFivegHomeSpeedTestComplete".equalsIgnoreCase(model.getPageType())){

                        if(isPrimary){
                            // Extract CPE Wi-Fi info from cache. Send dummy info if enabled for testing.
                            try{
                                String ssid = null;
                                String password = null;
                                // A settings flag chooses fixed test values over the cached
                                // credentials.
                                boolean isCpeWifiInfoHardcoded = MvmSettings.peekInstance().getBoolean("bleWifiInfoHardcoded");
                                if(isCpeWifiInfoHardcoded){
                                    ssid = "BLE-LivingRoom";
                                    password = "BLE-XYBX98";
                                    log("Sending dummy Wifi data to server");
                                } else {
                                    // A missing key makes get return null, so getAsString throws.
                                    // The catch below logs this, and the page still opens without
                                    // the credentials.
                                    Map<String, JsonElement> bleWifiJson = wifiInfoSource.getFivegParams();
                                    if(null != bleWifiJson) {
                                        ssid = bleWifiJson.get("routerWifiSSID").getAsString();
                                        password = bleWifiJson.get("routerWifiPwd").getAsString();
                                    }
                                }

                                // Both values are needed before extras are attached. On this path
                                // the button's own extra parameters are never set on the action.
                                if(null == ssid || null == password) {
                                    log("No BLE Wi-Fi info to send.");
                                } else {
                                    HashMap<String, String> extraParams = new HashMap<>();
                                    extraParams.put("routerWifiSSID", ssid);
                                    extraParams.put("routerWifiPwd", password);
                                    openPageAction.setExtraParams(extraParams);
                                }
                            } catch (Exception e){
                                log("Error getting Wi-Fi info from cache.");
                            }
                        }

                        // Disable bluetooth after sending 'done' signal
                        if(isPrimary && model.shouldDisableBluetooth()){
                            log("Done button click. Sending Operational mode and DISABLING bluetooth");
                            bleConnectManager.sendReceiverMode(true, true);
                        }else{
                            log( (isPrimary) ?
                                    "Done button clicked. Sending Operational mode and NOT DISABLING bluetooth." :
                                    "Try again button clicked. Sending Operational mode and NOT DISABLING bluetooth.");
                            bleConnectManager.sendReceiverMode(true, false);
                        }

                        if(isPrimary){
                            // Runs before the request is sent, so it happens whether or not the
                            // request later succeeds.
                            onActionCompleted(fragmentKey);
                        }

                        // The success callback carries isPrimary, so only a primary tap leads to
                        // the disconnect after the response arrives.
                        presenter.getNextPageWithRequestParamsHolder(openPageAction, buildActionRequest(), getOnActionSuccessCallback(isPrimary), getOnActionExceptionCallback());

                    }else{
                        openPageAction.setExtraParams(action.getExtraParameters());
                        presenter.getNextPageForCompleted(openPageAction);
                    }

                }
            }
        }
    }

    /**
     * Wraps handleActionSuccess in a lambda typed to whatever response type the presenter passes.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback(boolean isPrimary) {
        return response -> handleActionSuccess(isPrimary, response);
    }

    /**
     * Publishes the response first. On a primary tap it then posts the disconnect to the main
     * looper after 500 ms, and ignores any exception thrown while scheduling it.
     */
    private void handleActionSuccess(boolean isPrimary, BaseResponse response) {
        presenter.publishResponseEvent(response);
        FileLogger.debug("5GHome", "getOnActionSuccessCallback" + response);

        if (isPrimary) {
            try {
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    disconnectFromCpe();
                }, 500);
            }catch (Exception e){
            }
        }
    }

    private void disconnectFromCpe() {
        log("Disconnecting from CPE.");
        bleConnectManager.stopProvisionAndDisconnect();
    }


    /**
     * Wraps handleActionException so the presenter can call it with any exception type.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return e -> handleActionException(e);
    }

    /**
     * The spinner is hidden before the presenter processes the exception.
     */
    private void handleActionException(Exception e) {
        presenter.hideProgressSpinner();
        presenter.processException(e);
        FileLogger.debug("5GHome","getOnActionExceptionCallback"+e);
    }

    /**
     * Builds a new request on each call, asking for the Wi-Fi extender details and Alexa setup
     * services with the language "EN".
     */
    public RequestParamsHolder buildActionRequest() {
        List<String> services = new ArrayList<String>();
        services.add("wifiExtenderDetails");
        services.add("alexaSetupModule");
        FivegWifiExtenderDetail wifiExtenderDetail = new FivegWifiExtenderDetail(services, "EN");
        return new RequestParamsHolder(wifiExtenderDetail);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.debug("5GHome", "fgspeedtest result setUserVisibleHint " + isVisibleToUser);
        // getActivity returns null when the fragment is detached, and then nothing is tracked.
        if (isVisibleToUser) {
            final HeaderSetter headerSetter = (HeaderSetter) getActivity();

            if (headerSetter != null) {
                trackPageView();
            }
        }
    }

    private void trackPageView() {
        // analyticsUtil may not be set, and then the page view is skipped.
        Map<String, Object> additionalInfoMap = getAdditionalInfoForAnalytics();
        if(analyticsUtil!=null)
            analyticsUtil.trackPageView(getPageType(), additionalInfoMap);
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsMap = new HashMap<>();
        boolean uservisible = getUserVisibleHint();
        if (uservisible && model != null && model.getAnalyticsData() != null) {
            analyticsMap.putAll(model.getAnalyticsData());
            return analyticsMap;
        } else {
            return super.getAdditionalInfoForAnalytics();
        }
    }

    /**
     * Each message goes both to appendLog and to FileLogger, prefixed with fragmentKey.
     */
    private void log(String message) {
        appendLog(message);
        FileLogger.debug("5GHome", fragmentKey + ": " + message);
    }
}
