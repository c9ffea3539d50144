/*
 * Supplies one fragment per slide of a Guide. getItem asks createFragmentForSlide for a fragment
 * chosen by the slide's type. When the type is empty or unrecognised, it falls back to a TextModel
 * page built with the fullScreen flag. Only the landingPage fragment receives the
 * LatestResponseListener.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Guide;
import com.cybemex.mobilefirst.billnpayment.models.viewbill.miniguide.Slide;
import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

public class MiniGuidePagerAdapter extends sm {

    private final Guide guide;
    private boolean fullScreen;
    private LatestResponseListener listener;

    public MiniGuidePagerAdapter(FragmentManager fragmentManager, Guide guide,LatestResponseListener listener,
                                 boolean fullScreen) {
        super(fragmentManager);
        this.guide = guide;
        this.listener = listener;
        this.fullScreen = fullScreen;
    }

    public BaseFragment getSlideFragment(int position) {
        // A null here means the slide type was empty or is not one of the handled cases.
        BaseFragment slideFragment = createFragmentForSlide(guide.getSlide(position));
        if (slideFragment != null) {
            return slideFragment;
        }
        return TextModel.newInstance(guide.getSlide(position), fullScreen);
    }

    @Override
    public int getCount() {
        return guide.size();
    }

    @Override
    public int getItemPosition(Object object) {
        return -2;
    }

    public BaseFragment createFragmentForSlide(Slide slide) {
        if (StringUtils2.isEmpty(slide.getType())) {
            return null;
        }

        BaseFragment fragment = null;
        // Type strings are matched exactly. mAndHLevels and mAndHOverview share one fragment
        // class, and any other value leaves fragment null.
        switch (slide.getType()) {
            case "landingPage":
                MiniGuideSlideFragment3 miniGuideSlideFragment = MiniGuideSlideFragment3.newInstance(slide);
                // The listener is attached after newInstance, so it is set on this fragment object
                // only.
                miniGuideSlideFragment.setListener(listener);
                fragment = miniGuideSlideFragment;
                break;
            case "mAndHLevels":
            case "mAndHOverview":
                fragment = MiniGuideSlideFragment2.newInstance(slide);
                break;
            default:
                break;
        }
        return fragment;
    }

    @Override
    public Fragment getItem(int position) {
        return getSlideFragment(position);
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
