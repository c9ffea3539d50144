/*
 * Shows one welcome page of a home setup flow. It takes its page model either from its own
 * arguments or from the setup pager by page type, fills text, images and buttons from that model,
 * and turns taps and swipes into named actions. Each action is looked up in the model's button
 * map: a back action pops the fragment stack, and any other goes to the injected presenter with a
 * spinner shown, whose callbacks report failure or publish the next page. loadFragmentArguments
 * must fill the model before initFragment binds content and onViewCreated applies the notification
 * flag and rebuilds the step menu from a cached module map. Visibility changes and back presses
 * toggle the activity's navigation wrapper.
 */
package com.cybemex.mobilefirst.homesetup.views.fragments;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.Callback;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.gemini.net.tos.mapview.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.model.WelcomeSplashPageResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.Map;

import unnamed.ActionKey;
import unnamed.AppResources13;
import unnamed.BaseFragment3;
import unnamed.ButtonCopy;
import unnamed.ComponentLocator2;
import unnamed.FileLogger;
import unnamed.FivegHomeSetupTabsFragment;
import unnamed.ImageLoader4;
import unnamed.SupportPayloadUtils;

public class WelcomeSplashScreen extends BaseFragment3 implements View.OnClickListener {

    /**
     * Always the class name, so getPageType reports the same value for every instance whatever its
     * model holds; the model-specific value lives in resolvedPageType.
     */
    private String mPageType = WelcomeSplashScreen.class.getName();
    /**
     * Serves both as the bundle key shared by newInstance and loadFragmentArguments and as the log
     * prefix, so both sides must read this same field.
     */
    public static String TAG = WelcomeSplashScreen.class.getName();
    ConstraintLayout splashBackground;
    private MFTextView headingView;
    private MFTextView descriptionView;
    private MFTextView swipeMessageView;
    private RoundRectButton primaryButton;
    private RoundRectButton secondaryButton;
    private MFTextView titleView;
    private ImageView backgroundImage;
    private ImageView swipeImage;
    private ImageView closeImage;
    /**
     * Set by the inject call in injectFragment and performAction; performAction and both callbacks
     * dereference it, so it must be injected before any non-back action runs.
     */
    public WelcomeHomesetupPresenter presenter;
    /**
     * Stays null until bindContent runs with a model, so getParentPageType returns null before
     * that.
     */
    private String resolvedPageType;

    {
        // Runs on every construction, including when the system recreates the fragment through the
        // no-argument constructor.
        FileLogger.debug("5GHome", "WelcomeSplashScreen constructor is called");
    }

    /**
     * This instance's own model. loadFragmentArguments reads it from the arguments that
     * newInstance sets or, for a page of the setup pager (whose arguments hold only its page type),
     * takes the pager's response for that page type. A later page leaves it as it is, and a
     * fragment the system recreates reads it again.
     */
    private WelcomeSplashPageResponseModel splashResponseModel;

    /**
     * Android recreates fragments through a public no-argument constructor, so the model must
     * travel in the arguments bundle rather than a constructor parameter.
     */
    public WelcomeSplashScreen() {
    }

