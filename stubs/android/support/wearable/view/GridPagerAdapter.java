// Stand-in for android.support.wearable.view.GridPagerAdapter (Wearable Support library): only the
// members this app calls.
package android.support.wearable.view;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;

/**
 * Supplies the pages of a GridViewPager: rows, each with its own number of columns. The pager asks
 * for a page object at (row, column), and tells the adapter to destroy it when it moves away.
 */
public abstract class GridPagerAdapter {
    private final DataSetObservable mObservable = new DataSetObservable();

    public abstract int getRowCount();

    public abstract int getColumnCount(int row);

    /** Makes the page at (row, column), adds its view to the container, and returns its key object. */
    public abstract Object instantiateItem(ViewGroup container, int row, int column);

    public abstract void destroyItem(ViewGroup container, int row, int column, Object object);

    public abstract boolean isViewFromObject(View view, Object object);

    /** Called before the pager instantiates or destroys pages. */
    public void startUpdate(ViewGroup container) {
    }

    /** Called once the pager's instantiate and destroy calls of one update are done. */
    public void finishUpdate(ViewGroup container) {
    }

    public void notifyDataSetChanged() {
        mObservable.notifyChanged();
    }

    void registerDataSetObserver(DataSetObserver observer) {
        mObservable.registerObserver(observer);
    }

    void unregisterDataSetObserver(DataSetObserver observer) {
        mObservable.unregisterObserver(observer);
    }
}
