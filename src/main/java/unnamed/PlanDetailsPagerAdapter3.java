/*
 * Drives a tabbed plan details pager. Tab count and titles come from the action maps, while page
 * content comes from the plan details response at the same index. Each response's pageType,
 * matched ignoring case, picks the fragment: plan details get AdditionalDetailsFragment, and
 * either important-info type gets ImportantInfoFragment. Anything else, including a null response,
 * falls back to DefaultFragment.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;
import com.cybemex.mobilefirst.commonviews.views.fragments.DefaultFragment;
import com.cybemex.mobilefirst.core.models.AnalyticsReporter;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActionMapModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlanDetailsBaseModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * PagerAdapter for plan details and other plan information.
 *
 */
public class PlanDetailsPagerAdapter3 extends FragmentStatePagerAdapter2 {

  private ActivateDevicePlanDetailsBaseModel planDetails;
  private ArrayList<ActionMapModel> actionMaps = new ArrayList();
  private Map<String, BaseFragment> fragmentCache = new HashMap<>();
  AnalyticsReporter analytics;

  public PlanDetailsPagerAdapter3(FragmentManager fm, ActivateDevicePlanDetailsBaseModel planDetails,
     ArrayList<ActionMapModel> actionMaps, AnalyticsReporter analytics) {
    super(fm);
    this.planDetails = planDetails;
    this.actionMaps = actionMaps;
    this.analytics = analytics;
  }

  public void setPlanDetails(ActivateDevicePlanDetailsBaseModel planDetails) {
    this.planDetails = planDetails;
    // Since getItemPosition returns POSITION_NONE (-2), this refresh rebuilds every page from the
    // new details.
    notifyDataSetChanged();
  }

  @Override
  public Fragment createFragment(int position) {
    //Change the page content based on the pageType.
    BaseFragment fr = DefaultFragment.newInstance();
    if (planDetails.getResponse(position) != null) {
      if ("byodPlanDetails".equalsIgnoreCase(planDetails.getResponse(position).getPageType())) {
        fr = AdditionalDetailsFragment.newInstance(planDetails.getResponse(position));
      } else if ("byodImportantPlanInfo"
          .equalsIgnoreCase(planDetails.getResponse(position).getPageType())) {
        fr = ImportantInfoFragment.newInstance(planDetails.getResponse(position));
      } else if ("byodImportantServiceInfo"
          .equalsIgnoreCase(planDetails.getResponse(position).getPageType())) {
        fr = ImportantInfoFragment.newInstance(planDetails.getResponse(position));
      }
    }
    return fr;
  }

  @Override
  public int getCount() {
    // Tabs follow actionMaps; planDetails is only asked for responses at these indexes.
    return actionMaps.size();
  }

  @Override
  public CharSequence getPageTitle(int position) {
    return this.titleAt(position);
  }

  public String titleAt(int position) {
    return actionMaps.get(position).getTitle();
  }

  @Override
  public void restoreState(Parcelable parcelable, ClassLoader loader) {
  }

  @Override
  public Parcelable saveState() {
    // With no saved state and an empty restoreState, pages are rebuilt from the models after a
    // restore.
    return null;
  }

  @Override
  public int getItemPosition(Object object) {
    return -2;
  }

}
