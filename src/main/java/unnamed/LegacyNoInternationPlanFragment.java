/*
 * Shows a plan notice screen from a LegacyNoInternationPlanModel: a header title, up to two call
 * links rendered in web views and a single primary button, all inflated into the shared container.
 * The model comes from the arguments or from a later response; while it is absent, isModelMissing
 * lets the base class request it. Tapping a link converts it into an OpenDialerAction event
 * published through the plan presenter. The button runs the footer's primary action through the
 * same presenter.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.android.component.ui.RoundRectButton;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import javax.inject.Inject;

public class LegacyNoInternationPlanFragment extends AbstractSetupFragment implements View.OnClickListener, MFWebView.MfWebViewCallback{


    private static String TAG = "rrv";
    LinearLayout container;
    private RoundRectButton leftButton;
    private RoundRectButton rightButton;
    /**
     * Scratch values for bindLink; each call overwrites them, so after loadData they hold the last
     * link bound.
     */
    private String titlePrefix = "";
    private String title = "";
    private String titlePostfix = "";
    private MFWebView link2WebView;
    private MFWebView link1WebView;
    /**
     * Cached by loadData for onClick; it is null when the footer has no primary button, and that
     * button is then hidden.
     */
    private Action primaryAction;
    protected NetworkRequestor2 networkRequestor;


    @Inject
    VerizonPlanPresenter planPresenter;
    LegacyNoInternationPlanModel planModel;

    /**
     * Creates a new instance of the fragment.
     */
    public static LegacyNoInternationPlanFragment newInstance() {
        // No arguments are set, so planModel starts null and the model has to arrive as a
        // response.
        return new LegacyNoInternationPlanFragment();
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Uses Bundle.get plus a cast, so the stored value must be a
            // LegacyNoInternationPlanModel.
            planModel = (LegacyNoInternationPlanModel) getArguments().get(TAG);
        }
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        container = view.findViewById(getContainerId());
        loadData();
    }

    /**
     * Returns early when there is no model. Otherwise it inflates a fresh view on each call and
     * replaces everything in the container with it, so repeated responses never stack screens.
     */
    private void loadData() {
        if (planModel == null){
            return;
        }
        View view = LayoutInflater.from(getContext()).inflate(AppResources10.Layout2.setup_confirmation_fragment, null, false);
        final MFHeaderView headerView = (MFHeaderView)view.findViewById(AppResources10.Id.error_header_view);
        headerView.setTitle(nullToEmpty(planModel.getHeader2().getTitle()));
        link2WebView = (MFWebView) view.findViewById(AppResources10.Id.iotLink2);
        link1WebView = (MFWebView) view.findViewById(AppResources10.Id.iotLink1);
        link1WebView.setOnLinkClickListener(this);
        link2WebView.setOnLinkClickListener(this);
        leftButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_left);
        rightButton = (RoundRectButton) view.findViewById(AppResources10.Id.btn_right);
        rightButton.setOnClickListener(this);
        SetupConfirmationPageModel page = (SetupConfirmationPageModel) planModel.getPage();
            // The footer key Link feeds the first web view and additionalLink feeds the second;
            // both values are cast to LegacyOpenDialerAction.
            if (planModel.getFooter().getButtonActionMap().containsKey("Link")){
                bindLink((LegacyOpenDialerAction) planModel.getFooter().getButtonActionMap().get("Link"), link1WebView);
            }
        if (planModel.getFooter().getButtonActionMap().containsKey("additionalLink")){
            bindLink((LegacyOpenDialerAction) planModel.getFooter().getButtonActionMap().get("additionalLink"), link2WebView);
        }

        // The left button is always hidden; only the right one shows, and only when a primary
        // action exists.
        leftButton.setVisibility(View.GONE);
        primaryAction = getButtonAction("PrimaryButton");
        if (primaryAction != null){
            rightButton.setText(primaryAction.getTitle());
            rightButton.setVisibility(View.VISIBLE);
        } else {
            rightButton.setVisibility(View.GONE);
        }
        container.removeAllViews();
        container.addView(view);
    }
    /**
     * Null when the key is absent or mapped to null.
     */
    private Action getButtonAction(final String valuePrimaryKey) {
        Action primaryAction = null;
        if (planModel.getFooter().getButtonActionMap().containsKey(valuePrimaryKey) &&
                planModel.getFooter().getButtonActionMap().get(valuePrimaryKey) != null) {
            primaryAction = planModel.getFooter().getButtonActionMap().get(valuePrimaryKey);
        }
        return primaryAction;
    }
    private String nullToEmpty(String string) {
        if (string != null) {
            return string;
        }
        return "";
    }
    /**
     * A space is prepended to the postfix. Example: prefix Call, title Support and postfix today
     * are passed as Call, Support and " today", together with the action itself.
     */
    private void bindLink(LegacyOpenDialerAction planDetailsModel, MFWebView mfWebView) {
        titlePrefix = nullToEmpty(planDetailsModel.getTitlePrefix());
        title = nullToEmpty(planDetailsModel.getTitle());
        titlePostfix = nullToEmpty(planDetailsModel.getTitlePostfix());
        mfWebView.linkText(titlePrefix, title, " "+titlePostfix,planDetailsModel);
    }

    @Override
    protected boolean isModelMissing() {
        return planModel == null;
    }

    /**
     * Invoked by either web view. It casts the tapped action and copies its page type, title, app
     * context, call number and presentation style into an OpenDialerAction.
     */
    @Override
    public void onClicked(Action action) {
        LegacyOpenDialerAction legacyOpenDialerAction = (LegacyOpenDialerAction) action;
        OpenDialerAction openDialerAction = new OpenDialerAction(
                legacyOpenDialerAction.getPageType(),
                legacyOpenDialerAction.getTitle(),
                legacyOpenDialerAction.getAppContext(),
                legacyOpenDialerAction.getCallNumber(),
                legacyOpenDialerAction.getPresentationStyle());
        planPresenter.publishResponseEvent(openDialerAction);
    }

    @Override
    public void onClick(View v) {
        // Only the right button gets this listener, and it runs the cached primaryAction.
        if (v == rightButton) {
            planPresenter.executeAction(primaryAction);
        }
    }

    @Override
    protected void handleResponse(BaseResponse response) {
        super.handleResponse(response);
        // Only a plan model replaces the current one and triggers a rebuild; any other response is
        // ignored here.
        if (response instanceof LegacyNoInternationPlanModel){
            planModel = (LegacyNoInternationPlanModel) response;
            loadData();
        }
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
        // Same handling as handleResponse, for responses delivered through this callback.
        if (baseResponse instanceof LegacyNoInternationPlanModel){
            planModel = (LegacyNoInternationPlanModel) baseResponse;
            loadData();
        }
    }

    @Override
    public void injectFragment() {
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }
}
