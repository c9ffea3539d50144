/*
 * Draws a plan review into the rows layout from a parcelable model. loadFragmentArguments restores
 * the model and keeps its plan page in pageModel; getPageType, initFragment and getAnalyticsExtras
 * read those fields. initFragment appends rows in a fixed order: two plan rows, then the details
 * module's description, link rows and footer. It then binds the page's buttons through
 * PrepayPageRows.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanDetailsModuleModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanModuleMapModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayReviewPlanNewPlanDataModuleModel;

import java.util.Map;

/**
 * The plan review page of the prepay plan change: the page's heading, title and message, the
 * current and new plan (title, data, price), the review details' description, line items (a tap
 * runs an item's action) and footer, and its primary and secondary buttons.
 * Built by the model's buildResponseHandlingEven, which puts it in place of the current page.
 */
public class PrepayReviewPlanFragment extends PrepayBaseFragment {

    /**
     * Bundle key written by newInstance and read by loadFragmentArguments.
     */
    private static final String ARG_MODEL = "BUNDLE_REVIEW_PLAN";
    private PrepayReviewPlanModel model;
    private PrepayPageModel pageModel;

    public static PrepayReviewPlanFragment newInstance(PrepayReviewPlanModel model) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_MODEL, model);
        PrepayReviewPlanFragment fragment = new PrepayReviewPlanFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            model = getArguments().getParcelable(ARG_MODEL);
            if (model != null) {
                // The plan page supplies the header texts, buttons and analytics; the outer model
                // supplies the row content.
                pageModel = model.getPlanPage();
            }
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        // A page type on the plan page wins; otherwise the outer model's type is used, or null
        // when there is no model.
        if (pageModel != null && pageModel.getPageType() != null) {
            return pageModel.getPageType();
        }
        return model != null ? model.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        // With no model there are no rows to draw, so the buttons are left unbound too.
        if (model == null) {
            return;
        }
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
            setTitleText(pageModel.getTitle());
            setMessageText(pageModel.getMessage(), null);
        }
        PrepayReviewPlanModuleMapModel modules = model.getModuleMap();
        if (modules != null) {
            // Rows are appended in call order, so the order of these calls is the order on screen.
            addPlanDataRow(rows, modules.getPrimaryNewPlanData());
            addPlanDataRow(rows, modules.getSecondaryNewPlanData());
            PrepayReviewPlanDetailsModuleModel details = modules.getDetailsModule();
            if (details != null) {
                PrepayPageRows.addTextRow(this, rows, details.getDescription());
                // A null link list skips only the links; the description and footer rows are still
                // added.
                if (details.getModuleLinks() != null) {
                    for (PrepayReviewPlanDetailsModuleModel.PrepayReviewPlanModuleLinkModel link : details.getModuleLinks()) {
                        // Each link row gets that link's own button map, title, URL and
                        // description.
                        PrepayPageRows.addLinkRow(this, rows, link.getButtonMap(), link.getTitle(), link.getLinkUrl(), link.getDescription());
                    }
                }
                PrepayPageRows.addTextRow(this, rows, details.getFooter());
            }
        }
        // A null page passes a null map for both buttons.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
    }

    /**
     * One row for a plan: its title, data and price on separate lines.
     */
    private void addPlanDataRow(LinearLayout rows, PrepayReviewPlanNewPlanDataModuleModel plan) {
        if (plan != null) {
            // Unlike module links, a plan row gets no button map, and its data and price fill the
            // URL and description slots of the link row.
            PrepayPageRows.addLinkRow(this, rows, null, plan.getTitle(), plan.getPlanData(), plan.getAmount());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics come from the plan page, or are null if there is none.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
