/*
 * Shows a full-screen interstitial page built from an InterstitialResponseModel and turns its
 * button taps into navigation or next-page requests. initFragment binds the views and copies the
 * heading, description, title, background image and close-button state from the model's page info.
 * It then resolves the page type and wires the primary and secondary buttons. A tap goes through
 * onClick to handleButtonAction, which may clear cached setup params and then either goes back or
 * asks presenter5 for the next page, sending params built from paramCache when it holds any. The
 * host activity is cast to HeaderSetter to hide or restore navigation features as the page becomes
 * visible, is left or advances, while a location branch stores the last known latitude and
 * longitude in paramCache.
 */
package com.cybemex.mobilefirst.westworld.views.fragments;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.soltefen.mobile.Glassbox;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.tasks.Task;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.fivegutils.SaveToCacheModel;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;
import com.cybemex.mobilefirst.westworld.model.InterstitialResponseModel;

import java.util.HashMap;
import java.util.Map;

import kotlin.Pair;

import unnamed.R;
import unnamed.ActionKey;
import unnamed.ArAvailabilityChecker;
import unnamed.BaseWelcomeFragment;
import unnamed.ClearCacheButtonAction;
import unnamed.ComponentLocator;
import unnamed.DeviceUtils6;
import unnamed.DiagnosticInfo;
import unnamed.FileLogger;
import unnamed.FivegPreferences;
import unnamed.ImageLoader4;
import unnamed.InitialRequest;
import unnamed.AppLogger;
import unnamed.SystemParamsWrapper;

public class InterstitialFragment extends BaseWelcomeFragment implements View.OnClickListener{

    public static String TAG = "com.cybemex.mobilefirst.westworld.views.fragments.InterstitialFragment";
    private String screenTag;

    /** Keeps the tag this screen is known by. */
    private void setScreenTag(String tag) {
        this.screenTag = tag;
    }
    /**
     * These public fields are never assigned in this class, and the methods here read them without
     * null checks: handleButtonAction, the callbacks, location handling and bindPageData.
     */
    public FivegPreferences paramCache;
    public WelcomeHomesetupPresenter presenter5;
    public CacheRepository cacheRepository;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    /**
     * Cast from the base class's screenModel in bindViews and null until then, which is why
     * updateMenu, populateViews, the back paths and the analytics path check it first.
     */
    private InterstitialResponseModel responseModel;
    private MFTextView headingText;
    private MFTextView descriptionText;
    private MFTextView titleView;
    ConstraintLayout splashLayout;
    private ImageView backgroundImage;
    /**
     * Filled by resolvePageType with the parent page type when that is non-empty, otherwise with
     * the page's own type.
     */
    private String pageType;
    private ImageView swipeImage;
    private ImageView closeImage;
    private MFTextView swipeMessageText;
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the fragment; it delays the permission recheck.
     */
    private final Handler handler = new Handler();
    /**
     * Page types compared case-insensitively in handleFlowNavigation; a match detaches the setup
     * navigation fragment before the next page loads.
     */
    private final String plansAndDeviceLandingType = "plansAndDeviceLanding";
    private final String manageFiveGNetworksType = "managefiveGNetworks";
    private final String fiveGHomeLandingType = "fiveGHomeLanding";
    private FusedLocationProviderClient fusedLocationClient;

    /**
     * Android recreates fragments through a public no-argument constructor, so screen data travels
     * in the arguments bundle that newInstance sets rather than in constructor parameters.
     */
    public InterstitialFragment(){
        FileLogger.debug("5GHome", "WelcomeSplashScreen constructor is called");
    }

    /**
     * Puts the model into the arguments under BUNDLE_SCREEN_INFO; this class itself reads the
     * model through screenModel rather than through the bundle.
     */
    public static InterstitialFragment newInstance(InterstitialResponseModel responseModel) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", responseModel);
        InterstitialFragment fragment = new InterstitialFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayout() {
        return R.layout.westworld_interstitial;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        updateMenu();
        // An exception from the custom event report, which carries the session id, is caught and
        // ignored so it does not propagate out of onViewCreated.
        try {
            Glassbox.reportCustomEvent("5GSetup", DiagnosticInfo.getSessionId());

        }catch (Exception e){

        }
    }

