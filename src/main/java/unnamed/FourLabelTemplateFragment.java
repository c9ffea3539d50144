/*
 * Shows a page title, a list of rows in a vertical RecyclerView, a bottom message and an optional
 * clickable link built from the footer. The fragment reads its screen info from the arguments and
 * looks up its views in initViews; bindHeader, updateFooter and bindPageData then fill those
 * views. The bound page model is kept so analytics extras can be read from it later. Back presses
 * run the page's BackButton action when one is defined.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.core.models.OpenPageLinkAction;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupHeaderModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelTemplateModel;
import com.cybemex.mobilefirst.setup.models.plans.international.FourLabelTemplatePageModel;

import java.util.HashMap;
import java.util.Map;

public class FourLabelTemplateFragment extends SetupBaseFragment {
    private FourLabelAdapter rowAdapter;
    private FourLabelTemplateModel templateModel;
    private MFTextView titleView;
    private RecyclerView recyclerView;
    private FourLabelTemplatePageModel pageModel;
    private MFTextView messageLinkView;
    private MFTextView bottomMessageView;
    private SetupFooterModel footerModel;

    public static FourLabelTemplateFragment newFourLabelTemplate(BaseResponse response) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", response);
        FourLabelTemplateFragment fourLabelTemplateFragment = new FourLabelTemplateFragment();
        fourLabelTemplateFragment.setArguments(bundle);
        return fourLabelTemplateFragment;
    }

    @Override
    public void loadFragmentArguments() {
        super.loadFragmentArguments();
        if (getArguments() != null) {
            // The parcelable stored by newFourLabelTemplate under the same key is cast to the
            // template model; with no arguments the field stays null.
            this.templateModel = (FourLabelTemplateModel) getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);
        this.recyclerView = (RecyclerView) view.findViewById(R.id.recycler_view_plan_list);
        ProgressBar progressBar = (ProgressBar) view.findViewById(R.id.bottomProgressBar);
        this.messageLinkView = (MFTextView) view.findViewById(R.id.message_link);
        this.titleView = (MFTextView) view.findViewById(R.id.title);
        this.bottomMessageView = (MFTextView) view.findViewById(R.id.tv_bottom_message);
        // The bottom progress bar is always hidden on this screen.
        progressBar.setVisibility(View.GONE);
        // A fixed size tells the RecyclerView that adapter content changes do not alter its own
        // size.
        this.recyclerView.setHasFixedSize(true);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        this.recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    protected void updateFooter(SetupFooterModel footerModel) {
        super.updateFooter(footerModel);
        this.footerModel = footerModel;
        // The link is driven by a "messageLink" entry in the footer's button map; a missing entry
        // or any other action type leaves the link view untouched.
        Action action = this.footerModel.getButtonActionMap().get("messageLink");
        if (action instanceof OpenPageLinkAction) {
            this.messageLinkView.setText(((OpenPageLinkAction) action).getTitlePrefix());
            // The prefix is set as plain text first, then the action title is appended as a bold
            // clickable part that hands the action to the presenter when tapped.
            LinkTextHelper.appendBoldClickable(this.messageLinkView, action.getTitle(), false, -16777216, () -> executeLink(action));
        }
    }

    private void executeLink(Action action) {
        getPresenter().executeAction(action);
    }

    @Override
    protected void bindHeader(SetupHeaderModel header) {
        this.titleView.setText(header.getTitle());
    }

    @Override
    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    @Override
    public Map<String, Object> getAdditionalInfoForAnalytics() {
        // A new map is built on each call; it stays empty until bindPageData has stored a page
        // model that has analytics data.
        Map<String, Object> additionalInfoForAnalytics = new HashMap<>();
        FourLabelTemplatePageModel fourLabelTemplatePageModel = this.pageModel;
        if (fourLabelTemplatePageModel != null && fourLabelTemplatePageModel.getAnalyticsData() != null) {
            additionalInfoForAnalytics.putAll(this.pageModel.getAnalyticsData());
        }
        return additionalInfoForAnalytics;
    }

    @Override
    public int getLayout() {
        return R.layout.four_label_template_layout;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        this.pageModel = (FourLabelTemplatePageModel) pageData;
        this.bottomMessageView.setText(this.pageModel.getBottomMessage());
        // A new adapter is created only for a non-empty item list; a null or empty list leaves
        // whatever adapter the RecyclerView already had.
        if (this.pageModel.getItems() != null && this.pageModel.getItems().size() > 0) {
            this.rowAdapter = new FourLabelAdapter(this.pageModel.getItems());
            this.recyclerView.setAdapter(this.rowAdapter);
        }
    }

    @Override
    public void onBackPressed() {
        // Uses the page's BackButton action when one is defined, otherwise falls back to the
        // default back handling.
        if (getButtonAction2("BackButton") != null) {
            performAction(getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected <T> T getRequestParams(String buttonType) {
        return null;
    }
}
