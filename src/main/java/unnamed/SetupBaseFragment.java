/*
 * Hosts the shared behaviour of setup screens. It reads a SetupBaseResponseModel from the fragment
 * arguments or from a later response, fills the header, footer buttons and page data into the
 * views, and turns button, link and web-view clicks into Action objects that an ActionVisitor
 * dispatches. initFragment finds the views, then wires the listeners, then binds the data, and
 * registers the fragment as the presenter's listener. Actions whose page type is already in the
 * model's page map are handled locally, either as a confirmation dialog whose operation is held
 * until an OnConfirmDialogEvent arrives or by publishing the cached response. All other actions go
 * to the presenter as authenticated requests. Server responses copy their business error into the
 * model, which is then routed to global, field or subclass handling.
 */
package unnamed;

import android.content.Intent;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commons.views.activities.BaseActivity;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.events.OnConfirmDialogEvent;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;
import com.cybemex.mobilefirst.core.models.AddToCalendarAction;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Disposable;
import com.cybemex.mobilefirst.core.models.FieldErrors;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.core.models.OpenInMapAction;
import com.cybemex.mobilefirst.core.models.OpenModuleAction;
import com.cybemex.mobilefirst.core.models.OpenPageAction;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.setup.models.SetupBaseResponseModel;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.ConfirmationPopUpModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.presenters.HomePresenter;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;

/**
 * Subclasses supply the layout, the page binding and the request parameters for each page type.
 * The empty hooks for errors, success and model binding are left for them to override.
 */
public abstract class SetupBaseFragment extends BaseFragment implements MFWebView.MfWebViewCallback, SetupBasePresenter.PresenterListener {

    public MFHeaderView headerView;
    protected MFTextView title;
    protected MFWebView messageWebView;
    protected MFTextView messageTextView;
    protected RoundRectButton primaryButton;
    protected RoundRectButton secondaryButton;
    protected View footerView;
    /**
     * Current screen model. It is set from the arguments and replaced by onLatestResponse, and
     * most binding and lookup methods do nothing or return null while it is null.
     */
    protected SetupBaseResponseModel responseModel;
    protected EventBus2 stickyEventBus;
    private static final String TAG = "qgr";
    /**
     * Empty by default. When set through setLinkPrefix, handleOpenPage puts it in front of the
     * action title in the link-name log entry for server-bound actions.
     */
    private String linkPrefix = "";
    /**
     * Some paths read this field directly (logAction in handleOpenPage, and the panel, map and
     * calendar visits), while others go through getPresenter. A subclass that overrides
     * getPresenter therefore changes only the latter paths.
     */
    SetupBasePresenter presenter;
    protected HomePresenter homePresenter;
    /**
     * Set when an opened page turns out to be a confirmation pop-up. Its primary action runs when
     * OnConfirmDialogEvent arrives, and the field is not cleared afterwards.
     */
    ConfirmOperation pendingConfirmOperation;
    /**
     * Disposed by the restart visit before the setup activity is relaunched.
     */
    Disposable disposable;

    /**
     * Runs the footer's PrimaryButton action only when it exists and is active, so a click on an
     * inactive primary button does nothing.
     */
    public void onPrimaryButtonClicked(View v) {
        Action action = getButtonAction2("PrimaryButton");
        if (action != null && action.isActive())
            performAction(action);
    }

    /**
     * Runs the SecondaryButton action without checking isActive. performAction simply returns when
     * no action is mapped to that key.
     */
    public void onSecondaryButtonClicked(View v) {
        Action action = getButtonAction2("SecondaryButton");
        performAction(action);
    }

