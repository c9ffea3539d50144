package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import com.cybemex.android.component.ui.MFTextView;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlanModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;

/**
 * One page of the prepay plan details pager (PlanDetailsPagerAdapter2): the plan's details (title,
 * subtitle, and each detail feature's title and description). A plan without details of its own
 * shows the details of the shared page.
 */
public class PlanDetailsFragment2 extends PlanFeaturesFragment {

    public static PlanDetailsFragment2 newInstance(ExplorePlanModelPRS plan, ExplorePlansDetailsPageModelPRS pageModel) {
        PlanDetailsFragment2 fragment = new PlanDetailsFragment2();
        fragment.setArguments(planArguments(plan, pageModel));
        return fragment;
    }

    @Override
    public void initFragment(View view) {
        ExplorePlanModelPRS.ExplorePlanDetails details = plan != null && plan.getDetails() != null
                ? plan.getDetails() : (pageModel != null ? pageModel.getPlanDetails() : null);
        if (details == null) {
            return;
        }
        ((MFTextView) view.findViewById(R.id.pcf_title)).setText(details.getTitle());
        ((MFTextView) view.findViewById(R.id.pcf_subtitle)).setText(details.getSubtitle());
        LinearLayout rows = (LinearLayout) view.findViewById(R.id.pcf_rows);
        rows.removeAllViews();
        if (details.getPlanFeatures() != null) {
            for (ExplorePlanModelPRS.PlanFeatureModel feature : details.getPlanFeatures()) {
                addRow(rows, feature.getTitle());
                addRow(rows, feature.getDescription());
            }
        }
    }
}
