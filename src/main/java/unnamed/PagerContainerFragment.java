package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.cybemex.mobilefirst.commonviews.views.fragments.BaseFragment;

/**
 * A screen made of pages in a ViewPager. Each page is a fragment that may hold a ChildPageFragment
 * of its own; such a child tags its page view only while its page is the current one, so when the
 * user moves to a page its children are asked to tag again.
 */
public abstract class PagerContainerFragment extends BaseFragment implements ViewPager.OnPageChangeListener {
    protected ViewPager viewPager;
    private int currentPosition;

    /** The pages of this screen. */
    protected abstract PagerAdapter createPagerAdapter();

    /** The page fragment shown at position, or null when it is not built. */
    protected abstract Fragment getPageAt(int position);

    @Override
    public int getLayout() {
        return R.layout.fragment_pager_container;
    }

    @Override
    public void initFragment(View view) {
        super.initFragment(view);
        viewPager = (ViewPager) view.findViewById(R.id.pager_container_viewpager);
        viewPager.setAdapter(createPagerAdapter());
        viewPager.addOnPageChangeListener(this);
        viewPager.setCurrentItem(currentPosition);
    }

    public int getCurrentPosition() {
        return viewPager != null ? viewPager.getCurrentItem() : currentPosition;
    }

    protected void setCurrentPosition(int position) {
        currentPosition = position;
        if (viewPager != null) {
            viewPager.setCurrentItem(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }

    @Override
    public void onPageSelected(int position) {
        currentPosition = position;
        Fragment page = getPageAt(position);
        if (page == null || !page.isAdded()) {
            return;
        }
        for (Fragment child : page.getChildFragmentManager().getFragments()) {
            if (child instanceof ChildPageFragment) {
                ((ChildPageFragment) child).retagPageView();
            }
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }
}
