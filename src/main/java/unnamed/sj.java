package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the fragment pager adapters: the pager asks for a page's fragment through getItem
 * (position), for a kept page's new position through getItemPosition, and removes a page through
 * destroyItem; instantiateItem gives the page object at a position.
 */
public abstract class sj extends FragmentStatePagerAdapter {

    public sj(FragmentManager fragmentManager) {
        super(fragmentManager);
    }
}
