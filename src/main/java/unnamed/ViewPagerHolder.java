/*
 * Mutable holder for a ViewPager, with a short type and an enabled flag.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHolder {
    public ViewPager viewPager;
    /**
     * type stays 0 unless the two-argument constructor sets it; enabled starts true.
     */
    public short type = 0;
    public boolean enabled = true;

    public ViewPagerHolder() {

    }

    public ViewPagerHolder(ViewPager viewPager) {
        this.viewPager = viewPager;
    }

    public ViewPagerHolder(ViewPager viewPager, short type) {
        this.viewPager = viewPager;
        this.type = type;
    }
}
