package unnamed;

import android.graphics.Color;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.visitus.models.shoplanding.LandingListModel;

import java.util.List;

/**
 *         Pager adapter for landing
 */
public class LandingPagerAdapter2 extends FragmentStatePagerAdapter2 {

  /**
   * Holds the last color applied; an entry with a null color keeps the previous page's color,
   * starting from white.
   */
  private String colorCode = "#ffffff";
  private List<LandingListModel> landingList;
  private FrameLayout container;

  public LandingPagerAdapter2(FragmentManager fm, List<LandingListModel> landingList,
      FrameLayout container) {
    super(fm);
    this.landingList = landingList;
    this.container = container;
  }

  @Override
  public Fragment createFragment(int position) {
    applyBackgroundColor(position);
    // Index equal to the list size is the extra page from getCount, so the list must hold at least
    // one entry.
    if (position == landingList.size()) {
      /* The extra last page is built from the first entry. */
      return FragmentFactory.create(landingList, 0);
    }
    return FragmentFactory.create(landingList, position);
  }

  /**
   * Apply background color for container.
   *
   * @param position page position; the extra last page uses the first entry's color
   */
  private void applyBackgroundColor(int position) {
    if (position == landingList.size()) {
      if (landingList.get(0).getColorCode() != null) {
        colorCode = landingList.get(0).getColorCode();
      }
    } else {
      if (landingList.get(position).getColorCode() != null) {
        colorCode = landingList.get(position).getColorCode();
      }
    }
    // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
    container.setBackgroundColor(Color.parseColor(colorCode));
  }

  @Override
  public int getCount() {
    /* One extra page after the list entries. */
    return landingList.size() + 1;
  }
}
