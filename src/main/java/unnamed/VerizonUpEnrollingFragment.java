/*
 * Shows an enrollment agreement page built from a parcelable response model taken from the
 * fragment arguments. The page's views live in a separate layout that setBackground inflates into
 * the activity's background container rather than in the fragment's own layout. bindViews then
 * fills the title, message and HTML content, the two buttons, the agreement checkbox and the two
 * agreement links from the model and its button map. The checkbox decides whether the primary
 * button is clickable, and its state is kept in a field and reapplied on resume. Scrolling the
 * background content hides or shows the action bar, and leaving the page or pressing the primary
 * button shows it again. Almost every method reads responseModel, so the arguments must be loaded
 * before any view setup runs.
 */
package unnamed;

import android.graphics.Color;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.cybemex.android.component.ui.CircleCheckBox;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.loyalty.models.VerizonUpVZSelectTNCResponseModel;
import com.cybemex.mobilefirst.loyalty.views.custom.MFWebViewLink;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class VerizonUpEnrollingFragment extends MobileFirstBaseFragment2 {

    /**
     * Set from outside by the members injector and used by the agreement link click listeners. It
     * is protected so that injector, in the same package, can write it.
     */
    protected BasePresenter basePresenter;

    private final String TAG = VerizonUpEnrollingFragment.class.getSimpleName();

    private MFTextView title;
    private MFTextView messageView;
    private WebView contentWebView;
    private RoundRectButton secondaryButton;
    private RoundRectButton primaryButton;
    private CircleCheckBox tncCheckBox;
    private MFWebViewLink selectTncLink;
    private MFWebViewLink upTncLink;
    private MFTextView selectTncView;
    private MFTextView upTncView;
    /**
     * Null until loadFragmentArguments finds arguments, and replaced by onLatestResponse;
     * getPageType and all setup methods dereference it.
     */
    private VerizonUpVZSelectTNCResponseModel responseModel;
    /**
     * Read once in bindViews and not refreshed when a new response arrives. findAction matches its
     * keys without regard to case.
     */
    private Map<String, Action> buttonMap;
    private ScrollView backgroundScroller;
    private View inflatedView;
    /**
     * Outlives view rebinding: the checkbox listener writes it, and onResume pushes it back into
     * the checkbox.
     */
    private boolean checkedState = false;
    /**
     * Minimum change in scroll position between two scroll callbacks before the action bar reacts.
     * A move from scrollY 120 to 150 (delta 30) hides it. A move from 150 to 135 (delta 15) leaves
     * it unchanged.
     */
    private final int scrollThreshold = 20;

    @Override
    public int getLayout() {
        return R.layout.verizonup_enrolling_fragment;
    }

    @Override
    public String getPageType() {
        // Throws if the model was never loaded from the arguments.
        return responseModel.getPageType();
    }

    @Override
    public void injectFragment() {
        // Injection goes through the application-wide dependency graph, so getContext() must be
        // non-null when this runs.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // The key must match the one used when the arguments were built.
            // VerizonUpSelectTncFragment.newInstance uses the same key. Without arguments,
            // responseModel stays null.
            responseModel = getArguments().getParcelable("BUNDLE_VZ_SELECT_TNC_RESPONSE");
        }
    }

    @Override
    public void initFragment(View view) {
        // The last argument is a fixed string resource passed alongside the model's own header.
        setupHeader(responseModel.getLegalText(), responseModel.isAccepted(), responseModel.getHeader(),
                getString(R.string.verizon_up_title));
        changeStatusBarColor(getResources().getColor(R.color.black));
        // A color int of 0 is fully transparent, which lets the background container show behind
        // the toolbar.
        changeToolbarColor(0);
        // Low-profile mode dims the system bars instead of hiding them.
        getActivity().getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LOW_PROFILE);
    }

    @Override
    public void setBackground(View view) {
        // Without an attached activity there is no container to inflate into, and no views are
        // bound.
        if (getActivity() == null) return;
        // The activity owns this container, and this page's content is inflated into it.
        RelativeLayout mobileFirstToolbarRoot = ((BaseActivity) getActivity()).getCustomizedBackgroundContainer();
        if (mobileFirstToolbarRoot != null) {
            mobileFirstToolbarRoot.setVisibility(View.VISIBLE);
            // With attachToRoot true, inflate returns the container itself rather than the new
            // layout's root. The following findViewById calls therefore search the whole
            // container.
            inflatedView = LayoutInflater.from(getContext()).inflate(R.layout.loyalty_vzselect_agreement_fragment, mobileFirstToolbarRoot, true);
            backgroundScroller = (ScrollView) inflatedView.findViewById(R.id.backgroundScroller);
            // The view scroll-change listener exists only from API 23. On older devices the action
            // bar never auto-hides.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                backgroundScroller.setOnScrollChangeListener(new View.OnScrollChangeListener() {
                    @Override
                    public void onScrollChange(View view, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                        // Hide the toolbar when scrolling down, show it again when scrolling up.
                        if (scrollY - oldScrollY > scrollThreshold) {
                            hideToolBar();
                        } else if (oldScrollY - scrollY > scrollThreshold) {
                            showToolBar();
                        }
                    }
                });
            }
            setupBackgroundImage(inflatedView);
            // Binding happens only when the container exists. Otherwise tncCheckBox stays null,
            // and onResume and onLatestResponse skip their checkbox work.
            bindViews(inflatedView);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Null until setBackground has bound the views.
        if (tncCheckBox != null) {
            // Restores the state recorded by the checkbox listener and then re-derives the primary
            // button state from it.
            tncCheckBox.setChecked(checkedState);
            updateButtonState();
        }
    }

    /**
     * Both toolbar helpers assume the host activity is a BaseActivity with a support action bar.
     */
    private void hideToolBar() {
        (((BaseActivity) getActivity())).getSupportActionBar().hide();
    }

    private void showToolBar() {
        (((BaseActivity) getActivity())).getSupportActionBar().show();
    }

    /**
     * Every id is looked up in the inflated background layout. buttonMap has to be assigned before
     * the four setup calls, because each of them reads it.
     */
    private void bindViews(View view) {
        title = (MFTextView) view.findViewById(R.id.title);
        messageView =
                (MFTextView) view.findViewById(R.id.msg);
        contentWebView = (WebView) view.findViewById(R.id.screenData);
        secondaryButton = (RoundRectButton) view.findViewById(R.id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(R.id.btn_right);
        tncCheckBox = (CircleCheckBox) view.findViewById(R.id.verizonSelectTNCCheckBox);
        selectTncLink = (MFWebViewLink) view.findViewById(R.id.verizonSelectTNCText);
        upTncLink = (MFWebViewLink) view.findViewById(R.id.verizonUpTNCText);
        selectTncView = (MFTextView) view.findViewById(R.id.verizonSelectTNC);
        upTncView = (MFTextView) view.findViewById(R.id.verizonUpTNC);
        buttonMap = responseModel.getButtonMap();
        setupContent();
        setupButtons();
        setupCheckBox();
        setupLinks();
    }

    private void setupCheckBox() {
        // Both link actions are cast to OpenPageLinkAction. A missing key gives null, which
        // buildLinkText then dereferences.
        String vzSelectText = buildLinkText((OpenPageLinkAction) findAction("vzSelectFullAgreementLink", buttonMap));
        String verizonUpText = buildLinkText((OpenPageLinkAction) findAction("verizonUpFullAgreementLink", buttonMap));
        // The two link texts are joined with no separator, the up-agreement text first.
        setCheckBoxDescription(tncCheckBox, verizonUpText+vzSelectText);
        tncCheckBox.setOnCheckedChangeListener(new CircleCheckBox.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CircleCheckBox circleCheckBox, boolean isChecked) {
                // Only the visible description is refreshed here, not the content description. The
                // new state is then stored so onResume can restore it.
                circleCheckBox.setDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(circleCheckBox.isChecked(), verizonUpText+vzSelectText)));
                checkedState = isChecked;
                updateButtonState();
                FileLogger2.debug(TAG, "onCheckedChanged1 -> " + circleCheckBox.getContentDescription());
            }
        });
    }

    /**
     * Reads the checkbox's live state rather than checkedState.
     */
    private void updateButtonState() {
        if (tncCheckBox.isChecked()) {
            primaryButton.setClickable(true);
            // The button states 2 (checked) and 3 (unchecked) are passed through to
            // RoundRectButton as they stand.
            primaryButton.setButtonState(2);
        } else {
            primaryButton.setClickable(false);
            primaryButton.setButtonState(3);
        }
    }

    private void setupLinks() {
        // The up-agreement link opens the secondary agreement, and the select link opens the
        // primary agreement.
        bindLink((OpenPageLinkAction) this.findAction("verizonUpFullAgreementLink", buttonMap), responseModel.getSecondaryAgreement(), upTncLink, upTncView);
        bindLink((OpenPageLinkAction) this.findAction("vzSelectFullAgreementLink", buttonMap), responseModel.getPrimaryAgreement(), selectTncLink, selectTncView);
    }

    private void setupBackgroundImage(View view) {
        ImageView backgroundImage = (ImageView) view.findViewById(R.id.topBackground);
        // The image is made visible only when the view exists and the URL is not blank. Otherwise
        // the layout's own visibility is kept.
        if (backgroundImage != null && !StringUtils2.isBlank(responseModel.getImgURL())) {
            backgroundImage.setVisibility(View.VISIBLE);
            loadImage(backgroundImage, responseModel.getImgURL());
        }
    }

    private void setupButtons() {
        // findAction returns null for a missing key, and getTitle on the next line would then
        // throw.
        final Action primaryAction = findAction("PrimaryButton", buttonMap);
        primaryButton.setText(primaryAction.getTitle());
        primaryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                executeAction(primaryAction);
                // Scrolling may have hidden the action bar, so it is shown again after the action
                // runs.
                showToolBar();
            }
        });
        final Action secondaryAction = findAction("SecondaryButton", buttonMap);
        secondaryButton.setText(secondaryAction.getTitle());
        secondaryButton.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
            }
        });
    }


    /**
     * Links inside the HTML are handled by UrlInterceptClient. It gets the button map and the two
     * agreement responses keyed by page type, with base-response use and action mode switched off.
     */
    private void setupContent() {
        title.setText(responseModel.getTitle());
        messageView.setText(responseModel.getMsg());
        String htmlContent = responseModel.getSubtitle();
        UrlInterceptClient client = new UrlInterceptClient();
        client.setButtonMap(buttonMap);
        client.setResponseMap(buildLinkMap());
        client.setUseBaseResponse(false);
        client.setActionMode(false);
        contentWebView.setWebViewClient(client);
        // The transparent background lets the container behind the WebView show through. The
        // software layer type is applied only on API 11 and up.
        contentWebView.setBackgroundColor(Color.TRANSPARENT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            contentWebView.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
        // The subtitle is treated as an HTML fragment and wrapped into a full page before loading,
        // with an empty base URL.
        contentWebView.loadDataWithBaseURL("", getHtmlData(htmlContent), "text/html", "UTF-8", "");
        contentWebView.getSettings().setDefaultFontSize(12);
    }

    /**
     * Places the body HTML unescaped between a fixed head and a fixed tail. The head declares a
     * font face loaded from the app's assets and applies it to the body.
     */
    private String getHtmlData(String bodyHTML) {
        String head = "<html><head><style>@font-face {font-family: 'NHaasGroteskDSStd';src: url('file:///android_asset/fonts/NHaasGroteskDSStd-55Rg.otf');}body {font-family: 'NHaasGroteskDSStd';}</style></head><body>";
        String tail = "</body></html>";
        return head + bodyHTML + tail;
    }

    /**
     * Keys are the agreements' page types. If both agreements share a page type, the second put
     * replaces the primary entry, and the map holds one entry.
     */
    private Map<String, BaseResponse> buildLinkMap() {
        Map responseModels = new HashMap();
        responseModels.put(this.responseModel.getPrimaryAgreement().getPageType(), this.responseModel.getPrimaryAgreement());
        responseModels.put(this.responseModel.getSecondaryAgreement().getPageType(), this.responseModel.getSecondaryAgreement());
        return responseModels;
    }

    /**
     * Linear scan that returns the first entry whose key equals the given key ignoring case, or
     * null when none matches. If two keys differ only in case, which one wins depends on the map's
     * iteration order.
     */
    private Action findAction(String key, Map<String, Action> actions) {
        Iterator iterator = actions.entrySet().iterator();
        Map.Entry entry;
        do {
            if(!iterator.hasNext()) {
                return null;
            }
            entry = (Map.Entry)iterator.next();
        } while(!key.equalsIgnoreCase((String)entry.getKey()));
        return (Action)entry.getValue();

    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Fixed sub-category paths for this page, independent of the response model.
        Map<String,Object> analyticsMap = new HashMap<>();
        analyticsMap.put("vzwi.mvmapp.SubCategory","/mf/loyalty");
        analyticsMap.put("vzwi.mvmapp.subSubCategory","/mf/loyalty/enroll");
        return analyticsMap;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Keeps the action bar from staying hidden after this page is left in a scrolled state.
        showToolBar();
    }

    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        if (response instanceof VerizonUpVZSelectTNCResponseModel) {
            // Only a response of this type replaces the model, but the checkbox is set up again
            // for any response once the views are bound. buttonMap is not re-read here.
            this.responseModel = (VerizonUpVZSelectTNCResponseModel) response;
        }
        // tncCheckBox is still null when the views were never bound.
        if (tncCheckBox != null) {
            setupCheckBox();
        }
    }

    /**
     * The content description and the visible description are both built from the checkbox's
     * current state. The parameter receives the combined text of both links.
     */
    private void setCheckBoxDescription(CircleCheckBox circleCheckBox, String verizonUpText) {
        circleCheckBox.setContentDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(circleCheckBox.isChecked(), verizonUpText)));
        circleCheckBox.setDescription(String.valueOf(AccessibilityHelper.getContentDescriptionForCheckBox(circleCheckBox.isChecked(), verizonUpText)));
        FileLogger2.debug(TAG, "setContentDescription -> " + circleCheckBox.getContentDescription());
    }

    /**
     * Prefix and title are joined with one space, so the prefix "Read" and the title "terms" give
     * "Read terms". A null part appears as the text "null".
     */
    private String buildLinkText(OpenPageLinkAction openPageLinkUp) {
        return openPageLinkUp.getTitlePrefix() + " " + openPageLinkUp.getTitle();
    }

    /**
     * Does nothing for a null action. The label text is set only when a prefix exists. A click
     * logs the link action and publishes the stored agreement response through the presenter,
     * ignoring the action passed to the listener.
     */
    private void bindLink(final OpenPageLinkAction openPageLink, final BaseResponse response, MFWebViewLink verizonUpText, MFTextView verizonUp) {
        if (openPageLink != null) {
            String linkText = openPageLink.getTitlePrefix();
            if (linkText != null) {
                verizonUp.setText(linkText);
            }
            if (verizonUpText != null) {
                verizonUpText.showAction(openPageLink);
                verizonUpText.setOnLinkClickListener(new MFWebViewLink.LinkClickListener() {
                    public void onClicked(final Action action) {
                        VerizonUpEnrollingFragment.this.basePresenter.logAction(openPageLink);
                        VerizonUpEnrollingFragment.this.basePresenter.publishResponseEvent(response);
                    }
                });
            }
        }

    }
}