    @Override
    public void loadFragmentArguments() {
        // Without arguments, responseModel stays null and initScreenData binds nothing.
        if (getArguments() != null) {
            responseModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public void initFragment(View rootView) {
        // Views are bound first because setButtonListeners and initScreenData both read the button
        // and header fields that initViews assigns.
        initViews(rootView);
        setButtonListeners();
        initScreenData();

        // Listener registration is skipped when getPresenter returns null.
        if (getPresenter() != null)
            getPresenter().setPresenterListener(this);
    }


    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // The page's analytics map is copied into a new HashMap, so the caller can add entries
        // without touching the model's own map. Without page analytics the base class result is
        // used.
        if (getPageData() != null && getPageData().getAnalyticsData() != null) {
            Map<String, Object> extraInfo = new HashMap<>();
            extraInfo.putAll(getPageData().getAnalyticsData());
            return extraInfo;
        }

        return super.getAdditionalInfoForAnalytics();
    }


    /**
     * The right-hand button id serves as the primary button and the left-hand id as the secondary.
     */
    protected void initViews(View view) {
        bindHeaderViews(view);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
    }

    protected void bindHeaderViews(View view) {
        // A header container, when found, supplies the title and a plain-text message view.
        // Otherwise a standalone title and a web-view message are looked up. Only the web-view
        // message gets this fragment as its link-click callback.
        headerView = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        if (headerView != null) {
            title = headerView.getTitle();
            messageTextView = headerView.getMessage();
        } else {
            title = (MFTextView) view.findViewById(AppResources10.Id.title);
            messageWebView = (MFWebView) view.findViewById(AppResources10.Id.message);
        }
        if (messageWebView != null)
            messageWebView.setOnLinkClickListener(this);
    }

    /**
     * Finds only the two buttons again, reapplies the footer and reattaches the click listeners.
     * The header views are left as they are.
     */
    protected void restoreViews(View view) {

        secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);

        if (responseModel != null && responseModel.getFooter() != null) {
            updateFooter(responseModel.getFooter());
        }
        setButtonListeners();

    }

