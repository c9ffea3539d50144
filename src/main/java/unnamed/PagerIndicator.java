package unnamed;

import androidx.viewpager.widget.ViewPager;

/**
 * A view that shows which page of a ViewPager is current and follows its paging.
 */
public interface PagerIndicator extends ViewPager.OnPageChangeListener {

    void setViewPager(ViewPager viewPager);
}
