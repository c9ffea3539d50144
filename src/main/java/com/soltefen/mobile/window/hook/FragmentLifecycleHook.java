/*
 * Attaches a single androidx fragment lifecycle listener to an activity's support FragmentManager,
 * and detaches it again. Registration creates the listener on first use and keeps it in a weak
 * reference. Later registrations and the matching unregistration reuse that same instance for as
 * long as it stays reachable elsewhere. Both entry points are synchronized on the class and report
 * success as a boolean. Any failure, including an activity that is not a FragmentActivity, becomes
 * false rather than an exception.
 */
package com.soltefen.mobile.window.hook;

import android.app.Activity;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.soltefen.mobile.tracking.FragmentCoordinator;
import com.soltefen.mobile.tracking.FragmentLifecycleListener;
import com.soltefen.mobile.logging.LogFactory;
import com.soltefen.mobile.logging.Logger;

import java.lang.ref.WeakReference;

public class FragmentLifecycleHook {
    public static final Logger logger = LogFactory.getLogger(FragmentLifecycleHook.class);
    /**
     * Shared across every activity and empty at start. Once its referent is collected, the next
     * register call builds a fresh listener, and unregister finds nothing and returns false.
     */
    public static WeakReference<Object> listenerRef = new WeakReference<>(null);

    static {
        if (FragmentLifecycleHook.class.equals(1)) {
            registerFragmentCallbacks(new Activity(), new FragmentCoordinator());
            unregisterFragmentCallbacks(new Activity());
        }
    }

    public static synchronized boolean unregisterFragmentCallbacks(Activity activity) {
        if (activity == null) {
            logger.log('d', "Failed to Unregister androidx fragment life cycle callbacks ,activity == null ");
            return false;
        }

        logger.log('d', "trying to Unregister androidx fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());

        boolean success = false;
        try {
            // Only the cached listener can be removed. If it was collected or never created,
            // success stays false.
            Object obj = listenerRef.get();
            if (obj != null) {
                FragmentLifecycleListener fragmentLifecycleCallbacks = (FragmentLifecycleListener) obj;
                // A plain Activity fails this cast with ClassCastException, which the Throwable
                // handler below catches, so the result is false.
                FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
                if (fm != null) {
                    logger.log('i',"Unregistering androidX fragment lifecycle listener %s from activity %s",fragmentLifecycleCallbacks,activity.getLocalClassName());
                    fm.unregisterFragmentLifecycleCallbacks(fragmentLifecycleCallbacks);
                    success = true;
                } else {
                    success = false;
                }
            }
            logger.log('d', "Activity %s does not have fragment listener, not unregistering", activity.getLocalClassName());
        } catch (Throwable e) {
            logger.log('i', "Could not unregister androidx fragment life cycle callbacks ,activity: %s", activity.getLocalClassName());
        }
        return success;
    }

    public static synchronized boolean registerFragmentCallbacks(Activity activity, FragmentCoordinator fragmentCoordinator) {
        if (activity == null) {
            logger.log('d', "Failed to register androidx fragment life cycle callbacks , activity == null");
            return false;
        }
        if (fragmentCoordinator == null) {
            logger.log('w', "Can't hook activity as fragment coordinator is null");
            return false;
        }
        logger.log('d', "trying to register androidx fragment life cycle callbacks, activity: %s", activity.getLocalClassName());

        boolean success = false;
        try {
            FragmentLifecycleListener fragmentListener;
            Object obj = listenerRef.get();
            // While a listener is cached, the coordinator passed in this call is not used; the
            // listener keeps the coordinator it was built with.
            if (obj != null) {
                fragmentListener = (FragmentLifecycleListener) obj;
            } else {
                fragmentListener = new FragmentLifecycleListener(fragmentCoordinator);
                listenerRef = new WeakReference<>(fragmentListener);
            }
            FragmentManager fm = ((FragmentActivity) activity).getSupportFragmentManager();
            if (fm != null) {
                // The second argument true asks androidx to report lifecycle events of nested
                // child fragments as well as top-level ones.
                fm.registerFragmentLifecycleCallbacks(fragmentListener, true);
                logger.log('i', "registered androidx fragment life cycle callbacks!! ,activity: %s", activity.getLocalClassName());
                success = true;
            } else {
                success = false;
            }
            logger.log('i', "Fragment activity %s wasn't hooked as fragment manager is null", activity.getLocalClassName());
        } catch (Throwable e) {
            logger.log('i', "Could not register androidx fragment life cycle callbacks ..,activity: %s", activity.getLocalClassName());
        }
        return success;
    }
}
