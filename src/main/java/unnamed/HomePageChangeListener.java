package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.pelvatix.mips.selfdiagnostic.ui.HomeActivity;

/**
 * Paging of the self-diagnostic home tabs (list, categorized, history): the home screen remembers
 * which tab is shown.
 */
public class HomePageChangeListener implements ViewPager.OnPageChangeListener {

    private final HomeActivity activity;

    public HomePageChangeListener(HomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        activity.selectedTab = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
