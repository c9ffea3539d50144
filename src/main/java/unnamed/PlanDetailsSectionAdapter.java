package unnamed;

import com.cybemex.mobilefirst.core.presenters.BasePresenter;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchPlanDetailsBaseItemModel;

import java.util.List;

/**
 * Plan details list split into sections: each "section" item opens a section with the header
 * row; header, item and footer rows are drawn as in the flat list.
 */
public class PlanDetailsSectionAdapter extends PlanDetailsAdapter4 {

    public PlanDetailsSectionAdapter(List<MixAndMatchPlanDetailsBaseItemModel> planItems, BasePresenter basePresenter) {
        super(planItems, basePresenter);
    }

    @Override
    public int getItemViewType(int position) {
        if ("section".equalsIgnoreCase(planItems.get(position).getItemKind())) {
            return R.layout.setup_mix_match_plan_details_header;
        }
        return super.getItemViewType(position);
    }
}