    @Override
    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        super.setTabAndNavModel(tabAndNavModel);
        if (tabAndNavModel != null && tabAndNavModel.getNavigationBarMoleculeModel() != null) {
            tabAndNavModel.getNavigationBarMoleculeModel().setHidden(true);
        }
    }

    @Override
    public void initFragment(View fragmentView) {
        super.initFragment(fragmentView);
        FileLogger.debug("5GHome", "WelcomeSplashScreen  initFragment called ");
        setScreenTag(TAG);
        bindViews(fragmentView);
        populateViews();
        setupButtons();
    }

    private void bindViews(View fragmentView){
        // A plain cast, so a screenModel of another type throws ClassCastException here, while a
        // null one leaves responseModel null.
        responseModel = (InterstitialResponseModel)screenModel;
        headingText = fragmentView.findViewById(R.id.westworld_title);
        descriptionText = fragmentView.findViewById(R.id.westworld_description);
        primaryButton = fragmentView.findViewById(R.id.btn_right);
        secondaryButton = fragmentView.findViewById(R.id.btn_left);
        titleView = fragmentView.findViewById(R.id.textView);
        splashLayout = fragmentView.findViewById(R.id.idSplashScreenBackground);
        backgroundImage = fragmentView.findViewById(R.id.imgSpashBackground);
        swipeImage = fragmentView.findViewById(R.id.imageViewswipe);
        closeImage = fragmentView.findViewById(R.id.imageViewclose);
        swipeMessageText = fragmentView.findViewById(R.id.textViewSwipeMessage);
    }

    /**
     * Each button is shown and wired only when its key is in the page info button map, and a
     * missing key hides it with GONE. A null map leaves both buttons as the layout defines them.
     * Only the primary button gets the page info's custom background and text colours.
     */
    private void setupButtons() {
        HashMap<String, ClearCacheButtonAction> buttonMap = responseModel.getInterstitialPageModel().getPageInfo().getButtonMap();
        if (buttonMap != null) {
            ClearCacheButtonAction primaryAction = buttonMap.get(ActionKey.PRIMARY_BUTTON.getAction());
            if (primaryAction != null) {
                primaryButton.setOnClickListener(this);
                primaryButton.setText(primaryAction.getTitle());
                applyButtonBackground(primaryButton,responseModel.getInterstitialPageModel().getPageInfo().getPrimaryButtonBackgroundColor());
                applyButtonTextColor(primaryButton,responseModel.getInterstitialPageModel().getPageInfo().getPrimaryButtonTextColor());
            } else {
                primaryButton.setVisibility(View.GONE);
            }

            ClearCacheButtonAction secondaryAction = buttonMap.get(ActionKey.SECONDARY_BUTTON.getAction());
            if (secondaryAction != null) {
                secondaryButton.setOnClickListener(this);
                secondaryButton.setText(secondaryAction.getTitle());
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Color.parseColor accepts forms such as #RRGGBB or #AARRGGBB, so #FF0000 gives 0xFFFF0000,
     * and it throws IllegalArgumentException on a string it cannot parse. A null colour leaves the
     * button unchanged. The same value goes to the current, normal and default backgrounds so
     * every state matches.
     */
    private void applyButtonBackground(RoundRectButton button, String color) {
        if (color != null) {
            int parsedColor = Color.parseColor(color);
            button.setBackgroundColor(parsedColor);
            button.setBackgroundColorNormal(parsedColor);
            button.setDefaultBackgroundColor(parsedColor);
        }
    }

    /**
     * One parsed colour is used for the text in each state and also for the normal border, so an
     * outlined button's edge matches its label.
     */
    private void applyButtonTextColor(RoundRectButton button, String color) {
        if (color != null) {
            int parsedColor = Color.parseColor(color);
            button.setTextColor(parsedColor);
            button.setTextColorNormal(parsedColor);
            button.setDefaultTextColor(parsedColor);
            button.setBorderColorNormal(parsedColor);
        }
    }
    /**
     * A null heading hides the heading view, but the description and title are set even when null.
     * The close image is visible and clickable only if the page info button map has the close key.
     * Without the key it becomes INVISIBLE and still takes up space, and it is left untouched when
     * the map is null.
     */
    private void populateViews() {

        if(responseModel != null) {

            if (responseModel.getInterstitialPageModel().getPageInfo().getDescriptionHeading() != null) {
                headingText.setText(responseModel.getInterstitialPageModel().getPageInfo().getDescriptionHeading());
            } else {
                headingText.setVisibility(View.GONE);
            }

            descriptionText.setText(responseModel.getInterstitialPageModel().getPageInfo().getDescription());

            titleView.setText(responseModel.getInterstitialPageModel().getPageInfo().getTitle());

            ImageLoader4.loadImage(responseModel.getInterstitialPageModel().getPageInfo().getImageURL(), backgroundImage, getContext());

            HashMap<String, ClearCacheButtonAction> buttonMap = responseModel.getInterstitialPageModel().getPageInfo().getButtonMap();
            if (buttonMap != null) {
                ClearCacheButtonAction closeAction = buttonMap.get(ActionKey.CLOSE_BUTTON.getAction());
                if (closeAction != null) {
                    closeImage.setVisibility(View.VISIBLE);
                    closeImage.setOnClickListener(this);
                }else{
                    closeImage.setVisibility(View.INVISIBLE);
                }
            }
            // Runs last, and only when responseModel is non-null.
            resolvePageType();
        }
    }


    /**
     * Swaps in the navigation fragment for the all-steps module, passing true, only when that
     * module exists, has a button map and the fragment is attached; the activity cast assumes a
     * HeaderSetter.
     */
    private void updateMenu() {
        FileLogger.debug("5GHome", TAG + " updateMenu with " + "5GHome");
        boolean isRequestParamsMapContains5GHome = responseModel!=null && responseModel.getPageModuleMapInfo() != null
                && responseModel.getPageModuleMapInfo().getFivegSetupAllStepsModule() != null;
        FileLogger.debug("5GHome", TAG + " updateMenu with " + "5GHome" + " "+isRequestParamsMapContains5GHome);
        if (isRequestParamsMapContains5GHome) {
            FivegSetupAllStepsModule allStepsModule = responseModel.getPageModuleMapInfo().getFivegSetupAllStepsModule();
            if(allStepsModule.getButtonMap()!= null &&  getActivity() != null){
                ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(allStepsModule,true);
            }
        }
    }

    /**
     * Prefers the parent page type, and TextUtils.isEmpty treats null and "" alike. A parent of ""
     * with a page type of "X" gives X, while a parent of "P" gives P whatever the page type is.
     */
    private void resolvePageType() {
        if (responseModel != null && responseModel.getInterstitialPageModel().getPageInfo() != null) {
            String parentPageType = responseModel.getInterstitialPageModel().getPageInfo().getParentPageType();
            String landingPageType = responseModel.getInterstitialPageModel().getPageInfo().getPageType();
            if (!TextUtils.isEmpty(parentPageType)) {
                pageType = parentPageType;
            } else {
                pageType = landingPageType;
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (primaryButton.getId() == view.getId()) {
            FileLogger.debug("5GHome", "primary on Next Button");
            handleButtonAction(ActionKey.PRIMARY_BUTTON.getAction());
        } else if (closeImage.getId() == view.getId()) {
            handleButtonAction(ActionKey.CLOSE_BUTTON.getAction());
        } else if (secondaryButton.getId() == view.getId()) {
            FileLogger.debug("5GHome", "secondary on Next Button");
            handleButtonAction(ActionKey.SECONDARY_BUTTON.getAction());
        }
    }

    /**
     * The cache clear runs first, so a button marked clearCache empties paramCache before
     * getFivegParams is read below. The action itself is looked up in the interstitial page
     * model's own button map, while showing buttons and clearing the cache use the page info map.
     */
    private void handleButtonAction(String actionKey) {
        clearSelfInstallCache(actionKey);
        Action action = responseModel.getInterstitialPageModel().getButtonMap().get(actionKey);
        if (action != null) {
            ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
            // Back actions never call the presenter. On a geminiFivegWelcome response the activity
            // handles back; otherwise the fragment restores navigation and pops itself off the
            // back stack at once.
            if (action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                if(getActivity() != null && responseModel.getPageType() != null && "geminiFivegWelcome".equalsIgnoreCase(responseModel.getPageType())) {
                    getActivity().onBackPressed();
                }else{
                    handleBackPressOnFragment();
                    getFragmentManager().popBackStackImmediate();
                }
            } else {
                    // The spinner comes first, then navigation cleanup for landing types, then the
                    // request. If paramCache has no params map, the plain getNextPage is used
                    // without request params.
                    presenter5.displayProgressSpinner();
                    handleFlowNavigation(action.getPageType());
                    Map<String, JsonElement> paramCacheMap = paramCache.getFivegParams();
                        if (paramCacheMap != null) {
                            InitialRequest request = buildRequestParams(paramCacheMap, paramCache.getSelfInstallParams());
                            presenter5.getNextPageWithRequestParams(action, getOnActionSuccessCallback(), getOnActionExceptionCallback(), request);
                        }else{
                            presenter5.getNextPage(action, getOnActionSuccessCallback(), getOnActionExceptionCallback());
                        }

                }
        }
    }

    /**
     * On success the response is published through presenter5 and navigation features are shown
     * again by passing false. The instanceof check skips that step when the fragment is detached
     * or hosted by another activity type.
     */
    public <R extends BaseResponse> Callback<R> getOnActionSuccessCallback() {
        return new Callback<R>() {
            @Override
            public void notify(R r) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback");
                presenter5.publishResponseEvent(r);
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                }
            }
        };
    }

    /**
     * On failure the spinner shown in handleButtonAction is hidden before presenter5 processes the
     * exception.
     */
    public <E extends Exception> Callback<E> getOnActionExceptionCallback() {
        return new Callback<E>() {
            @Override
            public void notify(E e) {
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback");
                presenter5.hideProgressSpinner();
                presenter5.processException(e);
            }
        };
    }

    /**
     * Builds thirteen keys, twelve of them read from the cached params through AppLogger helpers.
     * AR availability is probed on each call and requireContext throws if the fragment is
     * detached. The probe's first value goes with arCapable into getBooleanParam and its second is
     * sent directly as arCoreUpdated. A non-null self-install system params object then overwrites
     * the cached selfInstallNextStep with its Gson JSON tree.
     */
    private InitialRequest buildRequestParams(Map<String, JsonElement> paramCacheMap, SystemParamsWrapper selfInstallParams) {
        InitialRequest request = new InitialRequest();
        Map<String, Object> params = new HashMap<>();
        AppLogger analyticsLogger = AppLogger.getInstance();
        Pair arData = ArAvailabilityChecker.Companion.checkArAvailability(requireContext());

        params.put("pin", analyticsLogger.getParam(paramCacheMap, "pin"));
        params.put("arCapable", analyticsLogger.getBooleanParam(paramCacheMap, "arCapable", (Boolean) arData.getFirst()));
        params.put("arCoreUpdated", arData.getSecond());
        params.put("advertisedData", analyticsLogger.getParam(paramCacheMap, "advertisedData"));
        params.put("deviceLocation", analyticsLogger.getObjectParam(paramCacheMap, "deviceLocation"));
        params.put("orderNumber", analyticsLogger.getParam(paramCacheMap, "orderNumber"));
        params.put("selfInstallNextStep", analyticsLogger.getParam(paramCacheMap, "selfInstallNextStep"));
        params.put("lowSignal", analyticsLogger.getParam(paramCacheMap, "lowSignal"));
        params.put("highSignal", analyticsLogger.getParam(paramCacheMap, "highSignal"));
        params.put("signalThreshold", analyticsLogger.getParam(paramCacheMap, "signalThreshold"));
        params.put("currentSignal", analyticsLogger.getParam(paramCacheMap, "currentSignal"));
        params.put("currentSignalStatus", analyticsLogger.getParam(paramCacheMap, "currentSignalStatus"));
        params.put("imei", analyticsLogger.getParam(paramCacheMap, "imei"));

        if(selfInstallParams != null  && selfInstallParams.getSystemParams() != null){
            params.put("selfInstallNextStep", new Gson().toJsonTree(selfInstallParams.getSystemParams().getSelfInstallNextStep()));
        }
        request.setRequestParams(params);
        return request;
    }


    @Override
    public void onResume() {
        super.onResume();
        FileLogger.debug("5GHome", TAG + " onResume called "+getUserVisibleHint());
        if (getUserVisibleHint() && getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
        }
    }

    @Override
    public void injectFragment() {
        FileLogger.debug("5GHome", "WelcomeSplashScreen object Injected->");
        ComponentLocator.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.debug("5GHome", TAG + "setUserVisibleHint "+isVisibleToUser);
        if(isVisibleToUser) {
            if(getActivity() != null) {
                tagPageView();
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
                }
            }
        }
    }

    /**
     * Detaches the setup navigation fragment only for the welcome5GHomeSetup and
     * fivegWelcomeWifiExtenderSetup page types. It then restores navigation features when the
     * activity is a HeaderSetter, and does nothing while detached.
     */
    public void handleBackPressOnFragment() {
        FileLogger.debug("5GHome", TAG + " onBackPressedOnFragment  ");
        if(getActivity() != null) {
            if (responseModel != null && responseModel.getInterstitialPageModel().getPageInfo() != null &&
                    ("welcome5GHomeSetup".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType())
                    || "fivegWelcomeWifiExtenderSetup".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType()))) {
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
                }
            }

            if (getActivity() instanceof HeaderSetter) {
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            }
        }
    }

    @Override
    public <T> T getRequestParams(String tag) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData data) {
        if(screenModel instanceof InterstitialResponseModel) {
            InterstitialResponseModel pageData = (InterstitialResponseModel) screenModel;
            if (pageData.getSaveToCacheModels() != null) {
                try {
                    for (int i = 0; i < pageData.getSaveToCacheModels().size(); i++) {
                        cacheRepository.processResponseToCache(pageData.getSaveToCacheModels().get(i));
                    }
                } catch (Exception ex) {
                    FileLogger.error("InterstitialFragment", "Error saving to cache", ex);
                }
            }
        }
    }

    @Override
    public void updateButtonState(RoundRectButton button, Action action) {

    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if(getActivity() != null) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            if (responseModel != null && responseModel.getInterstitialPageModel().getPageInfo() != null &&
                    ("welcome5GHomeSetup".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType())
                    || "fivegWelcomeWifiExtenderSetup".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType())
                    || "welcomeLTEHomeSetup".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType())
                    || "geminiFivegWelcome".equalsIgnoreCase(responseModel.getInterstitialPageModel().getPageInfo().getPageType()))) {
                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
            }
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> additionalAnalyticsFlags = new HashMap<>();
        if (getUserVisibleHint() && responseModel != null && responseModel.getInterstitialPageModel().getPageInfo() != null
                && responseModel.getInterstitialPageModel().getPageInfo().getAnalyticsData() != null) {
            additionalAnalyticsFlags.putAll(responseModel.getInterstitialPageModel().getPageInfo().getAnalyticsData());
            return additionalAnalyticsFlags;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * True only when fine location is granted and GPS is on, the two conditions checked before a
     * last location is read.
     */
    private boolean hasLocationPermission() {
        return ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION) && DeviceUtils6.isGpsEnabled(getActivity());
    }


    /**
     * Asks with request code 19 when permission is missing but can still be requested. If it
     * cannot be requested, or permission is granted but GPS is off, the LOCATION_PERMISSION action
     * runs through handleButtonAction instead, so it needs an entry in the button map to do
     * anything.
     */
    private void requestLocationPermission() {
        FileLogger.debug("5GHome", TAG + "requestLocationPermission ");

        if (!ImageLoader4.isPermissionGranted(getActivity(), Manifest.permission.ACCESS_FINE_LOCATION)) {

            if (ImageLoader4.canRequestLocationPermission(getActivity())) {
                FileLogger.debug("5GHome", TAG + "Location permission not granted ");
                requestPermissions(new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, 19);
            } else {
                handleButtonAction(ActionKey.LOCATION_PERMISSION.getAction());
            }
        } else if (!DeviceUtils6.isGpsEnabled(getActivity())) {
            handleButtonAction(ActionKey.LOCATION_PERMISSION.getAction());
        }
    }

    @SuppressLint("MissingPermission")
    private void fetchLastLocation() {
        if (getActivity() != null) {
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(getActivity());
            if (fusedLocationClient != null) {
                Task<Location> locationTask = fusedLocationClient.getLastLocation();
                locationTask.addOnSuccessListener(location -> onLocationReceived(location));
                locationTask.addOnFailureListener(e -> e.printStackTrace());
            }
        }
    }

    /**
     * Stores the fix as a JSON array of latitude then longitude, for example [40.7, -74.0], under
     * deviceLocation, which buildRequestParams later sends. A null location leaves any earlier
     * value in place.
     */
    private void onLocationReceived(Location location) {
        if (location != null) {
            FileLogger.debug(TAG, "Location found - " + location.toString());
            JsonArray lastLocArray = new JsonArray();
            lastLocArray.add(location.getLatitude());
            lastLocArray.add(location.getLongitude());
            paramCache.putFivegParam("deviceLocation", lastLocArray);
        }
    }


    /**
     * Fetches the location when it is allowed, otherwise asks for permission or falls back to the
     * button action.
     */
    private void checkLocationPermission() {
        if (hasLocationPermission()) {
            FileLogger.debug("5GHome", "Location Permission granted ");
            fetchLastLocation();
        } else {
            requestLocationPermission();
        }
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        FileLogger.debug("5GHome", TAG + " onRequestPermissionsResult called ");
        if (requestCode == 19) {
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                handler.postDelayed(this::checkLocationPermission, 500);
            }
        }
    }

    /**
     * Detaches the setup navigation fragment, passing null and false, when the next page is one of
     * the three landing types; the activity cast assumes a HeaderSetter.
     */
    private void handleFlowNavigation(String pageType) {
        if (plansAndDeviceLandingType.equalsIgnoreCase(pageType) || manageFiveGNetworksType.equalsIgnoreCase(pageType) || fiveGHomeLandingType.equalsIgnoreCase(pageType)) {
            if (getActivity() != null) {
                ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
            }
        }
    }


    /**
     * Acts only when the page info button map has an entry for this key with clearCache true, and
     * a null flag counts as false. Clearing drops all cached params and the SELF_INSTALL_FIVEG
     * preference.
     */
    private void clearSelfInstallCache(String actionKey){
        HashMap<String, ClearCacheButtonAction> buttonMap = responseModel.getInterstitialPageModel().getPageInfo().getButtonMap();
        if (buttonMap != null) {
            ClearCacheButtonAction clearAction = buttonMap.get(actionKey);
            if (clearAction != null) {
                if(clearAction.getClearCache() != null && clearAction.getClearCache()) {
                    paramCache.clearFivegParams();
                    paramCache.removeDefaultPreference("SELF_INSTALL_FIVEG",getContext());
                    FileLogger.debug("5GHome", TAG+" Cleared the 5G params cache and selfInstallNextStep");
                }
            }

        }
    }
}
