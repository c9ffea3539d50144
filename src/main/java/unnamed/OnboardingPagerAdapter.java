/*
 * Pages through an onboarding sequence, building one OnboardingPageFragment per page model from
 * its header, title and message, plus its position and the whole sequence. The two listener
 * interfaces declare no methods, and the adapter only stores the instances. saveState returns null
 * and restoreState does nothing, so no pager state is kept and pages are rebuilt from the list.
 */
package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequenceModel;
import com.cybemex.mobilefirst.setup.models.onboarding.OnboardingSequencePageModel;

import java.util.List;

/**
 * Onboarding View pager adapter
 *
 */
public class OnboardingPagerAdapter extends FragmentStatePagerAdapter2 {
    private List<OnboardingSequencePageModel> pages;
    PageListener pageListener;
    OnboardingListener activityListener;
    int size;
    OnboardingSequenceModel sequence;

    public interface PageListener {
    }

    public interface OnboardingListener {
    }

    public OnboardingPagerAdapter(OnboardingListener activityListener, PageListener planListener, FragmentManager fm, List<OnboardingSequencePageModel> pages, OnboardingSequenceModel onboardingSequence) {
        super(fm);
        this.pageListener = planListener;
        this.activityListener = activityListener;
        this.pages = pages;
        this.sequence = onboardingSequence;
        // The index of the last page; an empty list gives -1.
        this.size = pages.size()-1;
    }


    /**
     * Create Fragment
     * @param position position of fragment
     * @return Fragment
     */
    @Override
    public Fragment createFragment (final int position) {
        return OnboardingPageFragment.newInstance(pages.get(position).getHeader(), pages.get(position).getTitle(), pages.get(position).getMsg(), position, sequence);
    }

    /**
     * Pager count
     *
     * @return total pages
     */
    @Override
    public int getCount() {
        return pages.size();
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        // Intentionally restores nothing
    }

    @Override
    public Parcelable saveState() {
        // Paired with the empty restoreState, so nothing passes through a saved state.
        return null;
    }
}
