/*
 * Logs the tapped row's line getMdn value, then moves the pager held in UsageFragment's static
 * field forward one page with a smooth scroll.
 */
package unnamed;

import android.view.View;

import com.cybemex.vva.fragment.UsageFragment;
import com.cybemex.vva.fragment.UsageFragment$UsageFragmentInner;
import com.cybemex.vva.pojo.response.UsageInfo;

/**
 * Tap on the arrow of a line's usage row: the usage card's pager moves on to its next page.
 */
public class UsageInfoClickListener implements View.OnClickListener {

    private final UsageFragment$UsageFragmentInner fragment;
    private final UsageInfo usageInfo;

    public UsageInfoClickListener(UsageFragment$UsageFragmentInner fragment, UsageInfo usageInfo) {
        this.fragment = fragment;
        this.usageInfo = usageInfo;
    }

    @Override
    public void onClick(View v) {
        Logger2.d(UsageFragment.TAG, "usage row arrow tapped, line " + usageInfo.getMdn());
        // Nothing happens while the pager or its adapter is absent.
        if (UsageFragment.mCustomeViewPager == null || UsageFragment.mCustomeViewPager.getAdapter() == null) {
            return;
        }
        int next = UsageFragment.mCustomeViewPager.getCurrentItem() + 1;
        // On the last page there is no next page. For example, with 3 pages and current item 2,
        // next is 3, which is not below 3, so the tap does nothing.
        if (next < UsageFragment.mCustomeViewPager.getAdapter().getCount()) {
            UsageFragment.mCustomeViewPager.setCurrentItem(next, true);
        }
    }
}
