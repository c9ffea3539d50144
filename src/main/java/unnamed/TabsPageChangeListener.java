package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.geofencing.smart.activity.fragment.TabsFragment;
import com.cybemex.geofencing.smart.compare.TabsPagerAdapter;

/**
 * Paging of the device compare tabs: when a tab is shown, its page is brought up to date with the
 * devices removed from the comparison meanwhile.
 */
public class TabsPageChangeListener implements ViewPager.OnPageChangeListener {

    private final TabsFragment fragment;

    public TabsPageChangeListener(TabsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        TabsPagerAdapter adapter = TabsFragment.getAdapter(fragment);
        if (adapter != null) {
            adapter.onRemovedUpdate(position);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
