/*
 * Shows a templated international plan review. bindPageData sets the bottom progress bar from the
 * model's percent string and, when trip headings exist, attaches an IntlPlanReviewAdapter built
 * with the context, the headings and the presenter. The primary button sends the page footer as
 * request params along with its action. footerModel comes from updateFooter and must be set before
 * either footer button is clicked.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanReviewTemplatePageModel;

import java.util.HashMap;
import java.util.Map;

public class IntlPlanReviewTemplateFragment extends SetupBaseFragment  {

    private RecyclerView planList;
    private IntlPlanReviewTemplatePageModel pageModel;
    private SetupFooterModel footerModel;
    private ProgressBar progressBar;
    private IntlPlanReviewAdapter planAdapter;

    public static IntlPlanReviewTemplateFragment newInstance(BaseResponse response) {
        Bundle args = new Bundle();
        args.putParcelable("BUNDLE_SCREEN_INFO", response);
        IntlPlanReviewTemplateFragment fragment = new IntlPlanReviewTemplateFragment();
        fragment.setArguments(args);
        return fragment;
    }

    protected void initViews(View view) {
        super.initViews(view);
        this.planList = (RecyclerView)view.findViewById(R.id.recycler_view_plan_list);
        this.progressBar = (ProgressBar)view.findViewById(R.id.bottomProgressBar);
    }


    protected void updateFooter(SetupFooterModel footer) {
        super.updateFooter(footer);
        this.footerModel = footer;

    }

    public void addextraAnalytics(HashMap<String, String> map) {
        super.addextraAnalytics(map);
    }

    public Map<String, Object> getAdditionalInfoForAnalytics() {
        Map<String, Object> info = new HashMap<>();
        if(this.pageModel != null && this.pageModel.getAnalyticsData() != null) {
            info.putAll(this.pageModel.getAnalyticsData());
        }

        return info;
    }

    protected  <T> T getRequestParams (String key)  {
        // Returns null for every key.
        return null;
    }

    public int getLayout() {
        return R.layout.intl_plan_review_template_layout;
    }

    public <PageData extends SetupPageModel> void bindPageData(PageData model) {
        // A null percent leaves the bar's visibility as the layout set it. A parseable value such
        // as "40" shows the bar at 40, while "40%" throws NumberFormatException and the bar is
        // hidden.
        this.pageModel = (IntlPlanReviewTemplatePageModel)model;
        if (this.pageModel.getProgressPercent() != null) {
            try {
                this.progressBar.setProgress(Integer.parseInt(this.pageModel.getProgressPercent()));
                this.progressBar.setVisibility(View.VISIBLE);

            } catch (NumberFormatException e) {
                this.progressBar.setVisibility(View.GONE);
            }
        }
        this.planList.setHasFixedSize(true);
        LinearLayoutManager planLayoutManager = new LinearLayoutManager(this.getContext());
        this.planList.setLayoutManager(planLayoutManager);
        // On the first bind, planAdapter is still null. On a rebind, the previous adapter is
        // attached again and is replaced only when the new model has headings.
        this.planList.setAdapter(this.planAdapter);

        if(this.pageModel.getTripHeadings() != null && this.pageModel.getTripHeadings().size() > 0) {
               planAdapter= new IntlPlanReviewAdapter(getContext(),this.pageModel.getTripHeadings(), getPresenter());
               planList.setAdapter(planAdapter);
        }

    }


    public void onBackPressed() {
        // Prefers the page's BackButton action over the default back handling.
        if(this.getButtonAction2("BackButton") != null) {
            this.performAction(this.getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }

    }

    public void onPrimaryButtonClicked(View view) {
        Action action = this.footerModel.getButtonActionMap().get("PrimaryButton");
        // A missing PrimaryButton action makes the click do nothing. The secondary button, by
        // contrast, passes on whatever the map returns.
        if(action!=null){
            MtnSelectionRequest request =new MtnSelectionRequest();
            // The whole page footer becomes the request parameters of the primary action.
            request.setRequestParams(pageModel.getPageFooter());
            this.getPresenter().executeAction(action, request);
        }
    }

    public void onSecondaryButtonClicked(View view) {
        Action action = this.footerModel.getButtonActionMap().get("SecondaryButton");
        this.getPresenter().executeAction(action);
    }
}
