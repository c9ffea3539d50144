/*
 * Pages through international plan selections, creating a new IntlPlanDetailFragment for the plan
 * model at each requested position. The page count is the size of the model list, read on every
 * call.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlPlanSelectionModel;

import java.util.List;

public class IntlPlanPagerAdapter2 extends BaseFragmentPagerAdapter {
    private List<IntlPlanSelectionModel> planModels;

    public IntlPlanPagerAdapter2(FragmentManager fm, List<IntlPlanSelectionModel> planModels) {
        super(fm);
        this.planModels = planModels;
    }

    @Override
    public Fragment getItem(int position) {
        return (IntlPlanDetailFragment.newInstance(planModels.get(position)));
    }

    @Override
    public int getCount() {
        return planModels.size();
    }
}
