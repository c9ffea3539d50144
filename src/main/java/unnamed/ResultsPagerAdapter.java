/*
 * Supplies fragments to a pager: index 0 a new SpeedTestMetricsFragment, index 1 a new
 * SpeedTestResultsFragment, any other index null, with the page count fixed by the constructor.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

public class ResultsPagerAdapter extends FragmentStatePagerAdapter2 {

  private SpeedTestMetricsFragment metricsFragment;
  private SpeedTestResultsFragment summaryFragment;
  int pageCount;

  public ResultsPagerAdapter(FragmentManager fm, int count) {
    super(fm);
    this.pageCount = count;
    
  }

  @Override
  public Fragment createFragment(int index) {
    switch (index) {
      case 0:     
        // Each call creates a new fragment and replaces the reference kept in the field.
        this.metricsFragment = new SpeedTestMetricsFragment();
        return metricsFragment;
      case 1:
        this.summaryFragment = new SpeedTestResultsFragment();
        return summaryFragment;
      default:
        return null;
    }
  }

  @Override
  public int getCount() {
    return pageCount;
  }
}
