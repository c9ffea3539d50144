// Stand-in for com.soltefen.mobile.window.hook.ActivityHook (session-recording SDK): only the members this app calls; recording does nothing.
package com.soltefen.mobile.window.hook;

import android.app.Activity;

import com.soltefen.mobile.tracking.FragmentCoordinator;

/** Registers and removes the fragment tracking of an activity. */
public final class ActivityHook {
    private ActivityHook() {
    }

    public static boolean hook(Activity activity, FragmentCoordinator coordinator, Boolean strict) {
        return FragmentLifecycleHook.registerFragmentCallbacks(activity, coordinator);
    }

    public static boolean unhook(Activity activity, Boolean strict) {
        return FragmentLifecycleHook.unregisterFragmentCallbacks(activity);
    }
}
