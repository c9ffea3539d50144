/*
 * Creates one PlanListFragment page per international plan model, so the page count equals the
 * list size. The last page is told to hide its right border, so no border trails after the final
 * plan.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.plans.international.IntlVerizonPlanListModel;

import java.util.List;

/**
 * Pager Adapter for international plans pagerview
 */

public class IntlPlanPagerAdapter extends FragmentPagerBaseAdapter {
    private List<IntlVerizonPlanListModel> plans;

    public IntlPlanPagerAdapter(List<IntlVerizonPlanListModel> planList, FragmentManager fm) {
        super(fm);
        plans = planList;
    }

    @Override
    public Fragment createFragment (final int position) {
        PlanListFragment tabFragment = PlanListFragment.newInstance(plans.get(position));

        if(position == plans.size() - 1) {
            tabFragment.hideRightBorder();
        }

        return tabFragment;
    }

    @Override
    public int getCount() {
        return plans.size();
    }

}
