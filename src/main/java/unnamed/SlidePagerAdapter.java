package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;

/**
 * One MiniGuideSlideFragment page per slide of the guide, in the guide's order.
 */
public class SlidePagerAdapter extends sm {

    private final Guide guide;

    public SlidePagerAdapter(FragmentManager fragmentManager, Guide guide) {
        super(fragmentManager);
        this.guide = guide;
    }

    @Override
    public int getCount() {
        return guide.size();
    }

    // Pages are always rebuilt when the data set changes
    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    @Override
    public Fragment getItem(int position) {
        return MiniGuideSlideFragment.newInstance(guide.getSlide(position));
    }

    // Saved state is neither restored nor kept
    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
    }

    @Override
    public Parcelable saveState() {
        return null;
    }
}
