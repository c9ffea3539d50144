/*
 * Renders one plan in the plan details pager. newInstance stores the plan and the shared details
 * page as parcelable arguments. loadFragmentArguments reads them back but keeps only the details
 * page's inner page model. initFragment sets the screen heading and both buttons from that page
 * model, then, when a plan is present, its title, message and feature rows. The last-page flag
 * lives in the same arguments bundle rather than in a field, so it survives anything that restores
 * the arguments.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.mobilefirst.prepay.common.model.ModuleListModel;
import com.cybemex.mobilefirst.prepay.common.model.PrepayPageModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of the plan details pager: the plan's detail title and subtitle (its own title and
 * description when it has no details), its features as rows (a tap runs the feature's action) and
 * the buttons of the shared details page. PlanDetailsPagerAdapter builds one per plan and marks the
 * final one with markAsLastPage.
 */
public class PlanDetailFragment extends PrepayBaseFragment {

    private static final String ARG_PLAN = "BUNDLE_PLAN_DETAIL_PLAN";
    private static final String ARG_DETAILS_PAGE = "BUNDLE_PLAN_DETAIL_PAGE";
    private static final String ARG_LAST_PAGE = "BUNDLE_PLAN_DETAIL_LAST_PAGE";
    private PrepayExplorePlanModel plan;
    private PrepayPageModel pageModel;

    public static PlanDetailFragment newInstance(PrepayExplorePlanModel plan, PrepayExplorePlansDetailsPageModel detailsPage) {
        Bundle args = new Bundle();
        args.putParcelable(ARG_PLAN, plan);
        args.putParcelable(ARG_DETAILS_PAGE, detailsPage);
        PlanDetailFragment fragment = new PlanDetailFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * Records that this page is the last of the pager; isLastPage reports it.
     */
    public void markAsLastPage() {
        // Without arguments the mark is dropped and isLastPage stays false; newInstance always
        // sets arguments, so the mark only needs to come after it.
        if (getArguments() != null) {
            getArguments().putBoolean(ARG_LAST_PAGE, true);
        }
    }

    public boolean isLastPage() {
        return getArguments() != null && getArguments().getBoolean(ARG_LAST_PAGE, false);
    }

    @Override
    public void loadFragmentArguments() {
        if (getArguments() != null) {
            plan = getArguments().getParcelable(ARG_PLAN);
            PrepayExplorePlansDetailsPageModel detailsPage = getArguments().getParcelable(ARG_DETAILS_PAGE);
            // Only the inner page model is kept; a null details page leaves pageModel null.
            pageModel = detailsPage != null ? detailsPage.getPage() : null;
        }
    }

    @Override
    public int getLayout() {
        return R.layout.prepay_rows_page_fragment;
    }

    @Override
    public String getPageType() {
        return pageModel != null ? pageModel.getPageType() : null;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        if (pageModel != null) {
            setHeaderTitle(pageModel.getScreenHeading());
        }
        // The buttons are bound before the plan check, so a page without a plan still gets the
        // shared page's buttons and heading.
        PrepayPageRows.bindButton(this, primaryButton, pageModel != null ? pageModel.getButtonMap() : null, "PrimaryButton");
        PrepayPageRows.bindButton(this, secondaryButton, pageModel != null ? pageModel.getButtonMap() : null, "SecondaryButton");
        if (plan == null) {
            return;
        }
        PrepayExplorePlanModel.ExplorePlanDetails details = plan.getDetails();
        // Detail texts are used only when the details have a non-empty title. For example, details
        // with an empty title but a subtitle still show the plan's own title and description.
        boolean detailed = details != null && !TextUtils.isEmpty(details.getTitle());
        setTitleText(detailed ? details.getTitle() : plan.getTitle());
        setMessageText(detailed ? details.getSubtitle() : plan.getDescription(), null);
        LinearLayout rows = view.findViewById(R.id.page_rows);
        if (details != null && details.getFeatures() != null) {
            // Each feature becomes a ModuleListModel built from its title and description, with
            // the feature's button map copied onto the row.
            List<ModuleListModel> features = new ArrayList<ModuleListModel>();
            for (PrepayExplorePlanModel.PlanFeatureModel feature : details.getFeatures()) {
                ModuleListModel row = new ModuleListModel(feature.getTitle(), feature.getDescription(), null);
                row.setButtonMap(feature.getButtonMap());
                features.add(row);
            }
            PrepayPageRows.addModuleRows(this, rows, features);
        } else {
            // Without a detail feature list, the plan's plain feature texts are shown as simple
            // text rows instead.
            PrepayPageRows.addTextRows(this, rows, plan.getFeatures());
        }
    }

    @Override
    protected Map<String, String> getAnalyticsExtras() {
        // Analytics come from the shared page model and are null when it is missing.
        return pageModel != null ? pageModel.getAnalyticsData() : null;
    }
}
