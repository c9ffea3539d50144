/*
 * Shows the no-international-plan screen. It reads the response stored in its arguments, sends the
 * footer's "Link" and "additionalLink" dialer actions to web views, and fills the helper text from
 * the page's first message. newInstance stores the response under "BUNDLE_SCREEN_INFO", and
 * bindPageData reads it back from there. initViews must run before bindPageData, because binding
 * registers this fragment as the click callback on the two message views that initViews finds. A
 * clicked link arrives in onClicked, which rebuilds it as an OpenDialerAction and publishes it
 * through the presenter that dependency injection puts in the package-private field.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFWebView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenDialerAction;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyOpenDialerAction;
import com.cybemex.mobilefirst.setup.presenters.VerizonPlanPresenter;

import org.apache.http.util.TextUtils;

/**
 * Renders the intl_no_plan layout for pages without an international plan.
 */
public class NoInternationalPlanFragment2 extends BaseActionFragment implements MFWebView.MfWebViewCallback {

    /**
     * Message web views. On the noInternationalPlanSupport page type they receive the Link and
     * additionalLink actions in place of the base link views.
     */
    protected MFWebView intlNoPlanMsg1WebView;
    protected MFWebView intlNoPlanMsg2WebView;

    /**
     * Last prefix, title and postfix passed to linkText. setupLink overwrites all three on every
     * call, so after binding they hold the last link set up, which is additionalLink when both
     * links exist.
     */
    private String titlePrefix = "";
    private String title = "";
    private String titlePostfix = "";

    /**
     * Package-private so the members injector can assign it; it stays null until injectFragment
     * has run.
     */
    VerizonPlanPresenter verizonPlanPresenter;

    public static NoInternationalPlanFragment2 newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        // Stored as a parcelable under the same key that bindPageData reads back.
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        NoInternationalPlanFragment2 noInternationalPlanFragment2 = new NoInternationalPlanFragment2();
        noInternationalPlanFragment2.setArguments(args);
        return noInternationalPlanFragment2;
    }

    @Override
    public void injectFragment() {
        // Asks the application-wide dependency graph to fill the injected fields, including the
        // presenter that onClicked publishes through.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    public int getLayout() {
        return R.layout.intl_no_plan;
    }

    @Override
    public void initFragmentCreation(Bundle bundle) {
        super.initFragmentCreation(bundle);
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        intlNoPlanMsg1WebView = view.findViewById(R.id.intlNoPlanMsg1);
        intlNoPlanMsg2WebView = view.findViewById(R.id.intlNoPlanMsg2);
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
    	super.bindPageData(pageData);
        // The model comes from the arguments stored by newInstance. That response must be a
        // LegacyNoInternationPlanModel, or this cast throws ClassCastException.
        LegacyNoInternationPlanModel noInternationPlanModel = (LegacyNoInternationPlanModel)getArguments().get("BUNDLE_SCREEN_INFO");
        SetupConfirmationPageModel footer = (SetupConfirmationPageModel) noInternationPlanModel.getPage();
    	loadTextViewLink(ActionTextHelper, getButtonAction2("Link"));

        // All four views report clicks to onClicked, which casts every action to
        // LegacyOpenDialerAction, so every linked action must be of that type.
        linkWebView.setOnLinkClickListener(this);
        additionalLinkWebView.setOnLinkClickListener(this);
        intlNoPlanMsg1WebView.setOnLinkClickListener(this);
        intlNoPlanMsg2WebView.setOnLinkClickListener(this);

        // Page type noInternationalPlanSupport, matched ignoring case (e.g.
        // "NOINTERNATIONALPLANSUPPORT"), puts the link in the first message view; any other type
        // uses the base link view.
        if (noInternationPlanModel.getFooter().getButtonActionMap().containsKey("Link")){
            if(noInternationPlanModel.getPageType().equalsIgnoreCase("noInternationalPlanSupport")) {
                setupLink((LegacyOpenDialerAction) noInternationPlanModel.getFooter().getButtonActionMap().get("Link"), intlNoPlanMsg1WebView);
            }else{
                setupLink((LegacyOpenDialerAction) noInternationPlanModel.getFooter().getButtonActionMap().get("Link"), linkWebView);
            }
        }
        if (noInternationPlanModel.getFooter().getButtonActionMap().containsKey("additionalLink")){
            if(noInternationPlanModel.getPageType().equalsIgnoreCase("noInternationalPlanSupport")) {
                setupLink((LegacyOpenDialerAction) noInternationPlanModel.getFooter().getButtonActionMap().get("additionalLink"), intlNoPlanMsg2WebView);
            }else{
                setupLink((LegacyOpenDialerAction) noInternationPlanModel.getFooter().getButtonActionMap().get("additionalLink"), additionalLinkWebView);
            }
         }

        // Apache TextUtils.isEmpty treats null and "" alike, so the helper text is set and shown
        // only when message1 has characters.
        if (!TextUtils.isEmpty(footer.getMessage1())) {
            ActionTextHelper.setText(footer.getMessage1());
            ActionTextHelper.setVisibility(View.VISIBLE);
        }
        primaryButton.setButtonState(2);
    }


    @Override
    public void onStart() {
        super.onStart();
        tagPageView();
    }

    @Override
    public void onLatestResponse(BaseResponse baseResponse) {
        super.onLatestResponse(baseResponse);
    }

    private void setupLink(LegacyOpenDialerAction legacyOpenDialerAction, MFWebView mfWebView) {
        // Nulls become empty strings, so linkText always receives three non-null parts.
        titlePrefix = nullToEmpty(legacyOpenDialerAction.getTitlePrefix());
        title = nullToEmpty(legacyOpenDialerAction.getTitle());
        titlePostfix = nullToEmpty(legacyOpenDialerAction.getTitlePostfix());
        // Visibility is only switched on here, so a view with no matching action keeps the
        // visibility the layout gives it.
        mfWebView.setVisibility(View.VISIBLE);
        mfWebView.linkText(titlePrefix, title, titlePostfix,legacyOpenDialerAction);
    }

    @Override
    public void onClicked(Action action) {
        LegacyOpenDialerAction legacyOpenDialerAction = (LegacyOpenDialerAction) action;
        // Copies page type, title, app context, call number and presentation style into a new
        // OpenDialerAction; the title prefix and postfix are not carried over.
        OpenDialerAction openDialerAction = new OpenDialerAction(legacyOpenDialerAction.getPageType(), legacyOpenDialerAction.getTitle(), legacyOpenDialerAction.getAppContext(), legacyOpenDialerAction.getCallNumber(),legacyOpenDialerAction.getPresentationStyle());
        verizonPlanPresenter.publishResponseEvent(openDialerAction);
    }

    private String nullToEmpty(String title) {
        return (title != null) ? title : "";
    }
}
