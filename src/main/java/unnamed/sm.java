package unnamed;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the pager adapters whose pages are removed when they leave the pager and built again
 * from getItem (the state pager adapter: a page whose position getItemPosition reports as -2 is
 * rebuilt, and saveState saves the pages' state): the pager asks for a page's fragment through
 * getItem (position), for a kept page's new position through getItemPosition, for a page's title
 * through getPageTitle; saveState and restoreState save and restore the adapter's state, and
 * instantiateItem gives the page object at a position.
 */
public abstract class sm extends FragmentStatePagerAdapter {

    public sm(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public sm(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
    }
}
