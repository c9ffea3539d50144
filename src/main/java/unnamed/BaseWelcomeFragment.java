/*
 * Base screen for welcome setup steps: it loads a SetupBaseResponseModel from the fragment
 * arguments or from later responses, binds its header and footer into a title, message and two
 * buttons, and turns taps into actions. initFragment finds the views, attaches click listeners,
 * binds the data and then registers the fragment as the presenter's listener. Button taps,
 * web-view links and confirm-dialog events all reach executeAction3, which dispatches through the
 * ActionHandler visitor to page opening, back handling or presenter events. Server responses
 * update the model's business error, which is sorted into global, field and unhandled error hooks.
 */
package unnamed;

import android.content.res.TypedArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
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
import com.cybemex.mobilefirst.core.models.OpenPanelAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.core.models.PreviousSubmitAction;
import com.cybemex.mobilefirst.core.models.RestartAction;
import com.cybemex.mobilefirst.core.models.ReturnPreviousPageAction;
import com.cybemex.mobilefirst.core.models.TabAndNavModel;
import com.cybemex.mobilefirst.homesetup.model.SetupBaseResponseModel;
import com.cybemex.mobilefirst.homesetup.model.SetupFooterModel;
import com.cybemex.mobilefirst.homesetup.model.SetupHeaderModel;
import com.cybemex.mobilefirst.homesetup.model.SetupPageModel;
import com.cybemex.mobilefirst.homesetup.presenter.WelcomeHomesetupPresenter;

import java.util.HashMap;
import java.util.Map;

import org.apache.http.util.TextUtils;

