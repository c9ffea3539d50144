/*
 * Feeds a tabbed pager whose tab count and titles come from a list of tab actions. Each page's
 * fragment is chosen by the runtime type of the response that MyPlanModel holds for that position.
 * setPlanModel swaps the model and notifies the pager, and because getItemPosition always answers
 * position-none, every page is then rebuilt from the new model. Response types with no matching
 * branch get a DefaultFragment.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.Action;
import com.cybemex.mobilefirst.core.models.BaseResponse;
import com.cybemex.mobilefirst.setup.models.confirmation.SetupConfirmationModel;
import com.cybemex.mobilefirst.setup.models.plans.MixAndMatchLandingModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanDelayModel;
import com.cybemex.mobilefirst.setup.models.plans.MyPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.HasInternationalPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.IntlLandingV2Model;
import com.cybemex.mobilefirst.setup.models.plans.international.LegacyNoInternationPlanModel;
import com.cybemex.mobilefirst.setup.models.plans.international.NoInternationalPlanModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class PlanPagerAdapter extends FragmentStatePagerAdapter2
{
    private MyPlanModel planModel;
    private ArrayList<Action> tabActions=new ArrayList();
    private Map<String, BaseFragment> fragmentCache = new HashMap();
    private Map<String, BaseFragment> secondaryFragmentCache = new HashMap();
    private final int cacheSize = 4;
    private Map<String, BaseResponse> responses = new HashMap(cacheSize);

    public void setPlanModel(MyPlanModel planModel) {
        this.planModel = planModel;
        // Together with getItemPosition, this notify makes the pager drop and recreate every page
        // for the new model.
        notifyDataSetChanged();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return getTitleAt(position);
    }

    public PlanPagerAdapter(FragmentManager fm, MyPlanModel planModel,ArrayList<Action> tabActions) {
        super(fm);
        this.planModel = planModel;
        this.tabActions = tabActions;
    }

    @Override
    public Fragment createFragment(int position) {
        // DefaultFragment is kept when no branch below matches, including a null response, since
        // instanceof is false for null.
        BaseFragment baseFragment = DefaultFragment.newInstance();


        // The first instanceof that matches wins, so branch order matters only if a response type
        // matches more than one check.
        if (planModel.getResponseAt(position) instanceof MyPlanModel) {
            baseFragment = VerizonPlanFragment.newInstance(planModel.getResponseAt(position));
        } else if (planModel.getResponseAt(position) instanceof HasInternationalPlanModel) {
            baseFragment = HasInternationalPlanFragment.newHasInternationalPlan(planModel.getResponseAt(position));
        } else if (planModel.getResponseAt(position) instanceof NoInternationalPlanModel) {
            // NoInternationalPlanModel splits on page type: "intlLandingHex" gets a
            // BaseActionFragment, and any other page type gets a ConfirmationFragment.
            baseFragment = planModel.getResponseAt(position).getPageType().equals("intlLandingHex") ? BaseActionFragment.newInstance(planModel.getResponseAt(position)) : ConfirmationFragment.newInstance(planModel.getResponseAt(position));
        } else if (planModel.getResponseAt(position) instanceof MyPlanDelayModel) {
            baseFragment = SetupConfirmationFragment2.newInstance(planModel.getResponseAt(position));
        }else if (planModel.getResponseAt(position) instanceof LegacyNoInternationPlanModel){
            baseFragment = NoInternationalPlanFragment2 .newInstance(planModel.getResponseAt(position));
        }else if (planModel.getResponseAt(position) instanceof IntlLandingV2Model){
            baseFragment = IntlLandingV2FragmentFactory.newInstance(planModel.getResponseAt(position));
        }
        else if(planModel.getResponseAt(position) instanceof MixAndMatchLandingModel){
            baseFragment = MixAndMatchLandingFragment.newInstance(planModel.getResponseAt(position));
        }
        else if(planModel.getResponseAt(position) instanceof SetupConfirmationModel){
            baseFragment = BaseActionFragment.newInstance(planModel.getResponseAt(position));
        }
        return baseFragment;
    }



    @Override
    public int getCount() {
        // The page count follows tabActions, not the model, so the model needs a response at every
        // tab index.
        return tabActions.size();
    }

    public String getTitleAt(int position) {
        // Titles come from the tab actions, and position must be a valid index into tabActions.
        return this.tabActions.get(position).getTitle();
    }

    // -2 means "position none": every page is recreated on notifyDataSetChanged
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public Parcelable saveState() {
        // Returning null saves no page state, so restoreState has nothing to read back.
        return null;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }
}
