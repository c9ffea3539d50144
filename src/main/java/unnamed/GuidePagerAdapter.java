/*
 * Turns a guide's slides into pager pages, one fragment per slide, each given that slide and the
 * guide's expanded flag. The guide is fixed at construction, and getItemPosition answers -2 for
 * every page, so existing pages are rebuilt whenever the pager re-checks them.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;

public class GuidePagerAdapter extends sm {
    private final Guide guide;

    public GuidePagerAdapter(FragmentManager fm, Guide guide) {
        super(fm);
        this.guide = guide;
    }

    public HomeInjectable createPageFragment(int position) {
        return HomeInjectable.newInstance(this.guide.getSlide(position), this.guide.isExpanded());
    }

    public int getCount() {
        // The page count is the guide's size, so positions run from 0 to size minus one.
        return this.guide.size();
    }

    // Page state is neither restored nor saved
    public void restoreState(Parcelable parcelable, ClassLoader classLoader) {
    }

    public Parcelable saveState() {
        return null;
    }

    public int getItemPosition(Object object) {
        return -2;
    }

    public Fragment getItem(int position) {
        return createPageFragment(position);
    }
}
