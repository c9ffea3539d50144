// Stand-in for android.support.wearable.view.FragmentGridPagerAdapter (Wearable Support library): only
// the members this app calls.
package android.support.wearable.view;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;

/**
 * A GridPagerAdapter whose pages are (platform) fragments: each page's fragment is added into the
 * pager, found by the pager's view id, and removed when the page goes away. A null fragment leaves
 * the page empty.
 */
public abstract class FragmentGridPagerAdapter extends GridPagerAdapter {
    private final FragmentManager mFragmentManager;
    private FragmentTransaction mCurTransaction;

    public FragmentGridPagerAdapter(FragmentManager fm) {
        mFragmentManager = fm;
    }

    public abstract Fragment getFragment(int row, int column);

    @Override
    public Object instantiateItem(ViewGroup container, int row, int column) {
        Fragment fragment = getFragment(row, column);
        if (fragment != null) {
            if (mCurTransaction == null) {
                mCurTransaction = mFragmentManager.beginTransaction();
            }
            mCurTransaction.add(container.getId(), fragment, makeFragmentName(container.getId(), row, column));
        }
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int row, int column, Object object) {
        if (object == null) {
            return;
        }
        if (mCurTransaction == null) {
            mCurTransaction = mFragmentManager.beginTransaction();
        }
        mCurTransaction.remove((Fragment) object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (mCurTransaction != null) {
            FragmentTransaction t = mCurTransaction;
            mCurTransaction = null;
            t.commitAllowingStateLoss();
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return object != null && ((Fragment) object).getView() == view;
    }

    private static String makeFragmentName(int viewId, int row, int column) {
        return "android:switcher:" + viewId + ":" + row + "," + column;
    }
}
