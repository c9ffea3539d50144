package unnamed;

import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the fragment pager adapters: the pager asks for a page's fragment through eg
 * (position), for a kept page's new position through aO, and removes a page through a; b
 * gives the page object at a position.
 */
public abstract class sj extends FragmentStatePagerAdapter {

    public sj(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    /**
     * The fragment shown at the position.
     */
    public abstract Fragment eg(int position);

    @Override
    public Fragment getItem(int position) {
        return eg(position);
    }

    /**
     * POSITION_UNCHANGED (-1) unless overridden; -2 (POSITION_NONE) has the page rebuilt.
     */
    public int aO(Object object) {
        return super.getItemPosition(object);
    }

    @Override
    public int getItemPosition(Object object) {
        return aO(object);
    }

    /**
     * The page object (its fragment) at the position, created and added when not there yet.
     */
    public Object b(ViewGroup container, int position) {
        return instantiateItem(container, position);
    }

    public void a(ViewGroup container, int position, Object object) {
        super.destroyItem(container, position, object);
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        a(container, position, object);
    }
}
