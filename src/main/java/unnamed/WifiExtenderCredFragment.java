/*
 * Shows a Wi-Fi extender's network name and password from a parcelled response model, lets the
 * user copy the password to the clipboard, and lays out optional rows (details, home phone setup,
 * a setup module with a learn-more link) in the order the page's module names list them.
 * newInstance puts the model into the arguments, initFragment reads it back, and bindViews builds
 * every view, keeping the inflated rows in fields until addModuleViews attaches them to
 * listContainer. Clicks resolve to Actions from the response's button maps and either pop the back
 * stack or go to welcomePresenter.displayAndRequestNextPage. The presenter, analytics and cache
 * fields are filled by the members injector, and the click paths re-run injection before they use
 * the presenter. onViewCreated picks the header navigation either from the page type or from a
 * module map cached as JSON.
 */
package unnamed;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.Gson;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.commonviews.views.HeaderSetter;
import com.cybemex.mobilefirst.core.assemblers.ActionConverter;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.core.models.CacheRepository;
import com.cybemex.mobilefirst.core.net.cache.Key;
import com.cybemex.mobilefirst.core.net.tos.ButtonAction;
import com.cybemex.mobilefirst.core.net.tos.ButtonActionWithExtraParams;
import com.cybemex.mobilefirst.homesetup.model.HomesetupActionMapModel;
import com.cybemex.mobilefirst.homesetup.model.WifiExtenderResponseModel;
import com.cybemex.mobilefirst.homesetup.net.tos.common.PageModuleMapInfo;
import com.cybemex.mobilefirst.homesetup.net.tos.welcome.FivegSetupAllStepsModule;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WifiExtenderCredFragment extends BaseFragment3 implements View.OnClickListener {
    /**
     * Argument key under which newInstance stores the model and loadFragmentArguments and
     * initFragment read it back, so both sides must use this same key.
     */
    private static final String EXTENDER_RESPONSE_MODEL = "WifiExtenderCredFragment";
    /**
     * Package-private so WifiExtenderCredFragmentMembersInjector can assign it; the same holds for
     * analyticsUtil and cacheRepository.
     */
    WelcomeHomesetupPresenter welcomePresenter;
    AnalyticsReporter analyticsUtil;
    CacheRepository cacheRepository;
    private RoundRectButton bottomButton;
    private MFTextView titleView;
    private MFTextView descriptionView;
    private RoundRectButton copyButton;
    private MFTextView networkDetailsView;
    private MFTextView passwordDetailsView;
    private WifiExtenderResponseModel extenderResponse;
    private List<String> moduleNames;
    private LinearLayout listContainer;
    /**
     * Row views inflated by addAlexaView, addSetupView and addDetailsView; they stay detached
     * until addModuleViews adds them to listContainer, and each stays null when its module,
     * heading or attached activity is missing.
     */
    private View homePhoneView, alexaView, detailsView, divider;
    /**
     * Built by addSetupView from the wifiExtenderAddHomePhoneBase module's begin-setup entry and
     * sent by beginSetup, not taken from the module that addAlexaView shows.
     */
    Action alexaSetupAction;
    /**
     * Built by addDetailsView from the all-steps module's begin-setup entry and sent to the
     * presenter when that row's button is clicked.
     */
    Action beginSetupAction;

    /**
     * Stores the model as a parcelable in a fresh argument Bundle, which the framework restores
     * when the fragment is recreated.
     */
    public static WifiExtenderCredFragment newInstance(WifiExtenderResponseModel extenderResponseModel) {
        WifiExtenderCredFragment fragment = new WifiExtenderCredFragment();
        Bundle args = new Bundle();
        args.putParcelable(EXTENDER_RESPONSE_MODEL, extenderResponseModel);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Marking the fragment visible here runs the override below, which tracks the page view,
        // shows the navigation features and sets the header name.
        setUserVisibleHint(true);
        applyPageSetting();
        // The header gets a null module and a false flag only when the page hides its navigation
        // menu and its type equals "fivegWifiExtenderManage5GHome", ignoring case; every other
        // case, including a missing model or page, goes through updateMenu.
        if (getActivity() != null && extenderResponse != null && extenderResponse.getPage() != null && !extenderResponse.getPage().isShowNavigationMenu() && "fivegWifiExtenderManage5GHome".equalsIgnoreCase(extenderResponse.getPage().getPageType())) {
            // Update the header with FGHS navigation options
            ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(null, false);
        } else {
            updateMenu();
        }
    }

    private void updateMenu() {
        FileLogger2.debug("5GHome", "BASE_FRAGMENT updateMenu with 5GHome");
        // Reads the module map cached as JSON under the "ModuleMap" key; a null or empty string
        // leaves the header as it is.
        String responseString = cacheRepository.findStringResourceByKey(new Key("ModuleMap"));
        if (responseString != null && !responseString.isEmpty()) {
        PageModuleMapInfo pageModuleMapInfo = new Gson().fromJson(responseString, PageModuleMapInfo.class);
            // The header is replaced only when the parsed map has an all-steps module with a
            // non-null button map and the activity is attached.
            boolean showMoneItem=pageModuleMapInfo != null && pageModuleMapInfo.getFivegSetupAllStepsModule() != null;
            FileLogger2.debug("5GHome", "BASE_FRAGMENT updateMenu with 5GHome " + showMoneItem);
            if (showMoneItem) {
                FivegSetupAllStepsModule fivegSetupAllStepsModule = pageModuleMapInfo.getFivegSetupAllStepsModule();
                if (fivegSetupAllStepsModule.getButtonMap() != null) {
                    // Update the header with FGHS navigation options
                    if (getActivity() != null) {
                        ((HeaderSetter) getActivity()).replaceFghsNavigationFragment(fivegSetupAllStepsModule, true);
                    }
                }
            }
        }
    }
    private void applyPageSetting() {
        // applyDialogSettings runs only when the page reports a non-null dialog flag; the flag and
        // the page's type are passed on unchanged.
        if (extenderResponse != null
                && extenderResponse.getPage() != null
                && extenderResponse.getPage().isDialogFragment() != null) {
            Boolean isDialogFragment = extenderResponse.getPage().isDialogFragment();
            String providedType = extenderResponse.getPage().getPageType();
            applyDialogSettings(isDialogFragment, providedType);
        }
    }
    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        extenderResponse = getArguments().getParcelable(EXTENDER_RESPONSE_MODEL);
    }

    @Override
    public void initFragment(View rootView) {
        super.initFragment(rootView);
        // Reads the model again; loadFragmentArguments is called only when this read yields null.
        extenderResponse = getArguments().getParcelable(EXTENDER_RESPONSE_MODEL);
        if (extenderResponse == null) {
            loadFragmentArguments();
        }

        // bindViews needs extenderResponse set first; with a null model it returns before finding
        // any view, so every view field stays null.
        bindViews(rootView);
    }

    private void bindViews(View view) {
        if (extenderResponse == null) return;

        titleView = (MFTextView) view.findViewById(R.id.template_tvtitle);
        networkDetailsView = (MFTextView) view.findViewById(R.id.network_details);
        passwordDetailsView = (MFTextView) view.findViewById(R.id.pwd_details);
        copyButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        descriptionView = (MFTextView) view.findViewById(R.id.desc);
        bottomButton = (RoundRectButton) view.findViewById(R.id.btn_bottom);
        divider = view.findViewById(R.id.divider);
        // The divider starts hidden and is shown only when the response has a page module map.
        divider.setVisibility(View.GONE);
        bottomButton.setOnClickListener(this);
        copyButton.setOnClickListener(this);
        listContainer = (LinearLayout) view.findViewById(R.id.listContainer);

        if (extenderResponse != null) {
            updateHeaderName();
            bindDetails();
            if (extenderResponse.getPageModuleMap() != null) {
                //divider is only shown when listItem are present
                divider.setVisibility(View.VISIBLE);
                addDetailsView(extenderResponse.getPageModuleMap().getFivegSetupAllStepsModule());
                addSetupView(extenderResponse.getPageModuleMap().getWifiExtenderAddHomePhoneBase());
            }
            addAlexaView();
            // Each button keeps its layout visibility unless its key is in the response's button
            // map.
            bindButton(bottomButton, extenderResponse.getButtonMap(),
                    ActionKey.MANAGE_WIFI_BUTTON.getAction());
            bindButton(copyButton, extenderResponse.getButtonMap(),
                    ActionKey.COPY_BUTTON.getAction());

            // Runs last because addModuleViews only attaches row views that the calls above have
            // already inflated into fields.
            addModuleViews();
        }
    }

    /**
     * Inflates the home phone row without attaching it; its description, learn-more link and image
     * are hidden, and nothing is built when the module is null, the activity is detached or the
     * heading is null.
     */
    private void addSetupView(FivegSetupAllStepsModule model) {
        if (model == null) {
            return;
        }
        if (getActivity() != null) {
            homePhoneView = getActivity().getLayoutInflater().inflate(R.layout.wifi_list_items, listContainer, false);
            if (model.getPageHeading() != null) {
                MFTextView setupTitle = (MFTextView) homePhoneView.findViewById(R.id.wifi_title_alexa);
                MFTextView desc = (MFTextView) homePhoneView.findViewById(R.id.descAlexa);
                desc.setVisibility(View.GONE);
                MFTextView learnMoreTitle = (MFTextView) homePhoneView.findViewById(R.id.learnMoreLink);
                learnMoreTitle.setVisibility(View.GONE);
                ImageView setupImage = (ImageView) homePhoneView.findViewById(R.id.imageAlexa);
                setupImage.setVisibility(View.GONE);
                RoundRectButton beginSetup = (RoundRectButton) homePhoneView.findViewById(R.id.alexa_button);
                View divider = homePhoneView.findViewById(R.id.lineDivider);
                setupTitle.setTextWithVisibility(model.getPageHeading());
                if (model.getButtonMap() != null) {
                    beginSetup.setVisibility(View.VISIBLE);
                    // The BEGIN_SETUP_BUTTON entry supplies both the label and, cast to
                    // ButtonAction and converted by ActionConverter, the Action stored in
                    // alexaSetupAction.
                    beginSetup.setText(model.getButtonMap().get(ActionKey.BEGIN_SETUP_BUTTON.getAction()).getTitle());
                    alexaSetupAction = ActionConverter.buildModel((ButtonAction) model.getButtonMap().get(ActionKey.BEGIN_SETUP_BUTTON.getAction()));
                    beginSetup.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            beginSetup();

                        }
                    });
                }
            }
        }
    }

    /**
     * Builds the row for the response's setup module with image, description and divider shown and
     * its button hidden; the learn-more link stays hidden unless an entry with a non-empty title
     * is found below.
     */
    private void addAlexaView() {
        if (extenderResponse != null && extenderResponse.getPageModuleMap() != null
                && extenderResponse.getPageModuleMap().getAlexaSetupModule() != null) {
            alexaView = getActivity().getLayoutInflater().inflate(R.layout.wifi_list_items, listContainer, false);
            MFTextView alexaTitle = (MFTextView) alexaView.findViewById(R.id.wifi_title_alexa);
            MFTextView desc = (MFTextView) alexaView.findViewById(R.id.descAlexa);
            desc.setVisibility(View.VISIBLE);
            MFTextView learnMoreTitle = (MFTextView) alexaView.findViewById(R.id.learnMoreLink);
            learnMoreTitle.setVisibility(View.GONE);
            ImageView alexaImage = (ImageView) alexaView.findViewById(R.id.imageAlexa);
            alexaImage.setVisibility(View.VISIBLE);
            RoundRectButton alexaButton = (RoundRectButton) alexaView.findViewById(R.id.alexa_button);
            alexaButton.setVisibility(View.GONE);
            View divider = alexaView.findViewById(R.id.lineDivider);
            divider.setVisibility(View.VISIBLE);
            // A null title or description is shown as empty text.
            alexaTitle.setText(extenderResponse.getPageModuleMap().getAlexaSetupModule().getTitle() != null ? extenderResponse.getPageModuleMap().getAlexaSetupModule().getTitle() + "" : "");
            desc.setText(extenderResponse.getPageModuleMap().getAlexaSetupModule().getDescription() != null ? extenderResponse.getPageModuleMap().getAlexaSetupModule().getDescription() + "" : "");
            // Looks up the LEARN_MORE entry in the module's button map; a missing entry or an
            // empty title keeps the link hidden.
            HomesetupActionMapModel actionMapModel = extenderResponse.getPageModuleMap().getAlexaSetupModule().getButtonMap().get(ActionKey.LEARN_MORE.getAction());
            if (actionMapModel != null && !TextUtils.isEmpty(actionMapModel.getTitle())) {
                learnMoreTitle.setVisibility(View.VISIBLE);
                // Clicks on the text view itself reach onClick below, which acts only on the copy
                // and bottom buttons' ids.
                learnMoreTitle.setOnClickListener(this);
                // The title is appended as a black clickable span; its click runs
                // performAlexaAction, which looks the LEARN_MORE entry up again in the same
                // module's button map.
                ClickableTextUtils.appendLink(learnMoreTitle, actionMapModel.getTitle(), Color.BLACK, new ClickableTextUtils.LinkClickListener() {
                    @Override
                    public void onClick() {
                        performAlexaAction(ActionKey.LEARN_MORE.getAction());
                    }
                });
            }
        }
    }


    /**
     * Shows the button with the mapped action's title only when the key is present, matched
     * exactly; a missing key leaves the button as the layout set it.
     */
    private void bindButton(RoundRectButton button, Map<String, Action> buttonMap, String actionKey) {
        if (buttonMap.containsKey(actionKey)) {
            button.setVisibility(View.VISIBLE);
            button.setText(buttonMap.get(actionKey).getTitle());
        }
    }

    /**
     * Builds the details row with the same layout as addSetupView; its button sends
     * beginSetupAction straight to the presenter, without the page type check that beginSetup
     * applies and without re-running injection.
     */
    private void addDetailsView(FivegSetupAllStepsModule model) {
        if (model != null && getActivity() != null && model.getPageHeading() != null) {
            detailsView = getActivity().getLayoutInflater().inflate(R.layout.wifi_list_items, listContainer, false);
            MFTextView setupTitle = (MFTextView) detailsView.findViewById(R.id.wifi_title_alexa);
            MFTextView desc = (MFTextView) detailsView.findViewById(R.id.descAlexa);
            desc.setVisibility(View.GONE);
            MFTextView learnMoreTitle = (MFTextView) detailsView.findViewById(R.id.learnMoreLink);
            learnMoreTitle.setVisibility(View.GONE);
            ImageView setupImage = (ImageView) detailsView.findViewById(R.id.imageAlexa);
            setupImage.setVisibility(View.GONE);
            RoundRectButton beginSetup = (RoundRectButton) detailsView.findViewById(R.id.alexa_button);
            View divider = detailsView.findViewById(R.id.lineDivider);
            setupTitle.setTextWithVisibility(model.getPageHeading());
            if (model.getButtonMap() != null) {
                beginSetup.setVisibility(View.VISIBLE);
                beginSetup.setText(model.getButtonMap().get(ActionKey.BEGIN_SETUP_BUTTON.getAction()).getTitle());
                beginSetupAction = ActionConverter.buildModel((ButtonAction) model.getButtonMap().get(ActionKey.BEGIN_SETUP_BUTTON.getAction()));
                beginSetup.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if (beginSetupAction != null) {
                            String key = ActionKey.BEGIN_SETUP_BUTTON.getAction();
                            welcomePresenter.displayAndRequestNextPage(beginSetupAction);

                        }
                    }
                });
            }
        }
    }

    /**
     * Changes no view unless the page and its credential data exist; each view below is updated
     * only when its value is non-null, so missing values keep the layout's defaults.
     */
    private void bindDetails() {
        if (extenderResponse == null || extenderResponse.getPage() == null || extenderResponse.getPage().getWifiCredentialData() == null) {
            return;
        }
        if (extenderResponse.getPage().getTitle() != null) {
            titleView.setTextWithVisibility(extenderResponse.getPage().getTitle());
        }
        // buildCredentialText returns null only for a null label, so a row is shown whenever its
        // label exists, even with no value; the text is built once for the check and again for
        // setText.
        if (buildCredentialText(extenderResponse.getPage().getWifiCredentialData().getNetworkNameLabel(), extenderResponse.getPage().getWifiCredentialData().getNetworkDetail()) != null) {
            networkDetailsView.setVisibility(View.VISIBLE);
            networkDetailsView.setText(buildCredentialText(extenderResponse.getPage().getWifiCredentialData().getNetworkNameLabel(), extenderResponse.getPage().getWifiCredentialData().getNetworkDetail()));
        }
        if (buildCredentialText(extenderResponse.getPage().getWifiCredentialData().getNetworkPwdLabel(), extenderResponse.getPage().getWifiCredentialData().getPwdDetail()) != null) {
            passwordDetailsView.setVisibility(View.VISIBLE);
            passwordDetailsView.setText(buildCredentialText(extenderResponse.getPage().getWifiCredentialData().getNetworkPwdLabel(), extenderResponse.getPage().getWifiCredentialData().getPwdDetail()));
        }
        if (extenderResponse.getPage().getWifiCredentialData().getDescription() != null) {
            descriptionView.setTextWithVisibility(extenderResponse.getPage().getWifiCredentialData().getDescription());
        }
    }

    /**
     * Returns the label, a line separator and the value in bold, for example label "Network name"
     * and value "Home5G" with a "\n" separator give "Network name\nHome5G" with the bold span over
     * indices 13 to 19. A null label gives null; a null value gives the label and separator with
     * no span.
     */
    private SpannableStringBuilder buildCredentialText(String title, String value) {
        SpannableStringBuilder spannableStringBuilder = null;
        if (title != null) {
            String titleString = title + System.lineSeparator();
            spannableStringBuilder = new SpannableStringBuilder(titleString);
            if (value != null) {
                spannableStringBuilder.append(value);
                spannableStringBuilder.setSpan(
                        new StyleSpan(Typeface.BOLD), titleString.length(), spannableStringBuilder.length(),
                        0);
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Sets the header to the page's screen heading only when the activity implements HeaderSetter;
     * it runs during binding and again each time the fragment becomes visible.
     */
    private void updateHeaderName() {
        if (getActivity() instanceof HeaderSetter) {
            ((HeaderSetter) getActivity()).setHeaderName(extenderResponse.getPage().getScreenHeading());
        }
    }

    @Override
    public int getLayout() {
        return R.layout.wifi_extender_cred_fragment;
    }

    @Override
    public String getPageType() {
        // Uses the response's top-level page type, while onViewCreated and applyPageSetting use
        // the page object's type.
        return extenderResponse.getPageType();
    }

    @Override
    public void onSwipeLeft() {
        // Runs the PRIMARY_BUTTON action from the response's button map; nothing happens when the
        // map has no such entry.
        performAction(ActionKey.PRIMARY_BUTTON.getAction());
    }

    @Override
    public String getParentPageType() {
        // An empty string stands for a missing model or page.
        return extenderResponse != null && extenderResponse.getPage() != null ? extenderResponse.getPage().getParentPageType() : "";
    }

    @Override
    public void sendSupportPayload() {
        // Hands the page's support payload map to the shared SupportPayloadUtils instance; when
        // there is none, this method makes no call.
        if (extenderResponse != null && extenderResponse.getPage() != null && extenderResponse.getPage().getSupportPayload() != null) {
            HashMap<String, String> supportPayload = extenderResponse.getPage().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            SupportPayloadUtils.getInstance().setSupportPayload(supportPayload);
        }
    }

    @Override
    public HashMap<String, String> getSupportPayload() {
        // Returns the page's own map, or null when the model, page or payload is missing.
        if (extenderResponse != null && extenderResponse.getPage() != null && extenderResponse.getPage().getSupportPayload() != null) {
            HashMap<String, String> supportPayload = extenderResponse.getPage().getSupportPayload();
            FileLogger2.debug("5GHome", "BASE_FRAGMENT added support payload");
            return supportPayload;
        }
        return null;

    }

    private void performAction(String action) {
        // Unknown keys do nothing; a found action re-runs injection so welcomePresenter is set,
        // then either pops the back stack at once when its page type equals ACTION_BACK's value
        // (case-insensitive) or asks the presenter for the next page.
        Action actionButton = extenderResponse.getButtonMap().get(action);
        if (actionButton != null) {
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            if (actionButton.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                welcomePresenter.displayAndRequestNextPage(actionButton);
            }
        }
    }

    private void performAlexaAction(String action) {
        FileLogger2.debug("5GHome", "Perform ALexa action ");
        // Same flow as performAction, but the lookup is in the setup module's button map, whose
        // HomesetupActionMapModel entries go to the presenter directly.
        HomesetupActionMapModel actionButton = extenderResponse.getPageModuleMap().getAlexaSetupModule().getButtonMap().get(action);
        if (actionButton != null) {
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            if (actionButton.getPageType().equalsIgnoreCase(ActionKey.ACTION_BACK.getAction())) {
                getFragmentManager().popBackStackImmediate();
            } else {
                welcomePresenter.displayAndRequestNextPage(actionButton);
            }
        }

    }

    @Override
    public void injectFragment() {
        // Fills the injected fields through the component found from the application context.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == copyButton.getId()) {
            // Copies the page's password value to the clipboard as plain text labelled "Copied
            // text", then relabels the button when the page's COPY_BUTTON entry has a non-empty
            // copied title.
            ClipboardManager clipboard = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clip = ClipData.newPlainText("Copied text", extenderResponse.getPage().getWifiCredentialData().getPwdDetail());
            clipboard.setPrimaryClip(clip);
            // This entry comes from the page's button map, while bindButton took the button's
            // first label from the response's map.
            ButtonCopy buttonCopy = extenderResponse.getPage().getButtonMap().get(ActionKey.COPY_BUTTON.getAction());
            if (buttonCopy != null && !TextUtils.isEmpty(buttonCopy.getCopiedTitle())) {
                copyButton.setText(buttonCopy.getCopiedTitle());
            }
        } else if (view.getId() == bottomButton.getId()) {
            // The bottom button runs the MANAGE_WIFI_BUTTON action through performAction.
            performAction(ActionKey.MANAGE_WIFI_BUTTON.getAction());
        }
    }

    private void beginSetup() {
        if (extenderResponse != null) {
            ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
            String key = ActionKey.BEGIN_SETUP_BUTTON.getAction();
            // alexaSetupAction is sent only unless the tabs fragment already holds its page type
            // and the BEGIN_SETUP_BUTTON key also equals SWIPE_RIGHT or SWIPE_LEFT, ignoring case.
            if (!(FivegHomeSetupTabsFragment.getInstance().containsPageType(alexaSetupAction.getPageType()) && (key.equalsIgnoreCase(ActionKey.SWIPE_RIGHT.getAction()) || key.equalsIgnoreCase(ActionKey.SWIPE_LEFT.getAction())))) {
                welcomePresenter.displayAndRequestNextPage(alexaSetupAction);
            }
        }
    }

    @Override
    public void onSwipeRight() {

    }

    @Override
    public void onBaseResume() {

    }

    @Override
    public void onBasePause() {

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        FileLogger2.debug("5GHome", "Wifiextender setUserVisibleHint " + isVisibleToUser);
        // Only a visible hint with an attached activity tracks the page view, shows the navigation
        // features and refreshes the header name.
        if (isVisibleToUser && (HeaderSetter) getActivity() != null) {
            trackPageView();
            ((HeaderSetter) getActivity()).hideNavigationFeaturesWrapper(false);
            updateHeaderName();
        }
    }

    private void trackPageView() {
        Map<String, Object> eventMap = getAdditionalInfoForAnalytics();
        // No event is sent while analyticsUtil has not been injected; the page type comes from
        // getPageType and the extra data from getAdditionalInfoForAnalytics.
        if (analyticsUtil != null) {
            analyticsUtil.trackPageView(getPageType(), eventMap);
        }
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> eventMap = new HashMap<>();
        // The page's analytics map is copied into a new map only while the fragment is marked
        // visible and the data exist; otherwise the base class supplies the data.
        if (getUserVisibleHint() && extenderResponse != null && extenderResponse.getPage() != null && extenderResponse.getPage().getAnalyticsData() != null) {
            eventMap.putAll(extenderResponse.getPage().getAnalyticsData());
            return eventMap;
        }

        return super.getAdditionalInfoForAnalytics();
    }

    /**
     * Clears listContainer and adds the prepared rows in the order moduleNames lists them,
     * matching names ignoring case, so ["wifiExtenderDetails", "alexaSetupModule"] adds
     * detailsView then alexaView; unknown names are skipped.
     */
    private void addModuleViews() {
        moduleNames = extenderResponse.getPage().getModuleNames();
        // A null list returns before the container is cleared, so whatever it already holds stays.
        if (moduleNames == null) {
            return;
        }
        listContainer.removeAllViews();
        for (int i = 0; i < moduleNames.size(); i++) {
            if (moduleNames.get(i).equalsIgnoreCase("alexaSetupModule") && extenderResponse.getPageModuleMap() != null && extenderResponse.getPageModuleMap().getAlexaSetupModule() != null) {
                listContainer.addView(alexaView);
            }
            if (moduleNames.get(i).equalsIgnoreCase("wifiExtenderAddHomePhoneBase") && extenderResponse.getPageModuleMap() != null && extenderResponse.getPageModuleMap().getWifiExtenderAddHomePhoneBase() != null) {
                listContainer.addView(homePhoneView);
            }
            // Unlike the two checks above, this one also tests the view, because addDetailsView
            // skips inflation when the heading is null even if the module exists.
            if (moduleNames.get(i).equalsIgnoreCase("wifiExtenderDetails") && extenderResponse.getPageModuleMap() != null && extenderResponse.getPageModuleMap().getFivegSetupAllStepsModule() != null && detailsView != null) {
                listContainer.addView(detailsView);
            }

        }
    }
}
