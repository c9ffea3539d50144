// Stand-in for androidx.fragment.app.FragmentTransaction (AndroidX Fragment): only the members this app calls.
package androidx.fragment.app;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of fragment operations (add, replace, remove, hide, show, attach, detach) applied
 * together on commit; with addToBackStack the record is kept so popBackStack can undo it.
 */
public class FragmentTransaction {
    static final int OP_ADD = 1;
    static final int OP_REPLACE = 2;
    static final int OP_REMOVE = 3;
    static final int OP_HIDE = 4;
    static final int OP_SHOW = 5;
    static final int OP_DETACH = 6;
    static final int OP_ATTACH = 7;
    static final int OP_SET_MAX_LIFECYCLE = 8;

    public static final int TRANSIT_NONE = 0;
    public static final int TRANSIT_FRAGMENT_OPEN = 4097;
    public static final int TRANSIT_FRAGMENT_CLOSE = 8194;
    public static final int TRANSIT_FRAGMENT_FADE = 4099;

    static final class Op {
        final int cmd;
        final Fragment fragment;
        final int containerId;
        final Lifecycle.State maxState;
        /** For a replace: the fragments it took out of the container, put back when popped. */
        final List<Fragment> removed = new ArrayList<>();
        /** For a replace: the fragment was already in the container, so it stayed (neither added nor, when popped, removed). */
        boolean kept;

        Op(int cmd, Fragment fragment, int containerId, Lifecycle.State maxState) {
            this.cmd = cmd;
            this.fragment = fragment;
            this.containerId = containerId;
            this.maxState = maxState;
        }
    }

