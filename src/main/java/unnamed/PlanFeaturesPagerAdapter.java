/*
 * Supplies one PlanFeaturesFragment page per plan, each built from that plan and the page model
 * that all pages share. The number of pages is the size of the plan list. setPlans swaps the list
 * and the page model first and only then calls notifyDataSetChanged, so later count and item
 * requests read the replacement data.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlanModelPRS;
import com.cybemex.mobilefirst.prepay_purchasing.models.plans.ExplorePlansDetailsPageModelPRS;

import java.util.List;

public class PlanFeaturesPagerAdapter extends sj {
    private List<ExplorePlanModelPRS> plans;
    private ExplorePlansDetailsPageModelPRS pageModel;

    public PlanFeaturesPagerAdapter(List<ExplorePlanModelPRS> plans, FragmentManager supportFragmentManager, ExplorePlansDetailsPageModelPRS pageModel) {
        super(supportFragmentManager);
        this.plans = plans;
        this.pageModel = pageModel;
    }

    public void setPlans(List<ExplorePlanModelPRS> mPlanList, ExplorePlansDetailsPageModelPRS pageModel) {
        this.plans = mPlanList;
        this.pageModel = pageModel;
        this.notifyDataSetChanged();
    }

    @Override
    public Fragment getItem(int position) {
        // The position indexes the plan list directly, and the same page model goes to every page.
        return PlanFeaturesFragment.newInstance(plans.get(position), pageModel);
    }

    @Override
    public int getCount() {
        return plans.size();
    }
}
