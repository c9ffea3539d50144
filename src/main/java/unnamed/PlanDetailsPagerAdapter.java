/*
 * Pages through a list of plans, building one detail fragment per plan with the shared details
 * page model and flagging the final plan's fragment as the last page. updateData swaps both inputs
 * and notifies the pager.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlanModel;
import com.cybemex.mobilefirst.prepay.plan.models.PrepayExplorePlansDetailsPageModel;

import java.util.List;

public class PlanDetailsPagerAdapter extends FragmentStatePagerAdapter2 {

    private List<PrepayExplorePlanModel> plans;
    private PrepayExplorePlansDetailsPageModel detailsPage;

    public void updateData(List<PrepayExplorePlanModel> plans, PrepayExplorePlansDetailsPageModel detailsPage) {
        this.plans = plans;
        this.detailsPage = detailsPage;
        notifyDataSetChanged();
    }

    public PlanDetailsPagerAdapter(List<PrepayExplorePlanModel> plans, FragmentManager fm, PrepayExplorePlansDetailsPageModel detailsPage) {
        super(fm);
        this.plans = plans;
        this.detailsPage = detailsPage;
    }

    @Override
    public Fragment createFragment(int position) {
        PlanDetailFragment planDetailFragment = PlanDetailFragment.newInstance(plans.get(position), detailsPage);
        // With five plans, only position 4 is marked as the last page.
        if(position == plans.size() - 1) {
            planDetailFragment.markAsLastPage();
        }
        return planDetailFragment;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

    @Override
    public int getItemPosition(Object object) {
        // -2 is PagerAdapter.POSITION_NONE: every page counts as gone after a data change, so all
        // fragments are rebuilt from the new plans.
        return -2;
    }
}
