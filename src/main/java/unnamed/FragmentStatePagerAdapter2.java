/*
 * A ViewPager adapter that keeps one Fragment for each page and removes a page's fragment when the
 * page leaves, saving its instance state so the page starts from that state when it is created
 * again. Subclasses supply the pages through createFragment. instantiateItem, destroyItem and
 * setPrimaryItem all queue their changes on one shared FragmentTransaction, which is opened when
 * first needed and which finishUpdate commits and clears. startUpdate rejects a container without
 * an id because fragments are added to it by id. behavior chooses whether visibility is signalled
 * through user-visible hints or through max-lifecycle limits, and saveState and restoreState carry
 * both the saved states and the live fragments when the pager is recreated.
 */
package unnamed;

import androidx.viewpager.widget.PagerAdapter;

import android.os.Bundle;
import android.os.Parcelable;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;

@Deprecated
public abstract class FragmentStatePagerAdapter2 extends PagerAdapter {
    /**
     * These values are the ones the behavior parameter takes. Any other value skips both the hint
     * and the lifecycle call in instantiateItem but is handled like 0 in setPrimaryItem.
     */
    private static final int BEHAVIOR_SET_USER_VISIBLE_HINT = 0;
    private static final int BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT = 1;

    private final FragmentManager mFragmentManager;
    private FragmentTransaction transaction = null;
    /**
     * Both lists are indexed by page position and padded with nulls, so a null entry means that
     * page has no saved state or no live fragment.
     */
    private ArrayList<Fragment.SavedState> savedStates = new ArrayList<>();
    private ArrayList<Fragment> fragments = new ArrayList<>();
    private Fragment currentPrimary = null;
    private boolean inCommit;
    private final int behavior;
    
    @Deprecated
    public FragmentStatePagerAdapter2(FragmentManager fm) {
        this(fm, BEHAVIOR_SET_USER_VISIBLE_HINT);
    }

    public FragmentStatePagerAdapter2(FragmentManager fm, int behavior) {
        mFragmentManager = fm;
        this.behavior = behavior;
    }

    public abstract Fragment createFragment(int position);