    protected void setButtonListeners() {
        if (primaryButton != null) {
            // The hosting activity's SMS password listener is registered before the primary click
            // is handled, and the cast requires the context to be a BaseActivity.
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ((BaseActivity) getContext()).registerSmsPasswordListener();
                    onPrimaryButtonClicked(primaryButton);
                }
            });
        }

        if (secondaryButton != null) {
            secondaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onSecondaryButtonClicked(secondaryButton);
                }
            });
        }

    }

    @Override
    public void injectFragment() {
        // Resolves the dependency graph from the application context and lets it visit this
        // fragment.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    /**
     * Header and footer are bound only when present. bindPageData is still called whenever a model
     * exists, and receives null when the model has no page.
     */
    protected void initScreenData() {
        if (responseModel != null) {
            if (responseModel.getHeader2() != null)
                bindHeader(responseModel.getHeader2());

            if (responseModel.getFooter() != null) {
                updateFooter(responseModel.getFooter());
            }

            bindPageData(getPageData());
        }
    }

    protected void bindHeader(SetupHeaderModel headerModel) {
        // Each header view is shown only when its text is non-empty and is set to GONE otherwise,
        // so an empty field hides the view rather than showing blank space.
        if (title != null) {
            if (!TextUtils.isEmpty(headerModel.getTitle())) {
                title.setText(headerModel.getTitle());
                title.setVisibility(View.VISIBLE);
            } else {
                title.setVisibility(View.GONE);
            }
        }
        if (messageTextView != null) {
            if (!TextUtils.isEmpty(headerModel.getMessage())) {
                messageTextView.setText(headerModel.getMessage(), null);
                messageTextView.setVisibility(View.VISIBLE);
            } else {
                messageTextView.setVisibility(View.GONE);
            }
        }
        if (messageWebView != null) {
            if (!TextUtils.isEmpty(headerModel.getMessage())) {
                messageWebView.linkText(headerModel.getMessage(), null);
                messageWebView.setVisibility(View.VISIBLE);
            } else
                messageWebView.setVisibility(View.GONE);

        }

        // An empty screen heading leaves the previously set heading in place.
        if (!TextUtils.isEmpty(headerModel.getScreenHeading())) {
            setHeaderName(headerModel.getScreenHeading());
        }

    }


    @Override
    public void onResume() {
        // The screen heading is reapplied before the base resume runs, so coming back to this
        // screen restores its own heading.
        if (responseModel != null && responseModel.getHeader2() != null && !TextUtils.isEmpty(responseModel.getHeader2().getScreenHeading())) {
            setHeaderName(responseModel.getHeader2().getScreenHeading());
        }
        super.onResume();
    }

    /**
     * Splits the action into prefix, title and postfix and appends them to the text view in black,
     * with a click listener that runs the same action through performAction.
     */
    protected void loadTextViewLink(MFTextView textView, Action action) {
        // These empty strings are the defaults that getLinkTexts returns for any part the action
        // does not supply.
        String linkPrefixStr = "", linkTitle = "", linkPostfixStr = "", linkText[];
        linkText = getLinkTexts(linkPrefixStr, linkTitle, linkPostfixStr, action);

        LinkTextHelper.appendLinkTriple(linkText[0], linkText[1], linkText[2], ResourceUtils2.getColor(getContext(), AppResources10.Color2.black), textView, new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                performAction(action);
            }
        });

        textView.setVisibility(View.VISIBLE);

    }

    /**
     * Uses the same three text parts as loadTextViewLink, but the web view is handed the action
     * itself instead of a click listener.
     */
    protected void loadWebViewLink(MFWebView webView, Action action) {
        String linkPrefixStr = "", linkTitle = "", linkPostfixStr = "", linkText[];

        linkText = getLinkTexts(linkPrefixStr, linkTitle, linkPostfixStr, action);
        webView.linkText(linkText[0], linkText[1], linkText[2], action);
        webView.setVisibility(View.VISIBLE);
    }


    /**
     * The three string parameters only act as defaults. The method reassigns its own copies and
     * returns them as {prefix, title, postfix}, leaving the caller's variables unchanged. For an
     * OpenPageLinkAction the prefix and title are taken as they are, and the postfix replaces the
     * default only if it is non-empty. For an OpenURLAction the title is taken as it is, and the
     * prefix and postfix each replace the default only if non-empty. For example, an OpenURLAction
     * with title "Terms", prefix "See " and a null postfix gives {"See ", "Terms", default
     * postfix}. Any other action, or null, returns the defaults.
     */
    protected String[] getLinkTexts(String linkPrefixStr, String linkTitle, String linkPostfixStr, Action action) {
        if (action != null && ((action instanceof OpenPageLinkAction))) {
            linkPrefixStr = ((OpenPageLinkAction) action).getTitlePrefix();
            linkTitle = ((OpenPageLinkAction) action).getTitle();
            String titlePostfix = ((OpenPageLinkAction) action).getTitlePostfix();
            if (titlePostfix != null && !TextUtils.isEmpty(titlePostfix))
                linkPostfixStr = ((OpenPageLinkAction) action).getTitlePostfix();

        } else if (action != null && ((action instanceof OpenURLAction))) {
            linkTitle = ((OpenURLAction) action).getTitle();
            String titlePrefix = ((OpenURLAction) action).getTitlePrefix();
            if (titlePrefix != null && !TextUtils.isEmpty(titlePrefix))
                linkPrefixStr = ((OpenURLAction) action).getTitlePrefix();
            String titlePostfix = ((OpenURLAction) action).getTitlePostfix();
            if (titlePostfix != null && !TextUtils.isEmpty(titlePostfix))
                linkPostfixStr = ((OpenURLAction) action).getTitlePostfix();
        }
        return new String[]{linkPrefixStr, linkTitle, linkPostfixStr};
    }

    /**
     * Both buttons are updated from the footer actions in responseModel. A lone visible button is
     * then widened to its column-based size: if the primary is GONE, a visible secondary takes
     * that width, and the other way round.
     */
    protected void updateFooter(SetupFooterModel action) {
        updatePrimaryButton(getButtonAction2("PrimaryButton"));
        updateSecondaryButton(getButtonAction2("SecondaryButton"));

        if (primaryButton != null && primaryButton.getVisibility() == View.GONE) {
            if (secondaryButton != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) secondaryButton.getLayoutParams();
                if (layoutParams != null && secondaryButton.getVisibility() == View.VISIBLE)
                    layoutParams.width = secondaryButton.getButtonSizeBasedOnColumn();
            }
        }
        if (secondaryButton != null && secondaryButton.getVisibility() == View.GONE) {
            if (primaryButton != null) {
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) primaryButton.getLayoutParams();
                if (layoutParams != null && primaryButton.getVisibility() == View.VISIBLE)
                    layoutParams.width = primaryButton.getButtonSizeBasedOnColumn();
            }
        }

    }

    /**
     * Shows the button with the action's title, or hides it when there is no action or the title
     * is empty. The state is updated in both cases, so a hidden button still receives state 3.
     */
    protected void updatePrimaryButton(Action actionItem) {
        if (primaryButton != null) {
            if (actionItem != null && !TextUtils.isEmpty(actionItem.getTitle())) {
                primaryButton.setText(actionItem.getTitle());
                primaryButton.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setVisibility(View.GONE);
            }
            updateButtonStateForAction(primaryButton, actionItem);
        }
    }

    /**
     * Passes state 2 for an active action and 3 for an inactive or missing one straight through to
     * RoundRectButton.
     */
    protected void updateButtonStateForAction(RoundRectButton button, Action action) {
        if (action != null && action.isActive()) {
            setButtonState(button, 2);
        } else {
            setButtonState(button, 3);
        }
    }

    protected void updateSecondaryButton(Action actionItem) {
        if (secondaryButton != null) {

            if (actionItem != null && !TextUtils.isEmpty(actionItem.getTitle())) {
                secondaryButton.setText(actionItem.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
            updateSecondaryButtonState(secondaryButton, actionItem);
        }
    }

    /**
     * Secondary buttons always get state 1, whatever the action is, so unlike the primary they do
     * not follow isActive.
     */
    protected void updateSecondaryButtonState(RoundRectButton button, Action action) {
        setButtonState(button, 1);
    }

    /**
     * Unlike updatePrimaryButton, a titled action does not make the button visible here. The
     * button is only hidden when the title is missing, so otherwise its visibility stays as the
     * layout or earlier code left it.
     */
    protected void updateIsolatedButton(RoundRectButton btn, Action actionData) {
        if (btn != null) {
            if (actionData != null && !TextUtils.isEmpty(actionData.getTitle())) {
                btn.setText(actionData.getTitle());
            } else {
                btn.setVisibility(View.GONE);
            }
            updateButtonState(btn, actionData);
        }
    }

    /**
     * Separate overridable hook used by updateIsolatedButton, with the same mapping of active to 2
     * and otherwise 3.
     */
    protected void updateButtonState(RoundRectButton button, Action action) {
        if (action != null && action.isActive()) {
            setButtonState(button, 2);
        } else {
            setButtonState(button, 3);
        }
    }

    /**
     * Every state change in this class passes through here, so a subclass override sees all of
     * them.
     */
    protected void setButtonState(RoundRectButton button, int buttonState) {
        button.setButtonState(buttonState);
    }

    /**
     * The style attributes supply width (default 200) and left and right margins (default 32 px).
     * The secondary isolated style also overrides the background and text colours. Only
     * ConstraintLayout and LinearLayout parents are styled, and the TypedArray is recycled in
     * every case.
     */
    @Override
    public void singleButtonFormat(RoundRectButton button, int buttonStyle, int[] newRrbIsoAttrs) {
        TypedArray a = getContext().obtainStyledAttributes(buttonStyle, newRrbIsoAttrs);
        //  Check if button is Secondary Button
        // If so change color or text color
        setParentToMatchParent(button);
        // The ConstraintLayout and LinearLayout branches do the same work, each on its own
        // LayoutParams type.
        if (button.getParent() instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) button.getLayoutParams();
            if (buttonStyle == AppResources10.Style.RoundRectButtonStyleLarge_Isolate_Secondary) {
                button.setBackgroundColorNormal(a.getColor(AppResources10.Styleable.RoundRectIsoStyle_rrb_defaultColor,
                        AppResources10.Styleable.RoundRectIsoStyle_rrb_defaultColor));
                button.setTextColorNormal(a.getColor(AppResources10.Styleable.RoundRectIsoStyle_rrb_textColor,
                        AppResources10.Styleable.RoundRectIsoStyle_rrb_textColor));
            }
            // Width is read with getInt rather than as a dimension, so the attribute's raw
            // integer, or 200, goes into params.width.
            params.width = a.getInt(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_width, 200);
            // getDimension returns pixels as a float, which is truncated to an int here.
            params.leftMargin = (int) a.getDimension(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_marginLeft, 32);
            params.rightMargin = (int) a.getDimension(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_marginRight, 32);
            button.setLayoutParams(params);
        }

        if (button.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) button.getLayoutParams();
            if (buttonStyle == AppResources10.Style.RoundRectButtonStyleLarge_Isolate_Secondary) {
                button.setBackgroundColorNormal(a.getColor(AppResources10.Styleable.RoundRectIsoStyle_rrb_defaultColor,
                        AppResources10.Styleable.RoundRectIsoStyle_rrb_defaultColor));
                button.setTextColorNormal(a.getColor(AppResources10.Styleable.RoundRectIsoStyle_rrb_textColor,
                        AppResources10.Styleable.RoundRectIsoStyle_rrb_textColor));
            }
            params.width = a.getInt(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_width, 200);
            params.leftMargin = (int) a.getDimension(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_marginLeft, 32);
            params.rightMargin = (int) a.getDimension(
                    AppResources10.Styleable.RoundRectIsoStyle_android_layout_marginRight, 32);
            button.setLayoutParams(params);
        }
        a.recycle();
    }


    /**
     * Only a LinearLayout parent is changed. Its own layout params are cast to
     * RelativeLayout.LayoutParams and given MATCH_PARENT width, so that parent must sit inside a
     * RelativeLayout.
     */
    @Override
    public void setParentToMatchParent(RoundRectButton button) {
        ViewGroup.LayoutParams layoutParams;
        if (button.getParent() instanceof LinearLayout) {
            LinearLayout parent = (LinearLayout) button.getParent();
            layoutParams = parent.getLayoutParams();
            ((RelativeLayout.LayoutParams) layoutParams).width = RelativeLayout.LayoutParams.MATCH_PARENT;
            parent.setLayoutParams(layoutParams);
        }
    }

    /**
     * Read by handleOpenPage. A null or empty value turns off the link-name log entry.
     */
    protected void setLinkPrefix(String backLinkLabel) {
        linkPrefix = backLinkLabel;
    }

    @Override
    public void processServerResponse(BaseResponse baseResponse) {
        SetupBaseResponseModel model;
        // The response's business error is copied into the current model first, so error handling
        // always works on responseModel rather than on the response passed in.
        updateData(baseResponse);
        model = responseModel;
        handleResponseErrors(model);
    }

    private void updateData(BaseResponse baseResponse) {
        // A null response leaves the model's existing error as it was.
        if (baseResponse != null) {
            responseModel.setBusinessError(baseResponse.getBusinessError());
        }
    }

    /**
     * Error types are compared without regard to case. A GlobalError goes to showGlobalError. A
     * FieldErrors type with a list sends each entry to setFieldError in list order. Any other
     * type, including FieldErrors without a list, reaches onModelBound. With no model or no error,
     * nothing is called.
     */
    public void handleResponseErrors(SetupBaseResponseModel model) {
        if (model != null) {
            BusinessError error = model.getBusinessError();
            if (error != null) {
                if ("GlobalError".equalsIgnoreCase(error.getType())) {
                    showGlobalError(error);
                } else if ("FieldErrors".equalsIgnoreCase(error.getType()) && error.getFieldErrorsList() != null) {
                    for(FieldErrors fieldError : error.getFieldErrorsList()){
                        setFieldError(fieldError);
                    }
                } else {
                    onModelBound(model);
                }
            }
        }
    }

    /**
     * Returns the footer action stored under the given key, such as PrimaryButton or
     * SecondaryButton. It returns null when the model, footer or map is missing, or when the key
     * is absent.
     */
    public Action getButtonAction2(String actionName) {
        if (responseModel != null && responseModel.getFooter() != null && responseModel.getFooter().getButtonActionMap() != null) {
            return responseModel.getFooter().getButtonActionMap().get(actionName);
        }
        return null;
    }

    @Override
    public String getPageType() {
        return responseModel != null ? responseModel.getPageType() : "";
    }

    /**
     * Always starts SetUpActivity with the signOut user flow, and only a signOut page type
     * (ignoring case) adds the ACTION extra. The current activity is finished only when it is a
     * HomeActivity.
     */
    private void restartApp(RestartAction action) {
        Intent intent = new Intent(getActivity(), SetUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user flow", "signOut");
        if (action.getPageType().equalsIgnoreCase("signOut"))
            bundle.putString("ACTION", "restart=$=signOut=$=Sign out=$=mobileFirstSS=$=root=$=");
        intent.putExtras(bundle);
        startActivity(intent);
        if (getActivity() instanceof HomeActivity)
            getActivity().finish();
    }

    /**
     * Null actions are ignored. Otherwise the action's accept method picks the matching
     * ActionHandler visit overload, and a new handler is created for each call.
     */
    public void performAction(Action action) {
        if (action == null)
            return;
        action.accept(new ActionHandler());
    }

    /**
     * The model's page map is checked for the action's page type before anything else. A cached
     * ConfirmationPopUpModel logs the action and shows its confirm operation, which is held for
     * onEventMainThread. Any other cached response takes the action's presentation style and is
     * published without a request. Only when nothing is cached does the action go to the presenter
     * as an authenticated request with the given parameters.
     */
    public <RequestParams> void handleOpenPage(OpenPageAction action, RequestParams requestParams) {
        BaseResponse baseResponse = getPageResponseForAction(action);
        if (baseResponse != null) {
            if (baseResponse instanceof ConfirmationPopUpModel) {
                presenter.logAction(action);
                pendingConfirmOperation = ((ConfirmationPopUpModel) baseResponse).getConfirmOperation();
                if (pendingConfirmOperation != null) {
                    // The page view is tracked and the dialog shown only when the pop-up carries
                    // an operation. A pop-up without one just logs the action.
                    getAnalyticsUtil().trackPageView(pendingConfirmOperation.getPageType(), null);
                    displayConfirmationDialog(pendingConfirmOperation);
                }
            } else {
                baseResponse.setPresentationStyle(action.getPresentationStyle());
                trackactioncall(action);
                getPresenter().publishResponseEvent(baseResponse);
            }
        } else {
            // For example, a linkPrefix of "settings" and a title of "Edit" produce the link name
            // "settings:Edit".
            if (linkPrefix != null && !linkPrefix.isEmpty()) {
                HashMap<String, String> logMap = new HashMap<>();
                logMap.put("vzdl.page.linkName", linkPrefix + ":" + action.getTitle());
                action.setLogMap(logMap);
            }
            // isPresentationOverride and shouldTrackAction are subclass hooks that default to
            // false and true.
            getPresenter().executeWithAuthentication(action, requestParams, getContext(), isPresentationOverride(), shouldTrackAction());
        }
    }

    protected SetupBasePresenter getPresenter() {
        return presenter;
    }

    /**
     * Same lookup as getPageResponse, keyed by the action's page type. The action itself must not
     * be null.
     */
    private BaseResponse getPageResponseForAction(Action action) {
        if (responseModel != null && responseModel.getPageMap() != null && action.getPageType() != null) {
            return responseModel.getPageMap().get(action.getPageType());
        }
        return null;
    }

    public BaseResponse getPageResponse(String pageType) {
        if (responseModel != null && responseModel.getPageMap() != null && pageType != null) {
            return responseModel.getPageMap().get(pageType);
        }
        return null;
    }

    /**
     * Null-checked wrapper around analyticsActionCall, which the visit handlers call before
     * acting.
     */
    private void trackactioncall(Action action) {
        if (action != null) {
            analyticsActionCall(action);
        }
    }

    /**
     * Returns null when no model or no page is loaded, and bindPageData then receives that null.
     */
    public SetupPageModel getPageData() {
        if (responseModel != null && responseModel.getPage() != null) {
            return responseModel.getPage();
        }
        return null;
    }

    public void onEventMainThread(OnConfirmDialogEvent event) {

        // Acts only if a confirmation pop-up was opened earlier. Its primary action is cast to
        // OpenPageAction, tagged with its title as link name and a flow-completed count of 1,
        // logged and then performed. The pending operation is kept, so a second event runs it
        // again.
        if (pendingConfirmOperation != null) {
            OpenPageAction primaryAction = (OpenPageAction) pendingConfirmOperation.getPrimaryAction();
            HashMap<String, String> logMap = new HashMap<>();
            logMap.put("vzdl.page.linkName", primaryAction.getTitle());
            logMap.put("vzdl.events.flowcompleted", Integer.toString(1));
            primaryAction.setLogMap(logMap);
            getPresenter().logAction(primaryAction);
            performAction(pendingConfirmOperation.getPrimaryAction());
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Compares the argument with the current page type, ignoring case. The argument must not be
     * null.
     */
    protected boolean isPageType(String pageTpe) {
        return pageTpe.equalsIgnoreCase(getPageType());
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        // A newer SetupBaseResponseModel replaces the current model and is written back into the
        // arguments under BUNDLE_SCREEN_INFO, so loadFragmentArguments reads it after recreation.
        // It is then rebound. Other response types only reach the base class.
        if (baseResponse instanceof SetupBaseResponseModel) {
            responseModel = (SetupBaseResponseModel) baseResponse;
            if (getArguments() != null)
                getArguments().putParcelable("BUNDLE_SCREEN_INFO", responseModel);
            initScreenData();
        }
    }

    @Override
    public void onClicked(Action action) {
        // Link clicks reported through the web-view callback run as ordinary actions.
        performAction(action);
    }

    /**
     * Called from initScreenData with the model's page, which may be null.
     */
    public abstract <PageData extends SetupPageModel> void bindPageData(PageData pageData);

    /**
     * Hook for OpenModuleAction. It receives the action's own extras map after appContext has been
     * added. The return value is ignored, so a subclass must change the map in place.
     */
    protected Map<String, String> customizeIntentExtras(Map<String, String> map) {
        return map;
    }

    /**
     * Called with the page type for each OpenPageAction that is not a back navigation, and it is
     * evaluated before handleOpenPage checks whether the page is cached.
     */
    protected abstract <T> T getRequestParams(String action);


    class ActionHandler implements ActionVisitor {

        private ActionHandler() {
        }

        @Override
        public void visit(PreviousSubmitAction previousSubmitAction) {
            trackactioncall(previousSubmitAction);
            // Previous-submit handling is left entirely to the presenter after tracking.
            getPresenter().onPreviousSubmitClicked(previousSubmitAction);
        }

        @Override
        public void visit(ReturnPreviousPageAction returnPreviousPageAction) {
            trackactioncall(returnPreviousPageAction);
            onBackPressed();
        }

        @Override
        public void visit(RestartAction restartAction) {
            // The disposable is disposed before tracking and the relaunch, so it must be assigned
            // by the time a restart action runs.
            disposable.dispose();
            trackactioncall(restartAction);
            restartApp(restartAction);
        }

        @Override
        public void visit(OpenDialerAction openDialerAction) {
            // Dialer, URL, panel, map and calendar actions are tracked and then published through
            // the presenter unchanged.
            trackactioncall(openDialerAction);
            getPresenter().publishResponseEvent(openDialerAction);
        }

        @Override
        public void visit(OpenURLAction openURLAction) {
            trackactioncall(openURLAction);
            getPresenter().publishResponseEvent(openURLAction);
        }

        @Override
        public void visit(OpenPanelAction openPanelAction) {
            trackactioncall(openPanelAction);
            presenter.publishResponseEvent(openPanelAction);
        }

        @Override
        public void visit(OpenInMapAction openInMapAction) {
            trackactioncall(openInMapAction);
            presenter.publishResponseEvent(openInMapAction);
        }

        @Override
        public void visit(AddToCalendarAction addToCalendarAction) {
            trackactioncall(addToCalendarAction);
            presenter.publishResponseEvent(addToCalendarAction);
        }

        @Override
        public void visit(OpenModuleAction openModuleAction) {
            // The action's own extras map is changed in place: appContext is added and the
            // subclass hook may edit it before the action is published. The map must not be null.
            Map<String, String> extraMap = openModuleAction.getIntentExtras();
            extraMap.put("appContext", openModuleAction.getAppContext());
            customizeIntentExtras(extraMap);
            trackactioncall(openModuleAction);
            getPresenter().publishResponseEvent(openModuleAction);
        }

        @Override
        public void visit(OpenPageAction openPageAction) {
            // Page types backButton or back, in any case, go back locally instead of opening a
            // page.
            if ("backButton".equalsIgnoreCase(openPageAction.getPageType()) || "back".equalsIgnoreCase(openPageAction.getPageType())) {
                trackactioncall(openPageAction);
                onBackPressed();
            } else
                handleOpenPage(openPageAction, getRequestParams(openPageAction.getPageType()));
        }

        @Override
        public void visit(Action action) {
            // The generic fallback handles only back navigation. Any other action that reaches it
            // is ignored.
            if ("backButton".equalsIgnoreCase(action.getPageType()) || "back".equalsIgnoreCase(action.getPageType())) {
                trackactioncall(action);
                onBackPressed();
            }
        }
    }

    /**
     * Empty hooks that subclasses override to show errors or to react to presenter outcomes.
     */
    protected void showGlobalError(BusinessError businessError) {
    }

    @Override
    public void onSuccess() {
    }

    protected void setFieldError(FieldErrors errors) {
    }

    @Override
    public void onPageError() {
    }

    @Override
    public void onActionException() {

    }

    @Override
    public abstract int getLayout();

    /**
     * Passed to executeWithAuthentication for each uncached page request.
     */
    protected boolean shouldTrackAction() {
        return true;
    }

    /**
     * Reached from handleResponseErrors when an error is neither global nor a field error with a
     * list.
     */
    protected void onModelBound(SetupBaseResponseModel setupBaseResponseModel) {
    }

    /**
     * Passed to executeWithAuthentication with each uncached page request, and false unless a
     * subclass overrides it.
     */
    protected boolean isPresentationOverride() {
        return false;
    }
}
