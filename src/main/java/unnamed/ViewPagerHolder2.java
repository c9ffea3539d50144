/*
 * Mutable holder pairing a ViewPager with a short type and an enabled flag; type defaults to 0 and
 * enabled to true.
 */
package unnamed;

import androidx.viewpager.widget.ViewPager;

public class ViewPagerHolder2 {

    public ViewPagerHolder2() {

    }

    public ViewPagerHolder2(ViewPager viewPager, short type) {
        this.viewPager = viewPager;
        this.type = type;
    }

    public ViewPager viewPager;
    public short type = 0;
    public boolean enabled = true;
}
