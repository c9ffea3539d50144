package unnamed;

import android.os.Parcelable;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

/**
 * Base of the pager adapters whose pages are removed when they leave the pager and built again
 * from eg (the state pager adapter: a page whose position aO reports as -2 is rebuilt, and sF
 * saves the pages' state): the pager asks for a page's fragment through eg (position), for a kept
 * page's new position through aO, for a page's title through gK; sF and a(state, loader) save and
 * restore the adapter's state, and b gives the page object at a position.
 */
public abstract class sm extends FragmentStatePagerAdapter {

    public sm(FragmentManager fragmentManager) {
        super(fragmentManager);
    }

    public sm(FragmentManager fragmentManager, int behavior) {
        super(fragmentManager, behavior);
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
     * The title of the page at the position; none unless overridden.
     */
    public CharSequence gK(int position) {
        return super.getPageTitle(position);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return gK(position);
    }

    /**
     * The adapter's saved state.
     */
    public Parcelable sF() {
        return super.saveState();
    }

    @Override
    public Parcelable saveState() {
        return sF();
    }

    public void a(Parcelable state, ClassLoader loader) {
        super.restoreState(state, loader);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        a(state, loader);
    }

    /**
     * The page object (its fragment) at the position, attached or created when not there yet.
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
