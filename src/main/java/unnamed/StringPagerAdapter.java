/*
 * Creates one StringPageFragment per title string and passes the showTitles flag to each. The page
 * count equals the number of titles. Exceptions from super.restoreState are swallowed.
 */
package unnamed;

import android.os.Parcelable;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.ArrayList;

public class StringPagerAdapter extends sm {

    private ArrayList<String> titles;
    private boolean showTitles;

    public StringPagerAdapter(FragmentManager fm, ArrayList<String> titles, boolean showTitles) {
        super(fm);
        this.titles = titles;
        this.showTitles = showTitles;
    }

    @Override
    public Fragment getItem(int position) {
        // position must be below titles.size(), which is the count getCount reports.
        return StringPageFragment.newInstance(titles.get(position), showTitles);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        try {
            super.restoreState(state, loader);
        } catch (Exception e) {
            // state that cannot be restored is ignored
        }
    }

    @Override
    public int getCount() {
        return titles.size();
    }

}
