/*
 * Shows a setup error page built from a SetupErrorPageModel: a header title, an optional clickable
 * link line, and primary button handling. When the views are found, it reports the response's
 * business error through the application's error reporter. bindPageData keeps the page footnote
 * and module list, and getRequestParams later sends them back as the pending order number and the
 * modules. For analytics, it builds a map from the business error, the header2 title and the page
 * type.
 */
package unnamed;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.MobileFirstApplication;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.BusinessError;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.error.SetupErrorPageModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.util.TextUtils;

public class SetupErrorFragment3 extends SetupBaseFragment {
    private static final String TAG = PresenterFragment.class
            .getSimpleName();
    private List<String> modules; //requestParams
    private String requestToken; //requestParams
    private MFHeaderView headerView1;
    /**
     * When non-null, this handler takes over primary button clicks from the base class.
     */
    private PresenterFragment.ClickListener errorClickHandler = null;
    MFTextView errorMessageView;
    SetupErrorPageModel errorPageModel;

    @Override
    public Map getAdditionalInfoForAnalytics() {
        return buildAnalyticsMap();
    }

    public static SetupErrorFragment3 newInstance(BaseResponse baseResponse) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

        SetupErrorFragment3 fragment = new SetupErrorFragment3();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onPrimaryButtonClicked(View view) {
        if (errorClickHandler != null) {
            errorClickHandler.onClick(view);
        } else {
            super.onPrimaryButtonClicked(view);
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        errorMessageView = view.findViewById(R.id.callMessage);
        headerView1 = view.findViewById(R.id.error_header_view);
        reportError();
    }

    protected HashMap<String, Object> buildAnalyticsMap() {
        HashMap<String, Object> map = new HashMap<>();
        // Without a business error the map is returned empty, even if a header title exists.
        BusinessError err = responseModel == null ? null : responseModel.getBusinessError();
        if (err == null) {
            return map;
        }
        if (responseModel != null && responseModel.getHeader2() != null) {
            map.put("vzdl.error.message", responseModel.getHeader2().getTitle());
        }
        // Example: code E12 on page type tosError gives a map with the code, the header2 title if
        // one exists, and the displayed flag "1".
        map.put("vzdl.error.code", err.getErrorCode());
        addErrorDisplayedFlag(map);
        return map;
    }

    private void reportError() {
        // responseModel must already be set when initViews runs, because it is dereferenced here
        // without the null check used in buildAnalyticsMap.
        BusinessError err = responseModel.getBusinessError();
        if (err == null) {
            return;
        }
        // The reason reads like "error code = E12, error message = Not found".
        String reason = new String("error code = " + err.getErrorCode()
                + ", error message = " + err.getErrorMessage());
        try {
            MobileFirstApplication
                    .dependencyGraphOf(MobileFirstApplication.getAppContext())
                    .getErrorReporter().reportError(ErrorReportFactory.createReportWithReason(
                            MobileFirstApplication.getAppContext(), reason), false);
        } catch (PackageManager.NameNotFoundException ex) {
            // A failure while building the report is only logged; the error page itself is not
            // affected.
            MobileFirstApplication.getLogHandler().e(TAG, "exception while reporting error !!", ex);
        }
    }

    @Override
    public int getLayout() {
        return R.layout.setup_error_plan_fragment;
    }

    @Override
    protected void bindHeader(SetupHeaderModel headerModel) {
        // An empty heading or title leaves the existing text as it is instead of clearing it.
        if (!TextUtils.isEmpty(headerModel.getScreenHeading())) {
            setHeaderName(headerModel.getScreenHeading());
        }
        if (!TextUtils.isEmpty(headerModel.getTitle())) {
            headerView1.setTitle(headerModel.getTitle());
        }
    }

    private SpannableString createLinkText() {
        // Called only after bindPageData has found a Link action, and errorPageModel must already
        // be set.
        final Action onClick = getButtonAction2("Link");
        String prefix = errorPageModel.getPrefix();
        String linkText = onClick.getTitle();
        String postfix = new String();
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                getPresenter().executeAction(onClick);
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setUnderlineText(true);
                ds.setColor(ResourceUtils2.getColor(getContext(),
                        R.color.black));
            }
        };
        // One space separates prefix and link, which is why the span starts at prefix.length() +
        // 1. For example, prefix "Call us" (7 characters) and link "now" give "Call us now", with
        // the span covering characters 8 to 11.
        String sourceString = prefix + " " + linkText;
        SpannableString spannableString = new SpannableString(sourceString);
        // EXCLUSIVE_INCLUSIVE extends the span over text inserted later at its end, but not at its
        // start.
        spannableString.setSpan(clickableSpan, prefix.length() + 1, sourceString.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        // The message view is made visible as a side effect of building the link.
        errorMessageView.setVisibility(View.VISIBLE);
        return spannableString;
    }

