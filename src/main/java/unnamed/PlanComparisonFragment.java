/*
 * Shows international plan comparisons in a vertical RecyclerView, with an optional progress bar
 * and a bottom message. Only the response model is read from the arguments; the comparison page
 * arrives through bindPageData and is stored in planComparisonModel. The footer is stored in
 * updateFooter. The primary button combines both, sending the page's plan details with the
 * footer's "PrimaryButton" action, so it depends on bindPageData and updateFooter having run
 * first. Back presses prefer a page-supplied back action.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.cybemex.android.component.ui.MFHeaderView;
import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.SetupFooterModel;
import com.cybemex.mobilefirst.setup.models.SetupPageModel;
import com.cybemex.mobilefirst.setup.models.plans.international.PlanComparisonTemplatePageModel;

/**
 * 국제 플랜 비교 프래그먼트
 */
public class PlanComparisonFragment extends SetupBaseFragment {

    private MFTextView bottomMessageText;
    private PlanComparisonTemplatePageModel planComparisonModel;
    private RecyclerView planList;
    private SetupFooterModel footerModel;
    private ProgressBar progressBar;

    public static Fragment newInstance(BaseResponse basePageModel) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("BUNDLE_SCREEN_INFO", basePageModel);
        PlanComparisonFragment fragment = new PlanComparisonFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            // Only responseModel is set here; the page itself is supplied later through
            // bindPageData.
            responseModel = getArguments().getParcelable("BUNDLE_SCREEN_INFO");
        }
    }

    @Override
    protected void initViews(View view) {
        super.initViews(view);

        MFHeaderView headerView16 = (MFHeaderView) view.findViewById(AppResources10.Id.headerViewContainer);
        // The shared header is always hidden on this screen.
        headerView16.setVisibility(View.GONE);

        planList = (RecyclerView) view.findViewById(AppResources10.Id.recycler_view_plan_list);
        bottomMessageText = (MFTextView) view.findViewById(AppResources10.Id.tv_bottom_message);
        progressBar = (ProgressBar) view.findViewById(AppResources10.Id.bottomProgressBar);
    }

    @Override
    public int getLayout() {
        return AppResources10.Layout2.intl_plan_review_template_layout;
    }

    @Override
    public void onPrimaryButtonClicked(View v) {
        // Throws if updateFooter has not yet stored a footer; a missing "PrimaryButton" action
        // does nothing.
        Action action = footerModel.getButtonActionMap().get("PrimaryButton");
        if (action != null) {
            MtnSelectionRequest requestParam = new MtnSelectionRequest();
            requestParam.setRequestParams(planComparisonModel.getPlanDetails());
            getPresenter().executeAction(action, requestParam);
        }
    }

    @Override
    protected <T> T getRequestParams(String action) {
        return null;
    }

    @Override
    public <PageData extends SetupPageModel> void bindPageData(PageData pageData) {
        planComparisonModel = (PlanComparisonTemplatePageModel) pageData;

        // With null comparisons the list gets no adapter or layout manager and stays empty.
        if (planComparisonModel.getComparisons() != null) {
            planList.setAdapter(new PlanComparisonAdapter(planComparisonModel.getComparisons(), getContext()));
            planList.setLayoutManager(new LinearLayoutManager(getContext()));
        }

        // A null percent leaves the bar untouched; "75" sets progress 75 and shows it, while a
        // non-numeric value hides it.
        if (planComparisonModel.getProgressPercent() != null) {
            try {
                progressBar.setProgress(Integer.parseInt(planComparisonModel.getProgressPercent()));
                progressBar.setVisibility(View.VISIBLE);
            } catch (NumberFormatException e) {
                progressBar.setVisibility(View.GONE);
            }
        }

        bottomMessageText.setText(planComparisonModel.getBottomMessage());
    }

    @Override
    protected void updateFooter(SetupFooterModel setupFooterModel) {
        super.updateFooter(setupFooterModel);
        // The footer is kept after the base class has handled it, so the primary button can look
        // up its action later.
        this.footerModel = setupFooterModel;
    }

    @Override
    public void onBackPressed() {
        // A back action supplied by the page takes priority over the default back handling.
        if (getButtonAction2("BackButton") != null) {
            performAction(getButtonAction2("BackButton"));
        } else {
            super.onBackPressed();
        }
    }
}
