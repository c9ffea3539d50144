// Stand-in for androidx.activity.OnBackPressedDispatcherOwner (AndroidX Activity): only the members this app calls.
package androidx.activity;

import androidx.lifecycle.LifecycleOwner;

/** A lifecycle owner with a back-press dispatcher. */
public interface OnBackPressedDispatcherOwner extends LifecycleOwner {
    OnBackPressedDispatcher getOnBackPressedDispatcher();
}