public abstract class BaseWelcomeFragment extends FiveGSetupBaseFragment
        implements MFWebView.MfWebViewCallback, WelcomeHomesetupPresenter.Listener {

    private static final String TAG = "jwx";
    /**
     * Set by the injector and returned by getPresenter; openPage, the visitor and the confirm
     * handler call through it directly, so injection must happen before any action runs.
     */
    WelcomeHomesetupPresenter presenter3;
    /**
     * Injected alongside the presenter and disposed when a RestartAction is visited.
     */
    Disposable disposable;

    //UI components
    protected MFTextView title;
    protected MFWebView messageView;

    protected RoundRectButton primaryButton;
    protected RoundRectButton secondaryButton;

    protected MFTextView messageTextView;

    public MFHeaderView headerView;

    //data models
    protected SetupBaseResponseModel screenModel;

    // Event Bus
    protected EventBus2 stickyEventBus;

    /**
     * Prefix for the link-name log entry that openPage attaches before fetching a page; while it
     * is empty the action's log map is left untouched.
     */
    private String linkNamePrefix = "";
    /**
     * Read by onEventMainThread; while it is null, confirm-dialog events do nothing.
     */
    ConfirmOperation confirmOperation;

    /**
     * Reads the same key that onLatestResponse writes, so a recreated fragment binds the latest
     * response; without arguments screenModel stays null and initScreenData binds nothing.
     */
    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            screenModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    public abstract int getLayout();

    /**
     * Every welcome screen hides the tab bar, and the flag is set before the base class receives
     * the model.
     */
    @Override
    public void setTabAndNavModel(TabAndNavModel tabAndNavModel) {
        if (tabAndNavModel != null) {
            tabAndNavModel.setTabBarHidden(true);
        }
        super.setTabAndNavModel(tabAndNavModel);
    }

    /**
     * Order matters: views must be found before listeners and bindings touch them, and the
     * presenter listener is registered only after the screen data is bound.
     */
    @Override
    public void initFragment(View view) {
        initViews(view);
        setupButtonListeners();
        initScreenData();

        if (getPresenter() != null) {
            getPresenter().setListener(this);
        }
    }

    /**
     * Returns a fresh copy of the page's analytics data, so callers can add entries without
     * changing the page model; with no page or no analytics data the base class result is used.
     */
    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        if (getPageData() != null && getPageData()
                .getAnalyticsData() != null) {
            Map map = new HashMap();

            map.putAll(getPageData().getAnalyticsData());
            return map;
        }
        return super.getAdditionalInfoForAnalytics();
    }

    protected void initViews(View view) {
        initHeaderViews(view);
        primaryButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_right);
        secondaryButton = (RoundRectButton) view.findViewById(AppResources13.Id.btn_left);
    }

    /**
     * With a header view, title and message come from it and messageView is not looked up;
     * otherwise the plain title and the web-view message are found. Only the web-view message gets
     * this fragment as its link listener, so its links call back into this screen.
     */
    protected void initHeaderViews(View view) {
        headerView = (MFHeaderView) view.findViewById(AppResources13.Id.headerViewContainer);

        if (headerView != null) {
            title = headerView.getTitle();
            messageTextView = headerView.getMessage();
        } else {
            //initialize views
            title = (MFTextView) view.findViewById(AppResources13.Id.title);
            messageView = (MFWebView) view.findViewById(AppResources13.Id.message);
        }

        if (messageView != null) {
            messageView.setOnLinkClickListener(this);
        }
    }

    protected void setupButtonListeners() {
        if (primaryButton != null) {
            primaryButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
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

    /**
     * Runs the footer's PrimaryButton action only when it exists and is active, so taps on an
     * inactive primary button are ignored.
     */
    public void onPrimaryButtonClicked(View view) {
        Action primaryButtonAction = getButtonAction("PrimaryButton");

        if (primaryButtonAction != null && primaryButtonAction.isActive()) {
            executeAction3(primaryButtonAction);
        }
    }

    /**
     * The secondary action runs without an active check; executeAction3 returns early when no
     * action is mapped.
     */
    public void onSecondaryButtonClicked(View view) {
        Action leftButtonAction = getButtonAction("SecondaryButton");
        executeAction3(leftButtonAction);
    }

    @Override
    public void injectFragment() {
        // Looks up the component through the application context, so getContext must be non-null
        // and this must run while the fragment is attached.
        ComponentLocator2.fromContext(getContext().getApplicationContext()).inject(this);
    }

    /**
     * Header and footer are each bound only when present, while bindPageData is called whenever a
     * model exists and may receive null page data.
     */
    protected void initScreenData() {
        if (screenModel != null) {

            if (screenModel.getHeaderModel() != null) {
                bindHeaderModel(screenModel.getHeaderModel());
            }

            if (screenModel.getFooterModel() != null) {
                bindFooterModel(screenModel.getFooterModel());
            }

            bindPageData(this.getPageData());
        }
    }


    /**
     * Renders the page-specific content; the argument comes from getPageData and can be null.
     */
    public abstract <PageData extends SetupPageModel> void bindPageData(PageData pageData);

    /**
     * Each text target is hidden when its text is empty and is not made visible again here, so a
     * later rebind keeps earlier GONE states; the screen heading changes only when a non-empty one
     * is given.
     */
    protected void bindHeaderModel(SetupHeaderModel headerModel) {
        if (title != null) {
            if (!TextUtils.isEmpty(headerModel.getTitle())) {
                title.setText(headerModel.getTitle());
            } else {
                title.setVisibility(View.GONE);
            }
        }
        if (messageTextView != null) {
            if (!TextUtils.isEmpty(headerModel.getMessage())) {
                messageTextView.setText(headerModel.getMessage(), null);
            } else {
                messageTextView.setVisibility(View.GONE);
            }
        }
        if (messageView != null) {
            if (!TextUtils.isEmpty(headerModel.getMessage())) {
                messageView.linkText(headerModel.getMessage(), null);
            } else {
                messageView.setVisibility(View.GONE);
            }
        }
        if (!TextUtils.isEmpty(headerModel.getScreenHeading())) {
            setHeaderName(headerModel.getScreenHeading());
        }
    }

    /**
     * The passed model is not read; both buttons are looked up through getButtonAction in the same
     * footer's action map under the keys PrimaryButton and SecondaryButton.
     */
    protected void bindFooterModel(SetupFooterModel footerModel) {
        setupPrimaryButton(getButtonAction("PrimaryButton"));
        setupSecondaryButton(getButtonAction("SecondaryButton"));
    }

    /**
     * The button shows only when its action has a non-empty title, and its state is applied even
     * when hidden, e.g. a null action gives a hidden button in state 3.
     */
    protected void setupPrimaryButton(Action action) {
        if (primaryButton != null) {
            if (action != null && !TextUtils.isEmpty(action.getTitle())) {
                primaryButton.setText(action.getTitle());
                primaryButton.setVisibility(View.VISIBLE);
            } else {
                primaryButton.setVisibility(View.GONE);
            }
            updateButtonState(primaryButton, action);
        }
    }

    /**
     * Active actions get state 2; inactive and null actions get state 3.
     */
    protected void updateButtonState(RoundRectButton button, Action action) {
        if (action != null && action.isActive()) {
            applyButtonState(button, 2);
        } else {
            applyButtonState(button, 3);
        }
    }

    protected void setupSecondaryButton(Action action) {
        if (secondaryButton != null) {
            if (action != null && !TextUtils.isEmpty(action.getTitle())) {
                secondaryButton.setText(action.getTitle());
                secondaryButton.setVisibility(View.VISIBLE);
            } else {
                secondaryButton.setVisibility(View.GONE);
            }
            setNormalState(secondaryButton, action);
        }
    }

    /**
     * The secondary button always gets state 1, whatever the action's active flag.
     */
    protected void setNormalState(RoundRectButton button, Action action) {
        applyButtonState(button, 1);
    }

    protected void applyButtonState(RoundRectButton button, int state) {
        button.setButtonState(state);
    }

    /**
     * Reads the style's attributes and widens the button: the enclosing LinearLayout is stretched
     * first, then width and side margins come from the style, falling back to 200 and 32 when an
     * attribute is absent. The isolated secondary style also takes background and text colours
     * from it. Params are cast by parent type, so only ConstraintLayout and LinearLayout parents
     * change, and the TypedArray is recycled in every case.
     */
    @Override
    public void singleButtonFormat(RoundRectButton button, int buttonStyle, int[] styleproperties) {
        //Rendering the button to use the full screen by default
        TypedArray ta = getContext().obtainStyledAttributes(buttonStyle, styleproperties);
        setParentToMatchParent(button);

        if (button.getParent() instanceof ConstraintLayout) {
            ConstraintLayout.LayoutParams btnParams = (ConstraintLayout.LayoutParams) button.getLayoutParams();

            if (buttonStyle == AppResources13.Style.RoundRectButtonStyleLarge_Isolate_Secondary) {
                button.setBackgroundColorNormal(ta.getColor(
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_defaultColor,
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_defaultColor));
                button.setTextColorNormal(ta.getColor(
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_textColor,
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_textColor));
            }

            btnParams.width = ta.getInt(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_width, 200);
            btnParams.leftMargin = (int) ta.getDimension(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_marginLeft, 32);
            btnParams.rightMargin = (int) ta.getDimension(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_marginRight, 32);

            button.setLayoutParams(btnParams);
        }

        if (button.getParent() instanceof LinearLayout) {
            LinearLayout.LayoutParams btnParams = (LinearLayout.LayoutParams) button.getLayoutParams();

            if (buttonStyle == AppResources13.Style.RoundRectButtonStyleLarge_Isolate_Secondary) {
                button.setBackgroundColorNormal(ta.getColor(
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_defaultColor,
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_defaultColor));
                button.setTextColorNormal(ta.getColor(
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_textColor,
                        AppResources13.Styleable.RoundRectIsoStyle_rrb_textColor));
            }

            btnParams.width = ta.getInt(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_width, 200);
            btnParams.leftMargin = (int) ta.getDimension(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_marginLeft, 32);
            btnParams.rightMargin = (int) ta.getDimension(
                    AppResources13.Styleable.RoundRectIsoStyle_android_layout_marginRight, 32);

            button.setLayoutParams(btnParams);
        }
        ta.recycle();
    }

    /**
     * Only a LinearLayout parent is changed, and its own params are cast to RelativeLayout params,
     * so that LinearLayout must sit inside a RelativeLayout.
     */
    @Override
    public void setParentToMatchParent(RoundRectButton btn) {
        if (btn.getParent() instanceof LinearLayout) {

            LinearLayout linearLayout = (LinearLayout) btn.getParent();
            RelativeLayout.LayoutParams parentPrms = (RelativeLayout.LayoutParams) linearLayout
                    .getLayoutParams();
            parentPrms.width = RelativeLayout.LayoutParams.MATCH_PARENT;
            linearLayout.setLayoutParams(parentPrms);

        }
    }

    /**
     * The response's business error is copied onto the current screen model, and error handling
     * then runs on that model rather than on the response.
     */
    @Override
    public void processServerResponse(BaseResponse response) {
        updateData(response);
        handleResponseErrors(screenModel);
    }

    /**
     * A null error from the response also replaces the model's error, clearing an earlier one;
     * screenModel must already be loaded when a non-null response arrives.
     */
    private void updateData(BaseResponse response) {
        if (response != null) {
            screenModel.setBusinessError(response.getBusinessError());
        }
    }

    // Handles global and field errors
    public void handleResponseErrors(SetupBaseResponseModel model) {
        // Types match ignoring case: GlobalError goes to onGlobalError, FieldErrors with a list
        // calls setFieldError once per entry, and any other type, including FieldErrors with a
        // null list, goes to onUnhandledError; a missing error does nothing.
        if (model != null) {
            BusinessError error = model.getBusinessError();
            if (error != null) {
                if ("GlobalError".equalsIgnoreCase(error.getType())) {
                    onGlobalError(error);
                } else if ("FieldErrors".equalsIgnoreCase(error.getType())
                        && error.getFieldErrorsList() != null) {
                    for (FieldErrors fieldError : error.getFieldErrorsList()) {
                        setFieldError(fieldError);
                    }
                } else {
                    onUnhandledError(model);
                }
            }
        }
    }

    /**
     * Empty error hooks, left for subclasses to fill in with their own display.
     */
    protected void setFieldError(FieldErrors fieldError) {
    }

    protected void onGlobalError(BusinessError error) {
    }

    protected void onUnhandledError(SetupBaseResponseModel model) {
    }

    /**
     * Returns null when the model, footer or action map is missing, and also when the key has no
     * entry.
     */
    public Action getButtonAction(String buttonKey) {
        if (screenModel != null && screenModel.getFooterModel() != null
                && screenModel.getFooterModel().getButtonActionMap() != null) {
            return screenModel.getFooterModel().getButtonActionMap()
                    .get(buttonKey);
        } else {
            return null;
        }
    }

    @Override
    public String getPageType() {
        // Empty string until a model is loaded.
        return screenModel != null ? screenModel.getPageType() : "";
    }

    /**
     * Dispatches on the action's runtime type through a new ActionHandler each call; a null action
     * is ignored.
     */
    public void executeAction3(Action action) {
        if (action == null) {
            return;
        }
        action.accept(new BaseWelcomeFragment.ActionHandler());

    }

    /**
     * A page already in the screen model's page map is tracked and published at once with the
     * action's presentation style; otherwise the presenter fetches it with the request params and
     * the progress and stack flags. A set prefix is logged as prefix, colon and title, e.g. setup
     * and Next give setup:Next.
     */
    public <RequestParams> void openPage(OpenPageAction action, RequestParams requestParams) {
        BaseResponse pageResponse = findPageResponse(action);
        //check if page response is present in current base response, if yes, process it
        if (pageResponse != null) {
            pageResponse.setPresentationStyle(action.getPresentationStyle());
            trackactioncall(action);
            getPresenter().publishResponseEvent(pageResponse);
        } else { //if response is not available, fetch the data

            if (linkNamePrefix != null && !linkNamePrefix.isEmpty()) {
                HashMap<String, String> logMap = new HashMap<>();
                logMap.put("vzwi.mvmapp.LinkName", linkNamePrefix + ":" + action.getTitle());
                action.setLogMap(logMap);
            }

            getPresenter().startAction(action, requestParams, getContext(), shouldShowProgress(),
                    shouldClearStack());
        }
    }

    protected WelcomeHomesetupPresenter getPresenter() {
        return presenter3;
    }

    /**
     * Builds request parameters for the page type; the visitor always builds them, but openPage
     * uses them only when the page must be fetched.
     */
    protected abstract <T> T getRequestParams(String pageType);

    /**
     * Returns the appropriate page response based on the action's page type.
     */
    private BaseResponse findPageResponse(Action action) {
        // Null when there is no model, no page map or the action has no page type.
        if (screenModel != null && screenModel.getPageMap() != null &&
                action.getPageType() != null) {
            return screenModel.getPageMap().get(action.getPageType());
        }
        return null;
    }

    private void trackactioncall(Action action) {
        if (action != null) {
            analyticsActionCall(action);
        }
    }

    public SetupPageModel getPageData() {
        // Null when no model or no page model is loaded.
        if (screenModel != null && screenModel.getPageModel10() != null) {
            return screenModel.getPageModel10();
        }
        return null;
    }

    /**
     * Runs the pending confirm operation's primary action, which must be an OpenPageAction for the
     * cast; it is logged with its title and a flow-completed value of 1 before it executes.
     */
    public void onEventMainThread(OnConfirmDialogEvent event) {

        if (confirmOperation != null) {
            OpenPageAction action = (OpenPageAction) confirmOperation.getPrimaryAction();

            HashMap<String, String> logMap = new HashMap<>();
            logMap.put("vzwi.mvmapp.LinkName", action.getTitle());
            logMap.put("vzwi.mvmapp.flowcompleted", Integer.toString(1));
            action.setLogMap(logMap);
            getPresenter().logAction(action);
            executeAction3(confirmOperation.getPrimaryAction());

        }
    }

    /**
     * Defaults passed to startAction when a page is fetched; overriding them shows progress or
     * clears the back stack.
     */
    protected boolean shouldShowProgress() {
        return false;
    }

    protected boolean shouldClearStack() {
        return false;
    }

    /**
     * Hook for OpenModuleAction extras: returning the same map keeps it, another map replaces its
     * contents, and null empties it.
     */
    protected Map<String, String> customizeIntentExtras(Map<String, String> intentExtras) {
        return intentExtras;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Only SetupBaseResponseModel responses are taken: the model is written back to the arguments
     * under the key loadFragmentArguments reads, then the whole screen is rebound.
     */
    @Override
    public void onLatestResponse(BaseResponse response) {
        super.onLatestResponse(response);
        if (response instanceof SetupBaseResponseModel) {
            this.screenModel = (SetupBaseResponseModel) response;

            if (getArguments() != null) {
                getArguments().putParcelable("BUNDLE_SCREEN_INFO", this.screenModel);
            }
            initScreenData();
        }
    }

    /**
     * Web-view link taps go through the same dispatch as button taps.
     */
    @Override
    public void onClicked(Action action) {
        executeAction3(action);
    }

    /**
     * The visitor that handles the actions triggered on this screen.
     */
    class ActionHandler implements ActionVisitor {
        /**
         * Tracked, then handed to the presenter's previous-submit handling.
         */
        @Override
        public void visit(PreviousSubmitAction action) {
            trackactioncall(action);
            getPresenter().onPreviousSubmitClicked(action);
        }

        @Override
        public void visit(ReturnPreviousPageAction action) {
            trackactioncall(action);
            onBackPressed();
        }

        /**
         * Disposes the injected Disposable and tracks the restart; no navigation happens here.
         */
        @Override
        public void visit(RestartAction action) {
            disposable.dispose();
            trackactioncall(action);
        }

        /**
         * Actions dispatched to this base overload are ignored.
         */
        @Override
        public void visit(Action action) {
        }

        /**
         * Dialer, URL, map, calendar and panel actions are tracked and published as presenter
         * events; the panel case reads presenter3 directly, which is what getPresenter returns
         * here.
         */
        @Override
        public void visit(OpenDialerAction action) {
            trackactioncall(action);
            getPresenter().publishResponseEvent(action);
        }

        @Override
        public void visit(OpenURLAction action) {
            trackactioncall(action);
            getPresenter().publishResponseEvent(action);
        }

        @Override
        public void visit(OpenInMapAction action) {
            trackactioncall(action);
            getPresenter().publishResponseEvent(action);
        }

        @Override
        public void visit(AddToCalendarAction action) {
            trackactioncall(action);
            getPresenter().publishResponseEvent(action);
        }

        @Override
        public void visit(OpenPanelAction action) {
            trackactioncall(action);
            presenter3.publishResponseEvent(action);
        }

        /**
         * Adds appContext to the action's own extras map, which must be non-null, then lets
         * customizeIntentExtras replace it; the result is copied before clearing so contents that
         * depend on extras survive the clear, and the action's map is changed in place.
         */
        @Override
        public void visit(OpenModuleAction action) {
            Map<String, String> extras = action.getIntentExtras();
            extras.put("appContext", action.getAppContext());
            Map<String, String> customized = customizeIntentExtras(extras);
            if (customized != extras) {
                Map<String, String> copy = customized != null
                        ? new HashMap<>(customized) : new HashMap<String, String>();
                extras.clear();
                extras.putAll(copy);
            }
            trackactioncall(action);
            getPresenter().publishResponseEvent(action);
        }

        @Override
        public void visit(OpenPageAction action) {
            // Page types backButton and back, ignoring case, mean go back; any other page type
            // opens the page with request params built for it.
            if ("backButton".equalsIgnoreCase(action.getPageType()) ||
                    "back".equalsIgnoreCase(action.getPageType())) {
                trackactioncall(action);
                onBackPressed();
            } else {
                openPage(action, getRequestParams(action.getPageType()));
            }
        }
    }
}
