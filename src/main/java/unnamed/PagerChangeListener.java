/*
 * Passes each selected page position on to the home fragment and ignores the scroll callbacks.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

import com.cybemex.geofencing.smart.activity.fragment.SmartAppFragment;

/**
 * Paging of the in-store home tabs: the home fragment remembers which section is shown.
 */
public class PagerChangeListener implements ViewPager.OnPageChangeListener {

    private final SmartAppFragment fragment;

    public PagerChangeListener(SmartAppFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        // A static setter that takes the fragment, so the position is stored on that instance.
        SmartAppFragment.setcurrentItmPosition(fragment, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
