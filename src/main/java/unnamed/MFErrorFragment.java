/*
 * Shows a generic error page from an MFErrorModel: a header, a title, a message, an optional
 * feedback link, and primary and secondary buttons taken from the error page's button action map
 * under the keys PrimaryButton and SecondaryButton. initFragment first reports the model's
 * business error to the error reporter and then fills the views. Button and link taps are
 * dispatched through ErrorActionVisitor, which for most action types records analytics and then
 * publishes the action through the presenter, goes back, restarts into the setup activity, or
 * opens a page. Opening a page first looks for a preloaded response in the model's page map, and
 * only when none is found asks the presenter to execute the action with authentication. The
 * presenter, a Disposable and the shared preferences are injected.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.ActionVisitor;
import com.cybemex.mobilefirst.core.models.AddToCalendarAction;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.ConfirmOperation;
import com.cybemex.mobilefirst.core.models.Disposable;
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
import com.cybemex.mobilefirst.prepay.home.views.activities.PrepayHomeActivity;
import com.cybemex.mobilefirst.setup.models.confirmation.ConfirmationPopUpModel;
import com.cybemex.mobilefirst.setup.models.error.MFErrorModel;
import com.cybemex.mobilefirst.setup.presenters.SetupBasePresenter;
import com.cybemex.mobilefirst.setup.views.activity.SetUpActivity;
import com.cybemex.mobilefirst.ubiquitous.views.activities.HomeActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class MFErrorFragment extends BaseFragment implements View.OnClickListener {
    private static final String TAG = "qni";
    /**
     * Disposed when a RestartAction is visited, before the app restarts.
     */
    Disposable disposable;
    /**
     * Copied from the error page in setupMessageAndButtons and sent as the pending order number by
     * getRequestParams.
     */
    private String flowName;
    private MFErrorModel errorModel;
    private MFTextView headerView;
    /**
     * Also taken from the error page; getRequestParams passes it on only when it is non-empty.
     */
    private List<String> modules;
    private MFTextView messageView;
    SetupBasePresenter presenter;
    private RoundRectButton primaryButton;
    private MFTextView reportErrorView;
    private RoundRectButton secondaryButton;
    /**
     * Injected, but onClick replaces it with the default preferences for the current context
     * before reading SupportWarning.
     */
    protected SharedPreferences sharedPreferences;

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            this.errorModel = (MFErrorModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    /**
     * Accepts any BaseResponse, but loadFragmentArguments casts the stored value to MFErrorModel,
     * so callers must pass an MFErrorModel.
     */
    public static MFErrorFragment newInstance(BaseResponse baseResponse) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);
        MFErrorFragment mfErrorFragment = new MFErrorFragment();
        mfErrorFragment.setArguments(bundle);
        return mfErrorFragment;
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.mf_error_fragment;
    }

    @Override
    public String getPageType() {
        return this.errorModel.getPageType();
    }

    @Override
    public void initFragment(View view) {
        // Lets the base class initialise the view before the error-specific views are looked up.
        super.initFragment(view);
        this.headerView = (MFTextView) view.findViewById(AppResources10.Id.error_header_view);
        this.messageView = (MFTextView) view.findViewById(AppResources10.Id.text_message);
        this.reportErrorView = (MFTextView) view.findViewById(AppResources10.Id.reportError);
        // The feedback link appears only when direct coverage is reported available and the layout
        // has the view. Tapping it opens the feedback page with replace presentation through the
        // base presenter.
        if (DeviceUtils.isDirectCoverageAvailable(MobileFirstApplication.getAppContext()) && this.reportErrorView != null) {
            this.reportErrorView.setVisibility(View.VISIBLE);
            // -16777216 is opaque black
            LinkTextHelper.underlineText(this.reportErrorView, -16777216, getString(AppResources10.Font2.error_provide_feedback));
            this.reportErrorView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Action action = new Action("openPage", "feedback");
                    action.setPresentationStyle("replace");
                    MFErrorFragment.this.getBasePresenter().executeAction(action);
                }
            });
        }
        // The feedback link is hidden on request and smart pin pages, and when the error does not offer it
        if (this.errorModel.getPageType().equalsIgnoreCase("requestForVerificationCode") || this.errorModel.getPageType().equalsIgnoreCase("requestAcctManagerPending") || this.errorModel.getPageType().equalsIgnoreCase("smartPinSendFailedIn24Hours") || this.errorModel.getPageType().equalsIgnoreCase("smartPinLockedError") || !this.errorModel.getErrorPage().shouldShowFeedback()) {
            this.reportErrorView.setVisibility(View.GONE);
        }
        // Runs on every initFragment, so re-creating the view reports the same business error
        // again.
        reportError();
        // Heading and title are applied only when non-empty; otherwise the header keeps whatever
        // the layout or the base class set.
        if (!TextUtils.isEmpty(this.errorModel.getErrorPage().getScreenHeading())) {
            setHeaderName(this.errorModel.getErrorPage().getScreenHeading());
        }
        if (!TextUtils.isEmpty(this.errorModel.getErrorPage().getTitle())) {
            this.headerView.setText(this.errorModel.getErrorPage().getTitle());
        }
        setupMessageAndButtons(view);
    }

    private void setupMessageAndButtons(View view) {
        if (this.messageView != null) {
            // An empty message hides the message view, which the fraud-account branch below can
            // make visible again to hold a link.
            if (!TextUtils.isEmpty(this.errorModel.getErrorPage().getMessage())) {
                this.messageView.setText(this.errorModel.getErrorPage().getMessage());
            } else {
                this.messageView.setVisibility(View.GONE);
            }
        }
        this.flowName = this.errorModel.getErrorPage().getFlowName();
        this.modules = this.errorModel.getErrorPage().getModules();
        // The Link action is read only when a button action map exists. On fraudAccountLevelZ
        // pages with no message it becomes a clickable link in the message view.
        Action action = this.errorModel.getErrorPage().getButtonActionMap() != null ? this.errorModel.getErrorPage().getButtonActionMap().get("Link") : null;
        if (TextUtils.isEmpty(this.errorModel.getErrorPage().getMessage()) && action != null && isFraudAccount()) {
            MFTextView mFTextView = this.messageView;
            if (mFTextView != null) {
                setupLinkText(mFTextView, action);
            }
        }
        // Primary maps to the right-hand button and secondary to the left-hand one. With no action
        // map, both buttons keep their layout visibility and get no listener. Both buttons share
        // this fragment as their listener, and onClick tells them apart by identity.
        this.primaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        this.secondaryButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        if (this.errorModel.getErrorPage().getButtonActionMap() != null) {
            Action action2 = this.errorModel.getErrorPage().getButtonActionMap().get("PrimaryButton");
            Action action3 = this.errorModel.getErrorPage().getButtonActionMap().get("SecondaryButton");
            if (action2 != null) {
                this.primaryButton.setVisibility(View.VISIBLE);
                this.primaryButton.setOnClickListener(this);
                this.primaryButton.setText(action2.getTitle());
            } else {
                this.primaryButton.setVisibility(View.GONE);
            }
            if (action3 != null) {
                this.secondaryButton.setVisibility(View.VISIBLE);
                this.secondaryButton.setOnClickListener(this);
                this.secondaryButton.setText(action3.getTitle());
                return;
            }
            this.secondaryButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).visit(this);
    }

    @Override
    public void onBackPressed() {
        // Back is swallowed on noRequestPendingPage, so neither the back key nor back-style
        // actions from the visitor leave that page, since they call this override.
        if (!this.errorModel.getPageType().equalsIgnoreCase("noRequestPendingPage")) {
            super.onBackPressed();
        }
    }

    /**
     * Replaces the passed defaults with the prefix and title of an OpenPageLinkAction or
     * OpenURLAction, even when those are null. The postfix is replaced only when the action's own
     * postfix is non-empty. For example, an OpenURLAction with prefix "Call ", title "us" and an
     * empty postfix, given defaults "", "", "", yields {"Call ", "us", ""}. Any other action type
     * returns the defaults unchanged.
     */
    protected String[] getTitleParts(String titlePrefix, String title, String titlePostFix, Action action) {
        if (action != null && action instanceof OpenPageLinkAction) {
            OpenPageLinkAction openPageLinkAction = (OpenPageLinkAction) action;
            titlePrefix = openPageLinkAction.getTitlePrefix();
            title = openPageLinkAction.getTitle();
            if (openPageLinkAction.getTitlePostfix() != null && !TextUtils.isEmpty(openPageLinkAction.getTitlePostfix())) {
                titlePostFix = openPageLinkAction.getTitlePostfix();
            }
        } else if (action != null && action instanceof OpenURLAction) {
            OpenURLAction openURLAction = (OpenURLAction) action;
            titlePrefix = openURLAction.getTitlePrefix();
            title = openURLAction.getTitle();
            if (openURLAction.getTitlePostfix() != null && !TextUtils.isEmpty(openURLAction.getTitlePostfix())) {
                titlePostFix = openURLAction.getTitlePostfix();
            }
        }
        return new String[]{titlePrefix, title, titlePostFix};
    }

    protected void setupLinkText(MFTextView textView, Action action) {
        // Starts from empty defaults, so a plain Action renders three empty parts. The link is
        // drawn in black, and tapping it calls performAction with the same action.
        String[] titleParts = getTitleParts("", "", "", action);
        LinkTextHelper.appendLinkTriple(titleParts[0], titleParts[1], titleParts[2], ContextColors.getColor(getContext(), AppResources10.Color2.black), textView, new LinkTextHelper.ClickListener() {
            @Override
            public void onClick() {
                MFErrorFragment.this.performAction(action);
            }
        });
        textView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        // Only an MFErrorModel replaces the stored model; views already set up are not refreshed.
        if (baseResponse instanceof MFErrorModel) {
            this.errorModel = (MFErrorModel) baseResponse;
        }
    }

    /**
     * A null action is ignored; otherwise the action's own accept method picks the matching visit
     * overload.
     */
    public void performAction(Action action) {
        if (action != null) {
            action.accept(new ErrorActionVisitor());
        }
    }

    /**
     * Maps each action type onto a fragment behaviour. The plain Action overload does nothing, so
     * a plain Action is dropped.
     */
    class ErrorActionVisitor implements ActionVisitor {
        private ErrorActionVisitor() {
        }

        @Override
        public void visit(Action action) {
        }

        @Override
        public void visit(PreviousSubmitAction previousSubmitAction) {
            MFErrorFragment.this.trackactioncall(previousSubmitAction);
            MFErrorFragment.this.getPresenter().onPreviousSubmitClicked(previousSubmitAction);
        }

        @Override
        public void visit(ReturnPreviousPageAction returnPreviousPageAction) {
            MFErrorFragment.this.trackactioncall(returnPreviousPageAction);
            MFErrorFragment.this.onBackPressed();
        }

        @Override
        public void visit(RestartAction restartAction) {
            // Disposes first, then tracks the action, then launches the setup activity.
            MFErrorFragment.this.disposable.dispose();
            MFErrorFragment.this.trackactioncall(restartAction);
            MFErrorFragment.this.restartApp(restartAction);
        }

        @Override
        public void visit(OpenDialerAction openDialerAction) {
            MFErrorFragment.this.trackactioncall(openDialerAction);
            MFErrorFragment.this.getPresenter().publishResponseEvent(openDialerAction);
        }

        @Override
        public void visit(OpenURLAction openURLAction) {
            MFErrorFragment.this.trackactioncall(openURLAction);
            MFErrorFragment.this.getPresenter().publishResponseEvent(openURLAction);
        }

        @Override
        public void visit(OpenPanelAction openPanelAction) {
            MFErrorFragment.this.trackactioncall(openPanelAction);
            // Uses the presenter field directly rather than getPresenter, so a subclass override
            // of getPresenter does not apply to this action type.
            MFErrorFragment.this.presenter.publishResponseEvent(openPanelAction);
        }

        @Override
        public void visit(OpenInMapAction openInMapAction) {
            MFErrorFragment.this.trackactioncall(openInMapAction);
            MFErrorFragment.this.getPresenter().publishResponseEvent(openInMapAction);
        }

        @Override
        public void visit(AddToCalendarAction addToCalendarAction) {
            MFErrorFragment.this.trackactioncall(addToCalendarAction);
            MFErrorFragment.this.getPresenter().publishResponseEvent(addToCalendarAction);
        }

        @Override
        public void visit(OpenModuleAction openModuleAction) {
            // The appContext entry is written into the map returned by getIntentExtras, and
            // addExtraParams receives that same map. Its return value is ignored here, so
            // subclasses must add entries in place.
            Map<String, String> intentExtras = openModuleAction.getIntentExtras();
            intentExtras.put("appContext", openModuleAction.getAppContext());
            MFErrorFragment.this.addExtraParams(intentExtras);
            MFErrorFragment.this.trackactioncall(openModuleAction);
            MFErrorFragment.this.getPresenter().publishResponseEvent(openModuleAction);
        }

        @Override
        public void visit(OpenPageAction openPageAction) {
            // The page types backButton, back and backButtonPR, compared case-insensitively, go
            // back. Every other page goes through handleOpenPage with request params built for
            // that page type.
            if ("backButton".equalsIgnoreCase(openPageAction.getPageType()) || "back".equalsIgnoreCase(openPageAction.getPageType()) || "backButtonPR".equalsIgnoreCase(openPageAction.getPageType())) {
                MFErrorFragment.this.trackactioncall(openPageAction);
                MFErrorFragment.this.onBackPressed();
                return;
            }
            MFErrorFragment.this.handleOpenPage(openPageAction, MFErrorFragment.this.getRequestParams(openPageAction.getPageType()));
        }
    }

    private boolean isFraudAccount() {
        return this.errorModel.getPageType().equalsIgnoreCase("fraudAccountLevelZ");
    }

    private void reportError() {
        BusinessError businessError = this.errorModel.getBusinessError();
        if (businessError != null) {
            try {
                // Sends the business error's code and message as one reason string, with false as
                // the second argument. A NameNotFoundException thrown while building the report is
                // only logged.
                MobileFirstApplication.dependencyGraphOf(MobileFirstApplication.getAppContext()).getErrorReporter().reportError(ErrorReportFactory.createReportWithReason(MobileFirstApplication.getAppContext(), new String("error code = " + businessError.getErrorCode() + ", error message = " + businessError.getErrorMessage())), false);
            } catch (PackageManager.NameNotFoundException e) {
                String str = TAG;
                MobileFirstApplication.getLogHandler().e(str, "exception while reporting error !!", e);
            }
        }
    }

    private void trackactioncall(Action action) {
        if (action != null) {
            analyticsActionCall(action);
        }
    }

    @Override
    public void onClick(View view) {
        // The map lookups rely on setupMessageAndButtons, which attaches this listener to a button
        // only after it has found that button's action in the map.
        if (view == this.primaryButton) {
            Action action = this.errorModel.getErrorPage().getButtonActionMap().get("PrimaryButton");
            this.sharedPreferences = PreferenceManager.getDefaultSharedPreferences(requireContext());
            // An openPanel primary action opens support with 104 only when the SupportWarning
            // preference is true, and then needs the host activity to be a PrepayHomeActivity.
            // Otherwise the tap does nothing and the action is never dispatched.
            if (action.getActionType().equalsIgnoreCase("openPanel")) {
                SharedPreferences sharedPreferences2 = this.sharedPreferences;
                if (sharedPreferences2 != null && sharedPreferences2.getBoolean("SupportWarning", false)) {
                    ((PrepayHomeActivity) getActivity()).openSupport(104);
                }
            } else {
                action.accept(new ErrorActionVisitor());
            }
        } else if (view == this.secondaryButton) {
            this.errorModel.getErrorPage().getButtonActionMap().get("SecondaryButton").accept(new ErrorActionVisitor());
        }
    }

    protected SetupBasePresenter getPresenter() {
        return this.presenter;
    }

    private void restartApp(RestartAction restartAction) {
        // Starts SetUpActivity with the user flow set to signOut. The ACTION extra is added only
        // when the restart's page type is signOut, and only a HomeActivity host is finished after
        // the launch.
        Intent intent = new Intent(getActivity(), SetUpActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("user flow", "signOut");
        if (restartAction.getPageType().equalsIgnoreCase("signOut")) {
            bundle.putString("ACTION", "restart=$=signOut=$=Sign out=$=mobileFirstSS=$=root=$=");
        }
        intent.putExtras(bundle);
        startActivity(intent);
        if (getActivity() instanceof HomeActivity) {
            getActivity().finish();
        }
    }

    protected boolean isSpecialErrorPage() {
        // Passed to executeWithAuthentication as its fourth argument; true only for the
        // signInOptIntoSafetyModeError and accountPinError pages.
        if (this.errorModel.getPageType().equalsIgnoreCase("signInOptIntoSafetyModeError") || this.errorModel.getPageType().equalsIgnoreCase("accountPinError")) {
            return true;
        }
        return false;
    }

    private BaseResponse getPageResponse(Action action) {
        MFErrorModel mFErrorModel = this.errorModel;
        // Returns null without a lookup when the model, its page map or the action's page type is
        // missing, which sends handleOpenPage down the executeWithAuthentication path.
        if (mFErrorModel == null || mFErrorModel.getPageMap() == null || action.getPageType() == null) {
            return null;
        }
        return this.errorModel.getPageMap().get(action.getPageType());
    }

    public <RequestParams> void handleOpenPage(OpenPageAction openPageAction, RequestParams requestparams) {
        BaseResponse pageResponse = getPageResponse(openPageAction);
        // A preloaded page is published directly, with the action's presentation style. A
        // ConfirmationPopUpModel instead shows its confirmation dialog, and nothing happens when
        // it has no confirm operation. The action is tracked only on the direct publish path.
        if (pageResponse != null) {
            if (!(pageResponse instanceof ConfirmationPopUpModel)) {
                pageResponse.setPresentationStyle(openPageAction.getPresentationStyle());
                trackactioncall(openPageAction);
                getPresenter().publishResponseEvent(pageResponse);
                return;
            }
            ConfirmOperation confirmOperation = ((ConfirmationPopUpModel) pageResponse).getConfirmOperation();
            if (confirmOperation != null) {
                displayConfirmationDialog(confirmOperation);
            }
        } else {
            getPresenter().executeWithAuthentication(openPageAction, requestparams, getContext(), isSpecialErrorPage(), true);
        }
    }

    protected <T> T getRequestParams(String str) {
        // Builds AccountUpdateParams whatever page type is passed. flowName becomes the pending
        // order number, and modules are set only when non-empty. The unchecked cast means the
        // caller's expected type must accept AccountUpdateParams.
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        if (this.flowName != null) {
            accountUpdateParams.setPendingOrderNumber(this.flowName);
        }
        List<String> list = this.modules;
        if (list != null && list.size() > 0) {
            accountUpdateParams.setModules(this.modules);
        }
        return (T) accountUpdateParams;
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // Copies buildAnalyticsData into a fresh map with Object values; an empty result yields an
        // empty map.
        HashMap hashMap = new HashMap();
        Map<String, String> buildAnalyticsData = buildAnalyticsData();
        if (buildAnalyticsData != null && buildAnalyticsData.size() > 0) {
            hashMap.putAll(buildAnalyticsData);
        }
        return hashMap;
    }

    private Map<String, String> buildAnalyticsData() {
        HashMap hashMap = new HashMap();
        MFErrorModel mFErrorModel = this.errorModel;
        // Later puts win: if the page's own analytics data also has the message or code key, its
        // value replaces the one set here.
        if (!(mFErrorModel == null || mFErrorModel.getErrorPage() == null)) {
            hashMap.put("vzdl.error.message", this.errorModel.getErrorPage().getTitle());
        }
        BusinessError businessError = this.errorModel.getBusinessError();
        if (businessError != null) {
            hashMap.put("vzdl.error.code", businessError.getErrorCode());
        }
        if (!(this.errorModel.getErrorPage() == null || this.errorModel.getErrorPage().getAnalyticsData() == null)) {
            hashMap.putAll(this.errorModel.getErrorPage().getAnalyticsData());
        }
        return hashMap;
    }

    /**
     * Hook for subclasses. The base version returns the map unchanged, and the caller in
     * ErrorActionVisitor ignores the return value.
     */
    protected Map<String, String> addExtraParams(Map<String, String> map) {
        return map;
    }
}
