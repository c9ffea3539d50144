package unnamed;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * Base of the fragment pager adapters: each page's fragment comes from createFragment, which the
 * subclass writes.
 */
public abstract class FragmentPagerBaseAdapter extends FragmentPagerAdapter {

    public FragmentPagerBaseAdapter(FragmentManager fm) {
        super(fm);
    }

    /**
     * Builds the fragment shown at position.
     */
    public abstract Fragment createFragment(int position);

    @Override
    public Fragment getItem(int position) {
        return createFragment(position);
    }
}
