/*
 * Fans fragment lifecycle events out to the FragmentLifecycleCallbacks registered on one
 * FragmentManager and, through parent fragments, to callbacks on ancestor managers. Each dispatch
 * method first forwards the event to the dispatcher of the parent fragment's manager with
 * onlyRecursive set to true, then loops over its own records. Because the upward call comes before
 * the local loop, callbacks on outer managers hear about a nested fragment before those on the
 * manager that owns it. The record list is the only mutable state: register and unregister change
 * it, and every dispatch reads it.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.util.concurrent.CopyOnWriteArrayList;

public class FragmentLifecycleDispatcher {

    /**
     * The manager whose events this dispatcher reports. It is the manager argument handed to every
     * callback here, and its parent fragment decides whether events travel further up.
     */
    private final FragmentManager mFragmentManager;
    /**
     * Copy-on-write, so each for-each loop walks a snapshot. A callback that registers or
     * unregisters another callback during a dispatch does not disturb that dispatch; the change
     * applies from the next event.
     */
    private final CopyOnWriteArrayList<CallbackRecord> callbacks = new CopyOnWriteArrayList<>();

    public FragmentLifecycleDispatcher(FragmentManager fragmentManager) {
        mFragmentManager = fragmentManager;
    }

    /**
     * Appends without checking for an existing entry, so registering the same callback twice makes
     * it fire twice per event. With recursive set to true, the callback also hears about fragments
     * nested below this manager's own fragments.
     */
    public void registerCallback(FragmentManager.FragmentLifecycleCallbacks callback, boolean recursive) {
        callbacks.add(new CallbackRecord(callback, recursive));
    }

    /**
     * Removes only the first record whose callback is the same object, compared by identity and
     * not equals. A callback registered twice therefore needs two calls, and an unknown callback
     * is ignored.
     */
    public void unregisterCallback(FragmentManager.FragmentLifecycleCallbacks callback) {
        synchronized (callbacks) {
            int size = callbacks.size();
            for (int i = 0; i < size; i++) {
                CallbackRecord record = callbacks.get(i);
                if (record.callback == callback) {
                    callbacks.remove(i);
                    // Stopping right after the removal matters: the list has shrunk, so continuing
                    // up to the old size would read past its end.
                    break;
                }
            }
        }
    }

    /**
     * onlyRecursive is false when the owning manager reports its own fragment, and true when a
     * child manager forwards the event up. Example: the activity's manager has one recursive and
     * one non-recursive callback, and a fragment inside a child fragment pre-attaches. The child's
     * dispatcher forwards the event with true, so only the recursive callback hears it.
     */
    void dispatchOnFragmentPreAttached(Fragment f, boolean onlyRecursive) {
        // The context comes from this manager's host, so a forwarded call passes the ancestor
        // manager's host context rather than that of the manager that owns f.
        Context context = mFragmentManager.getHost().getContext();
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            // Forwarding happens before the local loop so that ancestor callbacks run first. The
            // recursion stops at a manager that has no parent fragment.
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentPreAttached(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                // The manager passed is this dispatcher's own, so a recursive callback receives
                // the manager it registered on even when f belongs to a nested one.
                callbackRecord.callback.onFragmentPreAttached(mFragmentManager, f, context);
            }
        }
    }

    void dispatchOnFragmentAttached(Fragment f, boolean onlyRecursive) {
        Context context = mFragmentManager.getHost().getContext();
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentAttached(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentAttached(mFragmentManager, f, context);
            }
        }
    }

    /**
     * Unlike the attach events, the creation events take no context. The same savedInstanceState
     * bundle, which may be null, is passed unchanged to every ancestor and local callback.
     */
    void dispatchOnFragmentPreCreated(
            Fragment f,
            Bundle savedInstanceState,
            boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentPreCreated(f,
                    savedInstanceState, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentPreCreated(mFragmentManager, f, savedInstanceState);
            }
        }
    }

    void dispatchOnFragmentCreated(
            Fragment f,
            Bundle savedInstanceState,
            boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentCreated(f,
                    savedInstanceState, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentCreated(mFragmentManager, f, savedInstanceState);
            }
        }
    }

    void dispatchOnFragmentActivityCreated(
            Fragment f,
            Bundle savedInstanceState,
            boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentActivityCreated(f,
                    savedInstanceState, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentActivityCreated(mFragmentManager, f,
                        savedInstanceState);
            }
        }
    }

    /**
     * Passes the fragment's newly created view v, along with the state bundle, to each callback up
     * the chain.
     */
    void dispatchOnFragmentViewCreated(Fragment f, View v,
                                       Bundle savedInstanceState, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentViewCreated(f, v,
                    savedInstanceState, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentViewCreated(mFragmentManager, f, v,
                        savedInstanceState);
            }
        }
    }

    void dispatchOnFragmentStarted(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentStarted(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentStarted(mFragmentManager, f);
            }
        }
    }

    void dispatchOnFragmentResumed(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentResumed(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentResumed(mFragmentManager, f);
            }
        }
    }

    void dispatchOnFragmentPaused(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentPaused(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentPaused(mFragmentManager, f);
            }
        }
    }

    void dispatchOnFragmentStopped(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentStopped(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentStopped(mFragmentManager, f);
            }
        }
    }

    /**
     * Every callback, local and ancestor, writes into the same outState bundle, so the keys chosen
     * by different callbacks share one namespace.
     */
    void dispatchOnFragmentSaveInstanceState(Fragment f, Bundle outState,
                                             boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentSaveInstanceState(f, outState,
                    true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentSaveInstanceState(mFragmentManager, f, outState);
            }
        }
    }

    /**
     * The only public dispatch method; it follows the same upward-then-local order as the others.
     */
    public void dispatchOnFragmentViewDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentViewDestroyed(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentViewDestroyed(mFragmentManager, f);
            }
        }
    }

    void dispatchOnFragmentDestroyed(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentDestroyed(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentDestroyed(mFragmentManager, f);
            }
        }
    }

    void dispatchOnFragmentDetached(Fragment f, boolean onlyRecursive) {
        Fragment parent = mFragmentManager.getParent();
        if (parent != null) {
            parent.getParentFragmentManager().getLifecycleCallbacksDispatcher().dispatchOnFragmentDetached(f, true);
        }
        for (CallbackRecord callbackRecord: callbacks) {
            if (!onlyRecursive || callbackRecord.recursive) {
                callbackRecord.callback.onFragmentDetached(mFragmentManager, f);
            }
        }
    }

    /**
     * Pairs a callback with the recursive flag given at registration. Both fields are final, so
     * changing a callback's flag means unregistering it and registering it again.
     */
    static final class CallbackRecord {
        final FragmentManager.FragmentLifecycleCallbacks callback;
        final boolean recursive;

        CallbackRecord(FragmentManager.FragmentLifecycleCallbacks callback, boolean recursive) {
            this.callback = callback;
            this.recursive = recursive;
        }
    }
}
