package com.cybemex.hss.myverizon.atomic.views

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.AtomicViewModel
import com.cybemex.hss.myverizon.atomic.views.architectureComponents.ClickLiveDataObject
import kotlin.jvm.internal.Ref
import unnamed.ViewModelLookup

/**
 * Propagates a `clickLiveData` event to the [AtomicViewModel] of any added fragment
 * that contains this [view].
 *
 * This method traverses the fragment hierarchy recursively by checking the current
 * fragment’s children. It sets the [clickLiveData] for any fragment whose view hierarchy
 * contains the provided [view].
 */
internal class ClickValueSetter(
    private val containerRef: Ref.ObjectRef<ViewGroup?>,
    private val view: View,
    private val clickData: ClickLiveDataObject,
) : (FragmentManager) -> Unit {

    /**
     * Entry point for recursively dispatching to child fragment managers.
     */
    override operator fun invoke(childFragmentManager: FragmentManager) {
        dispatchToFragments(childFragmentManager)
    }

    /**
     * Recursively traverses child fragments and sets the [clickData]
     * if the [view] checked belongs to any container.
     */
    fun dispatchToFragments(childFragmentManager: FragmentManager) {
        for (fragment in childFragmentManager.fragments) {
            if (fragment.isAdded) {
                // containerRef is shared with the caller and ends up holding the last fragment
                // view examined. It is null when a fragment has no view or its view is not a
                // ViewGroup.
                containerRef.element = fragment.view as? ViewGroup
                if (ViewHelper.isViewChildOfContainer(containerRef.element, view)) {
                    // setValue delivers synchronously and must run on the main thread. Every
                    // matching fragment, nested parents and children alike, receives the same
                    // event.
                    ViewModelLookup.of(fragment).get(AtomicViewModel::class.java)
                            .clickLiveData.value = clickData
                }
            }

            // Recursively check child fragments of this fragment
            if (fragment.isAdded && fragment.childFragmentManager.fragments.isNotEmpty()) {
                // The recursion depth follows fragment nesting, and children are visited only for
                // added fragments.
                invoke(fragment.childFragmentManager)
            }
        }
    }
}
