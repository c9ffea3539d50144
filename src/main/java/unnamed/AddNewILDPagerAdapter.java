/*
 * Supplies one ILDDetailFragment per list item to a pager; setItems swaps the list and calls
 * notifyDataSetChanged so the pager re-reads getCount.
 */
package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.prepay.bill.models.PrepayAddNewILDListItemModel;

import java.util.List;

public class AddNewILDPagerAdapter extends sj {
  private List<PrepayAddNewILDListItemModel> items;

  public AddNewILDPagerAdapter(List<PrepayAddNewILDListItemModel> items, FragmentManager fm) {
    super(fm);
    this.items = items;
  }

  public void setItems(List<PrepayAddNewILDListItemModel> items) {
    this.items = items;
    notifyDataSetChanged();
  }

  @Override
  public Fragment getItem(int i) {
    ILDDetailFragment fragment = ILDDetailFragment.newInstance(items.get(i));
    // Only the final page, at index size - 1, gets showTopBorder; with three items page 2 is
    // flagged and pages 0 and 1 keep the fragment's default.
    if (i == items.size() - 1) {
      fragment.showTopBorder = true;
    }
    return fragment;
  }

  @Override
  public int getCount() {
    return items.size();
  }

}
