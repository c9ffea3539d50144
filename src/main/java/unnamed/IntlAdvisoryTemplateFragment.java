/*
 * Shows an international advisory screen built from three sources: the header model (title and
 * message), the footer's "advisoryLink" action (a clickable link) and the page model's
 * MessageBundle (up to four text blocks). `bindPageData` stores the page model, and
 * `getAdditionalInfoForAnalytics` later reads it, so before binding it reports no extra analytics.
 * Back presses run the "BackButton" action when one exists.
 */
package unnamed;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenURLAction;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlAdvisoryTemplatePageModel;

import java.util.HashMap;
import java.util.Map;

/**
 * Setup International Advisory Template.
 */
public class IntlAdvisoryTemplateFragment extends SetupBaseFragment {

    private MFTextView messageView;
    private MFTextView titleView;
    private MFTextView eyebrowView, titleHeaderView, subMessageHeaderView,
            subMessageView,advisoryLinkView;
    /**
     * Null until bindPageData runs, and read by getAdditionalInfoForAnalytics.
     */
    private IntlAdvisoryTemplatePageModel pageModel;

    public static IntlAdvisoryTemplateFragment newInstance(BaseResponse baseResponse) {

        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", baseResponse);

        IntlAdvisoryTemplateFragment advisoryFragment = new IntlAdvisoryTemplateFragment();
        advisoryFragment.setArguments(args);
        return advisoryFragment;
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        messageView = (MFTextView) view.findViewById(R.id.message_view);
        titleView = (MFTextView) view.findViewById(R.id.title);
        eyebrowView = (MFTextView)view. findViewById(R.id.tv_eye_brow_header);
        titleHeaderView = (MFTextView)view. findViewById(R.id.tv_title_header);
        subMessageHeaderView = (MFTextView)view. findViewById(R.id.tv_sub_message_header);
        subMessageView = (MFTextView)view. findViewById(R.id.tv_sub_message);
        advisoryLinkView = (MFTextView)view. findViewById(R.id.tv_advisory_link);
    }

    @Override
    protected void bindHeader(SetupHeaderModel setupHeaderModel) {
        titleView.setText(setupHeaderModel.getTitle());
        messageView.setText(setupHeaderModel.getMessage());
    }

    @Override
    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        // The link is shown only for an OpenURLAction stored under "advisoryLink". A missing key
        // gives null, which fails the instanceof check and hides the view. The title prefix is set
        // as plain text, then the action title is appended in bold black, and a tap on it runs
        // executeAdvisoryAction.
        Action action = footer.getButtonActionMap().get("advisoryLink");
        if(action instanceof OpenURLAction){
            advisoryLinkView.setText(((OpenURLAction) action).getTitlePrefix());
            LinkTextHelper.appendBoldClickable(advisoryLinkView, action.getTitle(), false, Color.BLACK, () -> executeAdvisoryAction(action));
        }else{
            advisoryLinkView.setVisibility(View.GONE);
        }
    }

    /**
     * Runs the link's action through the presenter rather than opening it here.
     */
    private void executeAdvisoryAction(Action action) {
        getPresenter().executeAction(action);
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> additionalAnalytics) {
        super.addextraAnalytics(additionalAnalytics);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // A new map is built on each call, so callers can change it freely. It stays empty while
        // pageModel or its analytics data is null.
        Map<String, Object> extraAnalytic = new HashMap<String, Object>();
        if (pageModel != null && pageModel.getAnalyticsData() != null) {
            extraAnalytic.putAll(pageModel.getAnalyticsData());
        }
        return extraAnalytic;
    }

    @Override
    public int getLayout() {
        return R.layout.intl_advisory_template_layout;
    }

    @Override
    protected <T> T getRequestParams(String s) {
        return null;
    }
    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        pageModel=(IntlAdvisoryTemplatePageModel)pageData;
       // A null bundle leaves all four views as the layout defines them. The fields map as
       // follows: heading to eyebrow, buttonText to title header, buttonAction to sub-message
       // header, and subMessage to sub-message. Only null hides a view, so an empty string keeps
       // the view visible but blank.
       MessageBundle messageBundle=pageModel.getAdvisoryData();
        if (messageBundle !=null) {
            if (messageBundle.getHeading() != null) {
                eyebrowView.setText(messageBundle.getHeading());
            } else {
                eyebrowView.setVisibility(View.GONE);
            }
            if (messageBundle.getButtonText() != null) {
                titleHeaderView.setText(messageBundle.getButtonText());
            } else {
                titleHeaderView.setVisibility(View.GONE);
            }
            if (messageBundle.getButtonAction() != null) {
                subMessageHeaderView.setText(messageBundle.getButtonAction());
            } else {
                subMessageHeaderView.setVisibility(View.GONE);
            }
            if (messageBundle.getSubMessage() != null) {
                subMessageView.setText(messageBundle.getSubMessage());
            } else {
                subMessageView.setVisibility(View.GONE);
            }
        }
    }
    @Override
    public void onBackPressed() {
        // The "BackButton" action is looked up twice; when it is absent, the default back handling
        // runs.
        if (this.getButtonAction2("BackButton") != null) {
            this.performAction(this.getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }


}