    @Override
    protected String[] getLinkTexts(String linkPrefix, String linkText, String linkPostfix, Action linkAction) {
        // For page-link and URL actions, the passed-in strings are replaced by the action's own
        // prefix, title and postfix. For any other action they are returned unchanged.
        if (linkAction != null && linkAction instanceof OpenPageLinkAction) {
            linkPrefix = ((OpenPageLinkAction) linkAction).getTitlePrefix();
            linkText = ((OpenPageLinkAction) linkAction).getTitle();
            linkPostfix = ((OpenPageLinkAction) linkAction).getTitlePostfix();

        } else if (linkAction != null && linkAction instanceof OpenURLAction) {
            linkPrefix = ((OpenURLAction) linkAction).getTitlePrefix();
            linkText = ((OpenURLAction) linkAction).getTitle();
            linkPostfix = ((OpenURLAction) linkAction).getTitlePostfix();

        }
        return new String[]{linkPrefix, linkText, linkPostfix};
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData data) {
        // Casts without a check, so data must be a non-null SetupErrorPageModel.
        errorPageModel = (SetupErrorPageModel) data;
        requestToken = ((SetupErrorPageModel) data).getFootnote();
        modules = ((SetupErrorPageModel) data).getModules();
        if (getButtonAction2("Link") != null) {
            errorMessageView.setText(createLinkText());
            // LinkMovementMethod is what lets taps reach the ClickableSpan.
            errorMessageView.setMovementMethod(LinkMovementMethod.getInstance());
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected <T> T getRequestParams(String linkText) {
        AccountUpdateParams accountUpdateParams = new AccountUpdateParams();
        // Both values are optional: a missing footnote or an empty module list is left out of the
        // params.
        if (requestToken != null) {
            accountUpdateParams.setPendingOrderNumber(requestToken);
        }
        if (modules != null && modules.size() > 0) {
            accountUpdateParams.setModules(modules);
        }
        return (T) accountUpdateParams;
    }

    @Override
    public void injectFragment() {
        // Injects this fragment through the application's dependency graph.
        MobileFirstApplication.dependencyGraphOf(getContext().getApplicationContext()).inject(this);
    }

    @Override
    protected Map<String, String> customizeIntentExtras(Map<String, String> extras) {
        return super.customizeIntentExtras(extras);
    }

    @Override
    protected boolean isPresentationOverride() {
        // Only these two page types override presentation; every other page type returns false.
        if (isPageType("signInOptIntoSafetyModeError")) {
            return true;
        }
        if (isPageType("accountPinError")) {
            return true;
        }
        return false;
    }

    private void addErrorDisplayedFlag(HashMap<String, Object> map) {
        if (responseModel == null
                || responseModel.getPageType() == null) {
            return;
        }
        String pageType = responseModel.getPageType();
        // The flag "1" is added only for these three page types. Any other type leaves the map
        // without it.
        switch (pageType) {
            case "mergePlanError":
            case "tosError":
            case "activationRestrictionWarning":
                map.put("vzwi.mvmapp.errordisplayed", "1");
                break;
            default:
                break;
        }
    }
}
