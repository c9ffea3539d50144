/*
 * Adapts a Guide to a fragment pager: getCount is the guide's size, and createFragment builds each
 * page from the slide at that position and the guide's expanded flag.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;

public class GuidePagerAdapter2 extends FragmentStatePagerAdapter2 {
    private final Guide guide;

    @Override
    public Fragment createFragment(final int n) {
        return this.createPage(n);
    }

    public GuidePagerAdapter2(final FragmentManager fragmentManager, final Guide guide) {
        super(fragmentManager);
        this.guide = guide;
    }

    public HomeInjectable createPage(final int n) {
        return HomeInjectable.newInstance(this.guide.getSlide(n), this.guide.isExpanded());
    }

    @Override
    public int getCount() {
        return this.guide.size();
    }

    @Override
    public void restoreState(final Parcelable parcelable, final ClassLoader classLoader) {
    }

    // -2 makes the pager recreate every page on data changes
    @Override
    public int getItemPosition(final Object o) {
        return -2;
    }

    @Override
    public Parcelable saveState() {
        // Returning null and ignoring restoreState means no page state is saved; pages are rebuilt
        // from the guide.
        return null;
    }
}