    final FragmentManager mManager;
    final List<Op> mOps = new ArrayList<>();
    boolean mAddToBackStack;
    String mName;
    int mIndex = -1;
    boolean mCommitted;
    boolean mReorderingAllowed;
    int mTransition;
    int mEnterAnim;
    int mExitAnim;
    int mPopEnterAnim;
    int mPopExitAnim;
    List<Runnable> mCommitRunnables;

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction add(Fragment fragment, String tag) {
        doAddOp(0, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment) {
        doAddOp(containerViewId, fragment, null, OP_ADD);
        return this;
    }

    public FragmentTransaction add(int containerViewId, Fragment fragment, String tag) {
        doAddOp(containerViewId, fragment, tag, OP_ADD);
        return this;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        return replace(containerViewId, fragment, null);
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment, String tag) {
        if (containerViewId == 0) {
            throw new IllegalArgumentException("Must use non-zero containerViewId");
        }
        doAddOp(containerViewId, fragment, tag, OP_REPLACE);
        return this;
    }

    private void doAddOp(int containerViewId, Fragment fragment, String tag, int cmd) {
        if (tag != null) {
            if (fragment.mTag != null && !tag.equals(fragment.mTag)) {
                throw new IllegalStateException("Can't change tag of fragment " + fragment
                        + ": was " + fragment.mTag + " now " + tag);
            }
            fragment.mTag = tag;
        }
        // AndroidX also throws when the container id is View.NO_ID and when the fragment's class
        // is not public or is an anonymous or non-static inner class; this stub checks neither.
        if (containerViewId != 0) {
            if (fragment.mFragmentId != 0 && fragment.mFragmentId != containerViewId) {
                throw new IllegalStateException("Can't change container ID of fragment " + fragment
                        + ": was " + fragment.mFragmentId + " now " + containerViewId);
            }
            fragment.mContainerId = fragment.mFragmentId = containerViewId;
        }
        if (fragment instanceof DialogFragment && fragment.mFragmentManager == null) {
            ((DialogFragment) fragment).mPendingManager = mManager;
        }
        mOps.add(new Op(cmd, fragment, containerViewId, null));
    }

    public FragmentTransaction remove(Fragment fragment) {
        // AndroidX throws here when the fragment belongs to another FragmentManager; this stub,
        // like hide, show and detach below, records the op without that check.
        mOps.add(new Op(OP_REMOVE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        mOps.add(new Op(OP_HIDE, fragment, 0, null));
        return this;
    }

    public FragmentTransaction show(Fragment fragment) {
        mOps.add(new Op(OP_SHOW, fragment, 0, null));
        return this;
    }

    public FragmentTransaction detach(Fragment fragment) {
        mOps.add(new Op(OP_DETACH, fragment, 0, null));
        return this;
    }

    public FragmentTransaction attach(Fragment fragment) {
        mOps.add(new Op(OP_ATTACH, fragment, 0, null));
        return this;
    }

    public FragmentTransaction setMaxLifecycle(Fragment fragment, Lifecycle.State state) {
        // No checks are made here; AndroidX throws when the fragment is not in this transaction's
        // manager and for states below what it allows.
        mOps.add(new Op(OP_SET_MAX_LIFECYCLE, fragment, 0, state));
        return this;
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit) {
        return setCustomAnimations(enter, exit, 0, 0);
    }

    public FragmentTransaction setCustomAnimations(int enter, int exit, int popEnter, int popExit) {
        mEnterAnim = enter;
        mExitAnim = exit;
        mPopEnterAnim = popEnter;
        mPopExitAnim = popExit;
        return this;
    }

    public FragmentTransaction setTransition(int transit) {
        mTransition = transit;
        return this;
    }

    CharSequence mBreadCrumbTitleText;
    CharSequence mBreadCrumbShortTitleText;

    @Deprecated
    public FragmentTransaction setBreadCrumbTitle(CharSequence text) {
        mBreadCrumbTitleText = text;
        return this;
    }

    /** The entry's short title (FragmentManager.BackStackEntry.getBreadCrumbShortTitle). */
    @Deprecated
    public FragmentTransaction setBreadCrumbShortTitle(CharSequence text) {
        mBreadCrumbShortTitleText = text;
        return this;
    }

    public FragmentTransaction setReorderingAllowed(boolean reorderingAllowed) {
        mReorderingAllowed = reorderingAllowed;
        return this;
    }

    public FragmentTransaction addToBackStack(String name) {
        // Unlike AndroidX, nothing checks whether disallowAddToBackStack was called first, so this
        // never throws.
        mAddToBackStack = true;
        mName = name;
        return this;
    }

    public FragmentTransaction disallowAddToBackStack() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        return this;
    }

    public boolean isEmpty() {
        return mOps.isEmpty();
    }

    public FragmentTransaction runOnCommit(Runnable runnable) {
        // AndroidX calls disallowAddToBackStack first, so a transaction bound for the back stack
        // throws there; this stub accepts the runnable.
        if (mCommitRunnables == null) {
            mCommitRunnables = new ArrayList<>();
        }
        mCommitRunnables.add(runnable);
        return this;
    }

    public int commit() {
        return commitInternal(false);
    }

    public int commitAllowingStateLoss() {
        return commitInternal(true);
    }

    public void commitNow() {
        // commitNow and commitNowAllowingStateLoss both end in the same call with no flag, so the
        // manager cannot tell them apart; in AndroidX only commitNow throws once state has been
        // saved.
        commitNowInternal();
    }

    public void commitNowAllowingStateLoss() {
        commitNowInternal();
    }

    private int commitInternal(boolean allowStateLoss) {
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mIndex = mAddToBackStack ? mManager.allocBackStackIndex() : -1;
        mManager.enqueueAction(this, allowStateLoss);
        return mIndex;
    }

    private void commitNowInternal() {
        if (mAddToBackStack) {
            throw new IllegalStateException("This transaction is already being added to the back stack");
        }
        if (mCommitted) {
            throw new IllegalStateException("commit already called");
        }
        mCommitted = true;
        mManager.execSingleAction(this);
    }

    /** Applies the operations in order. */
    void executeOps() {
        for (Op op : mOps) {
            Fragment f = op.fragment;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.addFragment(f);
                    break;
                case OP_REPLACE:
                    op.removed.clear();
                    op.kept = false;
                    for (Fragment old : mManager.getFragments()) {
                        if (old.mContainerId == op.containerId) {
                            if (old == f) {
                                op.kept = true;
                            } else {
                                op.removed.add(old);
                            }
                        }
                    }
                    for (Fragment old : op.removed) {
                        mManager.removeFragment(old, mAddToBackStack);
                    }
                    if (!op.kept) {
                        mManager.addFragment(f);
                    }
                    break;
                case OP_REMOVE:
                    mManager.removeFragment(f, mAddToBackStack);
                    break;
                case OP_HIDE:
                    mManager.hideFragment(f);
                    break;
                case OP_SHOW:
                    mManager.showFragment(f);
                    break;
                case OP_DETACH:
                    mManager.detachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.attachFragment(f);
                    break;
                case OP_SET_MAX_LIFECYCLE:
                    mManager.setMaxLifecycle(f, op.maxState);
                    break;
                default:
                    break;
            }
            if (mAddToBackStack) {
                f.mBackStackNesting++;
            }
        }
        if (mCommitRunnables != null) {
            for (Runnable r : mCommitRunnables) {
                r.run();
            }
            mCommitRunnables = null;
        }
    }

    /** Undoes the operations in reverse order (a back-stack pop). */
    void executePopOps() {
        for (int i = mOps.size() - 1; i >= 0; i--) {
            Op op = mOps.get(i);
            Fragment f = op.fragment;
            f.mBackStackNesting--;
            switch (op.cmd) {
                case OP_ADD:
                    mManager.removeFragment(f, false);
                    break;
                case OP_REPLACE:
                    if (!op.kept) {
                        mManager.removeFragment(f, false);
                    }
                    for (Fragment old : op.removed) {
                        mManager.addFragment(old);
                    }
                    break;
                case OP_REMOVE:
                    mManager.addFragment(f);
                    break;
                case OP_HIDE:
                    mManager.showFragment(f);
                    break;
                case OP_SHOW:
                    mManager.hideFragment(f);
                    break;
                case OP_DETACH:
                    mManager.attachFragment(f);
                    break;
                case OP_ATTACH:
                    mManager.detachFragment(f);
                    break;
                // A set-max-lifecycle op is not undone when popped, unlike AndroidX, which
                // restores the fragment's earlier maximum state.
                default:
                    break;
            }
        }
    }

    /** The back-stack face of a committed transaction. */
    int getBackStackId() {
        return mIndex;
    }
}
