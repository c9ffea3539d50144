/*
 * Feeds a plan carousel pager with one page per plan in the explore-sizes response. Pages are
 * built only for the byodSelectPlanCarousel page type; other types yield null. Each build also
 * reports that plan to the selection listener when one is set. State saving is turned off.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDeviceMixMatchExploreSizesResponseModel;
import com.cybemex.mobilefirst.setup.models.activatedevice.ActivateDevicePlansData;

public class ExploreSizesPagerAdapter extends FragmentStatePagerAdapter2 {

  private ActivateDeviceMixMatchExploreSizesResponseModel exploreSizesModel;
  private PlanSelectionListener planSelectionListener;

  public interface PlanSelectionListener {
    public void onPlanSelected(ActivateDevicePlansData activateDevicePlansData, int position);
  }

  public ExploreSizesPagerAdapter(FragmentManager fm,
      ActivateDeviceMixMatchExploreSizesResponseModel exploreSizesModel) {
    super(fm);
    this.exploreSizesModel = exploreSizesModel;
  }

  @Override
  public Fragment createFragment(int position) {
    Fragment fr = null;
    if("byodSelectPlanCarousel".equals(exploreSizesModel.getPageType())){
      fr = PlanCarouselSlideFragment.newInstance(exploreSizesModel, position);
      if(planSelectionListener != null){
        // Fires when a page is created, which the pager may do for neighbouring pages too, so the
        // plan reported is the one being built.
        planSelectionListener.onPlanSelected(exploreSizesModel.getPlans().get(position), position);
      }
    }
    return fr;
  }

  @Override
  public int getCount() {
    int count = 0;
    if(exploreSizesModel != null && exploreSizesModel.getPlans() != null){
      count = exploreSizesModel.getPlans().size();
    }
    return count;
  }

  @Override
  public void restoreState(Parcelable parcelable, ClassLoader classLoader) {

  }

  @Override
  public Parcelable saveState() {
    return null;
  }

  @Override
  public int getItemPosition(Object object) {
    // -2 is PagerAdapter's POSITION_NONE, so every page is rebuilt after notifyDataSetChanged.
    return -2;
  }

}
