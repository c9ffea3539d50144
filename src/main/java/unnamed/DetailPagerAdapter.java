/*
 * Supplies fragments to a pager with a page count fixed at construction: index 0 is a speed-test
 * page, index 1 a new SpeedTestHistoryFragment, and any other index yields null.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class DetailPagerAdapter extends FragmentStatePagerAdapter2 {

  private SpeedTestHistoryFragment extraFragment;
  private Fragment currentFragment;
  int pageCount;
  boolean showSummary;
  boolean showDetailed;

  public DetailPagerAdapter(FragmentManager fm, int count, boolean showSummary,
      boolean showDetailed) {
    super(fm);
    this.pageCount = count;
    this.showSummary = showSummary;
    this.showDetailed = showDetailed;
  }

  @Override
  public Fragment createFragment(int index) {
    switch (index) {
      case 0:
        // SpeedTestFragment2 is chosen only when summary is on and detailed is off; every other
        // combination of the two flags gives SpeedTestFragment.
        if (this.showSummary && !this.showDetailed) {
          currentFragment = new SpeedTestFragment2();
        } else {
          currentFragment = new SpeedTestFragment();
        }
        return currentFragment;
      case 1:
        extraFragment = new SpeedTestHistoryFragment();
        return extraFragment;
      default:
        return null;
    }
  }

  @Override
  public int getCount() {
    return pageCount;
  }
}