    @Override
    public void startUpdate(ViewGroup container) {
        if (container.getId() == View.NO_ID) {
            throw new IllegalStateException("ViewPager with adapter " + this
                    + " requires a view id");
        }
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment2;
        // A page that already has a live fragment gets that same fragment back instead of a second
        // one being added.
        if (fragments.size() > position && (fragment2 = fragments.get(position)) != null) {
            return fragment2;
        }

        if (transaction == null) {
            transaction = mFragmentManager.beginTransaction();
        }

        fragment2 = createFragment(position);

        // The saved state is applied before the fragment is added so that it rebuilds from the
        // state it had when its page was last destroyed.
        if (savedStates.size() > position) {
            Fragment.SavedState savedState = savedStates.get(position);
            if (savedState != null) {
                fragment2.setInitialSavedState(savedState);
            }
        }
        // Pads the list so the set call below cannot go out of range. For example, with size 1 and
        // position 3 the loop appends three nulls and the size becomes 4.
        while (fragments.size() <= position) {
            fragments.add(null);
        }
        // New pages start with their menu hidden, and setPrimaryItem later shows the menu of the
        // page in view.
        fragment2.setMenuVisibility(false);
        if (behavior == BEHAVIOR_SET_USER_VISIBLE_HINT) {
            fragment2.setUserVisibleHint(false);
        }
        fragments.set(position, fragment2);
        transaction.add(container.getId(), fragment2);
        // Capping new pages at STARTED means only the primary page, which setPrimaryItem raises to
        // RESUMED, is ever resumed in this mode.
        if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            transaction.setMaxLifecycle(fragment2, Lifecycle.State.STARTED);
        }
        return fragment2;
    }

    @SuppressWarnings("ReferenceEquality")
    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        Fragment fragment2 = (Fragment) object;

        if (transaction == null) {
            transaction = mFragmentManager.beginTransaction();
        }
        while (savedStates.size() <= position) {
            savedStates.add(null);
        }
        // Instance state can be saved only while the fragment is added. Otherwise a null is stored
        // and the page will be created fresh.
        savedStates
                .set(position, fragment2.isAdded() ? mFragmentManager.saveFragmentInstanceState(fragment2) : null);
        fragments.set(position, null);

        transaction.remove(fragment2);
        // Clearing currentPrimary stops setPrimaryItem from later changing the menu or lifecycle
        // of a fragment that has been removed.
        if (fragment2.equals(currentPrimary)) {
            currentPrimary = null;
        }

    }

    @SuppressWarnings({"ReferenceEquality", "deprecation"})
    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        Fragment fragment2 = (Fragment) object;
        // Work is done only when the primary page changes, so repeated calls for the same page
        // queue nothing.
        if (fragment2 != currentPrimary) {
            if (currentPrimary != null) {
                currentPrimary.setMenuVisibility(false);
                // The old primary is capped back at STARTED in the same transaction that resumes
                // the new one, so both changes are committed together.
                if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                    if (transaction == null) {
                        transaction = mFragmentManager.beginTransaction();
                    }
                    transaction.setMaxLifecycle(currentPrimary, Lifecycle.State.STARTED);
                } else {
                    currentPrimary.setUserVisibleHint(false);
                }
            }
            fragment2.setMenuVisibility(true);
            if (behavior == BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                if (transaction == null) {
                    transaction = mFragmentManager.beginTransaction();
                }
                transaction.setMaxLifecycle(fragment2, Lifecycle.State.RESUMED);
            } else {
                fragment2.setUserVisibleHint(true);
            }
            currentPrimary = fragment2;
        }
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        if (transaction != null) {
            // commitNowAllowingStateLoss runs at once and goes through even after the host's state
            // has been saved. The flag makes a finishUpdate reached during that commit skip
            // committing, though it still drops the transaction reference.
            if (!inCommit) {
                try {
                    inCommit = true;
                    transaction.commitNowAllowingStateLoss();
                } finally {
                    inCommit = false;
                }
            }
            transaction = null;
        }
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // A page and its view are matched through the fragment's root view.
        return ((Fragment) object).getView() == view;
    }

    @Override
    public Parcelable saveState() {
        // Returns null when no page has saved state and no fragment is added, so the pager then
        // keeps nothing.
        Bundle state = null;
        if (savedStates.size() > 0) {
            state = new Bundle();
            Fragment.SavedState[] fss = new Fragment.SavedState[savedStates.size()];
            savedStates.toArray(fss);
            state.putParcelableArray("states", fss);
        }
        for (int i = 0; i < fragments.size(); i++) {
            Fragment f = fragments.get(i);
            if (f != null && f.isAdded()) {
                if (state == null) {
                    state = new Bundle();
                }
                // Each live fragment is stored under "f" plus its page index, for example "f2" for
                // page 2, and restoreState parses that index back out of the key.
                String key = "f" + i;
                mFragmentManager.putFragment(state, key, f);
            }
        }
        return state;
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        if (state != null) {
            Bundle bundle = (Bundle) state;
            bundle.setClassLoader(loader);
            Parcelable[] fss = bundle.getParcelableArray("states");
            // Both lists are cleared before they are refilled, so no entries from before the
            // restore remain.
            savedStates.clear();
            fragments.clear();
            if (fss != null) {
                for (int i = 0; i < fss.length; i++) {
                    savedStates.add((Fragment.SavedState) fss[i]);
                }
            }
            for (String key : bundle.keySet()) {
                // The "states" key does not start with "f", so only the keys written for fragments
                // are parsed here.
                if (key.startsWith("f")) {
                    int index = Integer.parseInt(key.substring(1));
                    Fragment f = mFragmentManager.getFragment(bundle, key);
                    if (f != null) {
                        while (fragments.size() <= index) {
                            fragments.add(null);
                        }
                        // Restored fragments start with their menu hidden until setPrimaryItem
                        // picks the primary page again.
                        f.setMenuVisibility(false);
                        fragments.set(index, f);
                    } else {
                        Log.w("FragmentStatePagerAdapt", "Bad fragment at key " + key);
                    }
                }
            }
        }
    }
}
