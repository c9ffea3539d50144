/*
 * Supplies one fragment per landing promotion to the promotions pager, and through getPageColors
 * gives LandingAdapter the colours and tracking data for a page and the page after it. Each
 * fragment is created from the whole promotion list plus its index, and the kind of fragment
 * depends on flags on that promotion.
 */
package unnamed;

import android.graphics.Color;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay_purchasing.models.shoplanding.LandingPromotionModel;

import java.util.List;

public class LandingPromotionsPagerAdapter
  extends FragmentStatePagerAdapter2
  implements PageColorProvider
{
  private List<LandingPromotionModel> promotions;
  
  public LandingPromotionsPagerAdapter(FragmentManager paramFragmentManager, List<LandingPromotionModel> paramList, ViewGroup paramViewGroup)
  {
    super(paramFragmentManager);
    this.promotions = paramList;
  }
  
  /**
   * A dynamic promotion gets LandingPromotionFragment, then extra info equal to "full-image" gets
   * PromotionImageFragment, and everything else, including a null list or entry, gets
   * PromotionDefaultFragment.
   */
  @Override
  public Fragment createFragment(int paramInt)
  {
    if ((promotions != null) && (promotions.get(paramInt) != null) && (promotions.get(paramInt).isDynamic())) {
      return LandingPromotionFragment.newInstance(promotions, paramInt);
    }
    if ((promotions != null) && (promotions.get(paramInt) != null) && (promotions.get(paramInt).getExtraInfo() != null) && (promotions.get(paramInt).getExtraInfo().equals("full-image"))) {
      return PromotionImageFragment.newInstance(promotions, paramInt);
    }
    return PromotionDefaultFragment.newInstance(promotions, paramInt);
  }
  
  @Override
  public int getCount()
  {
    if (promotions != null) {
      return promotions.size();
    }
    return 0;
  }
  
  @Override
  public PageColors getPageColors(int paramInt)
  {
    PageColors localPageColors = new PageColors();
    if ((promotions != null) && (paramInt >= 0) && (paramInt < promotions.size()))
    {
      // A parse failure skips the rest of this block, so if the footer parses but the footnote
      // does not, currentColor is set while the secondary colour and tracking map stay unset.
      try
      {
        localPageColors.currentColor = Color.parseColor(promotions.get(paramInt).getFooter());
        localPageColors.currentSecondaryColor = Color.parseColor(promotions.get(paramInt).getFootnote());
        localPageColors.trackingMap = promotions.get(paramInt).getExtras();
      }
      catch (Exception localException1) {
        // missing or unparsable color: keep the defaults
      }
      // The next page's colours are filled only when one exists, so on the last index nextColor
      // stays unset and callers fall back to their own default.
      int next = paramInt + 1;
      if (next < promotions.size())
      {
        try
        {
          localPageColors.nextColor = Color.parseColor(promotions.get(next).getFooter());
          localPageColors.nextSecondaryColor = Color.parseColor(promotions.get(next).getFootnote());
          localPageColors.trackingMap = promotions.get(paramInt).getExtras();
        }
        catch (Exception localException2) {
          // missing or unparsable color: keep the defaults
        }
      }
    }
    return localPageColors;
  }
}