    /**
     * The model is stored as a Parcelable under TAG, which lets it survive recreation along with
     * the arguments.
     */
    public static WelcomeSplashScreen newInstance(WelcomeSplashPageResponseModel responseModel) {
        WelcomeSplashScreen fragment = new WelcomeSplashScreen();
        Bundle args = new Bundle();
        args.putParcelable(TAG, responseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        // Needs arguments to be set; a pager page supplies only a "pageType" string, so this
        // lookup yields null and the fallback below runs.
        splashResponseModel = getArguments().getParcelable(TAG);
        if (splashResponseModel == null) {
            // The pager's response for that page type must be a WelcomeSplashPageResponseModel or
            // the cast throws; a null response leaves the model null and the binding methods then
            // do nothing.
            splashResponseModel = (WelcomeSplashPageResponseModel) FivegHomeSetupTabsFragment.getResponse(getArguments().getString("pageType"));
        }
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        applyResponseFlags();
        updateMenu();
    }

    /**
     * Passes the notification flag and page type on only when model, page info and flag are all
     * present; otherwise the base class keeps whatever it had.
     */
    private void applyResponseFlags() {
        if (splashResponseModel != null && splashResponseModel.getPageInfo() != null && splashResponseModel.getPageInfo().getFlowStartedFromNotification() != null) {
            Boolean flowStarteFromNotification = splashResponseModel.getPageInfo().getFlowStartedFromNotification();
            String pageType = splashResponseModel.getPageInfo().getPageType();
            setFlowStartedFromNotification(flowStarteFromNotification, pageType);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        FileLogger.debug("5GHome", "WelcomeSplashScreen  initFragment called ");
        bindViews(view);
        bindContent();
        setupButtons();
    }

    /**
     * btn_right is the primary button and btn_left the secondary one, which onClick relies on when
     * matching view ids.
     */
    private void bindViews(View view) {
        headingView = view.findViewById(AppResources13.Id.homesetup_title);
        descriptionView = view.findViewById(AppResources13.Id.homesetup_description);
        primaryButton = view.findViewById(AppResources13.Id.btn_right);
        secondaryButton = view.findViewById(AppResources13.Id.btn_left);
        titleView = view.findViewById(AppResources13.Id.textView);
        splashBackground=view.findViewById(AppResources13.Id.idSplashScreenBackground);
        backgroundImage=view.findViewById(AppResources13.Id.imgSpashBackground);
        swipeImage = view.findViewById(AppResources13.Id.imageViewswipe);
        closeImage=view.findViewById(AppResources13.Id.imageViewclose);
        swipeMessageView=view.findViewById(AppResources13.Id.textViewSwipeMessage);
    }

    /**
     * With a model present, page info and its button map are assumed non-null. A missing primary
     * entry leaves that button with its layout text and no listener; a missing secondary entry
     * hides it with GONE so the layout closes the gap.
     */
    private void setupButtons() {
        if (splashResponseModel == null) {
            return;
        }
        ButtonCopy buttonCopy;
        buttonCopy = splashResponseModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
        if (buttonCopy != null) {
            primaryButton.setOnClickListener(this);
            primaryButton.setText(buttonCopy.getTitle());
            // Custom colours are applied only to the primary button; the secondary keeps its
            // layout styling.
            setButtonBackground(primaryButton, splashResponseModel.getPageInfo().getPrimaryButtonBackgroundColor());
            setButtonTextColor(primaryButton, splashResponseModel.getPageInfo().getPrimaryButtonTextColor());

        }
        buttonCopy = splashResponseModel.getPageInfo().getButtonMap().get(ActionKey.SECONDARY_BUTTON.getAction());
        if (buttonCopy != null) {
            secondaryButton.setOnClickListener(this);
            secondaryButton.setText(buttonCopy.getTitle());
        } else {
            secondaryButton.setVisibility(View.GONE);
        }
    }

    /**
     * colorCode must be a form Color.parseColor accepts, such as "#RRGGBB" or "#AARRGGBB", or it
     * throws IllegalArgumentException; null keeps the layout default. Both the current and the
     * normal-state background are set.
     */
    private void setButtonBackground(RoundRectButton button, String colorCode) {
        if (colorCode != null) {
            button.setBackgroundColor(Color.parseColor(colorCode));
            button.setBackgroundColorNormal(Color.parseColor(colorCode));
        }
    }
    /**
     * Sets the current, normal-state and default text colour to the same parsed value; null leaves
     * all three unchanged.
     */
    private void setButtonTextColor(RoundRectButton button, String colorCode){
        if(colorCode != null){
            button.setTextColor(Color.parseColor(colorCode));
            button.setTextColorNormal(Color.parseColor(colorCode));
            button.setDefaultTextColor(Color.parseColor(colorCode));
        }
    }

    /**
     * Reads the cached "ModuleMap" JSON and parses it with Gson. The step navigation is replaced
     * only when the parsed map has a setup-steps module with a non-null button map and the
     * activity is attached. A null or empty cache entry changes nothing.
     */
    private void updateMenu() {
        FileLogger.debug("5GHome", TAG + " updateMenu with 5GHome");
        String stringifiedLandingModel = cacheRepository.findStringResourceByKey(new Key("ModuleMap"));
        boolean refreshOverlayMenu = false;
        if (stringifiedLandingModel != null && !stringifiedLandingModel.isEmpty()) {

            Gson gson = new Gson();
            // Gson throws JsonSyntaxException on malformed JSON, which this method does not catch.
            PageModuleMapInfo pageInfo = gson.fromJson(stringifiedLandingModel, PageModuleMapInfo.class);
            refreshOverlayMenu = pageInfo != null && pageInfo.getFivegSetupAllStepsModule() != null;

            FileLogger.debug("5GHome", TAG + " updateMenu with 5GHome " + refreshOverlayMenu);

            if (refreshOverlayMenu) {
                FivegSetupAllStepsModule fghsNavigationFragmentModel = pageInfo.getFivegSetupAllStepsModule();
                if (fghsNavigationFragmentModel.getButtonMap() != null) {
                    if (getActivity() != null)
                        ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(fghsNavigationFragmentModel, true);

                }
            }


        }
    }

    /**
     * Does nothing without a model; otherwise page info and its button map must be non-null. The
     * swipe icon and the background image go through two different loader methods, which take
     * their arguments in different orders.
     */
    private void bindContent() {

        if (splashResponseModel != null) {

            headingView.setText(splashResponseModel.getPageInfo().getDescriptionHeading());
            descriptionView.setText(splashResponseModel.getPageInfo().getDescription());
            titleView.setText(splashResponseModel.getPageInfo().getTitle());

            swipeMessageView.setText(splashResponseModel.getPageInfo().getSwipeMsg());

            String swipeImageUrl=splashResponseModel.getPageInfo().getSwipeIcon();
            String backgroundImageUrl=splashResponseModel.getPageInfo().getImageURL();

            ImageLoader4.loadImage(getContext(),swipeImage,swipeImageUrl);
            ImageLoader4.loadImageFromUrl(backgroundImageUrl,backgroundImage,getContext());
            // The close icon is shown and clickable only when the button map has a close entry;
            // INVISIBLE keeps its space in the layout, unlike the GONE used for the secondary
            // button.
            ButtonCopy buttonCopy = splashResponseModel.getPageInfo().getButtonMap().get(ActionKey.CLOSE_BUTTON.getAction());
            if(buttonCopy !=null){
                closeImage.setVisibility(View.VISIBLE);
                closeImage.setOnClickListener(this);
            }
            else {
                closeImage.setVisibility(View.INVISIBLE);
            }

            resolveParentPageType();

        }
    }



    private void resolveParentPageType() {
        if (splashResponseModel != null && splashResponseModel.getPageInfo() != null) {
            String parentPageType = splashResponseModel.getPageInfo().getParentPageType();
            String pageType = splashResponseModel.getPageInfo().getPageType();
            // An empty or null parent wins over nothing: parent "" with page type "x" gives "x",
            // while parent "y" gives "y".
            resolvedPageType = !TextUtils.isEmpty(parentPageType)?parentPageType: pageType;
        }
    }

    @Override
    public int getLayout() {
        return AppResources13.Layout2.homesetup_splash_page;
    }
    @Override
    public String getPageType() {
        return mPageType;
    }

    @Override
    public String getParentPageType() {
        return this.resolvedPageType;
    }

    /**
     * Hands the page's support map to the SupportPayloadUtils singleton; when the model, page info
     * or map is missing, nothing is set and the singleton keeps its previous value.
     */
    @Override
    public void sendSupportPayload() {
        if (splashResponseModel != null && splashResponseModel.getPageInfo()!= null
                && splashResponseModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String,String> supportPayload = splashResponseModel.getPageInfo().getSupportPayLoad();
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    /**
     * Dispatches by view id. The close icon is checked before the secondary button, and the
     * primary button's ids are compared first.
     */
    @Override
    public void onClick(View v) {
        if (primaryButton.getId() == v.getId()) {
            FileLogger.debug("5GHome", "primary on Next Button");
            // A primary button titled "Copy"/"Copied" copies the description instead of running its action
            if(primaryButton.getText().equalsIgnoreCase("Copy")||primaryButton.getText().equalsIgnoreCase("Copied")) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                // Copies the page description as plain text; the clip label is "Copied text".
                ClipData clip = ClipData.newPlainText("Copied text", splashResponseModel.getPageInfo().getDescription());
                clipboard.setPrimaryClip(clip);
                // If a copiedTitle is set, it replaces the button title. Because the copy check
                // compares titles case-insensitively, a copiedTitle of "Copied" keeps later taps
                // copying, while any other text makes the next tap run the primary action.
                ButtonCopy buttonCopy = splashResponseModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
                if(buttonCopy !=null && !TextUtils.isEmpty(buttonCopy.getCopiedTitle())){
                    primaryButton.setText(buttonCopy.getCopiedTitle());
                }
            }
            else {
                performAction(ActionKey.PRIMARY_BUTTON.getAction());
            }
        } else if (primaryButton.getId() == v.getId()) {
            FileLogger.debug("5GHome", "primary on Next Button");
            if(primaryButton.getText().equalsIgnoreCase("Copy")||primaryButton.getText().equalsIgnoreCase("Copied")) {
                ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clip = ClipData.newPlainText("Copied text", splashResponseModel.getPageInfo().getDescription());
                clipboard.setPrimaryClip(clip);
                ButtonCopy buttonCopy = splashResponseModel.getPageInfo().getButtonMap().get(ActionKey.PRIMARY_BUTTON.getAction());
                if(buttonCopy !=null && !TextUtils.isEmpty(buttonCopy.getCopiedTitle())){
                    primaryButton.setText(buttonCopy.getCopiedTitle());
                }
            }
            else {
                performAction(ActionKey.PRIMARY_BUTTON.getAction());
            }
        }
        else if(closeImage.getId()==v.getId()){
            // Runs the close action; onClick reaches this branch only for a shown close icon,
            // since bindContent attaches the listener only then.
            performAction(ActionKey.CLOSE_BUTTON.getAction());
        }
        else if (secondaryButton.getId() == v.getId()) {
            FileLogger.debug("5GHome", "secondary on Next Button");
            performAction(ActionKey.SECONDARY_BUTTON.getAction());
        }

    }

    /**
     * Swipes map to their own action keys; performAction ignores them when the model defines no
     * such action.
     */
    @Override
    public void onSwipeLeft() {
        performAction(ActionKey.SWIPE_LEFT.getAction());
    }

    @Override
    public void onSwipeRight() {
        performAction(ActionKey.SWIPE_RIGHT.getAction());
    }

    @Override
    public void onBaseResume() {
        FileLogger.debug("5GHome", TAG + " baseResumeFragment->");
    }

    @Override
    public void onBasePause() {
        FileLogger.debug("5GHome", TAG + " basePauseFragment->");
    }

    /**
     * Looks the action up in the model's own button map, not the page info's, so the model must be
     * non-null. Injection runs first so the presenter is set before use.
     */
    private void performAction(String actionName) {
        Action action = splashResponseModel.getButtonMap().get(actionName);
        if (action != null) {
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            // An action whose page type matches the back key is handled locally: the back hook
            // runs, then the stack is popped at once, with no request sent.
            if(action.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())){
                handleBackPressedOnFragment();
                getFragmentManager().popBackStackImmediate();
            }
            else {
                // A myFeed action removes the step navigation before the request starts; the
                // spinner is shown, and the callbacks below end the request.
                handleMyFeedAction(action);
                    presenter.displayProgressSpinner();
                    presenter.getNextPageDirect(action, getOnActionSuccessCallback(), getOnActionExceptionCallback());
            }
        }
    }

    /**
     * Hides the spinner before handing the exception to the presenter, so any error display it
     * triggers appears without the spinner.
     */
    public <PE extends Exception> Callback<PE> getOnActionExceptionCallback() {
        return new Callback<PE>() {
            @Override
            public void notify(PE exception) {
                FileLogger.debug("5GHome", "Callback  getOnActionExceptionCallback");
                presenter.hideProgressSpinner();
                presenter.processException(exception);

            }
        };

    }

    /**
     * Publishes the response through the presenter, then shows the navigation wrapper again when
     * the activity is a HeaderSetter.
     */
    public <PR extends BaseResponse> Callback<PR> getOnActionSuccessCallback() {
        return new Callback<PR>() {

            @Override
            public void notify(PR response) {
                FileLogger.debug("5GHome", "Callback  getOnActionSuccessCallback");
                presenter.publishResponseEvent(response);
                if (getActivity() instanceof HeaderSetter) {
                    ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
                }
            }
        };
    }

        @Override
    public void onResume() {
        super.onResume();
        FileLogger.debug("5GHome", TAG + " onResume called " + getUserVisibleHint());
        // Only the page the pager marks as visible hides the wrapper, so off-screen pages resumed
        // with it do not toggle it.
        if (getUserVisibleHint()) {
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
        }
    }

    @Override
    public void injectFragment() {
        FileLogger.debug("5GHome", "WelcomeSplashScreen object Injected->");
        // Sets presenter and any other injected members from the application-scoped component.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }
    /**
     * The pager calls this when pages change. When the page becomes visible with an activity
     * attached, it records a page view and hides the navigation wrapper; before attachment the
     * activity is null and nothing happens.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger.debug("5GHome", TAG + "setUserVisibleHint " + isVisibleToUser);
        if (isVisibleToUser) {
            if ((HeaderSetter)getActivity() != null) {
                tagPageView();
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(true);
            }
        }

    }


    /**
     * On the two welcome page types named below, removes the step navigation; for every page type
     * it then shows the navigation wrapper again. performAction calls this before popping the
     * stack for a back action.
     */
    @Override
    public void handleBackPressedOnFragment() {
        FileLogger.debug("5GHome", TAG + " onBackPressedOnFragment  ");
        if (getActivity() != null) {
            if(splashResponseModel != null && splashResponseModel.getPageInfo() != null
                            && ( "welcome5GHomeSetup".equalsIgnoreCase(splashResponseModel.getPageInfo().getPageType())
                            || "fivegWelcomeWifiExtenderSetup".equalsIgnoreCase(splashResponseModel.getPageInfo().getPageType()))
                    ) {


                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);

            }
           ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);

        }
    }


    /**
     * Unlike handleBackPressedOnFragment, the wrapper is left hidden on the wifi extender welcome
     * page; both welcome page types still lose the step navigation.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        if (getActivity() != null) {
            if (!"fivegWelcomeWifiExtenderSetup".equalsIgnoreCase(splashResponseModel.getPageInfo().getPageType())) {
                ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            }
                if (splashResponseModel != null && splashResponseModel.getPageInfo() != null
                            && ("welcome5GHomeSetup".equalsIgnoreCase(splashResponseModel.getPageInfo().getPageType())
                    || "fivegWelcomeWifiExtenderSetup".equalsIgnoreCase(splashResponseModel.getPageInfo().getPageType()))
                    ) {
                    ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);

                }

        }
    }

    /**
     * Returns the page's support map when model, page info and map are all present, and null
     * otherwise.
     */
    @Override
    public HashMap<String, String> getSupportPayload() {

        if (splashResponseModel != null && splashResponseModel.getPageInfo()!= null
                && splashResponseModel.getPageInfo().getSupportPayLoad() != null) {
            HashMap<String,String> supportPayload = splashResponseModel.getPageInfo().getSupportPayLoad();
            FileLogger.debug("5GHome", TAG + " added support payload");
            return supportPayload;
        }else return null;

    }

    /**
     * Page analytics are returned in a new map only while this page is visible to the user; a page
     * the pager holds off-screen falls back to the base class data even when its model has
     * analytics.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> analyticsData = new HashMap<>();
        if (getUserVisibleHint() && splashResponseModel != null && splashResponseModel.getPageInfo() != null
                && splashResponseModel.getPageInfo().getAnalyticsData() != null) {
            analyticsData.putAll(splashResponseModel.getPageInfo().getAnalyticsData());
            return analyticsData;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * Needs a non-null page type on the action; "myFeed" is compared case-insensitively.
     */
    private void handleMyFeedAction(Action action) {
        if (action != null && action.getPageType().equalsIgnoreCase("myFeed") && getActivity() != null) {
            ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
        }
    }

    /**
     * Whenever a tab and navigation model is set, its navigation bar model is marked hidden after
     * the base class stores it, so this page shows no navigation bar from that model.
     */
    @Override
    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        super.setTabAndNavModel(tabAndNavModel);
        if (tabAndNavModel != null && tabAndNavModel.getNavigationBarMoleculeModel() != null) {
            tabAndNavModel.getNavigationBarMoleculeModel().setHidden(true);
        }
    }

}
